/*
 * Receives the display callbacks of a StartApp ad on the game screen. Only adHidden acts: it logs
 * under the tag "ADS" that the ad was closed. The other three callbacks ignore their event.
 */
package camilo.favorito.player;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * The StartApp counterpart of GameAdListener for the ad shown at game over.
 */
class GameStartAppListener implements AdDisplayListener {
    final GameActivity activity;

    GameStartAppListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void adHidden(Ad ad) {
        Log.e("ADS", GameStartAppListener.class.getSimpleName() + " startapp closed");
    }

    @Override
    public void adDisplayed(Ad ad) {}

    @Override
    public void adClicked(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {}
}
