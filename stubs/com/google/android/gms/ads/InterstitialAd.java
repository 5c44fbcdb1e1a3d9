/* Stand-in for AdMob's InterstitialAd (AdMob is not served here): it never loads an ad. */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener. */
    public void a(AdListener adListener) {
        listener = adListener;
    }

    /** Is an ad loaded: never. */
    public boolean b() {
        return false;
    }

    /** Is an ad loading: never. */
    public boolean c() {
        return false;
    }

    /** Shows the loaded ad: there is none. */
    public void d() {
    }

    public void loadAd(AdRequest request) {
        // Always fails with no fill right away, unlike AdMob, which fetches an ad before calling
        // back.
        if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }
}
