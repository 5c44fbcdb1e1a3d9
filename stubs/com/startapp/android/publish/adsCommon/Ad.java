/* Stand-in for StartApp's Ad (StartApp is not served here). */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
