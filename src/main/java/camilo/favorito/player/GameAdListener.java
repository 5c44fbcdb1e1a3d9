package camilo.favorito.player;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class GameAdListener extends AdListener {
    final GameActivity activity;

    GameAdListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    /**
     * Requests interstitialAd again each time this callback fires, so a new ad is pending for the
     * next show.
     */
    @Override
    public void a() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        Log.e("ADS", GameAdListener.class.getSimpleName() + " admob closed");
    }
}
