/*
 * When a unified native ad finishes loading, puts it into the quit screen's my_template
 * TemplateView with a default NativeTemplateStyle. The view is looked up on each load, so the
 * activity's layout must already be set.
 */
package camilo.favorito.player;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class QuitNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final QuitActivity activity;

    QuitNativeAdListener(QuitActivity quitActivity) {
        activity = quitActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
