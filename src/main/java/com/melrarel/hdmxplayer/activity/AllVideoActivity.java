package com.melrarel.hdmxplayer.activity;

// The video list opened with no folder: every video on the storage.
public class AllVideoActivity extends VideoListActivity {
}
