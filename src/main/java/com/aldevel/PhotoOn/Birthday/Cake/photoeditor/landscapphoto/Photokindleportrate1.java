/*
 * Stores a chosen photo path and returns it to the caller with RESULT_OK, sometimes after loading
 * a screen-sized bitmap or showing a crop dialog first. onCreate reads two intent extras into the
 * static cropRequested flag and viewerMode, sets up a banner ad, and attaches a LayoutLoader with
 * this activity as its listener. onPathSelected, the listener callback, does one of three things:
 * it finishes at once, it runs FinishTask to put the loaded bitmap in AppConfig.bitmap before
 * finishing, or it opens a full-screen dialog that PreviewTask fills. Both tasks call loadBitmap
 * on a worker thread. It writes the shared screenSize and bitmap fields, which their onPostExecute
 * then reads on the main thread.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ui.LayoutLoader;
import app.ui.LoadingDialog;

import com.aldevel.PhotoOn.Birthday.Cake.R;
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

import java.util.ArrayList;

public class Photokindleportrate1 extends Activity implements LayoutLoader.Listener {

    /**
     * Static, so it outlives any one instance. onCreate overwrites it from the intent, and
     * onPathSelected clears it after one use, so only the first selection takes the crop or
     * finish-task route.
     */
    public static boolean cropRequested = false;

    /**
     * Target decode size, rebuilt by each loadBitmap call.
     */
    public Point screenSize;
    public LoadingDialog progressHelper;

    public String path;
    public TouchImageView cropImageView;
    public Bitmap bitmap;
    public Dialog cropDialog;
    public LinearLayout optionsLayout;
    public LayoutLoader listAdapter;
    public Button noneButton, thresholdButton;
    public RelativeLayout cropLayout;
    /**
     * Comes from the "phooviwers" extra and defaults to 1. The value 3 loads the bitmap and
     * finishes, 2 fixes the crop layout at 1080 by 1920 pixels, and any other value shows the
     * dialog at its layout size.
     */
    public int viewerMode;
    public AdView adView;
    public FrameLayout adContainer;


    /**
     * Sets screenSize to the display size, cuts it to a third for large images, then replaces
     * bitmap with the result of BitmapLoader.decodeToScreen for urixx. Both branches of value run
     * the same steps, so the flag does not change the outcome. Bounds are read from path, not urixx. Any Exception or
     * OutOfMemoryError leaves bitmap null, because the old bitmap is cleared before the load.
     */
    public static void loadBitmap(Photokindleportrate1 myPhotoopsact7, boolean value, String urixx) {
        myPhotoopsact7.screenSize = null;


        Display display = ((WindowManager) myPhotoopsact7.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // If getSize is missing on an older platform, the NoSuchMethodError fallback reads
        // getWidth and getHeight instead.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }

        // point is a new object on each call, so the divide-by-3 below applies once per call and
        // never compounds across calls.
        myPhotoopsact7.screenSize = point;
        if (value) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Decodes only the header of path to fill outWidth and outHeight, without allocating
            // pixels.
            BitmapFactory.decodeFile(myPhotoopsact7.path, options);

            // Example: a 3000 by 2000 photo on a 1080 by 1920 screen gives a target of 360 by 640,
            // while a 1200 by 1400 photo keeps 1080 by 1920.
            if (options.outHeight >= 1500 || options.outWidth >= 1500) {
                Point point2 = myPhotoopsact7.screenSize;
                point2.x /= 3;
                Point point3 = myPhotoopsact7.screenSize;
                point3.y /= 3;
            }

            // The old pixels are freed before decoding, so the two images are not held at the same
            // time.
            if (myPhotoopsact7.bitmap != null) {
                myPhotoopsact7.bitmap.recycle();
                myPhotoopsact7.bitmap = null;
            }

            try {
                myPhotoopsact7.bitmap = BitmapLoader.decodeToScreen(urixx, myPhotoopsact7.screenSize);
            } catch (Exception e2) {

            } catch (OutOfMemoryError e3) {

                if (myPhotoopsact7.bitmap != null) {
                    myPhotoopsact7.bitmap.recycle();
                    myPhotoopsact7.bitmap = null;

                    System.gc();
                }

            }


        } else {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(myPhotoopsact7.path, options2);

            if (options2.outHeight >= 1500 || options2.outWidth >= 1500) {
                Point point2 = myPhotoopsact7.screenSize;
                point2.x /= 3;
                Point point3 = myPhotoopsact7.screenSize;
                point3.y /= 3;
            }

            if (myPhotoopsact7.bitmap != null) {
                myPhotoopsact7.bitmap.recycle();
                myPhotoopsact7.bitmap = null;
            }

            try {
                myPhotoopsact7.bitmap = BitmapLoader.decodeToScreen(urixx, myPhotoopsact7.screenSize);
            } catch (Exception e2) {

            } catch (OutOfMemoryError e3) {
                if (myPhotoopsact7.bitmap != null) {
                    myPhotoopsact7.bitmap.recycle();
                    myPhotoopsact7.bitmap = null;

                    System.gc();
                }

            }
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view with no measured height yet is measured
     * first and laid out at the origin at its measured size. A measured view keeps its current
     * bounds. If the width or height comes out as 0, Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public static Bitmap captureView(View v) {

        if (v.getMeasuredHeight() <= 0) {

            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;

        }

        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;

    }

    /**
     * Stores path for the tasks, then picks a route. With cropRequested set, it clears the flag
     * first; viewerMode 3 then starts FinishTask and any other mode opens the crop dialog. Without
     * the flag, it returns path at once with RESULT_OK (-1) and finishes.
     */
    @Override
    public void onPathSelected(String path) {

        this.path = path;

        if (cropRequested) {
            cropRequested = false;

            if (viewerMode == 3) {

                try {
                    // FinishTask finishes the activity itself in onPostExecute, so this branch
                    // returns without building a dialog.
                    new FinishTask()
                            .execute(new String[]{"abcd"});
                } catch (Exception e) {
                }

                return;
            }

            cropDialog = new Dialog(this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);

            cropDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(0));

            cropDialog.setCancelable(false);

            cropDialog.setContentView(R.layout.kindlelayout66);

            try {
                // execute runs onPreExecute on this thread before it returns. From here on,
                // cropDialog is the dialog that PreviewTask built, and the lookups, listeners and
                // show() below act on it.
                new PreviewTask().execute(new String[]{"abcd"});
            } catch (Exception e) {
            }

            cropLayout = (RelativeLayout) cropDialog
                    .findViewById(R.id.relatviecropdiolgs);
            cropImageView = (TouchImageView) cropDialog
                    .findViewById(R.id.cropimgviewsnas);

            if (viewerMode == 2) {
                // These are raw pixels, not dp, so the layout is 1080 by 1920 on every screen
                // density.
                cropLayout.getLayoutParams().width = 1080;
                cropLayout.getLayoutParams().height = 1920;
            }

            noneButton = (Button) cropDialog.findViewById(R.id.cropdilobutnone);
            thresholdButton = (Button) cropDialog
                    .findViewById(R.id.cropbtnthresd);

            // The buttons stay disabled until PreviewTask.onPostExecute sets the image, so their
            // listeners cannot fire before the load attempt ends.
            noneButton.setEnabled(false);
            thresholdButton.setEnabled(false);

            noneButton.setOnClickListener(new CropNoneClickListener(this));

            thresholdButton.setOnClickListener(new CropThresholdClickListener(this));

            cropDialog.show();

            return;
        }

        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);

        setContentView(R.layout.kindlelayout71);

        Intent iii = this.getIntent();
        // Missing extras mean no crop request and a viewerMode of 1.
        cropRequested = iii.getBooleanExtra("phtoocropdiog", false);

        viewerMode = iii.getIntExtra("phooviwers", 1);
        try {
            // Initialize the ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            // Set the request configuration.
            ArrayList<String> testDeviceIds = new ArrayList<>();
            MobileAds.setRequestConfiguration(
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

            adContainer = findViewById(R.id.ad_view_container);

            // Load the banner once the container has been laid out.
            adContainer.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            loadBanner();

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when ad setup throws, because the try block above catches the error.
        // onResume relies on listAdapter being set here.
        optionsLayout = (LinearLayout) findViewById(R.id.linphtooviers);
        listAdapter = new LayoutLoader(optionsLayout, this);
    }

    /**
     * Runs from the posted Runnable, so adContainer normally has its laid-out width. Any earlier
     * contents of the container are replaced by the new AdView.
     */
    private void loadBanner() {
        // Create an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        adContainer.removeAllViews();
        adContainer.addView(adView);


        DisplayMetrics displayMetrics = NativeAdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());

        // Banner width in dp, falling back to the screen width before layout.
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Example: a 1080 pixel container at density 3.0 asks for a 360 dp anchored banner. The
        // float result is truncated to int.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));

        AdRequest.Builder adRequest = NativeAdHelper.applyAdSize(adView, adSize);

        AdRequest request = adRequest.build();
        adView.loadAd(request);
    }

    @Override
    public void onDestroy() {
        // adView stays null until loadBanner runs. Ad exceptions are swallowed here and in onPause
        // and onResume, so the super call is still reached.
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Back finishes without calling setResult.
        if (keyCode == 4) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {

        }
        super.onPause();
    }

    @Override
    public void onResume() {

        // On every resume, this clears any paths the LayoutLoader held from before.
        if (listAdapter.selectedPaths != null) {
            listAdapter.selectedPaths.clear();
        }

        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {

        }
        super.onResume();
    }

    /**
     * Loads the bitmap behind a LoadingDialog, stores it in AppConfig.bitmap, then returns path
     * with RESULT_OK. The stored bitmap is null if loadBitmap failed.
     */
    public class FinishTask extends AsyncTask<Object, Object, Object> {

        @Override
        public Object doInBackground(Object[] params) {

            // The argument passed to execute is ignored. The path field set in onPathSelected is
            // used instead.
            loadBitmap(Photokindleportrate1.this, true, path);

            return null;
        }

        @Override
        public void onPostExecute(Object object) {

            AppConfig.bitmap = bitmap;

            if (progressHelper != null) {
                // The spinner animation may be absent, so it is stopped only when present. The
                // dialog itself is always dismissed.
                if (progressHelper.animation != null) {
                    progressHelper.animation.stop();
                }
                progressHelper.dialog.dismiss();
            }

            Intent data = new Intent();
            data.putExtra("path", path);
            setResult(-1, data);
            finish();
        }

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            progressHelper = new LoadingDialog(Photokindleportrate1.this);
            TextView message = progressHelper.textView;
            if (message != null) {
                message.setVisibility(View.VISIBLE);
                message.setText("Please Wait...");
            }

            progressHelper.show();
        }
    }

    /**
     * Shows a progress layout in the crop dialog while loadBitmap runs, then puts the bitmap into
     * cropImageView, enables both crop buttons and hides the progress layout.
     */
    public class PreviewTask extends AsyncTask<Object, Object, Object> {

        public LinearLayout progressLayout;

        @Override
        public Object doInBackground(Object[] params) {
            loadBitmap(Photokindleportrate1.this, true, path);

            return null;
        }

        @Override
        public void onPostExecute(Object object) {

            cropImageView.setImageBitmap(bitmap);
            noneButton.setEnabled(true);
            thresholdButton.setEnabled(true);
            progressLayout.setVisibility(View.GONE);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Builds the dialog that onPathSelected goes on to fill and show. It replaces the
            // dialog that method created just before.
            cropDialog = new Dialog(Photokindleportrate1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            cropDialog.setContentView(R.layout.kindlelayout66);

            progressLayout = (LinearLayout) cropDialog.findViewById(R.id.lincropdiloview);
            progressLayout.setVisibility(View.VISIBLE);

        }
    }

}
