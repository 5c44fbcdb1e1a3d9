/*
 * Shows a long toast saying the JSON could not be fetched, using the application context of the
 * config task's owner. Run it on the UI thread.
 */
package camilo.favorito.player;

import android.widget.Toast;

/**
 * Posted to the UI thread when the config could not be fetched.
 */
class NoJsonRunnable implements Runnable {
	final BaseAdActivity.JsonConfigTask outer;

	NoJsonRunnable(BaseAdActivity.JsonConfigTask jsonConfigTask) {
		this.outer = jsonConfigTask;
	}

	@Override
	public void run() {
		Toast.makeText(outer.owner.getApplicationContext(), "Couldn't get json from server.", Toast.LENGTH_LONG).show();
	}
}
