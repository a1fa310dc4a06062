/*
 * Runs when the filter dialog is dismissed: it tells HomeActivity, empties its folder name,
 * folder, path and count lists, refills them through loadData, then refreshes the adapter.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.DialogInterface;

class OnDismissClearListener implements DialogInterface.OnDismissListener {
    final HomeActivity activity;

    OnDismissClearListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.onFilterDialogDismissed();
        dialog.dismiss();
        this.activity.folderNames.clear();
        this.activity.folders.clear();
        this.activity.folderPaths.clear();
        this.activity.videoCounts.clear();
        this.activity.loadData();
        // This runs after loadData so the adapter redraws from the reloaded lists.
        this.activity.adapter.notifyDataSetChanged();
    }
}
