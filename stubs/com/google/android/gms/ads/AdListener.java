// Stand-in for AdMob's AdListener: the ad service can't be reached here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
