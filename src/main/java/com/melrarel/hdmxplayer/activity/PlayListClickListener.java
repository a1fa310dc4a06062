/*
 * Copies the activity's current index into AppPrefs.selectedIndex, logs the shared list size and
 * that index, then asks the activity to reload its player.
 */
package com.melrarel.hdmxplayer.activity;

import android.util.Log;
import android.view.View;

import com.melrarel.hdmxplayer.utils.AppPrefs;

class PlayListClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;

    PlayListClickListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.selectedIndex = this.activity.currentIndex;
        Log.e(VideoPlayActivity.logTag, "List Size : " + AppPrefs.videoPaths.size());
        Log.e(VideoPlayActivity.logTag, "List Size : " + AppPrefs.selectedIndex);
        this.activity.reloadPlayer();
    }
}
