/*
 * Owns the one process-wide MediaPlayer. reset releases and forgets it, and the position calls
 * return 0 or do nothing while no player exists.
 */
package com.melrarel.hdmxplayer.videoplayer.player;

import android.media.MediaPlayer;

public class PlayerManager {
    static MediaPlayer mediaPlayer;

    public static void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so a second reset does not release twice.
            mediaPlayer = null;
        }
    }

    // The playing position in ms, 0 when nothing plays.
    public static int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public static void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }
}
