package com.melrarel.hdmxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startInitialisesSdksAndMakesLowImportanceChannels() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(AudienceNetworkAds.isInitialized(app));
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.initialized.inFocusDisplay);
        assertTrue(OneSignal.initialized.unsubscribeWhenDisabled);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int id : new int[]{R.string.notification_channel_id, R.string.app_update_notification_channel_id}) {
            assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(app.getString(id)).getImportance());
        }
    }
}
