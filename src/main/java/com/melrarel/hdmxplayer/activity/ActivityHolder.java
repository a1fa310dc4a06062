/*
 * Handles the WhatsApp-status button for HomeActivity. It reads the interstitial that
 * HomeActivity.onCreate keeps in a static field.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.Intent;
import android.view.View;

// WhatsApp-status button: through the interstitial when one is loaded.
class ActivityHolder implements View.OnClickListener {
    final HomeActivity activity;

    ActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (HomeActivity.interstitialAd.isLoaded()) {
            // Replaces the loader listener set in onCreate before the ad is shown.
            HomeActivity.interstitialAd.setAdListener(new InterstitialWhatsappListener(this));
            HomeActivity.interstitialAd.show();
            return;
        }
        this.activity.startActivity(new Intent(this.activity, WhatsappStatusActivity.class));
    }
}
