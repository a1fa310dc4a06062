/*
 * Ad listener that waits for the interstitial to close, then reloads HomeActivity's shared
 * interstitialAd and moves from the holder's activity to the status screen.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.Intent;

import com.melrarel.hdmxplayer.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialWhatsappListener extends AdListener {
    /**
     * The activity is read through the holder when the ad closes, not when the listener is built.
     */
    final ActivityHolder owner;
    InterstitialWhatsappListener(ActivityHolder owner) {
        this.owner = owner;
    }

    // Reloads the interstitial, then opens the WhatsApp status screen
    @Override
    public void onAdClosed() {
        HomeActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.owner.activity.startActivity(new Intent(this.owner.activity, WhatsappStatusActivity.class));
        // finish removes the current screen, so Back from the status screen does not return to it.
        this.owner.activity.finish();
        // Called after startActivity and finish so these enter and exit animations apply to this
        // switch.
        this.owner.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
