/*
 * An Android screen where the user cuts a subject out of a photo and then passes the result on.
 * onCreate binds the layout, records the screen size minus a 120 dp strip, and posts InitTask to
 * the cutouts container. Running after layout means setupEditor sees the container's real size; it
 * scales Photokindlecuter3.sharedBitmap to fit and hands it to an ActionListeners view. onClick
 * routes by view id: tool buttons call selectMode and setMODE (0 zoom or save, 1 erase, 2 auto, 3
 * extract, 4 restore), undo and redo move photoView.currentIndex through its history, and save
 * puts the final bitmap in the static capturedBitmap before opening the next screen. The seek bars
 * feed offset, radius and threshold into photoView, and a banner ad follows the activity's pause,
 * resume and destroy calls.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ui.ActionListeners;
import app.ui.DismissAndOpenClickListener;
import app.ui.DismissClickListener;
import app.ui.DragScaleTouchListener;
import app.ui.UndoRedoListener;
import app.ui.ViewHideListener;
import app.util.ViewUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener for every button bound in onCreate, so all tool,
 * undo/redo, background and save clicks land in the single onClick switch.
 */
public class Photokindlecuter5 extends Activity implements View.OnClickListener  {
    /**
     * Panels shown, hidden or animated by onClick, selectMode and togglePanel; cutouts is the
     * container holding the preview mask and photoView, and it is also what is dragged and scaled
     * in zoom mode.
     */
    public RelativeLayout extralaytut,seekbarlayout,cutlayout,cancellayout,addonlayout,toolPanel,overlayLayout,upPanel,cutouts;
    public Animation animation,animation1;
    public LinearLayout autopaintlayout,manlaout,extralayout;
    /**
     * manubar, autobar and edgebar share one SeekBarListener that turns progress into photoView's
     * offset; zoombar sets the brush radius and threhold sets the threshold.
     */
    public SeekBar manubar,autobar,zoombar,edgebar,threhold;
    public ImageButton undonbutons,redonbutons,oputtong,svaebuttons,bgbutton,trabnspernview,secondsbuttons,triebuttons,fouthbuttons,fivebuttons,sixbuttons,eraserbuttons,
            automasub,lassotoolbutton, restoreselectbuttons, zoomselectbutton;
    public TextView seccoidline1,undoText,redoText;
    /**
     * Stays null until InitTask has run setupEditor; onClick checks it and only shows a toast
     * before then.
     */
    public ActionListeners photoView;
    public ImageView maskPreview, videw5;
    /**
     * views and views1 are parallel arrays filled in onCreate in the same order (auto, erase,
     * restore, extract, zoom, save), so selectMode can highlight both entries for one tool with a
     * single index.
     */
    public View[] views = new View[6];
    public View[] views1 = new View[6];
    /**
     * Both values are set in onCreate from the display metrics; height already has 120 dp removed,
     * so together they describe the area that createPreviewMask and the background images are
     * fitted to.
     */
    public int screenWidth;
    public int height;

    /**
     * Static so the next activity can read the cut-out after this one has finished; it is written
     * only in the save branch of onClick.
     */
    public static Bitmap capturedBitmap;

    public FrameLayout adContainerView;
    public AdView adView;
    /**
     * Sets up the banner inside ad_view_container; any exception is caught and printed, so a
     * failed ad setup never stops the editor from opening.
     */
    private void loadBanner() {
        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // An empty list of test devices, so the request configuration registers none.
            List<String> testDeviceIds = new ArrayList<String>();
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);


            adContainerView = findViewById(R.id.ad_view_container);

