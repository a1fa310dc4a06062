/*
 * Keeps the tab buttons in step with swiping: page 0 checks button21 and any other page checks
 * button22.
 */
package com.melrarel.hdmxplayer.activity;

import androidx.viewpager.widget.ViewPager;

import com.melrarel.hdmxplayer.R;

// Checks the segmented button of the page shown.
class StatusPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final WhatsappStatusActivity activity;

    StatusPageChangeListener(WhatsappStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.tabGroup.check(position == 0 ? R.id.button21 : R.id.button22);
    }
}
