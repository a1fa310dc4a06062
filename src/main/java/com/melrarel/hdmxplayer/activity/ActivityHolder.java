package com.melrarel.hdmxplayer.activity;

import android.content.Intent;
import android.view.View;

import com.melrarel.hdmxplayer.R;

/**
 * WhatsApp-status button: shows the loaded interstitial, whose close opens the status screen, or
 * opens it directly when no ad is loaded.
 */
class ActivityHolder implements View.OnClickListener {
    final HomeActivity activity;

    ActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (HomeActivity.interstitialAd.isLoaded()) {
            HomeActivity.interstitialAd.setAdListener(new InterstitialWhatsappListener(this));
            HomeActivity.interstitialAd.show();
            return;
        }
        this.activity.startActivity(new Intent(this.activity, WhatsappStatusActivity.class));
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
