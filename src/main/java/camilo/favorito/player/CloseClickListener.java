/*
 * A click listener that closes the QuitActivity given to its constructor by calling finish() on
 * it.
 */
package camilo.favorito.player;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final QuitActivity activity;

    CloseClickListener(QuitActivity quitActivity) {
        activity = quitActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
