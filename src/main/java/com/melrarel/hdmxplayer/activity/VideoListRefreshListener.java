/*
 * On swipe-to-refresh, empties the static video list, calls the activity's loadVideos, tells the
 * static adapter its data changed and hides the refresh spinner.
 */
package com.melrarel.hdmxplayer.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class VideoListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VideoListActivity activity;

    VideoListRefreshListener(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public void onRefresh() {
        VideoListActivity.videoList.clear();
        this.activity.loadVideos();
        VideoListActivity.adapter.notifyDataSetChanged();
        this.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
