/*
 * Passes the back image's click to the activity's back handling, so it behaves exactly like the
 * back key.
 */
package com.melrarel.hdmxplayer.activity;

import android.view.View;

// The back image goes back as the back key does.
class StatusBackClickListener implements View.OnClickListener {
    final WhatsappStatusActivity activity;

    StatusBackClickListener(WhatsappStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
