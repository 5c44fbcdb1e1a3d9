/* Stand-in for AdMob's MobileAds (AdMob is not served here). */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    /** The rewarded video ad of this context. */
    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
