/*
 * Ad listener that requests a fresh ad into HomeActivity's shared static interstitialAd whenever
 * the shown one closes, so an ad is loading for the next show.
 */
package com.melrarel.hdmxplayer.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdLoadListener extends AdListener {
    final HomeActivity activity;
    AdLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    // Loads the next interstitial
    @Override
    public void onAdClosed() {
        HomeActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
