/*
 * An AdMob banner listener that, in its d() override, empties the container and adds the banner
 * AdView as its only child. The container must be a ViewGroup, or the cast throws
 * ClassCastException.
 */
package camilo.favorito.player;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerAdSwapper extends AdListener {
    final BaseAdActivity activity;
    final View container;
    final AdView adView;

    BannerAdSwapper(BaseAdActivity activity, View container, AdView adView) {
        this.activity = activity;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void d() {
        ((ViewGroup) container).removeAllViews();
        ((ViewGroup) container).addView(adView);
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
