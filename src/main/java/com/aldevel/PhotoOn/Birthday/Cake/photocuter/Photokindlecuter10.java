/*
 * Shows a full-screen picker layout with an adaptive banner ad and sends a chosen file path on to
 * the crop screen. onCreate initialises the ad SDK and posts a runnable to the ad container, so
 * the banner is built and sized once the container can report its width. It then hands the layout
 * to a LayoutLoader, with this activity as its listener. onPathSelected starts Photokindlecuter3
 * with the path as the "uri" extra. The adView field stays null until the posted runnable runs, so
 * onPause, onResume and onDestroy each check it before passing the lifecycle call on to the
 * banner.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.content.Intent;

import app.ads.ui.AppConfig;
import app.ui.LayoutLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.aldevel.PhotoOn.Birthday.Cake.R;

import java.util.ArrayList;
import java.util.List;

public class Photokindlecuter10 extends Activity implements LayoutLoader.Listener {

    public FrameLayout adContainer;
    /**
     * Created inside the posted runnable rather than directly in onCreate, so it can still be null
     * in any lifecycle callback.
     */
    public AdView adView;
    public LinearLayout bannerLayout;
    public static final int DEFAULT_RESULT_CODE = 0;

    @Override
    public void onBackPressed() {
        // The exit transition is requested before finish so that closing uses these animations;
        // the result code 0 equals DEFAULT_RESULT_CODE.
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        setResult(0);
        finish();
        super.onBackPressed();
    }

    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout71);
        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                public void onInitializationComplete(InitializationStatus status) {
                }
            });
            // With an empty list, no device is given as a test device.
            List arrayList = new ArrayList();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(arrayList).build());
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            // Posting puts the work on the container's message queue, after the first layout pass,
            // so getWidth has a chance to be non-zero.
            adContainer.post(new Runnable() {
                public void run() {
                    adView = new AdView(Photokindlecuter10.this);
                    adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    // Fall back to the screen width while the container is not laid out yet
                    float width = adContainer.getWidth();
                    if (width == 0.0f) {
                        width = (float) displayMetrics.widthPixels;
                    }
                    // The SDK takes the width in dp, so pixels are divided by the density: a 1080
                    // px container at density 3.0 gives 360.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Photokindlecuter10.this, (int) (width / density));
                    adView.setAdSize(adSize);
                    AdRequest request = new AdRequest.Builder().build();
                    adView.loadAd(request);
                }
            });
        } catch (Exception e) {
            // A failure anywhere in the ad setup is only printed, and the layout below is still
            // loaded.
            e.printStackTrace();
        }
        bannerLayout = (LinearLayout) findViewById(R.id.linphtooviers);
        new LayoutLoader(bannerLayout, this);
    }

    /** A picked photo goes to the crop screen. */
    public void onPathSelected(String path) {
        // Photokindlecuter3 reads this extra with getStringExtra("uri") and passes it to
        // BitmapFactory.decodeFile, so the value must be a file path.
        startActivity(new Intent(this, Photokindlecuter3.class).putExtra("uri", path));
    }

    public void onDestroy() {
        String str = AppConfig.screenTag;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        try {
            // The null check and the swallowed exception let super.onDestroy be reached even when
            // there is no banner or destroying it fails.
            BaseAdView baseAdView = this.adView;
            if (baseAdView != null) {
                baseAdView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    public void onPause() {
        try {
            BaseAdView baseAdView = this.adView;
            if (baseAdView != null) {
                baseAdView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        try {
            BaseAdView baseAdView = this.adView;
            if (baseAdView != null) {
                // The banner is resumed after super.onResume, which mirrors onPause, where it is
                // paused before super.onPause.
                baseAdView.resume();
            }
        } catch (Exception e) {
        }
    }
}
