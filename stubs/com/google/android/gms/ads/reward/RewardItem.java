/* Stand-in for AdMob's RewardItem (AdMob is not served here). */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
