/*
 * Handles the remind-later button: it clears the static rateDialogEnabled flag, resets isRated and
 * dialog_count to false and 1, and cancels the dialog.
 */
package com.melrarel.hdmxplayer.activity;

import android.app.Dialog;
import android.view.View;

import com.melrarel.hdmxplayer.utils.AppPrefs;

class RemindLaterClickListener implements View.OnClickListener {
    final SplashScreenActivity activity;
    final Dialog dialog;

    RemindLaterClickListener(SplashScreenActivity splashScreenActivity, Dialog dialog) {
        this.activity = splashScreenActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // While this flag stays false, showRateDialog still builds the dialog but does not show
        // it.
        AppPrefs.rateDialogEnabled = false;
        AppPrefs.putBoolean(this.activity, "isRated", false);
        AppPrefs.putInt(this.activity, "dialog_count", 1);
        this.dialog.cancel();
    }
}
