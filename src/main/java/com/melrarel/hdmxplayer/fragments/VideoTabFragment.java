package com.melrarel.hdmxplayer.fragments;

import com.melrarel.hdmxplayer.activity.VideoListActivity;

/**
 * Lists the status videos of the same folder as StatusTabFragment.
 */
public class VideoTabFragment extends StatusTabFragment {
    @Override
    String pattern() {
        return VideoListActivity.VIDEO;
    }
}
