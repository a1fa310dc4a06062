/*
 * Click listener that dismisses the one dialog given to its constructor, whichever view was
 * clicked.
 */
package com.melrarel.hdmxplayer.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final HomeActivity activity;
    final Dialog dialog;

    DismissDialogListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
