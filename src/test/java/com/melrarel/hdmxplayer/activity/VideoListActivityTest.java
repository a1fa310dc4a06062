package com.melrarel.hdmxplayer.activity;

import static com.melrarel.hdmxplayer.activity.HomeActivityTest.put;
import static com.melrarel.hdmxplayer.activity.HomeActivityTest.started;
import static com.melrarel.hdmxplayer.activity.SplashScreenActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.melrarel.hdmxplayer.R;
import com.melrarel.hdmxplayer.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    private VideoListActivity start(String video) {
        Intent intent = new Intent().putExtra("folder", new File(video).getParent());
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void allVideosButtonListsEveryVideoOnStorage() throws IOException {
        String movie = put("Movies/a.mp4"), camera = put("DCIM/Camera/c.3gp");
        put("Docs/d.pdf");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.all_videos_button).performClick();
        assertTrue(home.isFinishing());
        Robolectric.buildActivity(AllVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertEquals(Arrays.asList(camera, movie), VideoListActivity.videoList);
    }

    @Test
    public void tapPlaysFolderListFromTappedVideo() throws IOException {
        String a = put("Movies/a.mp4"), b = put("Movies/b.mp4");
        put("Movies/c.txt");
        put("Movies/old/d.mp4");
        VideoListActivity activity = start(a);
        ((RecyclerView) activity.findViewById(R.id.video_list)).getChildAt(2).performClick();
        assertEquals(Arrays.asList(a, b), AppPrefs.videoPaths);
        assertEquals(2, AppPrefs.videoCount);
        assertEquals(1, AppPrefs.selectedIndex);
        assertEquals(".activity.VideoPlayActivity", started(activity));
    }

    @Test
    public void refreshListsEachFileOnceAndHomeReturns() throws IOException {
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
    public void bannerRowIsBuiltFilledAndRecycledThroughBannerAdAdapter() throws IOException {
        RecyclerView list = start(put("Movies/a.mp4")).findViewById(R.id.video_list);
        ViewGroup container = list.getChildAt(0).findViewById(R.id.ad_container);
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof AdView);
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 0);
        assertEquals(1, container.getChildCount());
        assertNotSame(banner, container.getChildAt(0));
    }
}
