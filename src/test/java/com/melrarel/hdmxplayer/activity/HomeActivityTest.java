/*
 * Drives HomeActivity under Robolectric with a small tree of empty files on the emulated external
 * storage. It checks the folder list, the filter dialog, the drawer items, and the ad shown before
 * the folder and WhatsApp screens. put and started are shared with ListScreensTest: put makes
 * files, and started names what the activity asked to open.
 */
package com.melrarel.hdmxplayer.activity;

import static com.melrarel.hdmxplayer.activity.SplashScreenActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.melrarel.hdmxplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Creates an empty file at the path under external storage, making its folders, and returns
     * its full path. An existing file is left as it is.
     */
    static String put(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }

    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives the short class name for an explicit intent, such as .activity.HomeActivity.
        // Otherwise it gives the data string, such as a market URI, or else the action, such as
        // the chooser.
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getData() != null ? intent.getDataString() : intent.getAction();
    }

    private HomeActivity start() {
        // Two folders hold videos: Movies with a.mp4 and b.MKV, and Camera with c.3gp. notes.txt
        // and d.pdf match nothing, so Docs never appears.
        for (String file : new String[]{"Movies/a.mp4", "Movies/b.MKV", "Movies/notes.txt", "Camera/c.3gp", "Docs/d.pdf"}) {
            put(file);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(100);
        return home;
    }

    @Test
    public void listsFoldersHoldingVideosWithCounts() {
        HomeActivity home = start();
        // Camera sorts before Movies, so it is found and listed first.
        assertEquals(Arrays.asList("Camera", "Movies"), home.folderNames);
        assertEquals(Arrays.asList(1, 2), home.videoCounts);
        RecyclerView list = home.findViewById(R.id.folder_list);
        // Child 1 is the Movies row.
        assertEquals("2 videos", ((TextView) list.getChildAt(1).findViewById(R.id.row_detail)).getText().toString());
    }

    @Test
    public void allVideosButtonOpensEveryVideoOnStorage() {
        HomeActivity home = start();
        home.findViewById(R.id.all_videos_button).performClick();
        assertTrue(home.isFinishing());
        // The intent carries no folder, so the whole storage is searched and finds a.mp4, b.MKV
        // and c.3gp.
        Robolectric.buildActivity(AllVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertEquals(3, VideoListActivity.videoList.size());
    }

    @Test
    public void filterDialogReloadsFoldersWhoseNameHoldsText() {
        HomeActivity home = start();
        // "ovi" is found in "movies" but not in "camera"; the empty text then matches every folder
        // again.
        for (String text : new String[]{"ovi", ""}) {
            home.findViewById(R.id.filter_button).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.filter_text)).setText(text);
            dialog.findViewById(R.id.filter_ok).performClick();
            idle(100);
            assertEquals(text.isEmpty() ? Arrays.asList("Camera", "Movies") : Arrays.asList("Movies"), home.folderNames);
        }
    }

    @Test
    public void drawerItemsSendTheirIntentsAndCloseDrawer() {
        HomeActivity home = start();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // Pairs of a menu item and the value started should return. nav_search is expected to open
        // the all-videos screen as well.
        Object[] expected = {R.id.nav_folder, ".activity.HomeActivity", R.id.nav_all_video, ".activity.AllVideoActivity",
                R.id.nav_search, ".activity.AllVideoActivity", R.id.nav_whatsap, ".activity.WhatsappStatusActivity",
                R.id.nav_share, Intent.ACTION_CHOOSER, R.id.nav_rate, "market://details?id=com.melrarel.hdmxplayer",
                R.id.nav_more_apps, home.getString(R.string.market_link), R.id.nav_privacy_policy, home.getString(R.string.privacy_policy)};
        for (int i = 0; i < expected.length; i += 2) {
            drawer.openDrawer(GravityCompat.START, false);
            menu.performIdentifierAction((Integer) expected[i], 0);
            assertEquals(expected[i + 1], started(home));
            // Idling around computeScroll gives the drawer's close time to finish before it is
            // checked.
            idle(1000);
            drawer.computeScroll();
            idle(0);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void interstitialShownBeforeFolderAndWhatsappStatus() {
        HomeActivity home = start();
        ((RecyclerView) home.findViewById(R.id.folder_list)).getChildAt(1).performClick();
        // Row 1 is Movies, and its path goes out as the folder extra.
        assertEquals(home.folderPaths.get(1), shadowOf(home).getNextStartedActivity().getStringExtra("folder"));
        assertTrue(HomeActivity.interstitialAd.isLoaded());
        home.findViewById(R.id.whatsapp_button).performClick();
        assertEquals(".activity.WhatsappStatusActivity", started(home));
        assertTrue(home.isFinishing());
        assertTrue(HomeActivity.interstitialAd.isLoaded());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new ad that was never asked to load is not loaded, so this click takes the direct
        // path.
        HomeActivity.interstitialAd = new InterstitialAd(home);
        home.findViewById(R.id.whatsapp_button).performClick();
        assertEquals(".activity.WhatsappStatusActivity", started(home));
        assertFalse(HomeActivity.interstitialAd.isLoaded());
    }
}
