/*
 * Returns from the video list to HomeActivity and finishes the list screen.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.Intent;
import android.view.View;

class VideoListHomeClickListener implements View.OnClickListener {
    final VideoListActivity activity;

    VideoListHomeClickListener(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, HomeActivity.class);
        // CLEAR_TOP drops activities above an existing HomeActivity; NO_HISTORY keeps it out of
        // the back stack once left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
