/*
 * Hosts a photo cut-out editor: a zoomable image over which the user paints strokes that either
 * clear pixels to transparency or paint pixels back from an overlay bitmap, with whole-bitmap undo
 * snapshots and a save that writes the result as a PNG into DCIM. onCreate wires the views,
 * listeners and a banner ad, shows a processing dialog and starts a ResizeImageTask thread.
 * resetEditCanvas then builds currentBitmap from originalBitmap, binds drawCanvas to it and
 * dismisses that dialog, so originalBitmap and overlayBitmap must be set before any stroke.
 * BrushTouchListener maps screen touches into bitmap coordinates through the view's zoom and
 * translation, draws on drawCanvas during moves and pushes a snapshot onto undoStack on release.
 * Pixels whose alpha equals transparentAlpha act as a marker: restoreOriginalPixels fills
 * transparent areas with original colours at that alpha, and clearMarkedPixels or getResultBitmap
 * turn them back to transparent.
 */
package com.aldevel.PhotoOn.Birthday.Cake.retouch;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativead.NativeAdHelper;
import app.retouch.ui.ActivityColorSelectionListener;
import app.retouch.ui.BrushDefaultClickListener;
import app.retouch.ui.BrushModeClickListener;
import app.retouch.ui.BrushResetClickListener;
import app.retouch.ui.BrushSizeSeekBarListener;
import app.retouch.ui.BrushWidthSeekBarListener;
import app.retouch.ui.ColorPickerAdapter;
import app.retouch.ui.CustomAlertDialog;
import app.retouch.ui.EraseModeClickListener;
import app.retouch.ui.ExitDialog;
import app.retouch.ui.ProgressDialogHelper;
import app.retouch.ui.RedoTask;
import app.retouch.ui.ResizeImageTask;
import app.retouch.ui.UndoRedoTaskClickListener;
import app.retouch.ui.UndoTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

public class CutCutActivity extends AppCompatActivity {

    public View backButton;
    public int brushRadius = 100;
    public SeekBar brushSizeSeekBar;
    public TextView brushSizeLabel;
    public SeekBar offsetSeekBar;
    /**
     * Selected tool, one of the MODE_ values. BrushTouchListener copies it into lastMode at
     * touch-down, and a value of 0 makes the listener ignore every touch.
     */
    public int currentMode;
    /**
     * Cursor overlay that updateBrushPosition and setBrushSize feed with a centre, a vertical
     * offset and a radius equal to half of brushWidth.
     */
    public BrushImageView brushView;
    public TouchImageView imageView;
    public FrameLayout adContainer;
    public FrameLayout adContainerLayout;
    public RelativeLayout mainLayout;

    public float touchX;
    public float touchY;
    /**
     * ARGB values of overlayBitmap, filled in resetEditCanvas and indexed as row * width + col
     * using currentBitmap's width. overlayBitmap must therefore have currentBitmap's size for
     * restoreOriginalPixels to read the matching pixel.
     */
    public int[] originalPixels;
    /**
     * brushSize holds the slider value in non-zoom modes. It starts at 10 and is multiplied by
     * density in onCreate, so 10 at density 3 becomes 30. imageWidth and imageHeight are rewritten
     * by each pixel pass.
     */
    public int brushSize = 10, imageHeight, imageWidth;
    /**
     * Set during a move once the mapped point lands inside the bitmap. Only then does the release
     * push an undo snapshot, so taps or strokes entirely off the image leave the history
     * unchanged.
     */
    public boolean hasDrawn;


    public TextView undoCountText;

    public View undoButton;

    /**
     * Written by SaveImageTask on its worker thread and read in onPostExecute on the UI thread. An
     * empty string means the save failed.
     */
    public String savedPath;

    public int screenHeight;
    public int screenWidth;

    /**
     * Tool ids compared with currentMode and lastMode. RESTORE and BACKGROUND (and MODE_DRAW,
     * which shares the value 3) make moves paint. ZOOM makes moves only track the cursor and set
     * hasDrawn. ERASE matches none of the painting checks.
     */
    public int MODE_RESTORE = 1;
    public int MODE_ERASE = 5;
    public int MODE_BACKGROUND = 3;
    public int MODE_ZOOM = 4;
    // Restore paints the original back: the touch listener does that in MODE_BACKGROUND.
    public int MODE_DRAW = 3;
    // The colour and zoom tools paint nothing and show no cursor (BrushImageView.modeNone).
    public int MODE_DEFAULT = 6;
    // Offset slider steps to pixels; the slider's start (80) matches touchOffsetY's default.
    public float brushScale = 1.0f;

    /**
     * Display density, set in onCreate and used both to scale the starting brush size and inside
     * the non-zoom brush width formula.
     */
    public float density = 1.0f;

