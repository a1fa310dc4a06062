/*
 * Robolectric tests that play a three-file list in VideoPlayActivity and check which path plays,
 * and from what position. They also check how the next button, the playlist button and saved
 * history move through the list. play() sets the static AppPrefs list and index and the simulated
 * media before the activity is built, because the activity reads them at launch. Playback time
 * only moves as idle() advances the main looper.
 */
package com.melrarel.hdmxplayer.activity;

import static com.melrarel.hdmxplayer.activity.SplashScreenActivityTest.idle;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.melrarel.hdmxplayer.R;
import com.melrarel.hdmxplayer.utils.AppPrefs;
import com.melrarel.hdmxplayer.videoplayer.player.PlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    static final String A = "/sdcard/Movies/a.mp4", B = "/sdcard/Movies/b.mp4", C = "/sdcard/Movies/c.mp4";

    private VideoPlayActivity play(int index) {
        for (String path : new String[]{A, B, C}) {
            // Gives each path a 60-second duration and no preparation delay, so the simulated
            // player is ready at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // These are static fields, so they are set again on every call before the activity is
        // built.
        AppPrefs.videoPaths = new ArrayList<>(Arrays.asList(A, B, C));
        AppPrefs.videoCount = 3;
        AppPrefs.selectedIndex = index;
        return Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
    }

    @Test
    public void playsSelectedPathWithTitleKeepingImmersiveFlags() {
        VideoPlayActivity activity = play(1);
        assertEquals(B, activity.videoPlayer.getCurrentUrl());
        // The title is taken as the player's third child and shows the file name without its
        // folder.
        assertEquals("b.mp4", ((TextView) activity.videoPlayer.getChildAt(2)).getText().toString());
        idle(1000);
        assertTrue(PlayerManager.getCurrentPosition() >= 1000);
        View decor = activity.getWindow().getDecorView();
        // Clearing the flags and reporting the change must make the activity put 5894 back.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(5894, decor.getSystemUiVisibility());
    }

    @Test
    public void nextSavesPositionAndPlaysNextFromItsSavedPosition() {
        VideoPlayActivity activity = play(0);
        // Only C gets a saved position, so B is expected to start at 0.
        activity.playbackHistory.saveHistory(C, 5000);
        idle(3000);
        int position = PlayerManager.getCurrentPosition();
        View next = activity.findViewById(R.id.next_button);
        next.performClick();
        // Moving on stores A's position at that moment in history.
        assertEquals(position, activity.playbackHistory.getPosition(A));
        assertEquals(B, activity.videoPlayer.getCurrentUrl());
        assertEquals(0, PlayerManager.getCurrentPosition());
        next.performClick();
        assertEquals(C, activity.videoPlayer.getCurrentUrl());
        // The seek to C's saved 5000 ms happens only once the queued looper tasks run.
        idle(0);
        assertEquals(5000, PlayerManager.getCurrentPosition());
        // On the last item, next keeps playing C and the index stays at 2.
        next.performClick();
        assertEquals(C, activity.videoPlayer.getCurrentUrl());
        assertEquals(2, AppPrefs.selectedIndex);
    }

    @Test
    public void playlistPlaysSelectedIndexAgain() {
        VideoPlayActivity activity = play(1);
        idle(2000);
        // The playlist button restarts the current item from 0 and leaves the index unchanged.
        activity.findViewById(R.id.playlist_button).performClick();
        assertEquals(1, AppPrefs.selectedIndex);
        assertEquals(B, activity.videoPlayer.getCurrentUrl());
        assertEquals(0, PlayerManager.getCurrentPosition());
    }
}
