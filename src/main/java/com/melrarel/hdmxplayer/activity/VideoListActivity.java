/*
 * Fills the static videoList with the video paths of one folder, or of the whole storage when no
 * folder was passed, and shows them with thumbnails inside an ad-wrapping adapter. A tap hands a
 * copy of the list and the tapped index to AppPrefs and opens the player, which reads them there.
 * The list is static and shared with the AllVideoActivity subclass, so onCreate clears it before
 * loading.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.clockbyte.admobadapter.bannerads.AdmobBannerRecyclerAdapterWrapper;
import com.melrarel.hdmxplayer.R;
import com.melrarel.hdmxplayer.utils.AppPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the videos of the folder that Home passed; a tap plays the list from that video.
 */
public class VideoListActivity extends AppCompatActivity {
    /**
     * Matched against the whole lowercased file name, so b.MKV matches but a.mp4.txt does not.
     */
    public static final String VIDEO = ".*\\.(mp4|mkv|avi|3gp|mov|webm|flv|wmv|m4v|ts)";
    static final ArrayList<String> videoList = new ArrayList<>();
    static RowAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    // Adds the sorted paths of the files in dir (and with deep its subfolders) matching pattern.
    public static void findFiles(File dir, boolean deep, String pattern, List<String> out) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing, unreadable or non-directory path, which adds
        // nothing.
        if (files == null) {
            return;
        }
        // Sorting by path keeps the order stable. With deep, a subfolder's files appear at that
        // subfolder's sorted place among its siblings.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                if (deep) {
                    findFiles(file, true, pattern, out);
                }
            } else if (file.getName().toLowerCase().matches(pattern)) {
                out.add(file.getPath());
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_list);
        videoList.clear();
        loadVideos();
        adapter = new RowAdapter(videoList, null, this::playVideo);
        RecyclerView list = findViewById(R.id.video_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AdmobBannerRecyclerAdapterWrapper(adapter, new BannerAdAdapter(this)));
        this.swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        this.swipeRefreshLayout.setOnRefreshListener(new VideoListRefreshListener(this));
        findViewById(R.id.home_button).setOnClickListener(new VideoListHomeClickListener(this));
    }

    // With no folder passed (all videos), every video on the external storage.
    void loadVideos() {
        String folder = getIntent().getStringExtra("folder");
        // A passed folder is listed without its subfolders.
        findFiles(folder == null ? Environment.getExternalStorageDirectory() : new File(folder), folder == null, VIDEO, videoList);
    }

    void playVideo(int position) {
        // A copy, so later clearing or reloading videoList leaves the player's list unchanged.
        AppPrefs.videoPaths = new ArrayList<>(videoList);
        AppPrefs.videoCount = videoList.size();
        AppPrefs.selectedIndex = position;
        startActivity(new Intent(this, VideoPlayActivity.class));
    }
}