    /**
     * Vertical distance in screen pixels between the finger and the painted point. It is
     * subtracted from the touch y before mapping, and it is passed to brushView for the cursor.
     */
    public int touchOffsetY = 80;
    public Bitmap originalBitmap;
    /**
     * Editable result: a mutable ARGB_8888 copy of originalBitmap made in resetEditCanvas, shown
     * by imageView and drawn into only through drawCanvas.
     */
    public Bitmap currentBitmap;
    public Canvas drawCanvas;
    /**
     * Tiled as a BitmapShader by background strokes and read into originalPixels. Both painting
     * back and the translucent preview take their colour from it, not from originalBitmap.
     */
    public Bitmap overlayBitmap;


    /**
     * Mode fixed at touch-down for the rest of the gesture. A second finger or a release sets it
     * to 0, so later moves paint nothing until the next ACTION_DOWN.
     */
    public int lastMode = 1;
    public Point screenSize;
    public Paint brushPaint;
    /**
     * Stroke width in bitmap pixels, equal to brushWidth divided by the zoom at touch-down. For
     * example, a 100 px brush at zoom 2 gives 50, which still looks 100 px wide on screen.
     */
    public int strokeWidth;
    /**
     * Current stroke in bitmap coordinates. Each move extends it and redraws the whole path, and a
     * release after drawing replaces it with an empty Path.
     */
    public Path drawPath;
    public TextView redoCountText;
    public String imagePath;

    public View redoButton;
    /**
     * Whole-bitmap copies taken after each committed stroke. Stack is a Vector, so index 0 is the
     * oldest copy and is the one dropped once maxUndoSteps (30) copies are held.
     */
    public Stack<Bitmap> undoStack = new Stack<>();
    public Stack<Bitmap> redoStack = new Stack<>();
    public float maxBrushSize = 180.0f;
    public float baseBrushSize = 140.0f;
    public float minBrushSize = 50.0f;
    public float brushWidth = 50.0f;
    public float maxBrushSizeFactor = 60.0f;

    public int defaultOffset = 30;
    public int maxStepCount = 6;
    /**
     * Marker alpha: pixels with exactly this alpha are translucent previews of removed areas.
     * restoreOriginalPixels writes them, and clearMarkedPixels and getResultBitmap clear them to
     * 0.
     */
    public short transparentAlpha = 150;
    public Vector<Integer> offsetHistory = new Vector<>();
    public ArrayList<Path> pathHistory = new ArrayList<>();
    public Vector<Integer> sizeHistory = new Vector<>();
    public ProgressDialogHelper processingDialog;
    public int maxUndoSteps = 30;
    public int widthCopy;
    public int heightCopy;
    public int maxWidth = 640;
    public int maxHeight = 960;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;

    public AdView adView;
    /**
     * Progress dialog of RotateImageTaskLeft, dismissed in its onPostExecute before the activity
     * finishes.
     */
    public Dialog cropDialog;
    public View saveButton;
    public View showOriginalButton;

    public View recyclerContainer;


    public static final int NO_ERROR = 0;


    public ProgressDialog saveProgressDialog;

    public View transparentBackground;

    public CustomAlertDialog exitDialog;

    /**
     * Turns a slider value into brushWidth in screen pixels. In zoom mode, width = 60 + size *
     * (80/140), so 70 gives 100, and brushSize keeps its old value. Otherwise, width = 50 + size *
     * (130/180) * density, so size 36 at density 2 gives 50 + 52 = 102, and the size is stored in
     * brushSize.
     */
    public void setBrushSize(int size) {

        if (currentMode == MODE_ZOOM) {
            brushWidth = maxBrushSizeFactor + (size * ((baseBrushSize - maxBrushSizeFactor) / baseBrushSize));
        } else {
            brushWidth = minBrushSize + (size * ((maxBrushSize - minBrushSize) / maxBrushSize) * density);
            brushSize = size;
        }


        brushView.brushSize = brushWidth / 2;
        brushView.invalidate();

    }


    /**
     * Places the cursor at screen point (x, y) and refreshes its offset and radius from
     * touchOffsetY and brushWidth, so changes to either field show at the next touch.
     */
    public void updateBrushPosition(float x, float y) {
        brushView.offsetY = touchOffsetY;
        brushView.centerX = x;
        brushView.centerY = y;
        brushView.brushSize = brushWidth / 2;
        brushView.invalidate();
    }

