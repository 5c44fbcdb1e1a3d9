/*
 * StartApp display listener that behaves like StartAppDismissListener. It runs the completion
 * runnable on adHidden and on adNotDisplayed, and it ignores display and click events.
 */
package camilo.favorito.player;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppListener implements AdDisplayListener {
    final BaseAdActivity activity;
    final BaseAdActivity.AdInitRunnable onFinish;

    StartAppListener(BaseAdActivity activity, BaseAdActivity.AdInitRunnable onFinish) {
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
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }
}
