/* Stand-in for StartApp's StartAppAd (StartApp is not served here): it never loads an ad. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
    }

    public boolean showAd(AdDisplayListener listener) {
        return false;
    }
}
