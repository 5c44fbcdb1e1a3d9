/*
 * Replay button on the result dialog: it restarts the tile view at once and then dismisses the
 * dialog 50 ms later, through a DismissDialogRunnable posted on the clicked view.
 */
package camilo.favorito.player;

import android.content.DialogInterface;
import android.view.View;

class ContinueClickListener implements View.OnClickListener {
	final ResultDialogAdapter owner;
	final DialogInterface dialog;

	ContinueClickListener(ResultDialogAdapter resultDialogAdapter, DialogInterface dialog) {
		this.owner = resultDialogAdapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.owner.activity.binding.tileView.restart();
		v.postDelayed(new DismissDialogRunnable(this), 50L);
	}
}
