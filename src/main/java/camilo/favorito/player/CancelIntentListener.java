/*
 * Negative "No" button on the level confirmation dialog; it cancels the dialog, so the prepared
 * game intent is not started.
 */
package camilo.favorito.player;

import android.content.DialogInterface;

class CancelIntentListener implements DialogInterface.OnClickListener {
	final LevelItemAdapter owner;

	CancelIntentListener(LevelItemAdapter levelItemAdapter) {
		this.owner = levelItemAdapter;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}
}
