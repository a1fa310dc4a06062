// Stand-in for Audience Network's AudienceNetworkAds (no ad service here).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    /**
     * Only sets a flag; no SDK setup.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
