/* Stand-in for AdMob's AdRequest (AdMob is not served here). */
package com.google.android.gms.ads;

public final class AdRequest {
    /** What every load of the stand-ins ends with: there is no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
