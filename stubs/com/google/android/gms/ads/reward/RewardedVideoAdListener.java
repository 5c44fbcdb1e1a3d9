/* Stand-in for AdMob's RewardedVideoAdListener (AdMob is not served here). */
package com.google.android.gms.ads.reward;

/**
 * E(): the video was closed. The stand-ins only ever call onRewardedVideoAdFailedToLoad.
 */
public interface RewardedVideoAdListener {
    void onRewarded(RewardItem rewardItem);

    void d();

    void c();

    void F();

    void I();

    void x();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void E();
}
