/*
 * Deferred start of a game for the first level; showInterstitialOr runs it either directly or
 * through its ad listeners, and it opens GameActivity before reloading ads through super.run().
 */
package camilo.favorito.player;

import android.content.Intent;

class StartGameRunnable extends BaseAdActivity.AdInitRunnable {
	final LevelItemAdapter owner;
	final Intent intent;

	StartGameRunnable(LevelItemAdapter levelItemAdapter, Intent intent) {
		levelItemAdapter.host.owner.activity.super();
		this.owner = levelItemAdapter;
		this.intent = intent;
	}

	@Override
	public void run() {
		this.owner.host.owner.activity.startActivity(this.intent);
		super.run();
	}
}
