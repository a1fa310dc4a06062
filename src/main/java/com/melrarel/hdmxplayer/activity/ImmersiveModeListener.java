/*
 * Keeps the player window immersive by reapplying a fixed set of system UI flags to the stored
 * view whenever the full-screen bit drops.
 */
package com.melrarel.hdmxplayer.activity;

import android.view.View;

class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    final VideoPlayActivity activity;
    final View view;

    ImmersiveModeListener(VideoPlayActivity videoPlayActivity, View view) {
        this.activity = videoPlayActivity;
        this.view = view;
    }

    // Restores the immersive full-screen flags once the system bars reappear.
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Changes that keep the full-screen bit set are ignored and reapply nothing.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            this.view.setSystemUiVisibility(5894);
        }
    }
}
