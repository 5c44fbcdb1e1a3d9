/*
 * Posted to the UI thread by JsonConfigTask when parsing fails; it shows the JSON error message in
 * a long toast, using the application context.
 */
package camilo.favorito.player;

import android.widget.Toast;

import org.json.JSONException;

class ToastErrorRunnable implements Runnable {
	final BaseAdActivity.JsonConfigTask outer;
	final JSONException error;

	ToastErrorRunnable(BaseAdActivity.JsonConfigTask jsonConfigTask, JSONException error) {
		this.outer = jsonConfigTask;
		this.error = error;
	}

	@Override
	public void run() {
		Toast.makeText(outer.owner.getApplicationContext(), "Json parsing error: " + error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
