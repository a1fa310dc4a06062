/*
 * Wraps a SurfaceView with a cover image and a title, and plays one path at a time through the
 * shared MediaPlayer that PlayerManager holds. setUp stores the path and shows the cover.
 * startVideo releases any earlier player, prepares a new one synchronously and hides the cover
 * once playback starts. The surface may be created before or after startVideo, so both sides
 * attach whatever display they find.
 */
package com.melrarel.hdmxplayer.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * Plays one path with Android's media player; the cover shows until it starts.
 */
public class VideoPlayerView extends FrameLayout implements SurfaceHolder.Callback {
    public final ImageView coverImageView;
    final TextView titleView;
    private SurfaceHolder display;
    private String url;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are added in this order, so in the FrameLayout the cover draws over the video
        // and the title over both.
        SurfaceView surfaceView = new SurfaceView(context);
        addView(surfaceView);
        surfaceView.getHolder().addCallback(this);
        this.coverImageView = new ImageView(context);
        addView(this.coverImageView);
        this.titleView = new TextView(context);
        this.titleView.setTextColor(Color.WHITE);
        addView(this.titleView);
    }

    public void setUp(String url, String title, int screen) {
        this.url = url;
        this.titleView.setText(title);
        this.coverImageView.setVisibility(VISIBLE);
    }

    public String getCurrentUrl() {
        return this.url;
    }

    public void startVideo() {
        PlayerManager.reset();
        MediaPlayer player = new MediaPlayer();
        PlayerManager.mediaPlayer = player;
        try {
            player.setDataSource(this.url);
            // display stays null until surfaceCreated runs, and surfaceCreated then hands its
            // holder to this player.
            player.setDisplay(this.display);
            player.prepare();
        } catch (IOException e) {
            Log.e("VideoPlayerView", "Cannot play " + this.url, e);
            // On failure the cover stays visible and no start action is reported.
            return;
        }
        player.start();
        this.coverImageView.setVisibility(GONE);
        if (PlayerActions.userAction != null) {
            PlayerActions.userAction.onAction(PlayerActions.ON_START, this.url);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.display = holder;
        if (PlayerManager.mediaPlayer != null) {
            PlayerManager.mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
