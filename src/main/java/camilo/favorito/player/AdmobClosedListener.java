/*
 * An AdMob listener whose a() override logs the owning activity's simple class name under the
 * "ADS" tag and then runs the completion runnable it was built with.
 */
package camilo.favorito.player;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdmobClosedListener extends AdListener {
    final BaseAdActivity activity;
    final BaseAdActivity.AdInitRunnable onFinish;

    AdmobClosedListener(BaseAdActivity activity, BaseAdActivity.AdInitRunnable onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public void a() {
        Log.e("ADS", activity.getClass().getSimpleName() + " admob closed");
        onFinish.run();
    }
}
