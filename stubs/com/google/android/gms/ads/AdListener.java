/* Stand-in for AdMob's AdListener (AdMob is not served here). */
package com.google.android.gms.ads;

/**
 * a(): the ad was closed; d(): an ad was loaded. The stand-ins only ever call onAdFailedToLoad.
 */
public abstract class AdListener {
    public void a() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