    /**
     * Runs on SaveImageTask's worker thread. It makes sure DCIM/PhotoCutCreations exists, with a
     * failed mkdirs only logged, then writes getResultBitmap() as a PNG; the quality of 100 is
     * ignored for lossless PNG.
     */
    public static String saveResultToFile(CutCutActivity act) {
        String filePath;
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");
        if (!myDir.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean success = myDir.mkdirs();
            if (success) {
                Log.d("TAG", "Folder creation success");
            } else {
                Log.d("TAG", "Folder creation failed");
            }
        } else {
            Log.d("TAG", "Folder already exists.");
        }

        // The output path ends in .png inside the DCIM/PhotoCutCreations folder. If writing
        // failed an empty string is returned instead, which onPostExecute's check reports.
        filePath = NativeAdHelper.appendTimestamp(NativeAdHelper.fileBuilder(myDir, "/"), ".png");
        NativeAdHelper.ensureParentDirs(filePath);
        OutputStream fOut;
        try {
            fOut = new FileOutputStream(filePath);
            // In background mode this is a new bitmap with the marker pixels cleared; in other
            // modes it is currentBitmap itself.
            Bitmap resultBitmap = act.getResultBitmap();
            if (!resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                // A failed compress still flushes and closes the stream but blanks the returned
                // path, just as the exception branches below do.
                filePath = "";
            }
            fOut.flush();
            fOut.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            filePath = "";

        } catch (IOException e) {
            e.printStackTrace();
            filePath = "";

        }
        return filePath;
    }

    /**
     * Asks the media scanner to index one saved file. The constructor connects,
     * onMediaScannerConnected starts the scan, and onScanCompleted disconnects. The connection
     * holds this client as its callback, so the caller keeps no reference.
     */
    public static final class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
        public String filePath;
        public MediaScannerConnection scanner;

        public MediaScanHelper(Context context, File file) {
            this.filePath = file.getAbsolutePath();
            this.scanner = new MediaScannerConnection(context, this);
            this.scanner.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.scanner.scanFile(this.filePath, null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            this.scanner.disconnect();
        }
    }

    /**
     * Switches the editor to restore mode. It hides the colour picker container, recomputes
     * brushWidth from the stored brushSize with the non-zoom formula, syncs the slider, removes
     * the translucent preview pixels and hides the show-original button. Any exception, for
     * example from clearMarkedPixels before currentBitmap exists, is caught and dropped, and the
     * steps before it stay applied.
     */
    public static void resetBrushMode(CutCutActivity cutCutActivity) {
        try {
            cutCutActivity.recyclerContainer.setVisibility(View.GONE);

            cutCutActivity.currentMode = cutCutActivity.MODE_RESTORE;
            cutCutActivity.brushView.setMODE(cutCutActivity.currentMode);
            cutCutActivity.brushSizeLabel.setText("Brush size");
            cutCutActivity.setBrushSize(cutCutActivity.brushSize);
            cutCutActivity.brushSizeSeekBar.setProgress(cutCutActivity.brushSize);
            cutCutActivity.clearMarkedPixels();
           cutCutActivity.showOriginalButton.setVisibility(View.INVISIBLE);
        } catch (Exception e) {

        }

    }

    /**
     * Saves the result off the UI thread. onPreExecute shows a non-dismissable-by-touch dialog,
     * doInBackground stores the written path in savedPath, and onPostExecute reports failure or
     * scans the file and finishes.
     */
    public class SaveImageTask extends AsyncTask<Void, Integer, Void> {
        @Override
        public Void doInBackground(Void... params) {
            savedPath = CutCutActivity.saveResultToFile(CutCutActivity.this);
            return null;
        }

        @Override
        public void onPreExecute() {
            saveProgressDialog = new ProgressDialog(CutCutActivity.this);
            saveProgressDialog.setMessage("Please wait ...");
            saveProgressDialog.setCanceledOnTouchOutside(false);
            saveProgressDialog.show();
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void result) {
            // The dialog is dismissed before the outcome check, so it closes on both failure and
            // success.
            if (saveProgressDialog != null &&
                    saveProgressDialog.isShowing()) {
                saveProgressDialog.dismiss();
            }
            // On success the file goes to the media scanner with the application context, which
            // stays valid after finish() ends this activity. On failure a toast appears and the
            // editor stays open.
            if (CutCutActivity.this.savedPath.equals("")) {
                Toast.makeText(CutCutActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                Context applicationContext = CutCutActivity.this.getApplicationContext();
                String path = CutCutActivity.this.savedPath;
                File file = new File(path);
                new Integer(0).toString();
                new MediaScanHelper(applicationContext, file);
                CutCutActivity.this.finish();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Recycles every redo snapshot. It is called each time a new stroke is committed, since that
     * stroke starts a new history branch.
     */
    public final void clearRedoStack() {
        while (!redoStack.empty()) {
            redoStack.pop().recycle();
        }
    }

    /**
     * Recycles originalBitmap, overlayBitmap and every undo and redo snapshot, then nulls both
     * stacks. Because the stacks are null afterwards, this must run only at teardown, as onDestroy
     * does.
     */
    public final void releaseBitmaps() {
        try {
            if (originalBitmap != null) {
                originalBitmap.recycle();
                originalBitmap = null;
            }

            if (overlayBitmap != null) {
                overlayBitmap.recycle();
                overlayBitmap = null;
            }

            while (!undoStack.empty()) {
                undoStack.pop().recycle();
            }
            clearRedoStack();

            undoStack = null;
            redoStack = null;

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Each button is enabled at full opacity when its stack has entries, and disabled and dimmed
     * to 0.3 when it is empty. Each counter shows the stack size, or nothing at zero.
     */
    public final void updateUndoRedoButtons() {
        if (undoStack.size() > 0) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1.0f);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(0.3f);
        }
        undoCountText.setText(undoStack.size() > 0 ? String.valueOf(CutCutActivity.this.undoStack.size()) : "");

        if (redoStack.size() > 0) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1.0f);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.3f);
        }
        redoCountText.setText(redoStack.size() > 0 ? String.valueOf(CutCutActivity.this.redoStack.size()) : "");
    }

