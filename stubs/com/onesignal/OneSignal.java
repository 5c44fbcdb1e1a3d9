/* Stand-in for OneSignal (not served here): a push service that is not there; init does nothing. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        /** Unsubscribes when notifications are disabled. */
        public Builder a(boolean unsubscribe) {
            return this;
        }

        public void init() {
        }
    }
}
