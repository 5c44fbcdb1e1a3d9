/*
 * An AdMob listener on the quit screen. It hides the activity's ad container when loading fails
 * and makes it visible in its d() override.
 */
package camilo.favorito.player;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class QuitAdListener extends AdListener {
    final QuitActivity activity;

    QuitAdListener(QuitActivity quitActivity) {
        activity = quitActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
