/*
 * Deferred setup step that keeps the saved state and, when run, starts StartApp setup with a
 * MainInitRunnable that builds the screen.
 */
package camilo.favorito.player;

import android.os.Bundle;

class MainSetupRunnable implements Runnable{
	final MainActivity activity;
	final Bundle savedState;

	MainSetupRunnable(MainActivity mainActivity, Bundle bundle) {
		this.activity = mainActivity;
		this.savedState = bundle;
	}

	@Override
	public void run() {
		this.activity.initStartApp(this.savedState, new MainInitRunnable(this));
	}
}
