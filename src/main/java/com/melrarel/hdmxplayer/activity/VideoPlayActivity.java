/*
 * Plays the list that VideoListActivity stored in AppPrefs, starting at the selected index.
 * reloadPlayer reads the path, shows its thumbnail as the cover and fetches the saved position
 * from PlaybackHistory. It then sets up and starts the player before seeking. The seek goes
 * through PlayerManager, which acts only on the player that startVideo made, so that order must
 * hold. The user-action listener is registered first, so the start of the very first video is
 * logged.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.melrarel.hdmxplayer.R;
import com.melrarel.hdmxplayer.utils.AppPrefs;
import com.melrarel.hdmxplayer.videoplayer.player.PlayerActions;
import com.melrarel.hdmxplayer.videoplayer.player.PlayerManager;
import com.melrarel.hdmxplayer.videoplayer.player.VideoPlayerView;

import java.io.File;

/**
 * Plays AppPrefs.videoPaths from AppPrefs.selectedIndex, each from where it was left.
 */
public class VideoPlayActivity extends AppCompatActivity {
    static final String logTag = VideoPlayActivity.class.getSimpleName();
    static String currentPath;
    int currentIndex;
    int savedPosition;
    PlaybackHistory playbackHistory;
    VideoPlayerView videoPlayer;

    // The position where each URL was left, kept in preferences.
    static class PlaybackHistory {
        private final SharedPreferences prefs;

        PlaybackHistory(Context context) {
            this.prefs = context.getSharedPreferences("playback_history", Context.MODE_PRIVATE);
        }

        void saveHistory(String url, int position) {
            this.prefs.edit().putInt(url, position).apply();
        }

        int getPosition(String url) {
            return this.prefs.getInt(url, 0);
        }
    }

    class UserActionListener implements PlayerActions.UserAction {
        @Override
        public void onAction(int type, Object url) {
            Log.d(logTag, "Player action " + type + " on " + url);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_play);
        this.videoPlayer = findViewById(R.id.video_player);
        this.playbackHistory = new PlaybackHistory(this);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(5894);
        decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(this, decorView));
        findViewById(R.id.next_button).setOnClickListener(new NextVideoClickListener(this));
        findViewById(R.id.playlist_button).setOnClickListener(new PlayListClickListener(this));
        PlayerActions.setJzUserAction(new UserActionListener());
        reloadPlayer();
    }

    void loadVideo(String path) {
        this.savedPosition = this.playbackHistory.getPosition(path);
    }

    void seekToSavedPosition() {
        this.videoPlayer.setUp(currentPath, new File(currentPath).getName(), 2);
        this.videoPlayer.startVideo();
        // Must follow startVideo, which replaces the manager's player. A seek sent earlier would
        // reach the old player or none.
        PlayerManager.seekTo(this.savedPosition);
    }

    void reloadPlayer() {
        this.currentIndex = AppPrefs.selectedIndex;
        // Throws if selectedIndex lies outside videoPaths, so a caller must set both together.
        currentPath = AppPrefs.videoPaths.get(this.currentIndex);
        Glide.with(this).load(currentPath).into(this.videoPlayer.coverImageView);
        loadVideo(currentPath);
        seekToSavedPosition();
    }
}
