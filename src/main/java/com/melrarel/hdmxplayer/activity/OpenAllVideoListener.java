/*
 * Click handler that replaces HomeActivity with AllVideoActivity, passing a false "video" extra
 * and sliding between the screens.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.Intent;
import android.view.View;

import com.melrarel.hdmxplayer.R;

class OpenAllVideoListener implements View.OnClickListener {
    final HomeActivity activity;

    OpenAllVideoListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, AllVideoActivity.class);
        intent.putExtra("video", false);
        this.activity.startActivity(intent);
        // finish drops HomeActivity, so Back from the video list does not return to it.
        this.activity.finish();
        // This must come after startActivity and finish to animate this transition.
        this.activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
