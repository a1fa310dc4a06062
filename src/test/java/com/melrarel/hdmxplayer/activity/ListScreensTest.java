/*
 * Checks the folder video list, its refresh and banner rows, and the WhatsApp status tabs under
 * Robolectric, using the file helpers from HomeActivityTest. Each video list is opened with the
 * parent folder of a created file as its folder extra.
 */
package com.melrarel.hdmxplayer.activity;

import static com.melrarel.hdmxplayer.activity.HomeActivityTest.put;
import static com.melrarel.hdmxplayer.activity.HomeActivityTest.started;
import static com.melrarel.hdmxplayer.activity.SplashScreenActivityTest.idle;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrarel.hdmxplayer.R;
import com.melrarel.hdmxplayer.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private VideoListActivity start(String video) {
        Intent intent = new Intent().putExtra("folder", new File(video).getParent());
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void tapPlaysFolderListFromTappedVideo() {
        String a = put("Movies/a.mp4"), b = put("Movies/b.mp4");
        // d.mp4 sits in a subfolder, and a folder list is not searched deeply, so only a and b are
        // listed.
        put("Movies/old/d.mp4");
        VideoListActivity activity = start(a);
        ((RecyclerView) activity.findViewById(R.id.video_list)).getChildAt(2).performClick();
        assertEquals(Arrays.asList(a, b), AppPrefs.videoPaths);
        assertEquals(2, AppPrefs.videoCount);
        assertEquals(1, AppPrefs.selectedIndex);
        assertEquals(".activity.VideoPlayActivity", started(activity));
    }

    @Test
    public void refreshListsEachFileOnceAndHomeReturns() {
        VideoListActivity activity = start(put("Movies/a.mp4"));
        put("Movies/b.mp4");
        SwipeRefreshLayout refresh = activity.swipeRefreshLayout;
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        assertEquals(2, VideoListActivity.videoList.size());
        assertFalse(refresh.isRefreshing());
        activity.findViewById(R.id.home_button).performClick();
        assertEquals(".activity.HomeActivity", started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerRowIsBuiltFilledAndRecycledThroughBannerAdAdapter() {
        RecyclerView list = start(put("Movies/a.mp4")).findViewById(R.id.video_list);
        ViewGroup container = list.getChildAt(0).findViewById(R.id.ad_container);
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof com.google.android.gms.ads.AdView);
        // Rebinding the banner row swaps in a new AdView rather than adding a second one.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 0);
        assertEquals(1, container.getChildCount());
        assertNotSame(banner, container.getChildAt(0));
    }

    private static List<String> listed(Fragment page) {
        // The adapter's own path list, which is what each tab shows.
        return ((RowAdapter) ((RecyclerView) page.getView()).getAdapter()).paths;
    }

    @Test
    public void tabsListStatusFilesAndButtonsFollowPager() {
        String folder = "WhatsApp/Media/.Statuses/";
        // n.txt matches neither tab. The first page lists videos, and the second lists images in
        // sorted order.
        String video = put(folder + "v.mp4"), image = put(folder + "i.jpg"), picture = put(folder + "p.png");
        put(folder + "n.txt");
        WhatsappStatusActivity activity = Robolectric.buildActivity(WhatsappStatusActivity.class).setup().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(Arrays.asList(video), listed(pages.get(0)));
        assertEquals(Arrays.asList(image, picture), listed(pages.get(1)));
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof com.facebook.ads.AdView);
        activity.findViewById(R.id.button22).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.findViewById(R.id.button21).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        // Setting the pager in code must still check the matching button.
        activity.viewPager.setCurrentItem(1);
        assertEquals(R.id.button22, activity.tabGroup.getCheckedRadioButtonId());
        // Back from the status screen is expected to open Home and finish.
        activity.findViewById(R.id.imgBack).performClick();
        assertEquals(".activity.HomeActivity", started(activity));
        assertTrue(activity.isFinishing());
    }
}
