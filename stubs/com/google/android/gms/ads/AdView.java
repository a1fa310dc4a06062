// Stand-in for AdMob's banner AdView, shown as a plain box (no ad service here).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFDDDDDD);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Requests nothing, unlike AdMob, which fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
