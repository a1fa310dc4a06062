/*
 * Supplies the banner-ad wrapper layout for list items: each AdView is added into the wrapper's
 * ad_container and taken out again when the wrapper is recycled.
 */
package com.melrarel.hdmxplayer.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.bannerads.BannerAdViewWrappingStrategyBase;
import com.melrarel.hdmxplayer.R;
import com.google.android.gms.ads.AdView;

class BannerAdAdapter extends BannerAdViewWrappingStrategyBase {
    final VideoListActivity activity;

    BannerAdAdapter(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    protected ViewGroup getAdViewWrapper(ViewGroup viewGroup) {
        // Inflates against the parent so layout params apply, but with attachToRoot false;
        // attaching the wrapper is left to the caller.
        return (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_ad, viewGroup, false);
    }

    @Override
    protected void addAdViewToWrapper(ViewGroup viewGroup, AdView adView) {
        ((ViewGroup) viewGroup.findViewById(R.id.ad_container)).addView(adView);
    }

    @Override
    protected void recycleAdViewWrapper(ViewGroup viewGroup, AdView adView) {
        // Removes only the first AdView child found in ad_container and then returns, so any other
        // children stay.
        viewGroup = viewGroup.findViewById(R.id.ad_container);
        int i = 0;
        while (i < viewGroup.getChildCount()) {
            if (viewGroup.getChildAt(i) instanceof AdView) {
                viewGroup.removeViewAt(i);
                return;
            }
            i++;
        }
    }
}
