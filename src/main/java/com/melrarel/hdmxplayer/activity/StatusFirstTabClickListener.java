package com.melrarel.hdmxplayer.activity;

import android.view.View;

// Moves the status pager to its first page.
class StatusFirstTabClickListener implements View.OnClickListener {
    final WhatsappStatusActivity activity;

    StatusFirstTabClickListener(WhatsappStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.viewPager.setCurrentItem(0);
    }
}