    /**
     * Window features must be requested before setContentView, which is why the no-title and
     * fullscreen flags come first. The rest binds views and listeners, sets the initial erase mode
     * and starts preparing the image.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cutcut);
        mainLayout = (RelativeLayout)findViewById(R.id.mainLayout);

        imagePath=getIntent().getStringExtra("path");


        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                }
            });
            ArrayList<String> list = new ArrayList<>();

            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(list).build());

            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            // Posted so it runs after layout, when the container's width is known; a width of 0
            // falls back to the screen width. Pixels are divided by density to give the dp width
            // for the adaptive banner, e.g. 1080 px at density 3 gives 360 dp.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    CutCutActivity activity = CutCutActivity.this;

                    activity.adView = new AdView(activity);
                    activity.adView.setAdUnitId(activity.getResources().getString(R.string.banner_ad_unit_id));
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(activity.adView);

                    DisplayMetrics metrics = NativeAdHelper.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());

                    float screenDensity = metrics.density;
                    FrameLayout frameLayout = activity.adContainer;
                    float width = frameLayout.getWidth();
                    AdRequest.Builder createAdSizeParams = NativeAdHelper.applyAdSize(activity.adView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width == 0.0f ? metrics.widthPixels : width) / screenDensity)));
                    activity.adView.loadAd(createAdSizeParams.build());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.redoButton = findViewById(R.id.btn_redo);
        this.undoButton = findViewById(R.id.btn_undo);
        this.redoCountText = (TextView) findViewById(R.id.tv_redo);
        this.undoCountText = (TextView) findViewById(R.id.tv_undo);
        this.saveButton = findViewById(R.id.btn_save);
        showOriginalButton = findViewById(R.id.show_original_btn);
        adContainerLayout = findViewById(R.id.ad_container);
        this.density = getResources().getDisplayMetrics().density;
        // The starting slider value scales with density and is truncated: 10 at density 2.75
        // becomes 27.
        this.brushSize = (int) (((float) this.brushSize) * this.density);


        this.recyclerContainer = findViewById(R.id.recycler_container);
        transparentBackground = findViewById(R.id.transparent_bg);
        // An empty click listener makes this view consume clicks, so they do not reach the views
        // beneath it.
        transparentBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog = new ExitDialog(CutCutActivity.this, CutCutActivity.this, "YES", "NO,THANKS", true);
                exitDialog.show();
            }
        });



        this.drawPath = new Path();
        this.screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(this.screenSize);
        // Stays visible until resetEditCanvas dismisses it once the working bitmaps are ready.
        this.processingDialog = new ProgressDialogHelper(this, "Processing...");
        this.processingDialog.show();

        this.imageView = (TouchImageView) findViewById(R.id.touchImageview);
        this.brushView = findViewById(R.id.brushView);
        this.imageView.setOnTouchListener(new BrushTouchListener());
        this.brushSizeLabel = (TextView) findViewById(R.id.brushsize_or_threshold);

        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;

        this.undoButton.setOnClickListener(new UndoTask(this));
        this.redoButton.setOnClickListener(new RedoTask(this));
        this.saveButton.setOnClickListener(new UndoRedoTaskClickListener(this));

        // Registering again replaces the listener set above, so each touch reaches a single
        // BrushTouchListener.
        this.imageView.setOnTouchListener(new BrushTouchListener());
        this.brushSizeSeekBar = (SeekBar) findViewById(R.id.seekbar);
        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));

        this.offsetSeekBar = (SeekBar) findViewById(R.id.seekbarOffset);
        offsetSeekBar.setOnSeekBarChangeListener(new BrushWidthSeekBarListener(this));


        this.showOriginalButton.setOnTouchListener(new app.retouch.ui.BrushTouchListener(this));

        this.offsetSeekBar.setProgress(80);
        // currentMode is still 0 here, not MODE_ZOOM, so the non-zoom formula applies and
        // brushSize is stored before the mode becomes erase below.
        this.setBrushSize(this.brushSize);
        this.brushSizeSeekBar.setProgress(this.brushSize);
        this.brushSizeLabel.setText("Threshold \n color");
        this.brushView.setMODE(this.MODE_ERASE);
        this.currentMode = this.MODE_ERASE;

        (new Thread(new ResizeImageTask(this))).start();
        // Centres the cursor on the screen before any touch arrives.
        updateBrushPosition((this.screenSize.x / 2), (this.screenSize.y / 2));

        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(this);
        RecyclerView colorPickerView = (RecyclerView) findViewById(R.id.recycler_view_color_picker);
        colorPickerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        colorPickerView.setItemAnimator(new DefaultItemAnimator());
        colorPickerView.setAdapter(colorPickerAdapter);
        colorPickerAdapter.selectionListener = new ActivityColorSelectionListener(this);


        ImageView imageView_Erase = findViewById(R.id.imageView_Erase);
        TextView tvTitle_Erase = findViewById(R.id.tvTitle_Erase);
        ImageView imageView_Restore = findViewById(R.id.imageView_Restore);
        TextView tvTitle_Restore = findViewById(R.id.tvTitle_Restore);
        ImageView imageView_Zoom = findViewById(R.id.imageView_Zoom);
        TextView tvTitle_Zoom = findViewById(R.id.tvTitle_Zoom);
        ImageView imageView_Background = findViewById(R.id.imageView_Background);
        TextView tvTitle_Background = findViewById(R.id.tvTitle_Background);
        ImageView imageView_save = findViewById(R.id.imageView_save);
        TextView tvTitle_save = findViewById(R.id.tvTitle_save);


        findViewById(R.id.lin_Erase).setOnClickListener(new BrushModeClickListener(this));
        findViewById(R.id.lin_Restore).setOnClickListener(new EraseModeClickListener(this));
        findViewById(R.id.lin_Zoom).setOnClickListener(new BrushResetClickListener(this));
        findViewById(R.id.lin_save).setOnClickListener(new UndoRedoTaskClickListener(this));
        findViewById(R.id.lin_Background).setOnClickListener(new BrushDefaultClickListener(this));
        adContainerLayout.setVisibility(View.VISIBLE);


        // brushPaint is set up for anti-aliased, round-joined, round-capped strokes in multiply
        // blend mode. The touch listener builds its own Paint on each move instead of using it.
        this.brushPaint = new Paint();
        this.brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        this.brushPaint.setColor(-65536);
        this.brushPaint.setStyle(Paint.Style.STROKE);
        this.brushPaint.setAntiAlias(true);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    /**
     * Crops the current result to the bounding box of its non-zero pixels, stores the crop in
     * GlobalAppData.thumbnail and closes the activity with RESULT_OK. A non-cancelable progress
     * dialog is shown while it works.
     */
    public class RotateImageTaskLeft extends AsyncTask<String, Void, String> {
        public String errorMessage = "Exception Caught";

