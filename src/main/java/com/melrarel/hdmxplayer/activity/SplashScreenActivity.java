/*
 * Runs the launch screen: it requests a native ad, uses stored counters to decide whether to
 * schedule the rating dialog, wires the start button to HomeActivity, and asks for storage
 * permissions before it creates the app folder. The ad listener calls populateNativeAd once the
 * requested ad loads. The dialog's three button listeners read and write dialogCount and the
 * stored dialog_count and isRated values that maybeShowRateDialog also uses. Back presses need a
 * second press within two seconds to finish.
 */
package com.melrarel.hdmxplayer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.melrarel.hdmxplayer.R;
import com.melrarel.hdmxplayer.services.BackgroundSoundService;
import com.melrarel.hdmxplayer.utils.AppPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Kept so the load callback can compare the loaded ad against it before rendering.
     */
    NativeAd nativeAd;
    NativeAdLayout adLayout;
    LinearLayout adContainer;
    Animation fadeIn;
    Button startButton;
    /**
     * Mirrors the stored dialog_count; maybeShowRateDialog sets it and the rate button listener
     * increments it.
     */
    int dialogCount;
    /**
     * Zero until the first back press, so the first press always takes the toast branch.
     */
    private long lastBackPressTime;
    private Activity hostActivity;
    private Context appContext;
    final String logTag = SplashScreenActivity.class.getSimpleName();

    void populateNativeAd(NativeAd ad) {
        // Drops any earlier binding before the ad is attached to the freshly inflated view below.
        ad.unregisterView();
        this.adLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        this.adContainer = (LinearLayout) inflater.inflate(R.layout.native_ads_view, this.adLayout, false);
        this.adLayout.addView(this.adContainer);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, this.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView iconView = this.adContainer.findViewById(R.id.native_ad_icon);
        TextView titleView = this.adContainer.findViewById(R.id.native_ad_title);
        MediaView mediaView = this.adContainer.findViewById(R.id.native_ad_media);
        TextView socialContextView = this.adContainer.findViewById(R.id.native_ad_social_context);
        TextView bodyView = this.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabelView = this.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button callToActionButton = this.adContainer.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(ad.getAdvertiserName());
        bodyView.setText(ad.getAdBodyText());
        socialContextView.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        callToActionButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionButton.setText(ad.getAdCallToAction());
        sponsoredLabelView.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are passed separately.
        ad.registerViewForInteraction(this.adContainer, mediaView, iconView, clickableViews);
    }

    // The stored count cycles from 1 to 5 once rated; the dialog is offered when it is 1.
    private void maybeShowRateDialog() {
        this.dialogCount = AppPrefs.getInt(this, "dialog_count");
        if (this.dialogCount == 1 && !isFinishing()) {
            // The delay is 2000 ms on a Handler for the calling thread; ShowRateDialogTask checks
            // isFinishing again because the activity may close during the wait.
            new Handler().postDelayed(new ShowRateDialogTask(), 2000);
        }
        // Example once rated: the rate button stores 2, the next launches read 2, 3, 4 and 5 and
        // store 3, 4, 5 and then 1 (6 wraps), so the fifth launch after rating reads 1 and shows
        // the dialog again.
        if (AppPrefs.getBoolean(this, "isRated")) {
            this.dialogCount++;
            if (this.dialogCount == 6) {
                this.dialogCount = 1;
            }
            AppPrefs.putInt(this, "dialog_count", this.dialogCount);
        }
    }

    private void setupStartButton() {
        this.startButton = findViewById(R.id.linstart);
        this.startButton.setOnClickListener(new SplashHomeClickListener());
    }

    public void openPlayStore() {
        try {
            // Uses the market link for this package; when no app handles it,
            // ActivityNotFoundException leads to the toast instead of a crash.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // These two steps run on every press, including a first press that only shows the toast.
        stopService(new Intent(this, BackgroundSoundService.class));
        ((NotificationManager) getApplicationContext().getSystemService("notification")).cancelAll();
        // Example: presses at 10000 ms and 11500 ms finish the activity; a press at 12500 ms after
        // one at 10000 ms is more than 2000 ms later, so it only toasts and resets the timestamp.
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            Toast.makeText(this, "Press again to Exit", Toast.LENGTH_SHORT).show();
            this.lastBackPressTime = System.currentTimeMillis();
            return;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        this.fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        // The ad SDK is initialized before the NativeAd is created, and the listener is attached
        // before loadAd so the load callback reaches this activity.
        AudienceNetworkAds.initialize(this);
        this.appContext = this;
        this.appContext = getApplicationContext();
        this.hostActivity = this;
        this.nativeAd = new NativeAd(this, "YOUR_NATIVE_AD_PLACEMENT_ID");
        this.nativeAd.setAdListener(new SplashNativeAdListener(this));
        this.nativeAd.loadAd();
        maybeShowRateDialog();
        // Needs setContentView to have run first, because it looks the button up in the inflated
        // layout.
        setupStartButton();
        // Runtime requests apply from API level M upward; request code 1 is the one
        // onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        // If access is already held, the folder is created now; otherwise creation waits for the
        // permission result.
        if (checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            createAppFolder();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty result array counts as denial. Only the first entry, the read permission,
            // is checked, and denial finishes the activity.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Please Allow Permission", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                createAppFolder();
            }
        }
    }

    void createAppFolder() {
        // The path is the external storage root joined with AppPrefs.appFolder; mkdirs also
        // creates any missing parent directories.
        String path = Environment.getExternalStorageDirectory() + File.separator + AppPrefs.appFolder;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public void showRateDialog() {
        Dialog dialog = new Dialog(this, R.style.PauseDialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double height = metrics.heightPixels;
        double width = metrics.widthPixels;
        // Not cancelable, so only the three buttons close it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Sized to the full display width and height read from the metrics above.
        dialog.getWindow().setLayout((int) (width * 1.0), (int) (height * 1.0));
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.rate_dialog);
        TextView rateView = dialog.findViewById(R.id.rate);
        TextView remindLaterView = dialog.findViewById(R.id.remindlater);
        TextView noThanksView = dialog.findViewById(R.id.nothanks);
        ((ImageView) dialog.findViewById(R.id.img))
                .setAnimation(AnimationUtils.loadAnimation(this, R.anim.blink_splash));
        // Each listener keeps this dialog so it can close it after updating the stored rating
        // state.
        rateView.setOnClickListener(new RateClickListener(this, dialog));
        remindLaterView.setOnClickListener(new RemindLaterClickListener(this, dialog));
        noThanksView.setOnClickListener(new NoThanksClickListener(this, dialog));
        // The dialog is built on every call but shown only while rateDialogEnabled is true.
        if (AppPrefs.rateDialogEnabled) {
            dialog.show();
        }
    }

    class ShowRateDialogTask implements Runnable {
        @Override
        public void run() {
            if (!SplashScreenActivity.this.isFinishing()) {
                SplashScreenActivity.this.showRateDialog();
            }
        }
    }

    /**
     * Opens HomeActivity without finishing the splash screen, so it stays in the back stack.
     */
    class SplashHomeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
            SplashScreenActivity.this.startActivity(intent);
        }
    }
}
