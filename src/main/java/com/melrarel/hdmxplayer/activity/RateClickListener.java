/*
 * Handles the rating dialog's rate button: it opens the store page, advances and stores the shared
 * dialog count, marks the app as rated and dismisses the dialog.
 */
package com.melrarel.hdmxplayer.activity;

import android.app.Dialog;
import android.view.View;

import com.melrarel.hdmxplayer.utils.AppPrefs;

class RateClickListener implements View.OnClickListener {
    final SplashScreenActivity activity;
    final Dialog dialog;

    RateClickListener(SplashScreenActivity splashScreenActivity, Dialog dialog) {
        this.activity = splashScreenActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.openPlayStore();
        // The dialog is only scheduled when the count is 1, so this normally stores 2 and starts
        // the rated cycle in maybeShowRateDialog.
        this.activity.dialogCount++;
        AppPrefs.putInt(this.activity, "dialog_count", this.activity.dialogCount);
        AppPrefs.putBoolean(this.activity, "isRated", true);
        this.dialog.dismiss();
    }
}
