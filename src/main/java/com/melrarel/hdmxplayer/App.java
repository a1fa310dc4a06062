/*
 * Runs once when the app process starts and sets up app-wide services. onCreate stores itself in
 * the static instance, initializes Audience Network ads and OneSignal push, then registers
 * notification channels. OneSignal shows pushes that arrive while the app is in front as
 * notifications, and unsubscribes the device when the user turns notifications off.
 */
package com.melrarel.hdmxplayer;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

public class App extends Application {

    protected static final String TAG = App.class.toString();
    /**
     * Set in onCreate to the running application object, so it is null before that call.
     */
    private static App instance;

    @TargetApi(Build.VERSION_CODES.O)
    private void createUpdateChannel(int importance){
        String id = getString(R.string.app_update_notification_channel_id);
        String name = getString(R.string.app_update_notification_channel_name);
        String description = getString(R.string.app_update_notification_channel_description);
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    public void createNotificationChannels() {
        // NotificationChannel exists only from API 26, so older versions return without creating
        // any channels.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            return;
        }
        String id = getString(R.string.notification_channel_id);
        String name = getString(R.string.notification_channel_name);
        String description = getString(R.string.notification_channel_description);
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists is allowed, so running this on every start
        // does not fail.
        notificationManager.createNotificationChannel(channel);
        // The update channel gets the same IMPORTANCE_LOW as the main channel.
        createUpdateChannel(importance);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AudienceNetworkAds.initialize(this);
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        // All builder options must be set before init(), which starts the SDK with them.
        builder.init();
        createNotificationChannels();
    }
}
