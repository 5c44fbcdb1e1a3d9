/* Stand-in for AdMob's AdSize (AdMob is not served here). */
package com.google.android.gms.ads;

public final class AdSize {
    /** The banner size the screens ask for. */
    public static final AdSize g = new AdSize();
}
