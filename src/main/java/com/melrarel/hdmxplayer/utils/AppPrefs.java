/*
 * Static fields carry the play list from the list screen to the player within the process. The get
 * and put methods read and write the app_prefs preferences file. Writes use apply, which returns
 * before the value reaches disk.
 */
package com.melrarel.hdmxplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class AppPrefs {
    public static String appFolder = "HD MX Player";
    /**
     * Replaced wholesale by VideoListActivity.playVideo and read by VideoPlayActivity together
     * with selectedIndex.
     */
    public static ArrayList<String> videoPaths = new ArrayList<>();
    public static int videoCount;
    public static int selectedIndex;
    public static boolean rateDialogEnabled = true;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    // An unset count reads 1, so that a fresh install offers the rate dialog.
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 1);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
