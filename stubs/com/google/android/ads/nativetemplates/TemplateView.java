/* Stand-in for the native templates' TemplateView (not served here): a plain empty view. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends View {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * The ad is ignored and nothing is drawn here, whereas the real TemplateView fills its views
     * from it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
