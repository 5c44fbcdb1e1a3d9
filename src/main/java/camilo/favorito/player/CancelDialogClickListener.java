/*
 * Close button on the result dialog; it uses cancel() rather than dismiss(), so the dialog's
 * cancel listeners run.
 */
package camilo.favorito.player;

import android.content.DialogInterface;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
	final ResultDialogAdapter owner;
	final DialogInterface dialog;

	CancelDialogClickListener(ResultDialogAdapter resultDialogAdapter, DialogInterface dialog) {
		this.owner = resultDialogAdapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.cancel();
	}
}
