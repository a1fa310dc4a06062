/*
 * Advances playback to the next entry of the shared AppPrefs path list. It saves the outgoing
 * video's position, resets the player and loads the new path, then either seeks to a saved
 * position or starts the new file from the beginning.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melrarel.hdmxplayer.utils.AppPrefs;
import com.melrarel.hdmxplayer.videoplayer.player.PlayerActions;
import com.melrarel.hdmxplayer.videoplayer.player.PlayerManager;

import java.io.File;

class NextVideoClickListener implements View.OnClickListener {
    final VideoPlayActivity activity;

    NextVideoClickListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onClick(View view) {
        // Stops at the last entry: with videoCount 5, index 3 moves to 4, but index 4 does
        // nothing.
        if (this.activity.currentIndex < AppPrefs.videoCount - 1) {
            this.activity.currentIndex++;
            AppPrefs.selectedIndex = this.activity.currentIndex;
            // Must run before PlayerManager.reset and loadVideo, while getCurrentUrl and
            // getCurrentPosition still describe the outgoing video.
            this.activity.playbackHistory.saveHistory(this.activity.videoPlayer.getCurrentUrl(), PlayerManager.getCurrentPosition());
            String path = VideoPlayActivity.currentPath = AppPrefs.videoPaths.get(this.activity.currentIndex);
            Glide.with(this.activity).load(AppPrefs.videoPaths.get(AppPrefs.selectedIndex)).into(this.activity.videoPlayer.coverImageView);
            PlayerManager.reset();
            this.activity.loadVideo(path);
            // Checked after loadVideo, so it sees whatever savedPosition holds once the new path
            // is loaded; when it is zero, the player is set up fresh with the file name as its
            // title.
            if (this.activity.savedPosition != 0) {
                this.activity.seekToSavedPosition();
            } else {
                this.activity.videoPlayer.setUp(AppPrefs.videoPaths.get(AppPrefs.selectedIndex), new File(AppPrefs.videoPaths.get(AppPrefs.selectedIndex)).getName(), 2);
                Glide.with(this.activity).load(AppPrefs.videoPaths.get(AppPrefs.selectedIndex)).into(this.activity.videoPlayer.coverImageView);
                PlayerActions.setJzUserAction(this.activity.new UserActionListener());
                this.activity.videoPlayer.startVideo();
            }
            // Every successful advance forces sensor-driven landscape.
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }
}
