/*
 * Lists the same status folder, matching video files instead of images.
 */
package com.melrarel.hdmxplayer.fragments;

import com.melrarel.hdmxplayer.activity.VideoListActivity;

public class VideoTabFragment extends StatusTabFragment {
    @Override
    String pattern() {
        return VideoListActivity.VIDEO;
    }
}
