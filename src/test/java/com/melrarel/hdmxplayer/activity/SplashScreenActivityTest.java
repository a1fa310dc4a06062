/*
 * Robolectric tests that drive SplashScreenActivity through app start, the native ad, the rate
 * dialog, the start button, back presses and the storage permission. Results are read from shadows
 * of the looper, dialogs, toasts, notifications and started activities or services. Values kept in
 * AppPrefs carry over from one launch to the next within a test, which is how the rate-dialog
 * counters are checked. The main looper only moves forward when a test calls idle(), so delayed
 * work runs only when a test asks for it. VideoPlayActivityTest reuses that helper.
 */
package com.melrarel.hdmxplayer.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkAds;
import com.melrarel.hdmxplayer.App;
import com.melrarel.hdmxplayer.R;
import com.melrarel.hdmxplayer.services.BackgroundSoundService;
import com.melrarel.hdmxplayer.utils.AppPrefs;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * Each call takes a new instance through create, start, resume and visible, so calling it
     * twice within a test counts as two app starts.
     */
    private SplashScreenActivity start() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task that falls due in
     * that time; idle(0) runs only the tasks that are already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void appStartInitialisesSdksAndMakesLowImportanceChannels() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The ad and push stubs record their setup, so this checks that App started both, and that
        // it started OneSignal with unsubscribe-when-disabled turned on.
        assertTrue(AudienceNetworkAds.isInitialized(app) && OneSignal.initialized.unsubscribeWhenDisabled);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Both channels must exist, since a missing channel gives null and the test fails on
        // getImportance.
        for (int id : new int[]{R.string.notification_channel_id, R.string.app_update_notification_channel_id}) {
            assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(app.getString(id)).getImportance());
        }
    }

    @Test
    public void nativeAdIsPopulatedWithTitleAndButtonClickable() {
        SplashScreenActivity activity = start();
        // The ad view the activity builds must be the first child of the container in the layout.
        assertSame(activity.adContainer, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildAt(0));
        // The NativeAd stub sets listeners only on the views passed to it as clickable, so these
        // checks show that the title and the call to action were registered.
        assertTrue(activity.adContainer.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertTrue(activity.adContainer.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
    }

    @Test
    public void rateDialogShowsTwoSecondsAfterFreshStartAndCountCyclesOnceRated() {
        // The time is read before launch so the first wait ends exactly 1999 ms after it, 1 ms
        // short of two seconds; if launch had moved the clock by 5 ms, the wait would be 1994 ms.
        long begin = SystemClock.uptimeMillis();
        SplashScreenActivity activity = start();
        idle(begin + 1999 - SystemClock.uptimeMillis());
        assertNull(ShadowDialog.getLatestDialog());
        idle(2000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With the app rated and a count of 5, the next launch resets the count to 1 and the
        // launch after that raises it to 2.
        AppPrefs.putBoolean(activity, "isRated", true);
        AppPrefs.putInt(activity, "dialog_count", 5);
        start();
        assertEquals(1, AppPrefs.getInt(activity, "dialog_count"));
        start();
        assertEquals(2, AppPrefs.getInt(activity, "dialog_count"));
    }

    @Test
    public void rateDialogAnswers() {
        SplashScreenActivity activity = start();
        idle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Rating opens the store page, marks the app rated, sets the count to 2 and closes the
        // dialog.
        dialog.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.melrarel.hdmxplayer", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(AppPrefs.getBoolean(activity, "isRated"));
        assertEquals(2, AppPrefs.getInt(activity, "dialog_count"));
        assertFalse(dialog.isShowing());
        // Starting from a count of 3 with the app marked rated, each of the other two answers
        // resets the count to 1 and clears the rated flag.
        for (int answer : new int[]{R.id.nothanks, R.id.remindlater}) {
            AppPrefs.putInt(activity, "dialog_count", 3);
            AppPrefs.putBoolean(activity, "isRated", true);
            activity.showRateDialog();
            ShadowDialog.getLatestDialog().findViewById(answer).performClick();
            assertEquals(1, AppPrefs.getInt(activity, "dialog_count"));
            assertFalse(AppPrefs.getBoolean(activity, "isRated"));
        }
        // After these answers, showRateDialog no longer shows a dialog. The static
        // rateDialogEnabled is set back to true so that later tests in the same run still get one.
        activity.showRateDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppPrefs.rateDialogEnabled = true;
    }

    @Test
    public void startButtonOpensHomeOverSplash() {
        SplashScreenActivity activity = start();
        activity.findViewById(R.id.linstart).performClick();
        assertEquals(".activity.HomeActivity", HomeActivityTest.started(activity));
        // The splash activity stays open under HomeActivity and does not finish.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backTwiceExitsAndEachStopsServiceAndClearsNotifications() {
        SplashScreenActivity activity = start();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // A posted notification shows that the first back press cancels all of them.
        manager.notify(1, new Notification());
        // The first press only shows a warning toast, cancels notifications and stops
        // BackgroundSoundService; the second press finishes the activity.
        activity.onBackPressed();
        assertEquals("Press again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, shadowOf(manager).size());
        assertEquals(BackgroundSoundService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storagePermissionMakesAppFolderOrFinishes() {
        File folder = new File(Environment.getExternalStorageDirectory(), AppPrefs.appFolder);
        SplashScreenActivity activity = start();
        // Launch asks for permission with request code 1, and the folder is made only once the
        // answer arrives.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(folder.exists());
        // A grant result of 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. The permission
        // names are passed as null, which this path accepts.
        activity.onRequestPermissionsResult(1, null, new int[]{0, 0});
        assertTrue(folder.isDirectory());
        activity.onRequestPermissionsResult(1, null, new int[]{-1, -1});
        assertEquals("Please Allow Permission", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
