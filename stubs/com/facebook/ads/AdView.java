// Stand-in for Audience Network's banner AdView, a plain box (no ad service here).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(0xFFDDDDDD);
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Requests nothing here, unlike Audience Network's banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
