/*
 * Handles taps in the navigation drawer by matching the item id to an intent, then closes the
 * drawer. Rate, more apps and privacy policy open external VIEW links taken from string resources.
 * Share opens a text chooser. The other handled items start screens inside the app.
 */
package com.melrarel.hdmxplayer.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melrarel.hdmxplayer.R;

class NavigationMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    final HomeActivity activity;
    NavigationMenuListener(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.nav_rate) {
            // The rate URL is the rate_us_link string with the package name appended, so that
            // resource must end right where the package id goes.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.rate_us_link) + this.activity.getPackageName())));
        } else if (id == R.id.nav_share) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            // This uses the same extra key as the line above and replaces its value, so the shared
            // text is the message line followed by the store URL.
            intent.putExtra("android.intent.extra.TEXT", "Download best app from below link:\n" + "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            this.activity.startActivity(Intent.createChooser(intent, "share_using"));
        } else if (id == R.id.nav_more_apps) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.market_link))));
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.market_link))));
            }
        } else if (id == R.id.nav_privacy_policy) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.privacy_policy))));
        } else if (id == R.id.nav_all_video) {
            // The base context serves only as the class source; the launch still goes through the
            // activity's startActivity.
            this.activity.startActivity(new Intent(this.activity.getBaseContext(), AllVideoActivity.class));
        } else if (id == R.id.nav_folder) {
            this.activity.startActivity(new Intent(this.activity.getBaseContext(), HomeActivity.class));
        }else if (id == R.id.nav_search) {
            this.activity.startActivity(new Intent(this.activity.getBaseContext(), AllVideoActivity.class));
        }else if (id == R.id.nav_whatsap) {
            this.activity.startActivity(new Intent(this.activity.getBaseContext(), WhatsappStatusActivity.class));
        }
        ((DrawerLayout) this.activity.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returning false tells NavigationView not to mark the tapped item as selected.
        return false;
    }
}
