/*
 * Home screen activity. On creation it records the screen size in static fields, starts the
 * interstitial and native ad loads when ads are enabled, and checks the storage read permission
 * before asking GlobalAppData to load images. Each feature button calls a public handler that
 * builds an Intent and passes it to openScreen, which resets the launch mode and shows a loaded
 * interstitial before starting the screen. The cut-out feature goes through the photo picker first
 * and reaches openScreen from onActivityResult. Back and permission denial share one two-button
 * dialog layout.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ads.ui.DialogCloseListener;
import app.ads.ui.DialogDismissListener2;
import app.ads.ui.DismissAndFinishListener;
import app.ads.ui.EmptyAdListener;
import app.ads.ui.InterstitialLoadCallback;
import app.ads.ui.PermissionSettingsListener2;
import c.f.a.a.a.listeners.ShapeApplication;
import c.f.a.a.a.listeners.ShapeApplication3;

import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter10;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;
import c.f.a.a.a.listeners.CollageApp;
import c.f.a.a.a.listeners.ShapeApplication4;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;
import c.f.a.a.a.listeners.CollageFrameApplication;
import c.f.a.a.a.listeners.FrameDrawableApp;
import c.f.a.a.a.listeners.ShapeApplication5;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;
import com.aldevel.PhotoOn.Birthday.Cake.savemethod.Photokindlesaver3;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Home: the entry to every feature. Holds the screen size the editors lay out by, and the
 * interstitial shown when a feature opens.
 */
