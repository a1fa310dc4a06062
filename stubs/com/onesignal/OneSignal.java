// Stand-in for the OneSignal push SDK: the push service can't be reached here. init() keeps the
// builder it was called on, so that what the app asked for can be seen.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder initialized;

    public enum OSInFocusDisplayOption {
        Notification
    }

    /**
     * The context is ignored here; OneSignal uses it for setup.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public OSInFocusDisplayOption inFocusDisplay;
        public boolean unsubscribeWhenDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplay = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            initialized = this;
        }
    }
}
