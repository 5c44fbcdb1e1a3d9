/*
 * Share button on the result dialog; it hands off to the game activity's shareApp, which opens a
 * chooser with the store link.
 */
package camilo.favorito.player;

import android.view.View;

class ShareClickListener2 implements View.OnClickListener {
	final ResultDialogAdapter owner;

	ShareClickListener2(ResultDialogAdapter resultDialogAdapter) {
		this.owner = resultDialogAdapter;
	}

	@Override
	public void onClick(View v) {
		this.owner.activity.shareApp();
	}
}