            // Posted to the container so the code runs after layout, when getWidth reports the
            // measured width used to size the adaptive banner.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    adView = new AdView(Photokindlecuter5.this);
                    adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);
                    DisplayMetrics displayMetrics = NativeAdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                    float density = displayMetrics.density;
                    // If the container has not been measured (width 0), the full display width is
                    // used instead.
                    float widthPixels = adContainerView.getWidth();
                    //If width is 0, read the width directly from the display.
                    if (widthPixels == 0) {
                        widthPixels = displayMetrics.widthPixels;
                    }
                    // The adaptive banner API takes a width in dp, so pixels are divided by
                    // density; for example 1080 px at density 3.0 gives 360 dp.
                    int adWidth = (int) (widthPixels / density);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Photokindlecuter5.this, adWidth);
                    AdRequest.Builder builder = NativeAdHelper.applyAdSize(adView, adSize);
                    AdRequest adRequest = builder.build();
                    adView.loadAd(adRequest);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @SuppressLint("NewApi")
    public final void setupEditor() {
        photoView = new ActionListeners(Photokindlecuter5.this);
        maskPreview = new ImageView(this);
        // Any exception in the scaling block, such as a null shared bitmap causing a
        // NullPointerException on getWidth, is caught and printed, and the views are still
        // attached below.
        try {
            Bitmap sb = Photokindlecuter3.sharedBitmap;
            float wr = cutouts.getWidth();
            float hr = cutouts.getHeight();
            float wd = sb.getWidth();
            float he = sb.getHeight();
            // rat1 is width over height and rat2 height over width; each branch fixes one side to
            // the container and derives the other from the matching ratio.
            float rat1 = wd / he;
            float rat2 = he / wd;
            // Fit the picture inside the container, keeping its aspect ratio
            if (wd > wr) {
                wd = wr;
                he = wd * rat2;
                if (he > hr) {
                    he = hr;
                    wd = he * rat1;
                }
            } else if (he > hr) {
                he = hr;
                wd = he * rat1;
                if (wd > wr) {
                    wd = wr;
                    he = wd * rat2;
                }
            } else if (rat1 > .75f) {
                wd = wr;
                he = wd * rat2;
            } else if (rat2 > 1.5f) {
                he = hr;
                wd = he * rat1;
            } else {
                wd = wr;
                he = wd * rat2;
            }
            // The sizes are truncated to whole pixels; from here on photoView and the mask preview
            // both work on this scaled copy, not on the shared original.
            sb = Bitmap.createScaledBitmap(sb,(int) wd,(int) he,false);
            photoView.setImageBitmap(sb);
            this.maskPreview.setImageBitmap(createPreviewMask(sb));
            // Starts in mode 0 with touch disabled, the same state the zoom tool sets, so nothing
            // is painted until the user picks a tool.
            photoView.setTouchEnabled(false);
            photoView.setMODE(0);
            photoView.invalidate();
            // The seek bar listeners were registered in onCreate before InitTask was posted, so
            // these changes reach photoView. manubar's value minus 150 becomes the offset and
            // zoombar's value plus 2 the radius (18 gives 20). The threshold bar's listener acts
            // only when a drag stops, so this value is not pushed.
            manubar.setProgress(500);
            zoombar.setProgress(18);
            threhold.setProgress(20);
         } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout raltiviwecutss = findViewById(R.id.paitntrnrelativew);


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) raltiviwecutss.getLayoutParams();
        params.addRule(17);

        // The container is emptied and its scale reset to 1, so repeated setup starts from a
        // clean, unscaled container.
        cutouts.removeAllViews();
        cutouts.setScaleX(1f);
        cutouts.setScaleY(1f);
        // The order of addView sets the stacking: the mask preview is added first and sits beneath
        // photoView, which draws on top.
        cutouts.addView(this.maskPreview);
        cutouts.addView(this.photoView);

        raltiviwecutss.setLayoutParams(params);
        this.photoView.invalidate();
        // Hidden by default; selectMode shows it only while the restore tool is active.
        this.maskPreview.setVisibility(View.GONE);

        // The undo and redo tasks in onClick later cast photoView.toggleListener to
        // UndoRedoListener when they update the counters.
        photoView.setUndoRedoListener(new UndoRedoListener(this));
        photoView.setActionListener(new ViewHideListener(this));
    }


    /**
     * Posted to cutouts from onCreate so that setupEditor runs on the UI thread after the first
     * layout pass, when the container's size is known.
     */
    public class InitTask implements Runnable {
        @Override
        public void run() {

            Uri uri = getIntent().getData();
            Bitmap source = capturedBitmap;
            setupEditor();
        }
    }

    /**
     * Shown in place of the default back behaviour. The dialog ignores touches outside it, so it
     * can only be left through its two buttons: cancel just dismisses it, while okay uses
     * DismissAndOpenClickListener. anim is a style resource applied as the dialog window's
     * animation.
     */
    public final void showLeaveDialog(final int anim) {
        final Dialog d = new Dialog(Photokindlecuter5.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(com.aldevel.PhotoOn.Birthday.Cake.R.layout.kindlelayout37);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.setCanceledOnTouchOutside(false);
        TextView txtTitle = d.findViewById(com.aldevel.PhotoOn.Birthday.Cake.R.id.permisiontitle);
        TextView txtmsg = d.findViewById(com.aldevel.PhotoOn.Birthday.Cake.R.id.permisiltxts);
        Button btnCancel = d.findViewById(com.aldevel.PhotoOn.Birthday.Cake.R.id.permisonsbtns);
        Button btnOpen = d.findViewById(com.aldevel.PhotoOn.Birthday.Cake.R.id.btnperokays);

        btnCancel.setText("Cancle");
        btnOpen.setText("Okay");
        txtTitle.setText("Leave the Page..!");
        txtmsg.setText("Are you sure Close the Activity.?");

        btnCancel.setOnClickListener(new DismissClickListener(this,d));
        btnOpen.setOnClickListener(new DismissAndOpenClickListener(this,d));
        // The animation is written into the window's attribute object before show, so the dialog
        // opens with the style given by the caller.
        android.view.WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        lp.windowAnimations = anim;
        d.show();
    }
    /**
     * Wraps the work in runOnUiThread, so it can be called from a background thread and still
     * touch the views safely on the UI thread; it sets the counter text, the icon background and
     * whether the icon accepts clicks in one step.
     */
    public void updateViewsOnUi(final TextView view, final int count, final ImageView img, final int resId, final boolean flag) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                img.setBackgroundResource(resId);
                img.setEnabled(flag);
                view.setText(String.valueOf(count));
            }
        });
    }

    /**
     * Builds the green-tinted image shown under photoView in restore mode, then fits it to the
     * screen area with the same rules setupEditor uses for the container.
     */
    public Bitmap createPreviewMask(final Bitmap source) {
        Paint maskPaint = new Paint();
        maskPaint.setColor(Color.GREEN);
        maskPaint.setAlpha(80);

        // The mask is a square of two pads per side. For example, at density 3.0 a 42 dp pad is
        // 126 px, so the square is 252×252.
        int pad = ViewUtils.dpToPx(this,42);
        int l = 0;
        int r = l + pad;
        int size = r + pad;

        Bitmap mask = Bitmap.createBitmap(size, size, source.getConfig());
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.TRANSPARENT);
        // The source is drawn with its top-left corner at (pad, pad), so only the top-left pad×pad
        // region of it lands inside the square.
        canvas.drawBitmap(source, pad, pad, null);
        // Green at alpha 80 out of 255, about 31% opacity, is laid over the same region as the
        // source, tinting it.
        canvas.drawRect(pad, pad, size, size, maskPaint);

        float wr = screenWidth;
        float hr = height;
        float wd = mask.getWidth();
        float he = mask.getHeight();
        Log.i("testings", wr + "  " + hr + "  and  " + wd + "  " + he);
        float rat1 = wd / he;
        // Because the mask is square, both ratios are 1. When it fits the area, the rat1 > .75
        // branch scales it to the full width: 252×252 in a 1080×1560 area becomes 1080×1080.
        float rat2 = he / wd;
        // Fit the mask inside the screen area, keeping its aspect ratio
        if (wd > wr) {
            wd = wr;
            he = wd * rat2;
            Log.i("testings", "if (wd > wr) " + wd + "  " + he);
            if (he > hr) {
                he = hr;
                wd = he * rat1;
                Log.i("testings", "  if (he > hr) " + wd + "  " + he);
            } else
                Log.i("testings", " in else " + wd + "  " + he);
        } else if (he > hr) {
            he = hr;
            wd = he * rat1;
            Log.i("testings", "  if (he > hr) " + wd + "  " + he);
            if (wd > wr) {
                wd = wr;
                he = wd * rat2;
            } else
                Log.i("testings", " in else " + wd + "  " + he);
        } else if (rat1 > .75f) {
            wd = wr;
            he = wd * rat2;
            Log.i("testings", " if (rat1 > .75f) ");
        } else if (rat2 > 1.5f) {
            he = hr;
            wd = he * rat1;
            Log.i("testings", " if (rat2 > 1.5f) ");
        } else {
            wd = wr;
            he = wd * rat2;
            Log.i("testings", " in else " );
        }
        // Truncated to whole pixels; the returned bitmap is the one setupEditor puts into
        // maskPreview.
        mask = Bitmap.createScaledBitmap(mask,(int) wd,(int) he,false);

        return mask;
    }

    @SuppressLint("NewApi")
    public void selectMode(int layout) {
        for (int i = 0; i < views.length; i++) {
            if (views[i].getId() == layout) {
                ((RelativeLayout) (views[i])).setBackgroundResource(2131231122);
                views1[i].setBackgroundResource(2131231122);
            } else {
                ((RelativeLayout) (views[i])).setBackgroundResource(com.aldevel.PhotoOn.Birthday.Cake.R.drawable.cropbutton1);
                views1[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // Erase and restore share manubar and manlaout. Progress is set to offset + 150, the
        // inverse of SeekBarListener's progress - 150, so the bar shows the current offset: offset
        // 0 puts it at 150.
        if (layout == R.id.earsrelatviie){
            manubar.setProgress(photoView.getOffset() + 150);
            manlaout.setVisibility(View.VISIBLE);
            autopaintlayout.setVisibility(View.GONE);
            extralayout.setVisibility(View.GONE);
            seccoidline1.setText("Manual");
        }
        // The auto tool uses its own bar, autobar, with the same +150 mapping, and its own
        // sub-panel.
        if (layout == R.id.auotlayotus){
            autobar.setProgress(photoView.getOffset() + 150);
            manlaout.setVisibility(View.GONE);
            autopaintlayout.setVisibility(View.VISIBLE);
            extralayout.setVisibility(View.GONE);
            seccoidline1.setText("Auto");
        }
        // Extract uses edgebar with the same mapping and shows extralayout.
        if (layout == R.id.lassorealtviiew){
            edgebar.setProgress(photoView.getOffset() + 150);
            manlaout.setVisibility(View.GONE);
            autopaintlayout.setVisibility(View.GONE);
            extralayout.setVisibility(View.VISIBLE);
            seccoidline1.setText("Extract");
        }
        if (layout == R.id.rstorelatvis){
            manubar.setProgress(photoView.getOffset() + 150);
            manlaout.setVisibility(View.VISIBLE);
            autopaintlayout.setVisibility(View.GONE);
            extralayout.setVisibility(View.GONE);
            seccoidline1.setText("Restore");
        }
        // Zoom shows no sub-panel and changes no bar.
        if (layout == R.id.zoolayotus){
            manlaout.setVisibility(View.GONE);
            autopaintlayout.setVisibility(View.GONE);
            extralayout.setVisibility(View.GONE);
            seccoidline1.setText("Zoom");
        }

        // The green preview mask is visible only while restoring, so the user sees what can be
        // brought back.
        if (layout == R.id.rstorelatvis){
            maskPreview.setVisibility(View.VISIBLE);
        } else
            maskPreview.setVisibility(View.GONE);

        // For every mode except zoom, the container's current X scale is passed to photoView, so
        // painting resumes at the scale the container has after any zooming.
        if (layout != R.id.zoolayotus)
            photoView.updateScale(cutouts.getScaleX());
    }
    /**
     * down = true slides upPanel in with animation and hides the overlay once the animation ends;
     * false plays animation1, shows the overlay as it starts and removes the panel when it ends.
     * Each direction does nothing if the panel is already in that state, so repeated calls don't
     * replay the animation.
     */
    public final void togglePanel(boolean down) {
        if (down) {
            if (upPanel.getVisibility() != View.VISIBLE) {
                upPanel.setVisibility(View.VISIBLE);
                upPanel.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) { }
                    @Override public void onAnimationEnd(Animation animation) {
                        overlayLayout.setVisibility(View.INVISIBLE);
                    }
                    @Override public void onAnimationRepeat(Animation animation) { }
                });
            }
        } else {
            if (upPanel.getVisibility() == View.VISIBLE) {
                upPanel.startAnimation(animation1);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {
                        overlayLayout.setVisibility(View.VISIBLE);
                    }
                    @Override public void onAnimationEnd(Animation animation) {
                        upPanel.setVisibility(View.GONE);
                    }
                    @Override public void onAnimationRepeat(Animation animation) { }
                });
            }
        }
    }

    /**
     * Only request code 224 finishing with RESULT_OK is handled: this screen passes RESULT_OK on
     * to its own caller and closes, so the whole chain unwinds together.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 224) {
            setResult(RESULT_OK);
            finish();
        }
    }
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen directly; the leave
        // dialog decides.
        showLeaveDialog(R.style.DialogAnimation_2);
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    @SuppressLint({"ShowToast", "InlinedApi"})
    @Override
    public void onClick(final View v) {
        // Every action needs the editor set up by InitTask; clicks that arrive before then only
        // show a toast.
        if (photoView != null) {
            switch (v.getId()) {
                case R.id.oputos:
                    toolPanel.setVisibility(View.GONE);
                    togglePanel(true);
                    break;
                // Redo shows a non-cancelable progress dialog, then a worker thread posts RedoTask
                // to the UI thread and sleeps 500 ms before dismissing it, so the dialog stays up
                // for about half a second.
                case R.id.redonbutons:
                    toolPanel.setVisibility(View.GONE);
                    final ProgressDialog progressDialog = new ProgressDialog(Photokindlecuter5.this, 2);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Redoing...");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                runOnUiThread(new RedoTask());
                                Thread.sleep(500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                        class RedoTask implements Runnable {
                            @Override
                            public void run() {
                            // Clears photoView's busy flag before the history is touched.
                            photoView.busy = false;
                                Log.i("testings", (photoView.currentIndex + 1 >= photoView.history.size()) + " Curindx " + photoView.currentIndex + " " + photoView.history.size());
                                // Steps forward only while another history entry exists. For
                                // example, with 3 entries and currentIndex 0, the index becomes 1.
                                // Then updateRedo receives 2, and updateUndo receives
                                // redoStack.size() minus 2.
                                if (photoView.currentIndex + 1< photoView.history.size() ) {
                                    photoView.setImageBitmap(photoView.lastBitmap);
                                    photoView.currentIndex++;
                                    photoView.refresh();

                                    if (photoView.toggleListener != null) {
                                        int count = photoView.currentIndex + 1;
                                        ((UndoRedoListener) photoView.toggleListener).updateRedo(true,count);
                                        count = photoView.redoStack.size() - (photoView.currentIndex + 1) ;
                                        ((UndoRedoListener) photoView.toggleListener).updateUndo(true,count);
                                    }

                                    // Once the index reaches the last history entry (index + 1 >=
                                    // size), updateUndo is called with false to show there is
                                    // nothing further to step to.
                                    if (photoView.currentIndex + 1 >= photoView.history.size()) {
                                        if (photoView.toggleListener != null){
                                            int count = photoView.redoStack.size() - (photoView.currentIndex + 1) ;
                                            ((UndoRedoListener) photoView.toggleListener).updateUndo(false,count);
                                        }
                                    }
                                }
                            }
                        }
                    });
                    thread.start();
                    break;
                // Undo follows the same pattern as redo: a progress dialog, UndoTask posted to the
                // UI thread, a 500 ms sleep, then the dialog is dismissed.
                case R.id.undobuttons:
                    toolPanel.setVisibility(View.GONE);
                    final ProgressDialog progressDialog1 = new ProgressDialog(Photokindlecuter5.this, 2);
                    progressDialog1.setTitle("Please Wait");
                    progressDialog1.setMessage("Undoing...");
                    progressDialog1.setIndeterminate(false);
                    progressDialog1.setCancelable(false);
                    progressDialog1.show();
                    progressDialog1.setCancelable(false);
                    Thread thread1 = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                runOnUiThread(new UndoTask());
                                Thread.sleep(500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog1.dismiss();
                        }
                        class UndoTask implements Runnable {
                            @Override
                            public void run() {
                                photoView.busy = false;
                                // lastBitmap is set on photoView even when the index check below
                                // fails.
                                photoView.setImageBitmap(photoView.lastBitmap);
                                Log.i("testings", "Performing UNDO Curindx " + photoView.currentIndex + "  " + photoView.history.size());
                                // Steps back while the index is 0 or more, so it can go down to
                                // -1. For example, from 0 the index becomes -1: updateRedo gets 0
                                // and updateUndo gets the full redoStack size, then the check
                                // below calls updateRedo with false.
                                if (photoView.currentIndex  >= 0 ) {
                                    photoView.currentIndex--;
                                    photoView.refresh();
                                    Log.i("testings", " Curindx " + photoView.currentIndex + "  " + photoView.history.size());

                                    if (photoView.toggleListener != null) {
                                        int count = photoView.currentIndex + 1;
                                        ((UndoRedoListener) photoView.toggleListener).updateRedo(true,count);
                                        count  = photoView.redoStack.size() - (photoView.currentIndex + 1) ;
                                        ((UndoRedoListener) photoView.toggleListener).updateUndo(true,count);
                                    }

                                    if (photoView.currentIndex  < 0) {
                                        if (photoView.toggleListener != null){
                                            ((UndoRedoListener) photoView.toggleListener).updateRedo(false, photoView.currentIndex + 1);
                                        }
                                    }
                                }
                            }
                        }
                    });
                    thread1.start();
                    break;
                // Hides the upper panel, the opposite of the oputos case, which shows it.
                case R.id.reladdons:
                    toolPanel.setVisibility(View.GONE);
                    togglePanel(false);
                    break;

                // Zoom mode: photoView stops taking touches and a DragScaleTouchListener on
                // cutouts takes them, so gestures act on the whole container. The other tools undo
                // this by enabling photoView's touch and removing the container listener.
                case R.id.buttonrels:
                case R.id.zoomraltvewi:
                case R.id.zoomrealtiviw:
                    toolPanel.setVisibility(View.GONE);
                    // Although stype is declared in this case, a switch body is one scope, so the
                    // later cases assign and reuse the same variable.
                    int stype = 0;
                    photoView.setTouchEnabled(false);
                    DragScaleTouchListener dragListener = new DragScaleTouchListener();
                    cutouts.setOnTouchListener(dragListener);
                    selectMode(R.id.zoolayotus);
                    photoView.setMODE(stype);
                    photoView.invalidate();
                    // Each tool can be picked from several views. A click coming from the tool's
                    // entry in views1 leaves the upper panel as it is, while the other views close
                    // it.
                    if (v.getId() != R.id.zoomraltvewi)
                        togglePanel(false);
                    break;
                // Auto mode 2: photoView takes the touches and the auto panel with autobar is
                // shown.
                case R.id.auoratlview:
                case R.id.buraltviews:
                case R.id.buttoauot:
                    toolPanel.setVisibility(View.GONE);
                    stype = 2;
                    selectMode(R.id.auotlayotus);
                    photoView.setTouchEnabled(true);
                    cutouts.setOnTouchListener(null);
                    photoView.setMODE(stype);
                    photoView.invalidate();
                    if (v.getId() != R.id.auoratlview)
                        togglePanel(false);
                    break;
                // Manual erase mode 1 shares manubar and its panel with restore.
                case R.id.buttonearse:
                case R.id.manulrelativew:
                case R.id.sereaserealview:
                    toolPanel.setVisibility(View.GONE);
                    stype = 1;
                    selectMode(R.id.earsrelatviie);
                    photoView.setTouchEnabled(true);
                    cutouts.setOnTouchListener(null);
                    photoView.setMODE(stype);
                    photoView.invalidate();
                    if (v.getId() != R.id.manulrelativew)
                        togglePanel(false);
                    break;
                // Restore mode 4 also makes the green preview mask visible, through selectMode.
                case R.id.buttonrestoreview:
                case R.id.restoreraltview:
                case R.id.restorrlatview:
                    toolPanel.setVisibility(View.GONE);
                    stype = 4;
                    selectMode(R.id.rstorelatvis);
                    photoView.setTouchEnabled(true);
                    cutouts.setOnTouchListener(null);
                    photoView.setMODE(stype);
                    photoView.invalidate();
                    if (v.getId() != R.id.restoreraltview)
                        togglePanel(false);
                    break;
                // Extract mode 3 also shows extralaytut, the row that holds the cut and cancel
                // controls handled by the next two cases.
                case R.id.extracraltview:
                case R.id.lassobuton:
                case R.id.selaoorelatiview:
                    toolPanel.setVisibility(View.GONE);
                    stype = 3;
                    extralaytut.setVisibility(View.VISIBLE);
                    selectMode(R.id.lassorealtviiew);
                    photoView.setTouchEnabled(true);
                    cutouts.setOnTouchListener(null);
                    photoView.setMODE(stype);
                    photoView.invalidate();
                    if (v.getId() != R.id.extracraltview)
                        togglePanel(false);
                    break;
                // Cut and cancel only switch lasso on or off in photoView and stop any animation
                // on the two controls; the mode itself stays as it is.
                case R.id.cutlayotusd:
                    toolPanel.setVisibility(View.GONE);
                    extralaytut.setVisibility(View.VISIBLE);
                    photoView.setLassoEnabled(true);
                    cutlayout.clearAnimation();
                    cancellayout.clearAnimation();
                    break;
                case R.id.oustviewraltview:
                    toolPanel.setVisibility(View.GONE);
                    extralaytut.setVisibility(View.VISIBLE);
                    photoView.setLassoEnabled(false);
                    cutlayout.clearAnimation();
                    cancellayout.clearAnimation();
                    break;
                case R.id.svaebuttons:
                case R.id.relalyut:
                case R.id.seconsvdlayotus:
                    // Saving drops back to mode 0 with touch off before the final bitmap is taken,
                    // so no further strokes can land on it.
                    toolPanel.setVisibility(View.GONE);
                    photoView.setTouchEnabled(false);
                    selectMode(R.id.savelayouts);
                    photoView.setMODE(0);
                    photoView.invalidate();
                    if (v.getId() != R.id.zoomraltvewi)
                    togglePanel(false);
                    // The result is passed to Photokindlecuter6 (or, in launch mode 1, back to the frame
                    // editor that started the cut) through the static field, not through the Intent, and
                    // this screen finishes, so the only reference left is the static one.
                    capturedBitmap = photoView.getFinalBitmap();
                    startActivity(AppConfig.launchMode == 1
                            ? new Intent(Photokindlecuter5.this, Photokinldeeditor2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            : new Intent(Photokindlecuter5.this,Photokindlecuter6.class));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    finish();
                    break;

                // Hides the tool sub-panels and toggles toolPanel between GONE and VISIBLE; if it
                // is INVISIBLE it is left that way.
                case R.id.bgbuttonview:
                    extralaytut.setVisibility(View.GONE);
                    manlaout.setVisibility(View.GONE);
                    autopaintlayout.setVisibility(View.GONE);
                    if (toolPanel.getVisibility() == View.GONE)
                        toolPanel.setVisibility(View.VISIBLE);
                    else if (toolPanel.getVisibility() == View.VISIBLE)
                        toolPanel.setVisibility(View.GONE);
                    break;
                // Each background button first clears videw5, so the view no longer holds the
                // previous image while the next one is decoded at screen width by the reduced
                // height.
                case R.id.fourbutons:
                    videw5.setImageBitmap(null);
                    videw5.setImageBitmap(ViewUtils.loadScaledBitmap(this, R.drawable.bgchangetreanspertn1, screenWidth, height));
                    break;
                case R.id.buttonseocnd:
                    videw5.setImageBitmap(null);
                    videw5.setImageBitmap(ViewUtils.loadScaledBitmap(this, R.drawable.bgchangetreanspertn6, screenWidth, height));
                    break;
                case R.id.thriebuttons:
                    videw5.setImageBitmap(null);
                    videw5.setImageBitmap(ViewUtils.loadScaledBitmap(this, R.drawable.bgchangetreanspertn2, screenWidth, height));

                    break;
                case R.id.trabnspernview:
                    videw5.setImageBitmap(null);
                    videw5.setImageBitmap(ViewUtils.loadScaledBitmap(this, R.drawable.bgchangetreanspertn4, screenWidth, height));
                    break;
                case R.id.seixbuttons:
                    videw5.setImageBitmap(null);
                    videw5.setImageBitmap(ViewUtils.loadScaledBitmap(this, R.drawable.bgchangetreanspertn3, screenWidth, height));
                    break;
                // This choice also changes the background of the background button itself.
                case R.id.fivebutton:
                    videw5.setImageBitmap(null);
                    videw5.setImageBitmap(ViewUtils.loadScaledBitmap(this, R.drawable.bgchangetreanspertn5, screenWidth, height));
                    bgbutton.setBackgroundResource(R.drawable.bgchangetreanspertn3);
                    break;
                default:
                    break;
            }
    }else {

            Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or Android throws; the fullscreen
        // flag is set at the same stage.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout81);

        try {
            // loadBanner already catches its own exceptions; this outer try adds a second guard
            // around the call.
            loadBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }


        RelativeLayout eraselayout = findViewById(R.id.eraclinyeview);

        // animation slides the upper panel in and animation1 slides it out; togglePanel uses them
        // in that way.
        animation = AnimationUtils.loadAnimation(getApplicationContext(), com.aldevel.PhotoOn.Birthday.Cake.R.anim.animationupsd);
        animation1 = AnimationUtils.loadAnimation(getApplicationContext(), com.aldevel.PhotoOn.Birthday.Cake.R.anim.animationons);
        Animation hidesAnimation = AnimationUtils.loadAnimation(getApplicationContext(),com.aldevel.PhotoOn.Birthday.Cake.R.anim.animationscks);

        toolPanel = findViewById(R.id.relatviewpngviews);
        RelativeLayout managelayout = findViewById(R.id.realmanuasl);
        RelativeLayout imglayout = findViewById(R.id.realimviews);
        RelativeLayout autolayout = findViewById(R.id.ralsloocos);
        RelativeLayout zoomlayout = findViewById(R.id.zoomrealtview);

        RelativeLayout paintingsLayout = findViewById(R.id.decrtipviwe);
        LinearLayout paintingslayout1 = findViewById(R.id.liboutevew);
        RelativeLayout paintingslayout2 = findViewById(R.id.relainstruments);
        RelativeLayout zoomwidhlayhout = findViewById(R.id.seconrealtview);
        extralaytut = findViewById(R.id.layoutrelatview);
        seekbarlayout = findViewById(R.id.relativskbarview);
        RelativeLayout serachlayotus = findViewById(R.id.sereaserealview);
        RelativeLayout restobrslayout = findViewById(R.id.restorrlatview);
        RelativeLayout selectlayotus = findViewById(R.id.selaoorelatiview);
        RelativeLayout zoomraltiviw = findViewById(R.id.zoomrealtiviw);
        cutouts = findViewById(R.id.relatouysd);
        autopaintlayout = findViewById(R.id.skarliynervie);
        manlaout = findViewById(R.id.linouterview);
        extralayout = findViewById(R.id.lasoolinyervie);
        cutlayout = findViewById(R.id.cutlayotusd);
        cancellayout = findViewById(R.id.oustviewraltview);

        undonbutons = findViewById(R.id.undobuttons);
        redonbutons = findViewById(R.id.redonbutons);
        oputtong = findViewById(R.id.oputos);
        upPanel = findViewById(R.id.upbuttoralrie);
        overlayLayout = findViewById(R.id.reladineview);
        addonlayout = findViewById(R.id.reladdons);

        automasub = findViewById(R.id.buttoauot);
        eraserbuttons = findViewById(R.id.buttonearse);
        restoreselectbuttons = findViewById(R.id.buttonrestoreview);
        lassotoolbutton = findViewById(R.id.lassobuton);
        zoomselectbutton = findViewById(R.id.buttonrels);
        svaebuttons = findViewById(R.id.svaebuttons);
        bgbutton = findViewById(R.id.bgbuttonview);
        RelativeLayout selayouts = findViewById(R.id.seconsvdlayotus);
        trabnspernview = findViewById(R.id.trabnspernview);
        secondsbuttons = findViewById(R.id.buttonseocnd);
        triebuttons = findViewById(R.id.thriebuttons);
        fouthbuttons = findViewById(R.id.fourbutons);
        fivebuttons = findViewById(R.id.fivebutton);
        sixbuttons = findViewById(R.id.seixbuttons);
        videw5 = findViewById(R.id.imgtranprents);

        undoText = findViewById(R.id.textundovs);
        redoText = findViewById(R.id.rdundotxtview);

        oputtong.setOnClickListener(this);
        addonlayout.setOnClickListener(this);
        undonbutons.setOnClickListener(this);
        redonbutons.setOnClickListener(this);
        // Undo and redo start disabled, because there is no history yet when the screen opens.
        undonbutons.setEnabled(false);
        redonbutons.setEnabled(false);

        svaebuttons.setOnClickListener(this);
        bgbutton.setOnClickListener(this);
        trabnspernview.setOnClickListener(this);
        secondsbuttons.setOnClickListener(this);
        triebuttons.setOnClickListener(this);
        fouthbuttons.setOnClickListener(this);
        fivebuttons.setOnClickListener(this);
        sixbuttons.setOnClickListener(this);
        eraserbuttons.setOnClickListener(this);
        automasub.setOnClickListener(this);
        lassotoolbutton.setOnClickListener(this);
        restoreselectbuttons.setOnClickListener(this);
        zoomselectbutton.setOnClickListener(this);
        cutlayout.setOnClickListener(this);
        cancellayout.setOnClickListener(this);

        // The order here must match views1 below, because selectMode highlights views[i] and
        // views1[i] together.
        views[0] = findViewById(R.id.auotlayotus);
        views[1] = findViewById(R.id.earsrelatviie);
        views[2] = findViewById(R.id.rstorelatvis);
        views[3] = findViewById(R.id.lassorealtviiew);
        views[4] = findViewById(R.id.zoolayotus);
        views[5] = findViewById(R.id.savelayouts);

        views1[0] = findViewById(R.id.auoratlview);
        views1[1] = findViewById(R.id.manulrelativew);
        views1[2] = findViewById(R.id.restoreraltview);
        views1[3] = findViewById(R.id.extracraltview);
        views1[4] = findViewById(R.id.zoomraltvewi);
        views1[5] = findViewById(R.id.relalyut);

        manubar = findViewById(R.id.skabrview);
        autobar = (SeekBar) findViewById(R.id.sktxiew);
        edgebar = findViewById(R.id.skabrvies);

        // One SeekBarListener instance serves all three bars, because each of them sets the same
        // photoView offset.
        SeekBarListener listener = new SeekBarListener();
        manubar.setOnSeekBarChangeListener(listener);
        autobar.setOnSeekBarChangeListener(listener);
        edgebar.setOnSeekBarChangeListener(listener);
        RadiusSeekBarListener listener1 = new RadiusSeekBarListener();
        zoombar = findViewById(R.id.skatextview);
        zoombar.setOnSeekBarChangeListener(listener1);
        ThresholdSeekBarListener listener2 = new ThresholdSeekBarListener();
        threhold = findViewById(R.id.skbarvies);
        threhold.setOnSeekBarChangeListener(listener2);

        seccoidline1 = findViewById(R.id.tnmars);

        getSharedPreferences("MyPrefs", MODE_PRIVATE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Leaves room for the button bars. For example, a 1920 px tall screen at density 3.0 loses
        // 360 px, leaving 1560 px for the mask and backgrounds.
        height  = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        int buttonHiehgt = 120;
        height -= ViewUtils.dpToPx(this,buttonHiehgt);
        // Posting to cutouts delays setupEditor until the container has been measured, because it
        // reads its width and height.
        cutouts.post(new InitTask());
    }





  @Override
    public void onDestroy() {
      try {
          // The progress dialog is closed only when the activity is not finishing. Any exception,
          // such as photoView still being null because setupEditor never ran, is swallowed so that
          // super.onDestroy is always reached.
          if (!isFinishing() && photoView.progressDialog != null && photoView.progressDialog.isShowing()) {
              photoView.progressDialog.dismiss();
          }
      } catch (Exception e) {
      }
      try {
          // adView stays null if the posted banner setup never ran, hence the check.
          if (adView != null) {
              adView.destroy();
          }
      } catch (Exception e) {
      }
        super.onDestroy();
    }

    /**
     * Applies the threshold only when the drag ends, so the costly ThresholdTask does not run on
     * every small movement.
     */
    public class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        public void onStopTrackingTouch(SeekBar seekBar) {

            if (photoView != null) {
                // The threshold is set to the bar's value plus 10, so progress 0 gives 10; the
                // initial 20 gives 30.
                photoView.setThreshold(seekBar.getProgress() + 10);
                // thresholdRunning is set before execute, so a second release while the task is
                // running starts no second task; nothing starts until photoView has a
                // sourceBitmap. The task itself is given ActionListeners.defaultThreshold as its
                // argument.
                if (photoView.sourceBitmap != null && !photoView.thresholdRunning) {
                    photoView.thresholdRunning = true;
                    photoView.new ThresholdTask(ActionListeners.defaultThreshold).execute();
                }
            }
        }

    }

    /**
     * Changes the brush radius live while dragging; adding 2 keeps it at 2 or more even at
     * progress 0.
     */
    public class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

            if (photoView != null) {
                photoView.setRadius(progress + 2);
                photoView.invalidate();
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }

    /**
     * Maps progress to an offset centred on 150: progress 0 gives -150, 150 gives 0, and 500 gives
     * 350. selectMode applies the inverse mapping when it sets a bar from photoView's offset.
     */
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            if (photoView != null) {
                photoView.setOffset(progress - 150);
                photoView.invalidate();
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }


    }

    @Override
    public void onPause() {
        try {
            // adView may still be null if the banner's posted setup has not run yet; any exception
            // from the ad SDK is swallowed, so super.onPause is always called.
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {

        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // super.onResume runs first, then the banner resumes; as in onPause, a null adView is
            // skipped and exceptions are swallowed.
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {

        }
    }
}
