// Stand-in for Audience Network's NativeAdListener (no ad service here).
package com.facebook.ads;

public interface NativeAdListener {
    void onAdClicked(Ad ad);

    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onLoggingImpression(Ad ad);
}
