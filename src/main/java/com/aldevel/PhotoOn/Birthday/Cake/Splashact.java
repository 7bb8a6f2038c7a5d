/*
 * Launcher activity that waits for the storage permissions. After a fixed delay on the main-thread
 * handler, it shows the interstitial if one was loaded and replaces itself with the start page.
 * The permission check runs on creation and again on each restart. A full grant, whether found or
 * returned by the request, schedules the same delayed openStartPage, while a denial opens a dialog
 * instead.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import app.ads.ui.AppConfig;
import app.ads.ui.DialogDismissListener;
import app.ads.ui.PermissionSettingsListener;
import app.ads.ui.SplashInterstitialLoader;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Launcher: shows the splash, loads an interstitial and asks for the storage permissions, then
 * moves on to the start page.
 */
public class Splashact extends Activity {
    /**
     * Both are requested together; the home screen re-checks only the first.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Delay before the start page, in milliseconds.
     */
    public static final long SPLASH_DELAY = 2000;
    public InterstitialAd interstitialAd;
    /**
     * Bound to the main looper so the delayed start runs on the UI thread; its pending callbacks
     * are dropped in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (AppConfig.shouldShowAds(getApplicationContext())) {
            InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest.Builder().build(), new SplashInterstitialLoader(this));
        }
        checkPermissions();
    }

    /** Returning from the settings screen asks again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        checkPermissions();
    }

    private void checkPermissions() {
        for (String permission : PERMISSIONS) {
            // The first missing permission triggers one request for the whole array and stops the
            // loop, so nothing is scheduled until the result arrives.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSIONS, 1);
                return;
            }
        }
        handler.postDelayed(this::openStartPage, SPLASH_DELAY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any single denial opens the dialog and nothing is scheduled.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
                return;
            }
        }
        handler.postDelayed(this::openStartPage, SPLASH_DELAY);
    }

    private void showPermissionDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.kindlelayout37);
        ((TextView) dialog.findViewById(R.id.permisiontitle)).setText(R.string.permission_title);
        ((TextView) dialog.findViewById(R.id.permisiltxts)).setText(R.string.permission_text);
        Button settings = dialog.findViewById(R.id.permisonsbtns);
        settings.setText(R.string.settings);
        settings.setOnClickListener(new PermissionSettingsListener(this, dialog));
        Button cancel = dialog.findViewById(R.id.btnperokays);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    private void openStartPage() {
        // Skips a run that fires after finish() has already been called, for example a second
        // scheduled start.
        if (isFinishing()) {
            return;
        }
        if (interstitialAd != null) {
            GlobalAppData.interstitialShowing = true;
            interstitialAd.show(this);
        }
        // finish() removes the splash from the back stack, so Back from the start page does not
        // return here.
        startActivity(new Intent(this, Kindlenewclass27.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