        @Override
        public String doInBackground(String... params) {
            try {
                Context context = GlobalAppData.appContext;
                Bitmap resultBitmap = getResultBitmap();
                int width = resultBitmap.getWidth();
                int height = resultBitmap.getHeight();
                // width and height start at the full size and shrink toward the smallest x and y
                // seen, acting as left and top. right and bottom grow from 0. getPixel is called
                // once per pixel, column by column.
                int right = 0;
                int bottom = 0;
                // Finds the bounding box of all non-transparent pixels.
                for (int x = 0; x < resultBitmap.getWidth(); x++) {
                    for (int y = 0; y < resultBitmap.getHeight(); y++) {
                        if (resultBitmap.getPixel(x, y) != 0) {
                            if (height > y) {
                                height = y;
                            }
                            if (bottom < y) {
                                bottom = y;
                            }
                            if (width > x) {
                                width = x;
                            }
                            if (right < x) {
                                right = x;
                            }
                        }
                    }
                }
                // The box includes its last column and row. Nothing is cropped if no pixel is opaque.
                int cropWidth = right - width + 1;
                int cropHeight = bottom - height + 1;
                // For a 100x100 bitmap whose non-zero pixels span (10,20) to (59,79), the crop is
                // 50 wide and 60 high starting at (10,20). With no non-zero pixel, left stays 100
                // and right stays 0, giving -99, so the uncropped bitmap is kept.
                if (cropWidth > 0 && cropHeight > 0) {
                    resultBitmap = Bitmap.createBitmap(resultBitmap, width, height, cropWidth, cropHeight);
                }
                GlobalAppData.thumbnail = resultBitmap;
            } catch (Exception ignored) {
                return this.errorMessage;
            }
            // The same string is returned on both paths. onPostExecute ignores it and judges
            // success by whether GlobalAppData.thumbnail is set.
            return this.errorMessage;

        }


