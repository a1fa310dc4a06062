/*
 * Switches the activity's view pager to a fixed page on click. The one-argument constructor picks
 * page 0, and the subclass passes 1 for the second tab.
 */
package com.melrarel.hdmxplayer.activity;

import android.view.View;

// Moves the status pager to its first page.
class StatusFirstTabClickListener implements View.OnClickListener {
    final WhatsappStatusActivity activity;
    final int page;

    StatusFirstTabClickListener(WhatsappStatusActivity activity) {
        this(activity, 0);
    }

    StatusFirstTabClickListener(WhatsappStatusActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        this.activity.viewPager.setCurrentItem(this.page);
    }
}
