/*
 * A rewarded-video listener that acts only in its E() override. There it asks the activity to load
 * a new rewarded video and then runs the stored completion runnable. Every other override,
 * including onRewarded and the load-failure callback, has an empty body.
 */
package camilo.favorito.player;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class AdmobFinishListener implements RewardedVideoAdListener {
    final BaseAdActivity activity;
    final BaseAdActivity.AdInitRunnable onFinish;

    AdmobFinishListener(BaseAdActivity activity, BaseAdActivity.AdInitRunnable onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {}

    @Override
    public void d() {}

    @Override
    public void c() {}

    @Override
    public void F() {}

    @Override
    public void I() {}

    @Override
    public void x() {}

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {}

    @Override
    public void E() {
        activity.loadRewardVideo();
        onFinish.run();
    }
}
