/*
 * Click handler that asks its QuitActivity to open the store page for this app's own package name.
 */
package camilo.favorito.player;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final QuitActivity activity;

    RateClickListener(QuitActivity quitActivity) {
        activity = quitActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlayStore(activity.getPackageName());
    }
}
