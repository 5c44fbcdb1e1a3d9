/*
 * Starts the game intent held by YesIntentListener when showRewardedOr runs it, then reloads ads
 * through super.run().
 */
package camilo.favorito.player;

class StartIntentRunnable extends BaseAdActivity.AdInitRunnable {
	final YesIntentListener owner;

	StartIntentRunnable(YesIntentListener yesIntentListener) {
		yesIntentListener.owner.host.owner.activity.super();
		this.owner = yesIntentListener;
	}

	@Override
	public void run() {
		this.owner.owner.host.owner.activity.startActivity(this.owner.intent);
		super.run();
	}
}
