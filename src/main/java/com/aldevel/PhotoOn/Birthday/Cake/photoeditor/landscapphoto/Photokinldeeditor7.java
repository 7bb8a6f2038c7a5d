/*
 * Runs a picker screen whose option list is built by LayoutLoader, with this activity as the
 * listener that receives the chosen file path. Without the crop flag from the launching intent,
 * the path goes straight back to the caller as the result. With the flag, a background task
 * decodes the image into the shared bitmap field at a size derived from the screen. In viewer mode
 * 3 that bitmap is published through AppConfig and the activity finishes. Otherwise it is shown in
 * a full-screen dialog whose two buttons stay disabled until decoding ends. A banner ad is loaded
 * into a container and follows the activity's pause, resume and destroy calls.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ui.LayoutLoader;
import app.ui.LoadingDialog;

import com.aldevel.PhotoOn.Birthday.Cake.picker.gallery.CropNoneClickListener;
import com.aldevel.PhotoOn.Birthday.Cake.picker.gallery.CropThresholdClickListener;
import com.aldevel.PhotoOn.Birthday.Cake.retouch.TouchImageView;

import com.core.bitmap.util.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.aldevel.PhotoOn.Birthday.Cake.R;

import java.util.ArrayList;
import java.util.List;

public class Photokinldeeditor7 extends Activity implements LayoutLoader.Listener {
    /**
     * Static, so it is shared by every instance; it is read from the launching intent in onCreate
     * and cleared by the first onPathSelected, so any later pick returns the path directly.
     */
    public static boolean showCropDialog;
    public LoadingDialog loadingDialog;
    public AdView adView;
    public LayoutLoader adapter;
    public RelativeLayout cropContainer;
    public Dialog cropDialog;
    public TouchImageView cropImageView;
    public Button cropNoneButton;
    public Button cropThresholdButton;
    public String imagePath;
    public LinearLayout optionsContainer;
    /**
     * Comes from the launching intent (default 1); 3 skips the dialog and 2 fixes the dialog's
     * image area at 960 by 540.
     */
    public int viewerMode;
    /**
     * Written only by loadBitmap, which recycles the previous bitmap first; it is null after a
     * failed decode.
     */
    public Bitmap bitmap;
    public FrameLayout adContainer;
    /**
     * Target size handed to BitmapLoader.decodeToScreen, reset on each loadBitmap call and divided
     * by 3 for large sources.
     */
    public Point screenSize;

    /**
     * Fills the crop dialog: shows a progress view, decodes the image off the main thread, then
     * places the bitmap and unlocks the buttons.
     */
    public class LoadCropImageTask extends AsyncTask<String, Void, Bitmap> {

        public LinearLayout progressLayout;

        public LoadCropImageTask() {
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // execute() runs this on the calling thread before it returns, so the findViewById
            // calls in onPathSelected that follow execute() read views from the dialog created
            // here.
            Photokinldeeditor7.this.cropDialog = new Dialog(Photokinldeeditor7.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
            Photokinldeeditor7.this.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            Photokinldeeditor7.this.cropDialog.setContentView(R.layout.kindlelayout66);
            this.progressLayout = (LinearLayout) Photokinldeeditor7.this.cropDialog.findViewById(R.id.lincropdiloview);
            this.progressLayout.setVisibility(0);
        }


        @Override
        public Bitmap doInBackground(String[] params) {
            // The result travels through the bitmap field rather than the return value, so
            // onPostExecute reads the field and ignores its parameter.
            loadBitmap(Photokinldeeditor7.this, true, Photokinldeeditor7.this.imagePath);
            return null;
        }


        @Override
        public void onPostExecute(Bitmap result) {
            // If decoding failed, the bitmap field is null, and that null is what the view
            // receives here.
            Photokinldeeditor7.this.cropImageView.setImageBitmap(Photokinldeeditor7.this.bitmap);
            Photokinldeeditor7.this.cropNoneButton.setEnabled(true);
            Photokinldeeditor7.this.cropThresholdButton.setEnabled(true);
            // 8 is View.GONE, hiding the progress view that onPreExecute made visible with 0
            // (View.VISIBLE).
            this.progressLayout.setVisibility(8);
        }
    }

    /**
     * Used in viewer mode 3: decodes behind a loading dialog, then publishes the bitmap and closes
     * the activity with the path as its result.
     */
    public class SaveCropTask extends AsyncTask<String, Void, Bitmap> {
        public SaveCropTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Photokinldeeditor7.this.loadingDialog = new LoadingDialog(Photokinldeeditor7.this);
            // The label is set only when the loading dialog exposes a text view; the dialog is
            // shown either way.
            if (Photokinldeeditor7.this.loadingDialog.textView != null) {
                Photokinldeeditor7.this.loadingDialog.textView.setVisibility(View.VISIBLE);
                Photokinldeeditor7.this.loadingDialog.textView.setText("Please Wait...");
            }
            Photokinldeeditor7.this.loadingDialog.show();
        }

        @Override
        public Bitmap doInBackground(String[] params) {
            loadBitmap(Photokinldeeditor7.this, true, Photokinldeeditor7.this.imagePath);
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Hands the decoded bitmap to other screens through a static field in AppConfig; it is
            // null if decoding failed.
            AppConfig.selectedBitmap = Photokinldeeditor7.this.bitmap;
            // The animation is stopped before its dialog is dismissed, and both steps are skipped
            // if no loading dialog exists.
            if (Photokinldeeditor7.this.loadingDialog != null) {
                if (Photokinldeeditor7.this.loadingDialog.animation != null) {
                    Photokinldeeditor7.this.loadingDialog.animation.stop();
                }
                Photokinldeeditor7.this.loadingDialog.dialog.dismiss();
            }
            Intent imageReturnedIntent = new Intent();
            imageReturnedIntent.putExtra("path", Photokinldeeditor7.this.imagePath);
            // -1 is Activity.RESULT_OK; the caller gets the path in the "path" extra while the
            // bitmap travels through AppConfig.
            Photokinldeeditor7.this.setResult(-1, imageReturnedIntent);
            Photokinldeeditor7.this.finish();
        }
    }

    /**
     * Measures the display, shrinks the target for large sources, then decodes into
     * context.bitmap; it returns nothing, and every failure leaves the bitmap null without
     * throwing.
     */
    public static void loadBitmap(Photokinldeeditor7 context, boolean createBitmap, String path) {
        context.screenSize = null;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            // Display.getSize is missing on very old platform levels, so NoSuchMethodError falls
            // back to the older getWidth and getHeight calls.
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        context.screenSize = point;
        if (createBitmap) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated; the callers here pass imagePath as path, so the bounds and the decode
            // read the same file.
            BitmapFactory.decodeFile(context.imagePath, opts);
            // Large images are decoded at a third of the screen size
            if (opts.outHeight >= 1500 || opts.outWidth >= 1500) {
                context.screenSize.x /= 3;
                context.screenSize.y /= 3;
            }
            // The old bitmap is freed before decoding, so two full-size bitmaps are never held at
            // the same time.
            if (context.bitmap != null) {
                context.bitmap.recycle();
                context.bitmap = null;
            }
            try {
                context.bitmap = BitmapLoader.decodeToScreen(path, context.screenSize);
                return;
            } catch (OutOfMemoryError e2) {
                if (context.bitmap != null) {
                    context.bitmap.recycle();
                    context.bitmap = null;
                    System.gc();
                    return;
                }
                return;
            } catch (Exception e3) {
                return;
            }
        }
        // The same steps run with createBitmap false, ending after the catch blocks instead of
        // returning early.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(context.imagePath, opts);
        if (opts.outHeight >= 1500 || opts.outWidth >= 1500) {
            context.screenSize.x /= 3;
            context.screenSize.y /= 3;
        }
        if (context.bitmap != null) {
            context.bitmap.recycle();
            context.bitmap = null;
        }
        try {
            context.bitmap = BitmapLoader.decodeToScreen(path, context.screenSize);
        } catch (OutOfMemoryError e4) {
            if (context.bitmap != null) {
                context.bitmap.recycle();
                context.bitmap = null;
                System.gc();
            }
        } catch (Exception e5) {
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap the size of the view.
     */
    public static Bitmap createViewBitmap(View v) {
        Bitmap returnedBitmap;
        // A view that has never been measured reports a height of 0, so it is measured and laid
        // out at the origin before drawing; an already measured view is drawn at its current
        // bounds.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(-2, -2);
            returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return returnedBitmap;
        }
        returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c2 = new Canvas(returnedBitmap);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c2);
        return returnedBitmap;
    }

    /**
     * Receives the chosen path through LayoutLoader.Listener and picks one of three routes: return
     * the path at once, decode and finish (mode 3), or open the crop dialog.
     */
    @Override
    public void onPathSelected(String path) {
        this.imagePath = path;
        if (showCropDialog) {
            showCropDialog = false;
            if (this.viewerMode == 3) {
                try {
                    String[] strArr = new String[]{"abcd"};
                    // The task reads imagePath, which is set just above, and ignores the string it
                    // is given.
                    new SaveCropTask().execute(strArr);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            this.cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.cropDialog.setCancelable(false);
            this.cropDialog.setContentView(R.layout.kindlelayout66);
            try {
                String[] strArr2 = new String[]{"abcd"};
                // Starting the task replaces this.cropDialog with the dialog built in
                // onPreExecute, so the views and buttons set up below belong to that dialog.
                new LoadCropImageTask().execute(strArr2);
            } catch (Exception e2) {
            }
            this.cropContainer = (RelativeLayout) this.cropDialog.findViewById(R.id.relatviecropdiolgs);
            this.cropImageView = (TouchImageView) this.cropDialog.findViewById(R.id.cropimgviewsnas);
            switch (this.viewerMode) {
                case 2:
                    // These values are written as raw layout parameters in pixels, not
                    // density-independent units.
                    this.cropContainer.getLayoutParams().width = 960;
                    this.cropContainer.getLayoutParams().height = 540;
                    break;
            }
            this.cropNoneButton = (Button) this.cropDialog.findViewById(R.id.cropdilobutnone);
            this.cropThresholdButton = (Button) this.cropDialog.findViewById(R.id.cropbtnthresd);
            // The buttons stay disabled until LoadCropImageTask.onPostExecute has set the bitmap,
            // so neither click listener runs before an image is present.
            this.cropNoneButton.setEnabled(false);
            this.cropThresholdButton.setEnabled(false);
            this.cropNoneButton.setOnClickListener(new CropNoneClickListener(this));
            this.cropThresholdButton.setOnClickListener(new CropThresholdClickListener(this));
            this.cropDialog.show();
            return;
        }
        // Without the crop flag the path is returned at once with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE and 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; the
        // title must be removed before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.kindlelayout71);
        Intent intent = getIntent();
        // Both extras are read before any path can be chosen, since onPathSelected depends on
        // them.
        showCropDialog = intent.getBooleanExtra("phtoocropdiog", false);
        this.viewerMode = intent.getIntExtra("phooviwers", 1);
        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            List<String> testDeviceIds = new ArrayList<>();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            // The banner is built in a posted Runnable so that the container has normally been
            // laid out and has a width by then.
            this.adContainer.post(new Runnable() {
                @Override
                public void run() {
                    Photokinldeeditor7.this.adView = new AdView(Photokinldeeditor7.this);
                    Photokinldeeditor7.this.adView.setAdUnitId(Photokinldeeditor7.this.getResources().getString(R.string.banner_ad_unit_id));
                    Photokinldeeditor7.this.adContainer.removeAllViews();
                    Photokinldeeditor7.this.adContainer.addView(Photokinldeeditor7.this.adView);
                    DisplayMetrics outMetrics = NativeAdHelper.getDisplayMetrics(Photokinldeeditor7.this.getWindowManager().getDefaultDisplay());
                    float density = outMetrics.density;
                    float adWidthPixels = (float) Photokinldeeditor7.this.adContainer.getWidth();
                    // A zero width falls back to the screen width; the width in dp is pixels
                    // divided by density, e.g. 1080 / 2.625 gives 411 for the adaptive size.
                    if (adWidthPixels == 0.0f) {
                        adWidthPixels = (float) outMetrics.widthPixels;
                    }
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Photokinldeeditor7.this, (int) (adWidthPixels / density));
                    AdRequest.Builder adPreferences = NativeAdHelper.applyAdSize(Photokinldeeditor7.this.adView, adSize);
                    Photokinldeeditor7.this.adView.loadAd(adPreferences.build());
                }
            });
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.optionsContainer = (LinearLayout) findViewById(R.id.linphtooviers);
        // Created last, after optionsContainer is found, because the adapter is bound to that
        // container with this activity as listener.
        this.adapter = new LayoutLoader(this.optionsContainer, this);
    }

    @Override
    public void onResume() {
        // Each return to the foreground starts with an empty selection list in the adapter.
        if (this.adapter.selectedPaths != null) {
            this.adapter.selectedPaths.clear();
        }
        try {
            // adView is created only when the posted Runnable runs, so it can still be null in
            // this and the other lifecycle methods.
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception e) {
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        try {
            if (this.adView != null) {
                this.adView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 4 is KeyEvent.KEYCODE_BACK; it ends the activity without setting a result, and the
            // key is reported as handled.
            case 4:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
