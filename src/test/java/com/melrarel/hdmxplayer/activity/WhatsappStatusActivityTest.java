package com.melrarel.hdmxplayer.activity;

import static com.melrarel.hdmxplayer.activity.HomeActivityTest.put;
import static com.melrarel.hdmxplayer.activity.HomeActivityTest.started;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.melrarel.hdmxplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WhatsappStatusActivityTest {
    private static List<String> listed(Fragment page) {
        return ((RowAdapter) ((RecyclerView) page.getView()).getAdapter()).paths;
    }

    @Test
    public void tabsListStatusFilesAndButtonsFollowPager() throws IOException {
        String folder = "WhatsApp/Media/.Statuses/";
        String video = put(folder + "v.mp4"), image = put(folder + "i.jpg"), picture = put(folder + "p.png");
        put(folder + "n.txt");
        WhatsappStatusActivity activity = Robolectric.buildActivity(WhatsappStatusActivity.class).setup().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(Arrays.asList(video), listed(pages.get(0)));
        assertEquals(Arrays.asList(image, picture), listed(pages.get(1)));
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        activity.findViewById(R.id.button22).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.findViewById(R.id.button21).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(1);
        assertEquals(R.id.button22, activity.tabGroup.getCheckedRadioButtonId());
        activity.findViewById(R.id.imgBack).performClick();
        assertEquals(".activity.HomeActivity", started(activity));
        assertTrue(activity.isFinishing());
    }
}
