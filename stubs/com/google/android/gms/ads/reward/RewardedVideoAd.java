/* Stand-in for AdMob's RewardedVideoAd (AdMob is not served here): it never loads a video. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    /** Sets the listener. */
    public void a(RewardedVideoAdListener videoListener) {
        listener = videoListener;
    }

    /** Is a video loaded: never. */
    public boolean B() {
        return false;
    }

    /** Shows the loaded video: there is none. */
    public void i() {
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // Reports no fill at once, whereas AdMob loads a video and calls back later.
        if (listener != null) listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }
}
