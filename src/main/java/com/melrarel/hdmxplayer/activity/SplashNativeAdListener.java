/*
 * Receives native ad callbacks for the splash screen. A successful load renders the ad through the
 * activity, and every other callback only writes a log line under the activity's tag.
 */
package com.melrarel.hdmxplayer.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SplashNativeAdListener implements NativeAdListener {
    final SplashScreenActivity activity;

    SplashNativeAdListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(this.activity.logTag, "Native ad clicked!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.logTag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(this.activity.logTag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check renders only the ad object the activity currently holds, so callbacks
        // for any other ad, or after the field is null, draw nothing.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            this.activity.populateNativeAd(this.activity.nativeAd);
            Log.d(this.activity.logTag, "Native ad is loaded and ready to be displayed!");
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.activity.logTag, "Native ad impression logged!");
    }
}
