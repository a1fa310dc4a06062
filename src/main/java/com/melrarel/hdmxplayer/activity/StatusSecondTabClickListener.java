package com.melrarel.hdmxplayer.activity;

import android.view.View;

// Moves the status pager to its second page.
class StatusSecondTabClickListener implements View.OnClickListener {
    final WhatsappStatusActivity activity;

    StatusSecondTabClickListener(WhatsappStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.viewPager.setCurrentItem(1);
    }
}
