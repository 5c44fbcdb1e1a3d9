/*
 * Positive button on the level confirmation dialog; it goes through showRewardedOr, which runs a
 * StartIntentRunnable that starts the held game intent.
 */
package camilo.favorito.player;

import android.content.DialogInterface;
import android.content.Intent;

class YesIntentListener implements DialogInterface.OnClickListener {
	final LevelItemAdapter owner;
	final Intent intent;

	YesIntentListener(LevelItemAdapter levelItemAdapter, Intent intent) {
		this.owner = levelItemAdapter;
		this.intent = intent;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.owner.host.owner.activity.showRewardedOr(new StartIntentRunnable(this));
	}
}
