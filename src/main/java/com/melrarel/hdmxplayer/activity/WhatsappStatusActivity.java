/*
 * Shows a two-page ViewPager of status fragments with segmented tab buttons, a back button and a
 * banner ad placed in banner_container. The back button, tab buttons and page changes are each
 * handled by a separate listener class given this activity. The banner is destroyed in onDestroy,
 * and back presses return to HomeActivity with a custom transition.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.melrarel.hdmxplayer.R;
import com.melrarel.hdmxplayer.fragments.StatusTabFragment;
import com.melrarel.hdmxplayer.fragments.VideoTabFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

public class WhatsappStatusActivity extends AppCompatActivity {
    SegmentedGroup tabGroup;
    ViewPager viewPager;
    ImageView backButton;
    private AdView bannerAd;

    /**
     * FragmentPagerAdapter calls getItem only when it holds no fragment for a page; position 0
     * yields VideoTabFragment and every other position yields StatusTabFragment, across a fixed
     * count of two.
     */
    public class StatusPagerAdapter extends FragmentPagerAdapter {
        public StatusPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new VideoTabFragment();
            }
            return new StatusTabFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public void onBackPressed() {
        // Starts HomeActivity and finishes this screen first; overridePendingTransition then sets
        // the animations for that switch.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_whatsapp_status);
        this.viewPager = findViewById(R.id.viewPager);
        this.backButton = findViewById(R.id.imgBack);
        this.tabGroup = findViewById(R.id.segmented2);
        final Button button = findViewById(R.id.button21);
        final Button button2 = findViewById(R.id.button22);
        // A 50-dp-high banner created in code, appended to banner_container and then loaded.
        this.bannerAd = new AdView(this, "YOUR_BANNER_AD_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.viewPager.setAdapter(new StatusPagerAdapter(getSupportFragmentManager()));
        this.backButton.setOnClickListener(new StatusBackClickListener(this));
        button.setOnClickListener(new StatusFirstTabClickListener(this));
        button2.setOnClickListener(new StatusSecondTabClickListener(this));
        this.viewPager.setOnPageChangeListener(new StatusPageChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity's own teardown runs.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDestroy();
    }
}
