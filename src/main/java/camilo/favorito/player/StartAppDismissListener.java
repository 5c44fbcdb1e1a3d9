/*
 * StartApp display listener that runs its completion runnable both when the ad is hidden after
 * showing and when it is never displayed. Either outcome therefore continues the flow. Displayed
 * and clicked events do nothing.
 */
package camilo.favorito.player;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppDismissListener implements AdDisplayListener {
    final BaseAdActivity activity;
    final BaseAdActivity.AdInitRunnable onFinish;

    StartAppDismissListener(BaseAdActivity activity, BaseAdActivity.AdInitRunnable onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public void adHidden(Ad ad) {
        onFinish.run();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        onFinish.run();
    }

    @Override
    public void adDisplayed(Ad ad) {}

    @Override
    public void adClicked(Ad ad) {}
}
