/*
 * Handles the rating dialog's decline button: it stores isRated as false and dialog_count as 1,
 * then cancels the dialog.
 */
package com.melrarel.hdmxplayer.activity;

import android.app.Dialog;
import android.view.View;

import com.melrarel.hdmxplayer.utils.AppPrefs;

class NoThanksClickListener implements View.OnClickListener {
    final SplashScreenActivity activity;
    final Dialog dialog;

    NoThanksClickListener(SplashScreenActivity splashScreenActivity, Dialog dialog) {
        this.activity = splashScreenActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.putBoolean(this.activity, "isRated", false);
        // With the count at 1 and not rated, the next splash launch schedules the dialog again and
        // leaves the count unchanged.
        AppPrefs.putInt(this.activity, "dialog_count", 1);
        this.dialog.cancel();
    }
}
