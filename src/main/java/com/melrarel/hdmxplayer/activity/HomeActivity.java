/*
 * Scans the whole external storage once on creation, groups the video files by parent folder and
 * shows one row per folder with its video count; a tap opens that folder's list. Four parallel
 * lists hold the results. The RowAdapter reads the same path and count lists, so they must be
 * filled before the adapter is built. The interstitial is loaded into a static field that the
 * folder tap and the WhatsApp button both read. The filter dialog stores its text when it is
 * dismissed, and loadData applies that text as a case-insensitive match on the folder name.
 */
package com.melrarel.hdmxplayer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.melrarel.hdmxplayer.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the folders of the external storage that hold videos.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Static so listener classes can reach it. Each new HomeActivity replaces it, and it is null
     * until the first onCreate.
     */
    static InterstitialAd interstitialAd;
    /**
     * Index i of all four lists describes the same folder.
     */
    final ArrayList<String> folderNames = new ArrayList<>();
    final ArrayList<File> folders = new ArrayList<>();
    final ArrayList<String> folderPaths = new ArrayList<>();
    final ArrayList<Integer> videoCounts = new ArrayList<>();
    RowAdapter adapter;
    private EditText filterField;
    private String filterText = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdLoadListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(new NavigationMenuListener(this));
        findViewById(R.id.menu_button).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.filter_button).setOnClickListener(v -> showFilterDialog());
        findViewById(R.id.all_videos_button).setOnClickListener(new OpenAllVideoListener(this));
        findViewById(R.id.whatsapp_button).setOnClickListener(new ActivityHolder(this));
        // Must run before the adapter is built, since the adapter holds these lists and takes its
        // size from folderPaths.
        loadData();
        this.adapter = new RowAdapter(this.folderPaths, this.videoCounts, this::openFolder);
        RecyclerView folderList = findViewById(R.id.folder_list);
        folderList.setLayoutManager(new LinearLayoutManager(this));
        folderList.setAdapter(this.adapter);
    }

    // Adds each folder that holds videos and whose name holds the filter text, with its count.
    void loadData() {
        ArrayList<String> videos = new ArrayList<>();
        VideoListActivity.findFiles(Environment.getExternalStorageDirectory(), true, VideoListActivity.VIDEO, videos);
        for (String video : videos) {
            File folder = new File(video).getParentFile();
            // File equality compares paths, so every video of one folder lands on the same index.
            // Example: Camera/c.3gp gives Camera index 0 with count 1, Movies/a.mp4 gives Movies
            // index 1 with count 1, and Movies/b.MKV raises that count to 2.
            int index = this.folders.indexOf(folder);
            if (index >= 0) {
                this.videoCounts.set(index, this.videoCounts.get(index) + 1);
            } else if (folder.getName().toLowerCase().contains(this.filterText.toLowerCase())) {
                this.folders.add(folder);
                this.folderNames.add(folder.getName());
                this.folderPaths.add(folder.getPath());
                this.videoCounts.add(1);
            }
        }
    }

    void openFolder(int position) {
        // Unlike the WhatsApp button, the folder opens at once whether or not the ad was shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        startActivity(new Intent(this, VideoListActivity.class).putExtra("folder", this.folderPaths.get(position)));
    }

    void showFilterDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_filter);
        this.filterField = dialog.findViewById(R.id.filter_text);
        dialog.findViewById(R.id.filter_ok).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.setOnDismissListener(new OnDismissClearListener(this));
        dialog.show();
    }

    /**
     * Reads the field that showFilterDialog set, so a dialog must have been shown first.
     */
    void onFilterDialogDismissed() {
        this.filterText = this.filterField.getText().toString();
    }
}