        @Override
        public void onPostExecute(final String result) {
            if (GlobalAppData.thumbnail != null) {
                Dialog dialog = cropDialog;
                if (dialog != null && dialog.isShowing()) {
                    cropDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("data", "data");
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
            try {
                if (GlobalAppData.thumbnail != null) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("data", "data");
                    setResult(Activity.RESULT_OK, intent2);
                    Dialog dialog2 = cropDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        cropDialog.dismiss();
                    }
                    finish();
                }
            } catch (Exception ignored) {
                // The RESULT_CANCELED branch runs only if the block above throws.
                Intent intent4 = new Intent();
                intent4.putExtra("data", "data");
                setResult(Activity.RESULT_CANCELED, intent4);
                Dialog dialog4 = cropDialog;
                if (dialog4 != null && dialog4.isShowing()) {
                    cropDialog.dismiss();
                }
                finish();
            }
        }

        @Override
        public void onPreExecute() {
            cropDialog = new Dialog(CutCutActivity.this, R.style.AlertDialogDanger);
            // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
            // The transparent ColorDrawable replaces the default window background.
            cropDialog.requestWindowFeature(1);
            cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            cropDialog.setCancelable(false);
            cropDialog.setCanceledOnTouchOutside(false);
            cropDialog.setContentView(R.layout.cutcut_progressview);

            TextView title = (TextView) cropDialog.findViewById(R.id.title);
            title.setText("Apply Cut Photo");
            cropDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            releaseBitmaps();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        try {
            if (this.adView != null) {
                this.adView.pause();
            }
        } catch (Exception ignored) {

        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Turns touches into strokes on currentBitmap. Multi-finger events go to imageView for zoom
     * and pan and stop painting, ACTION_DOWN starts a path in bitmap coordinates, and ACTION_MOVE
     * extends and redraws it according to the tool. ACTION_UP or ACTION_POINTER_UP commits an undo
     * snapshot if anything landed on the bitmap. Every event is consumed.
     */
    public class BrushTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (CutCutActivity.this.currentMode == 0) {
                return true;
            }
            int action = motionEvent.getAction();

            // Any event with more than one pointer, including its moves, is forwarded for pinch
            // handling, and lastMode 0 keeps the remaining moves from painting.
            if (motionEvent.getPointerCount() != 1) {
                CutCutActivity.this.imageView.onTouchEvent(motionEvent);
                CutCutActivity.this.lastMode = 0;
                brushView.setMODE(CutCutActivity.this.lastMode);
            } else if (action == MotionEvent.ACTION_DOWN) {

                hasDrawn = false;
                CutCutActivity.this.imageView.onTouchEvent(motionEvent);

                lastMode = currentMode;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float currentZoom = CutCutActivity.this.imageView.getCurrentZoom();
                float touchOffsetY = (float) CutCutActivity.this.touchOffsetY;
                // pathHistory and offsetHistory are emptied at the start of each stroke.
                if (CutCutActivity.this.pathHistory.size() > 0) {
                    CutCutActivity.this.pathHistory.clear();
                    CutCutActivity.this.offsetHistory.clear();
                }
                PointF transForm = CutCutActivity.this.imageView.getTransForm();
                // Maps the touch point (shifted up by the offset) into bitmap coordinates.
                drawPath.moveTo((int) (float) ((x - transForm.x) / ((double) currentZoom)), (int) (float) ((((float) y) - touchOffsetY - transForm.y) / ((double) currentZoom)));
                CutCutActivity.this.strokeWidth = (int) (CutCutActivity.this.brushWidth / currentZoom);

                CutCutActivity.this.updateBrushPosition(motionEvent.getX(), motionEvent.getY());
            } else {
                if (action != MotionEvent.ACTION_MOVE) {
                    // Other actions, such as ACTION_CANCEL, skip this branch and return true
                    // without committing anything.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                        CutCutActivity.this.lastMode = CutCutActivity.this.MODE_ERASE;
                        if (hasDrawn) {
                            // Trimming before the push keeps the stack at maxUndoSteps or fewer.
                            // The snapshot is taken after the stroke is already on currentBitmap,
                            // so it records the state after the stroke.
                            if (CutCutActivity.this.undoStack.size() >= maxUndoSteps) {
                                CutCutActivity.this.undoStack.remove(0);
                            }

                            // sizeHistory records the stroke width of each committed stroke and is
                            // cleared in resetEditCanvas.
                            sizeHistory.add(Integer.valueOf(CutCutActivity.this.strokeWidth));
                            drawPath = new Path();

                            CutCutActivity.this.undoStack.push(currentBitmap.copy(CutCutActivity.this.currentBitmap.getConfig(), true));
                            CutCutActivity.this.clearRedoStack();
                            updateUndoRedoButtons();

                        }
                        // brushView returns to the tool's mode, and lastMode 0 stops painting
                        // until the next ACTION_DOWN.
                        brushView.setMODE(currentMode);
                        lastMode = 0;
                    }
                    return true;
                }

                CutCutActivity.this.touchX = motionEvent.getX();

                CutCutActivity.this.touchY = motionEvent.getY();
                CutCutActivity.this.updateBrushPosition(touchX, touchY);

                // Moves paint only when the gesture began in restore, background or zoom mode.
                // Erase and default modes just move the cursor.
                if (CutCutActivity.this.lastMode == CutCutActivity.this.MODE_RESTORE || CutCutActivity.this.lastMode == CutCutActivity.this.MODE_BACKGROUND
                        || CutCutActivity.this.lastMode == CutCutActivity.this.MODE_ZOOM) {

                    Bitmap bitmap = currentBitmap;

                    float eventX = CutCutActivity.this.touchX;
                    float eventY = CutCutActivity.this.touchY;
                    float currentZoom = CutCutActivity.this.imageView.getCurrentZoom();
                    float touchOffsetY = (float) CutCutActivity.this.touchOffsetY;
                    PointF transForm = CutCutActivity.this.imageView.getTransForm();
                    double zoom = (double) currentZoom;
                    int x = (int) (float) ((eventX - transForm.x) / zoom);
                    int y = (int) (float) ((((float) eventY) - touchOffsetY - transForm.y) / zoom);
                    // Points on row or column 0, or outside the bitmap, do not count as drawing.
                    // The path still extends to them, and the canvas clips whatever falls outside.
                    if (!CutCutActivity.this.hasDrawn && x > 0 && x < bitmap.getWidth()
                            && y > 0 && y < bitmap.getHeight()) {
                        CutCutActivity.this.hasDrawn = true;
                    }
                    if (CutCutActivity.this.lastMode != CutCutActivity.this.MODE_ZOOM) {
                        CutCutActivity.this.drawPath.lineTo((float) x, (float) y);
                    }
                    if (CutCutActivity.this.lastMode != CutCutActivity.this.MODE_ZOOM) {
                        // Restore mode draws colour 0 with SRC, which replaces pixels with full
                        // transparency instead of blending. Redrawing the whole path on each move
                        // leaves already-cleared pixels unchanged.
                        if (CutCutActivity.this.currentMode == CutCutActivity.this.MODE_RESTORE) {
                            Paint paint = new Paint();
                            paint.setStrokeWidth((float) CutCutActivity.this.strokeWidth);
                            paint.setColor(0);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setAntiAlias(true);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

                            CutCutActivity.this.drawCanvas.drawPath(CutCutActivity.this.drawPath, paint);
                        } else if (CutCutActivity.this.currentMode == CutCutActivity.this.MODE_BACKGROUND) {
                            Paint paint = new Paint();
                            paint.setStrokeWidth((float) CutCutActivity.this.strokeWidth);
                            paint.setColor(-1);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setAntiAlias(true);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            paint.setShader(new BitmapShader(CutCutActivity.this.overlayBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                            CutCutActivity.this.drawCanvas.drawPath(CutCutActivity.this.drawPath, paint);
                        }

                    }
                }
            }
            return true;
        }

    }

    // Makes every pixel carrying the marker alpha fully transparent.
    public Bitmap clearMarkedPixels() {
        // Works in place on currentBitmap and returns it; resetBrushMode calls it to drop the
        // translucent preview added by restoreOriginalPixels. A pixel with alpha 150 becomes 0,
        // while a pixel with alpha 255 or 0 stays as it is.
        imageWidth = currentBitmap.getWidth();
        imageHeight = currentBitmap.getHeight();

        int[] pixels = new int[(currentBitmap.getWidth() * currentBitmap.getHeight())];
        currentBitmap.getPixels(pixels, 0, currentBitmap.getWidth(), 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
        widthCopy = imageWidth;
        heightCopy = imageHeight;
        for (int row = 0; row < heightCopy; row++) {
            for (int col = 0; col < widthCopy; col++) {
                int index = (imageWidth * row) + col;
                // The & 255 mask is needed because >> sign-extends, so an alpha above 127 would
                // otherwise come out negative and never match.
                if (((pixels[index] >> 24) & 255) == transparentAlpha) {
                    pixels[index] = 0;
                }
            }
        }
        currentBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        imageView.invalidate();

        return currentBitmap;
    }

    /**
     * Outside background mode, returns currentBitmap itself, so callers share the live editing
     * bitmap. In background mode, copies its pixels into a new ARGB_8888 bitmap with the marker
     * pixels cleared, leaving currentBitmap's previews in place.
     */
    public Bitmap getResultBitmap() {
        if (this.currentMode != this.MODE_BACKGROUND) {

            return this.currentBitmap;
        }
        imageWidth = this.currentBitmap.getWidth();
        imageHeight = this.currentBitmap.getHeight();
        int[] pixels = new int[(this.currentBitmap.getWidth() * this.currentBitmap.getHeight())];
        this.currentBitmap.getPixels(pixels, 0, this.currentBitmap.getWidth(), 0, 0, this.currentBitmap.getWidth(), this.currentBitmap.getHeight());
        this.widthCopy = this.imageWidth;
        this.heightCopy = this.imageHeight;
        for (int row = 0; row < this.heightCopy; row++) {
            for (int col = 0; col < this.widthCopy; col++) {
                int index = (this.imageWidth * row) + col;
                if (((pixels[index] >> 24) & 255) == this.transparentAlpha) {
                    pixels[index] = 0;
                }
            }
        }
        Bitmap resultBitmap = Bitmap.createBitmap(this.currentBitmap.getWidth(), this.currentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        resultBitmap.setPixels(pixels, 0, this.imageWidth, 0, 0, this.imageWidth, this.imageHeight);
        return resultBitmap;
    }

    // Refills fully transparent pixels with the original colours, tagged with the marker alpha.
    public void restoreOriginalPixels() {
        // Fully transparent pixels take their RGB from originalPixels and alpha transparentAlpha,
        // and every other pixel is kept. For example, an erased pixel over an original of (200,
        // 100, 50) becomes (150, 200, 100, 50) as ARGB. Requires originalPixels from
        // resetEditCanvas.
        imageWidth = this.currentBitmap.getWidth();
        imageHeight = this.currentBitmap.getHeight();
        int[] pixels = new int[(this.currentBitmap.getWidth() * this.currentBitmap.getHeight())];

        this.currentBitmap.getPixels(pixels, 0, this.currentBitmap.getWidth(), 0, 0, this.currentBitmap.getWidth(), this.currentBitmap.getHeight());

        this.widthCopy = imageWidth;
        this.heightCopy = imageHeight;
        for (int row = 0; row < heightCopy; row++) {
            for (int col = 0; col < widthCopy; col++) {
                int index = (imageWidth * row) + col;
                int alpha = (pixels[index] >> 24) & 255;
                int red = (originalPixels[index] >> 16) & 255;
                int green = (originalPixels[index] >> 8) & 255;
                int blue = originalPixels[index] & 255;
                if (alpha == 0) {
                    // transparentAlpha << 24 fills the top byte; with 150 the int is negative,
                    // which is still the correct ARGB bit pattern.
                    pixels[index] = red << 16 | green << 8 | blue | (transparentAlpha << 24);

                }
            }
        }
        this.currentBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        imageView.invalidate();
    }

    /**
     * Rebuilds the editing state. It copies originalBitmap into a fresh bitmap bound to
     * drawCanvas, shows it, reads overlayBitmap into originalPixels, clears the stroke histories,
     * turns off panning and dismisses the processing dialog opened in onCreate. originalBitmap and
     * overlayBitmap must be set first, and the undo and redo stacks are left as they are.
     */
    public void resetEditCanvas() {
        Log.d("Imagetest", "orginalWidth : " + originalBitmap.getWidth() + " orginalHeight  " + originalBitmap.getHeight());
        this.drawCanvas = null;

        // A new bitmap is needed because a Canvas requires a mutable target. Drawing
        // originalBitmap into it leaves the source untouched for later resets.
        this.currentBitmap = Bitmap.createBitmap(this.originalBitmap.getWidth(), this.originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        this.drawCanvas = new Canvas(this.currentBitmap);
        this.drawCanvas.drawBitmap(this.originalBitmap, 0.0f, 0.0f, null);
        this.imageView.setImageBitmap(this.currentBitmap);
        this.imageView.scaleImage(0.8999999761581421d, 0.5f, 0.5f, true);
        this.originalPixels = new int[(this.overlayBitmap.getWidth() * this.overlayBitmap.getHeight())];
        this.overlayBitmap.getPixels(this.originalPixels, 0, this.overlayBitmap.getWidth(), 0, 0, this.overlayBitmap.getWidth(), this.overlayBitmap.getHeight());
        this.sizeHistory.clear();
        this.pathHistory.clear();
        this.offsetHistory.clear();
        imageView.setPan(false);
        brushView.invalidate();
        processingDialog.dismiss();

    }
}