public class Kindlenewclass32 extends Activity {
    /**
     * Static, so they keep the values from the latest onCreate for the whole process, and read 0
     * until one has run.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static String imagePath;
    /**
     * Request code for the picker launch, matched in onActivityResult.
     */
    public static final int PICK_FOR_CUT_OUT = 121;
    /**
     * Not assigned in this class; the load in onCreate hands this activity to
     * InterstitialLoadCallback. While it is null, openScreen just starts the screen.
     */
    public InterstitialAd interstitialAd;
    /**
     * Kept so the current native ad can be destroyed when a new one replaces it, and again in
     * onDestroy.
     */
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = NativeAdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        setContentView(R.layout.activity_home);
        // With ads off, the ad strip is collapsed to zero height instead of being removed.
        if (AppConfig.shouldShowAds(getApplicationContext())) {
            InterstitialAd.load(this, getString(R.string.ad_unit_id), new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
            loadNativeAd();
        } else {
            ((RelativeLayout) findViewById(R.id.relAds)).getLayoutParams().height = 0;
        }
        // Only the first permission, external storage read, is checked. When it is missing, both
        // permissions are requested with request code 1 and images are loaded from the result
        // callback.
        if (checkSelfPermission(Splashact.PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            GlobalAppData.instance.loadImages();
        } else {
            requestPermissions(Splashact.PERMISSIONS, 1);
        }
    }

    private void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.NativeAdvance_Video)).forNativeAd(ad -> {
            // Destroys the ad being replaced before the reference to it is lost.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAd = ad;
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_200, null);
            adView.setNativeAd(ad);
            FrameLayout placeholder = findViewById(R.id.fl_adplaceholder);
            // Cleared first so the placeholder holds a single ad view.
            placeholder.removeAllViews();
            placeholder.addView(adView);
            VideoController videoController = ad.getMediaContent().getVideoController();
            // Video callbacks are attached only when the ad carries video.
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(new EmptyAdListener(this));
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read; an empty array counts as a denial and opens the settings
        // dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GlobalAppData.instance.loadImages();
        } else {
            Dialog dialog = twoButtonDialog(R.string.permission_title, R.string.permission_text);
            // Here permisonsbtns is the settings button and btnperokays the cancel button;
            // onBackPressed gives the same ids the opposite roles.
            Button settings = dialog.findViewById(R.id.permisonsbtns);
            settings.setText(R.string.settings);
            settings.setOnClickListener(new PermissionSettingsListener2(this, dialog));
            Button cancel = dialog.findViewById(R.id.btnperokays);
            cancel.setText(R.string.cancel);
            cancel.setOnClickListener(new DialogDismissListener2(this, dialog));
            dialog.show();
        }
    }

    /** Opens a feature, after the interstitial when one is loaded. */
    public void openScreen(Intent intent) {
        // Launch mode 1 is the frame editor's own cut; a screen opened from here starts outside it.
        AppConfig.launchMode = 0;
        if (interstitialAd != null) {
            // The shared flag is raised before show, and the target screen is started right after
            // in either case.
            GlobalAppData.interstitialShowing = true;
            interstitialAd.show(this);
        }
        startActivity(intent);
    }

    /**
     * Public with a View parameter, the signature a layout's onClick attribute calls; the same
     * holds for each open handler below.
     */
    public void openMyCollages(View view) {
        openScreen(new Intent(this, Kindlenewclass9.class));
    }

    public void openMyCutouts(View view) {
        openScreen(new Intent(this, Photokindlesaver3.class));
    }

    /** AI cut-out: pick a photo in the picker, then cut it out (see onActivityResult). */
    public void openCutCut(View view) {
        // No interstitial at this step: the ad shows when the cut screen opens from
        // onActivityResult.
        startActivityForResult(new Intent(this, PhotoSelectionActivity.class), PICK_FOR_CUT_OUT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result Intent does nothing; the picked path arrives as
        // imgUrl and is passed on as path.
        if (requestCode == PICK_FOR_CUT_OUT && resultCode == RESULT_OK && data != null) {
            openScreen(new Intent(this, CutCutActivity.class).putExtra("path", data.getStringExtra("imgUrl")));
        }
    }

    public void openCutter(View view) {
        openScreen(new Intent(this, Photokindlecuter10.class));
    }

    public void openLandscapeEditor(View view) {
        openScreen(new Intent(this, com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_landscap.class));
    }

    public void openPortraitEditor(View view) {
        openScreen(new Intent(this, com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_portrait.class));
    }

    public void openFrameEditor(View view) {
        openScreen(new Intent(this, Photokinldeeditor2.class));
    }

    /** The collage of four photos, on its first frame. */
    public void openCollage12(View view) {
        openScreen(new Intent(this, Photokinldecollage12.class).putExtra("COLLAGE", ShapeApplication.SHAPE[0]));
    }

    /** The collage of five photos, on its first frame. */
    public void openCollage6(View view) {
        openScreen(new Intent(this, Photokinldecollage6.class).putExtra("COLLAGE", ShapeApplication5.shapeResIds[0]));
    }

    /** The one-photo frame collage, on its first frame. */
    public void openCollage19(View view) {
        openScreen(new Intent(this, Photokinldecollage19.class).putExtra("COLLAGE", FrameDrawableApp.frameDrawables[0]));
    }

    /** The one-photo landscape collage, on its first frame. */
    public void openCollage26(View view) {
        openScreen(new Intent(this, Photokinldecollage26.class).putExtra("COLLAGE", CollageFrameApplication.frameResIds[0]));
    }

    /** The collage of two photos, on its first frame. */
    public void openCollage32(View view) {
        openScreen(new Intent(this, Photokinldecollage32.class).putExtra("COLLAGE", ShapeApplication3.shapeDrawables[0]));
    }

    /** The collage of six photos, on its first frame. */
    public void openCollage41(View view) {
        openScreen(new Intent(this, Photokinldecollage41.class).putExtra("COLLAGE", CollageApp.SHAPE_IDS[0]));
    }

    /** The collage of three photos, on its first frame. */
    public void openCollage49(View view) {
        openScreen(new Intent(this, Photokinldecollage49.class).putExtra("COLLAGE", ShapeApplication4.shapeIds[0]));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back alone does not close this screen; leaving goes through the
        // dialog's yes button.
        Dialog dialog = twoButtonDialog(R.string.exit_title, R.string.exit_text);
        Button yes = dialog.findViewById(R.id.btnperokays);
        yes.setText(R.string.yes);
        yes.setOnClickListener(new DismissAndFinishListener(this, dialog));
        Button no = dialog.findViewById(R.id.permisonsbtns);
        no.setText(R.string.no);
        no.setOnClickListener(new DialogCloseListener(this, dialog));
        dialog.show();
    }

    /**
     * Fills in only the title and text; callers label the two buttons, attach listeners and show
     * the dialog.
     */
    private Dialog twoButtonDialog(int title, int text) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.kindlelayout37);
        ((TextView) dialog.findViewById(R.id.permisiontitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.permisiltxts)).setText(text);
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // The native ad is released before the activity's own teardown.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
