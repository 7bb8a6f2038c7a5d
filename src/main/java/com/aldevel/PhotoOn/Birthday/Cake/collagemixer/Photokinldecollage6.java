/*
 * Runs a photo-collage editing screen. It loads a frame bitmap by resource id, puts picked photos
 * into the polygon slots of that frame, and lets the user add text, drawable stickers, freehand
 * strokes and a tiled texture before saving. Photos come back through startActivityForResult:
 * request 100 fills an empty slot, 105 replaces a tapped photo and 101 returns an edited one. Each
 * result starts an AsyncTask that decodes the image on a worker thread and posts the collage-view
 * changes back with runOnUiThread. onTap and onButtonClick write the shared selectedIndex,
 * selectedImage and touchPoint, and those tasks read them later. Slot geometry comes from
 * collageLayouts points and ShapeApp polygons, mapped to view coordinates by mapRectToCanvas,
 * which also sets the touchScaleX/Y factors that the path-building loops rely on.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.ui.AppConfig;
import app.ads.ui.FilterMode;
import app.ads.ui.ItemSelectListener;
import app.ads.ui.LoadingDialog;
import app.ads.ui.Sticker;
import app.ads.ui.TextSticker;
import app.photo.sticker.BackgroundIconAdapter;
import app.photo.sticker.ColorAdapter;
import app.photo.sticker.DrawableSticker;
import app.photo.sticker.FontAdapter;
import app.photo.sticker.IconColorAdapter;
import app.photo.sticker.ImageAdapter;
import app.photo.sticker.SelectionListener;
import c.f.a.a.a.listeners.ArrayHolder;
import c.f.a.a.a.listeners.ColorBackgroundEditorSeekBarListener;
import c.f.a.a.a.listeners.CycleAlignmentClickListener;
import c.f.a.a.a.listeners.EmptyClickListener2;
import c.f.a.a.a.listeners.FilterClickListener;
import c.f.a.a.a.listeners.FilterClickListener3;
import c.f.a.a.a.listeners.HideKeyboardOnFocusLostListener2;
import c.f.a.a.a.listeners.ImageColorFilterClickListener;
import c.f.a.a.a.listeners.InterstitialAdListener4;
import c.f.a.a.a.listeners.ItemClickListener;
import c.f.a.a.a.listeners.KeyboardToggleClickListener;
import c.f.a.a.a.listeners.OptionTwoClickListener;
import c.f.a.a.a.listeners.PaintedPath;
import c.f.a.a.a.listeners.ResourceIdArrays;
import c.f.a.a.a.listeners.SecondTabClickListener;
import c.f.a.a.a.listeners.ShadowSeekBarListener4;
import c.f.a.a.a.listeners.ShapeApp;
import c.f.a.a.a.listeners.ShapeApplication5;
import c.f.a.a.a.listeners.ShowAdapterTabClickListener;
import c.f.a.a.a.listeners.ShowEffectPanelListener;
import c.f.a.a.a.listeners.ShowLayoutsClickListener;
import c.f.a.a.a.listeners.TabFourClickListener;
import c.f.a.a.a.listeners.TextFieldFocusListener;
import c.f.a.a.a.listeners.TextSaveClickListenerB;
import c.f.a.a.a.listeners.ThirdTabClickListener;
import app.photo.listeners.TextInputWatcher;
import c.f.a.a.a.listeners.TouchTracker;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass28;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.Photokindlesticer12;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;
import com.core.bitmap.util.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.photo.collage.editor.core.CollageCell;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

/**
 * Implements the collage view's tap and empty-slot callbacks as well as the color, font and
 * sticker selection callbacks, so this one activity instance receives every editor event and keeps
 * the state they share.
 */
public class Photokinldecollage6 extends Activity implements View.OnClickListener, Photokinldecollage16.OnTapListener, Photokinldecollage16.OnButtonClickListener, ItemSelectListener, SelectionListener {
    /**
     * Read from the PHOTO_TYPE extra, and only when a COLLAGE extra is also present.
     */
    public int photoType ;
    public SharedPreferences prefs;

    public LinearLayout textPanel;
    public View stickerPanel;
    public LinearLayout thumbnailContainer;
    public LinearLayout stylePanel;
    public View colorPanel;
    public View changeImagePanel;
    public View filtersPanel;
    /**
     * Static, so one value is shared across instances; onCreate recreates it from
     * AppConfig.workFolderPath and makes the folder when it is absent.
     */
    public static File workDir;
    /**
     * Drawable resource id of the current frame, with 0 meaning no frame. The same value is the
     * key passed to collageLayouts.getPointsForShape and ShapeApp.getPolygons, so the frame image
     * and its slot geometry always travel together.
     */
    public int collageIndex;
    public Photokinldecollage16 collageView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    /**
     * Unflipped decode of the tapped photo, held between FlipClickListener and SaveTempTask;
     * SaveTempTask recycles it and sets it back to null once the mirrored copy is on disk.
     */
    public Bitmap flippedBitmap;
    public AdView adBanner;
    /**
     * Activity-level dialog shown by SaveTempTask and dismissed by FlipTask. The loader tasks
     * declare their own field with this name, which shadows this one inside them.
     */
    public LoadingDialog progressDialog;
    /**
     * Display size found in onCreate. It bounds every photo decode and is the size argument given
     * to mapRectToCanvas.
     */
    public Point screenSize;
    /**
     * Freehand stroke width. The seek-bar listener raises anything below 10 to 10, so it stays
     * within 10 to 50.
     */
    public int brushSize;
    /**
     * Point of the last tap on a placed photo. applyImageToRegion replaces an image only when this
     * point lies inside the slot's clip region.
     */
    public TouchTracker.TouchPoint touchPoint;
    public EditText textInput;
    public static final String LOG_TAG = Photokinldecollage6.class.getSimpleName();
    public TextSticker currentTextElement;
    public ShapeApplication5 collageLayouts;
    public SeekBar brushSizeSeekBar;
    /**
     * Horizontal view pixels per frame-bitmap pixel, written as a side effect of mapRectToCanvas.
     * The polygon loops multiply vertices by it, so mapRectToCanvas has to run before any clip
     * path is built.
     */
    public float touchScaleX;
    /**
     * Vertical counterpart of touchScaleX, written in the same call to mapRectToCanvas.
     */
    public float touchScaleY;
    public Bitmap collageBitmap;
    /**
     * Photo chosen in onTap. The flip, edit and replace flows read its clipPath and swap it out
     * through applyImageToRegion.
     */
    public Sticker selectedImage;
    /**
     * One-based slot number. Slot arrays are indexed with selectedIndex - 1, so it must be at
     * least 1 whenever a load task runs.
     */
    public int selectedIndex = 0;
    public LoadingDialog saveDialog;
    /**
     * Count of added photos plus one. It starts at 1, LoadCollagePhotoTask post-increments it, and
     * saving is allowed only once it is larger than the frame's rectangle count.
     */
    public int currentStep = 1;
    public int pageCount = 1;
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Font files under the assets folder, given as paths relative to it.
     */
    public String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
            "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
            "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
            "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
            "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
            "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
            "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    /**
     * Result of saveCroppedPng, which is null after a file error. SaveImageTask.onPostExecute
     * branches on it.
     */
    public String savedFilePath;
    /**
     * Capture handed over by SaveImageTask. saveCroppedPng reads it through the activity reference
     * instead of taking it as a parameter.
     */
    public Bitmap canvasBitmap;

    public Dialog fontDialog;

    public ImageView backTextColorButton;
    public ImageView lineTextButton;
    public ImageView textColorButton;
    public ImageView keyboardButton;
    public ImageView okColorButton;
    public ImageView textStyleButton;
    public ImageView shadowButton;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView backgroundColorGrid;
    public GridView colorIdGrid;
    public Photokindlesticer12 textStickerView;
    public LinearLayout backTextColorLayout;
    public LinearLayout backgroundColorsLayout;
    public SeekBar shadowSeekBar;
    public SeekBar opacitySeekBar;
    public FontAdapter fontAdapter;
    public ColorAdapter textColorAdapter;
    public IconColorAdapter backgroundColorAdapter;
    public BackgroundIconAdapter shadowColorAdapter;

    public GridView stickerGrid;
    public ImageAdapter stickerAdapter;
    public Dialog stickerDialog;
    public ImageView stickerBirdButton;
    public ImageView sticker1Button;
    public ImageView sticker5Button;
    public ImageView sticker2Button;
    public ImageView sticker3Button;
    public ImageView sticker4Button;
    /**
     * Background color last chosen for the preview text; 0 means none.
     */
    public int backgroundColor;
    /**
     * Shadow color last chosen for the preview text; 0 means none.
     */
    public int shadowColor;
    /**
     * Texture drawable picked at random in onCreate and reused when onOptionSelected rebuilds the
     * texture for a new frame.
     */
    public int textureResId;
    public StickerView stickerView;
    /**
     * Display density, used to turn the text size from dp into pixels.
     */
    public float density;
    /**
     * Selects the preference showColorPicker reads and writes: color_2 for text when true, color_1
     * for the brush when false.
     */
    public boolean isTextColorMode;


    /**
     * Brings the image returned by the photo editor (request 101) back into the slot of
     * selectedImage, keeping its position, scale and rotation.
     */
    public class LoadFlippedPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog progressDialog;
        public final String imagePath;

        public LoadFlippedPhotoTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage6.this);
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Runs on the worker thread. The list changes inside applyImageToRegion are posted to
            // the UI thread, and the null result is ignored.
            applyImageToRegion(Photokinldecollage6.this, this.imagePath, selectedImage.clipPath, selectedImage);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            collageView.invalidate();
        }
    }

    /**
     * Fills slot selectedIndex with the photo whose path is passed to execute; this is the
     * request-100 path started from an empty slot's button.
     */
    public class LoadCollagePhotoTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage6.this);
            TextView messageView = progressDialog.textView;
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
                progressDialog.textView.setText("Loading Photo...");
            }
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            Photokinldecollage6 activity = Photokinldecollage6.this;
            String path = strings[0];
            // Anchor points and polygons for the current frame; row selectedIndex - 1 in each
            // belongs to the chosen slot.
            float[][] pixel = activity.collageLayouts.getPointsForShape(activity.collageIndex);
            float[][][] allPixel = ShapeApp.getPolygons(activity.collageIndex);
            Path path1 = new Path();
            float f2 = pixel[activity.selectedIndex - 1][0];
            float f3 = pixel[activity.selectedIndex - 1][1];
            // Zero-size rectangle at the slot's anchor. For anchor (100, 50), scale 2 and
            // frameRect left/top 20/30, mapRectToCanvas turns it into the point (220, 130).
            RectF a11 = new RectF(f2 - 0, f3 - 0, f2 + 0, f3 + 0);
            // Decoded on this worker thread, bounded by the screen size.
            Bitmap bmp = BitmapLoader.decodeScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y,
                    true, null, path);
            // Must come before the polygon loop, because this call is what sets touchScaleX and
            // touchScaleY.
            RectF a22 = activity.mapRectToCanvas(activity.screenSize, a11);
            float[][] max = allPixel[activity.selectedIndex - 1];
            // Builds the slot's clip path. The first vertex starts it with moveTo and each later
            // one adds a straight edge with lineTo, every vertex scaled and offset into view
            // coordinates the same way as the anchor.
            boolean isFirstPoint = true;
            for (int j2 = 0; j2 < max.length; j2++) {
                if (isFirstPoint) {
                    isFirstPoint = false;
                    float touchX = max[j2][0] * activity.touchScaleX + activity.collageView.frameRect.left;
                    float touchY = max[j2][1] * activity.touchScaleY + activity.collageView.frameRect.top;
                    path1.moveTo(touchX, touchY);
                } else {
                    float touchX = max[j2][0] * activity.touchScaleX + activity.collageView.frameRect.left;
                    float touchY = max[j2][1] * activity.touchScaleY + activity.collageView.frameRect.top;
                    path1.lineTo(touchX, touchY);
                }
            }
            // flipped false marks this as a slot photo. onTap ignores items with flipped set, and
            // onOptionSelected moves only photos with it clear. label keeps the source path so the
            // flip and edit flows can reload the file.
            final Sticker s = new Sticker(bmp, activity.getResources());
            s.flipped = false;
            s.label = path;
            s.showBorder = false;
            // Copied now, because the runnable reads it later on the UI thread, and by then
            // selectedIndex may hold a newer tap.
            final int slotIndex = activity.selectedIndex;
            // Posted before doInBackground returns, so it is queued ahead of onPostExecute and the
            // invalidate there draws the new photo. The item is added before placeLastLayer gets
            // its rectangle and clip path, which is the order used everywhere in this class.
            activity.runOnUiThread(() -> {
                activity.collageView.items.add(s);
                activity.collageView.placeLastLayer(activity.getBaseContext(), a22, path1);
                activity.collageView.slots.get(slotIndex - 1).filled = true;
                // photoCount takes the value from before the increment, so after the first photo
                // photoCount is 1 and currentStep is 2.
                activity.collageView.photoCount = activity.currentStep++;
            });
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            collageView.invalidate();
        }
    }

    /**
     * Replaces the tapped photo with a newly picked one (request 105), keeping the old photo's
     * transform.
     */
    public class LoadStickerTask extends AsyncTask<String, Void, Bitmap> {
        public final String imagePath;
        public LoadingDialog progressDialog;

        public LoadStickerTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage6.this);
            TextView messageView = progressDialog.textView;
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
                progressDialog.textView.setText("Loading Photo...");
            }
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            Photokinldecollage6 activity = Photokinldecollage6.this;
            applyImageToRegion(activity, this.imagePath,
                    activity.selectedImage.clipPath, activity.selectedImage);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            collageView.invalidate();
        }
    }

    /**
     * Last stage of a flip: loads the mirrored temp file into the tapped photo's slot. It shows no
     * dialog of its own and dismisses the activity-level progressDialog that SaveTempTask showed.
     */
    public class FlipTask extends AsyncTask<String, Void, Bitmap> {
        public final String imagePath;

        public FlipTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            applyImageToRegion(Photokinldecollage6.this, imagePath,
                    selectedImage.clipPath, selectedImage);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            Toast.makeText(Photokinldecollage6.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
            collageView.invalidate();
        }
    }

    /**
     * Writes the captured collage to a PNG on a worker thread, then opens the result screen with
     * the file path.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public int h;
        public int w;

        public Context context;

        /**
         * Stored on the activity, since saveCroppedPng reads canvasBitmap from there.
         */
        public SaveImageTask(Context context, Bitmap bitmap) {
            this.context = context;
            w = bitmap.getWidth();
            h = bitmap.getHeight();

            canvasBitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            saveDialog = new LoadingDialog(Photokinldecollage6.this);
            TextView messageView = saveDialog.textView;
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
                saveDialog.textView.setText("Save Photo...");
            }
            saveDialog.show();

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // A capture with zero width or height is not written, and savedFilePath is left as it
            // was.
            if (this.w != 0 && this.h != 0) {
                savedFilePath = saveCroppedPng(Photokinldecollage6.this);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            if (saveDialog != null) {
                saveDialog.dismiss();
            }
            // Null here means saveCroppedPng caught a file error and returned null.
            if (savedFilePath == null) {
                Toast.makeText(context, "Something Wrong Please Try Again !!!", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();

            AppConfig.resultFlag = 0;

            Intent first = new Intent().setClass(Photokinldecollage6.this, Kindlenewclass12.class);
            // The saved file path travels as the intent's data URI.
            first.setData(Uri.parse(savedFilePath));
            startActivity(first);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            // Shown after the next screen has started, and only if an interstitial has been stored
            // in interstitialAd.
            showInterstitial();
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Puts the image at the given path into the collage slot under the last touch point,
     * keeping the transform of the image it replaces.
     */
    public static void applyImageToRegion(Photokinldecollage6 activity, String imagePath, Path clipPath, Object item) {
        // Anchor of slot selectedIndex, mapped to view coordinates just as in
        // LoadCollagePhotoTask. It becomes the rectangle the new image is placed in.
        float[][] points = activity.collageLayouts.getPointsForShape(activity.collageIndex);
        int index = activity.selectedIndex;
        float f1 = points[index - 1][0];
        float f2 = points[index - 1][1];
        RectF slotRect = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
        Point screenSize = activity.screenSize;
        // Decoded on the calling thread; the three callers in this class all call this method from
        // doInBackground.
        Bitmap bitmap = BitmapLoader.decodeScaledBitmap(activity, screenSize.x, screenSize.y, true, null, imagePath);
        RectF canvasRect = activity.mapRectToCanvas(activity.screenSize, slotRect);
        // Turns clipPath into a Region clipped to its bounds so the touch point can be hit-tested.
        // The int casts truncate the bounds, so a left edge of 10.7 becomes 10.
        Region region = new Region();
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int i2 = 0;
        // Each pass tests the same touch point against the same region. The method therefore
        // replaces the image on the first pass, or leaves the collage unchanged when the tap lies
        // outside clipPath.
        while (i2 < points.length) {
            TouchTracker.TouchPoint touchPoint = activity.touchPoint;
            if (!region.contains((int) touchPoint.x, (int) touchPoint.y)) {
                i2++;
                continue;
            }
            Sticker newImage = new Sticker(bitmap, activity.getResources());
            Sticker oldImage = (Sticker) item;
            // Reuses the state the old image already carries. Only when that is null is a state
            // built from its current center, scale and rotation.
            Sticker.StickerState state = oldImage.state;
            if (state == null) {
                Photokinldecollage16 collageView = activity.collageView;
                state = new Sticker.StickerState();
                if (item instanceof TextSticker) {
                    TextSticker text = (TextSticker) item;
                    float centerX = text.centerX;
                    float centerY = text.centerY;
                    // Bit 2 of touchFlags selects separate x/y scaling and bit 1 becomes the last
                    // flag. For flags 3, uniformScale is false, the separate-scale flag is true
                    // and the bit-1 flag is true. The uniform scale is the mean, so scales 1.2 and
                    // 0.8 give 1.0.
                    int flags = collageView.touchFlags;
                    int scaleFlag = flags & 2;
                    boolean uniformScale = scaleFlag == 0;
                    float scaleX = text.scaleX;
                    float scaleY = text.scaleY;
                    state.setValues(centerX, centerY, uniformScale, (scaleX + scaleY) / 2.0F, scaleFlag != 0, scaleX, scaleY,
                            (flags & 1) != 0, text.rotation);
                } else if (item instanceof Sticker) {
                    // Makes the old image the view's selected sticker before its values are
                    // copied.
                    collageView.selectedSticker = oldImage;
                    float centerX = oldImage.centerX;
                    float centerY = oldImage.centerY;
                    int flags = collageView.touchFlags;
                    int scaleFlag = flags & 2;
                    boolean uniformScale = scaleFlag == 0;
                    float scaleX = oldImage.scaleX;
                    float scaleY = oldImage.scaleY;
                    state.setValues(centerX, centerY, uniformScale, (scaleX + scaleY) / 2.0F, scaleFlag != 0, scaleX, scaleY,
                            (flags & 1) != 0, oldImage.rotation);
                } else {
                    collageView.selectedSticker = oldImage;
                    float centerX = oldImage.centerX;
                    float centerY = oldImage.centerY;
                    int flags = collageView.touchFlags;
                    int scaleFlag = flags & 2;
                    boolean uniformScale = scaleFlag == 0;
                    float scaleX = oldImage.scaleX;
                    float scaleY = oldImage.scaleY;
                    state.setValues(centerX, centerY, uniformScale, (scaleX + scaleY) / 2.0F, scaleFlag != 0, scaleX, scaleY,
                            (flags & 1) != 0, oldImage.rotation);
                }
            }
            final Sticker.StickerState savedState = state;
            // On the UI thread the old item leaves the list and the new one is added last. It is
            // then placed in the slot rectangle and clip path, and the saved transform is applied
            // after placement so it keeps the old position, scale and rotation.
            activity.runOnUiThread(() -> {
                activity.collageView.getImages().remove(item);
                newImage.label = imagePath;
                newImage.flipped = false;
                newImage.showBorder = false;
                activity.collageView.items.add(newImage);
                activity.collageView.placeLastLayer(activity.getBaseContext(), canvasRect, clipPath);
                newImage.applyState(savedState);
            });
            // At most one replacement per call.
            break;
        }
    }

    /** A tap on a placed photo opens its dialog: flip, edit, replace or close. */
    @Override
    public void onTap(Object item, TouchTracker.TouchPoint point) {
        // Taps on items that are not Sticker, and on decoration stickers that have flipped set, do
        // nothing.
        if (!(item instanceof Sticker) || ((Sticker) item).flipped) return;
        touchPoint = point;
        selectedImage = (Sticker) item;
        // Starts at slot 1 and then takes the last slot, in list order, whose anchor lies inside
        // the tapped photo. When photos overlap several anchors, the later slot wins.
        selectedIndex = 1;
        for (CollageCell slot : collageView.slots) {
            if (selectedImage.contains(slot.x, slot.y)) selectedIndex = slot.index;
        }
        // Offers flip, edit, replace and close; every listener dismisses this dialog first.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.collage_photo_dialog);
        dialog.findViewById(R.id.photo_flip).setOnClickListener(new FlipClickListener(dialog, item));
        dialog.findViewById(R.id.photo_edit).setOnClickListener(new OpenEditorClickListener(dialog, item));
        dialog.findViewById(R.id.photo_replace).setOnClickListener(new PickPhotoClickListener(dialog));
        dialog.findViewById(R.id.photo_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    /** The "+" of an empty slot opens the picker for that slot. */
    @Override
    public void onButtonClick(CollageCell slot) {
        // Remembered for LoadCollagePhotoTask, which reads it when the picker returns with request
        // 100.
        selectedIndex = slot.index;
        startActivityForResult(new Intent(this, PhotoSelectionActivity.class), 100);
    }

    /**
     * Hides the soft keyboard for the window that holds view, using the given context to reach the
     * input method service.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sets up the whole editor in order: folders, frame extras, collage callbacks, ads, sticker
     * layer, brush bar, texture thumbnails, screen size, frame bitmap, text input, slot setup,
     * texture and shape buttons. screenSize is measured before it is handed to collageView and
     * before the texture is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout31);

        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefs.edit();

        backgroundColor = 0;
        shadowColor = 0;
        String appFolder = AppConfig.appName;
        collageLayouts = new ShapeApplication5();


        // Work and output folders are created when absent.
        workDir = new File(AppConfig.workFolderPath);
        if (!workDir.exists()) {
            workDir.mkdirs();
        }

        File outputDir = new File(AppConfig.outputFolderPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        changeImagePanel = findViewById(R.id.incled_f);

        // Retrieve transfer data if available.
        collageIndex = 0;
        Bundle extras = getIntent().getExtras();
        // Both extras are read only when COLLAGE is present. Otherwise collageIndex stays 0 and no
        // frame bitmap is loaded below.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageIndex = extras.getInt("COLLAGE");
        }


        // Photo taps reach onTap and taps on an empty slot's button reach onButtonClick.
        collageView = findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        // Brush color from color_1, the same key showColorPicker writes in brush mode, with a
        // fixed default.
        int pickedColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.setDrawColor(pickedColor);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // Loads an interstitial with the unit id from resources; InterstitialAdListener4 receives
        // the outcome.
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_id), adRequest, new InterstitialAdListener4(this));

        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                }
            });
            // Ad requests are configured with an empty test-device list.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList<String>()).build());
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            // Posted so the container has been laid out and getWidth returns its real width; a
            // width of 0 falls back to the screen width. For example, a 1080-pixel container at
            // density 3 asks for a 360 dp anchored adaptive banner.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    adBanner = new AdView(Photokinldecollage6.this);
                    adBanner.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
                    adContainer.removeAllViews();
                    adContainer.addView(adBanner);
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    float f = metrics.density;
                    float adWidthPixels = adContainer.getWidth();
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Photokinldecollage6.this,
                            (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / f));
                    adBanner.setAdSize(adSize);
                    AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
                    AdRequest bannerRequest = bannerRequestBuilder.build();
                    adBanner.loadAd(bannerRequest);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Drawable stickers live in this separate layer above the collage. It is unlocked and
        // constrained here, saving captures the whole layer, and the operation callbacks only log.
        stickerView = (StickerView) findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDeleted(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerClicked(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerClicked");
            }
        });

        brushSizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
        // The bar runs from 0 to 50, but the listener raises anything below 10 to 10, so the width
        // the view gets ranges from 10 to 50.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 10) {
                    progress = 10;
                }
                brushSize = progress;
                collageView.setBrushSize(brushSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
        ImageView changeImageButton = findViewById(R.id.chngerimgs);
        ImageView textButton = findViewById(R.id.txtuersbybacjk);

        ImageView editFontButton = findViewById(R.id.editfonte);
        ImageView stickersButton = findViewById(R.id.stcikers);
        ImageView saveButton = findViewById(R.id.btnforsaves);

        colorPanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        stylePanel = (LinearLayout) findViewById(R.id.fnters);
        thumbnailContainer = (LinearLayout) findViewById(R.id.linttxterids);
        if (thumbnailContainer != null) {
            thumbnailContainer.removeAllViews();
        }

        // One thumbnail per AppConfig texture, each with its array index as view id and an
        // ImageColorFilterClickListener bound to this activity.
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService("layout_inflater");
        for (int i = 0; i < AppConfig.textureIds.length; i++) {
            RelativeLayout itemLayout = (RelativeLayout) layoutInflaterAndroid.inflate(R.layout.kindlelayout4, null);
            itemLayout.setId(i);
            itemLayout.setOnClickListener(new ImageColorFilterClickListener(this));
            ((ImageView) itemLayout.findViewById(R.id.picimgers)).setImageResource(AppConfig.textureIds[i]);
            thumbnailContainer.addView(itemLayout);
        }

        colorPanel.setVisibility(View.GONE);
        filtersPanel = findViewById(R.id.incled_a);
        // When getSize is missing at run time, the width and height getters of Display are used
        // instead.
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError unused) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        screenSize = point;
        // Placeholder bitmap decoded without density scaling. It is given to every slot cell that
        // onOptionSelected creates.
        Bitmap loadBitmap = loadBitmap(R.drawable.photoads, false);
        // collageIndex is also the frame's drawable id, so a nonzero value decodes that frame with
        // density scaling and sets it on the view.
        if (collageIndex != 0) {
            collageBitmap = loadBitmap(collageIndex, true);
            collageView.frameBitmap = collageBitmap;
            collageView.invalidate();
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.editorids);
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new HideKeyboardOnFocusLostListener2(this));
        selectedPaths.clear();
        textPanel = (LinearLayout) findViewById(R.id.incled_b);
        textPanel.setVisibility(View.INVISIBLE);
        collageView.collageId = collageIndex;
        collageView.placeholderBitmap = loadBitmap;
        collageView.screenSize = screenSize;
        // Slots are cleared here, and slotPoints gives the view a lookup from frame id to anchor
        // points.
        collageView.slots.clear();
        collageView.slotPoints = collageLayouts::getPointsForShape;
        density = getResources().getDisplayMetrics().density;
        // Picks a random texture. If the pick equals txtpltfont a fixed texture is used; otherwise
        // a second, independent random pick is taken.
        if (AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)] == R.drawable.txtpltfont) {
            textureResId = R.drawable.texturephotos03;
        } else {
            textureResId = AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)];
        }
        // The texture is first masked to the non-transparent pixels of the collage bitmap by
        // createTexture, then given a blurred black edge by addBlurShadow.
        collageView.setTexture(addBlurShadow(createTexture(textureResId)));
        collageView.invalidate();
        LinearLayout stickerFrameLayout = (LinearLayout) findViewById(R.id.linfrmdids);
        int[] iArr = ArrayHolder.cacheA;
        int imageSize = (int) getResources().getDimension(R.dimen.txtsize);
        if (stickerFrameLayout != null) {
            stickerFrameLayout.removeAllViewsInLayout();
        }
        // ArrayHolder's static arrays are replaced with the shape arrays. The loop runs to
        // cacheA's length but reads images from cacheB, so cacheB must be at least as long.
        ArrayHolder.cacheA = ShapeApplication5.shapeResIds;
        ArrayHolder.cacheB = ResourceIdArrays.shapeIds;
        for (int i5 = 0; i5 < ArrayHolder.cacheA.length; i5++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
            params.setMargins(5, 5, 5, 5);
            ImageView stickerImageView = new ImageView(this);
            stickerImageView.setLayoutParams(params);
            stickerImageView.setImageResource(ArrayHolder.cacheB[i5]);
            // The view id is the shape index; ItemClickListener gets both the activity and the
            // view.
            stickerImageView.setId(i5);
            stickerImageView.setOnClickListener(new ItemClickListener(this, stickerImageView));
            stickerFrameLayout.addView(stickerImageView);
        }
    }

    /**
     * Path of the latest mirrored temp file. SaveTempTask writes it on its worker thread and reads
     * it back in its onPostExecute to chain FlipTask.
     */
    public String savedPath;
    /**
     * Decodes a drawable resource, asking for RGB_565 with dithering; scaled switches density
     * scaling on or off.
     */
    public final Bitmap loadBitmap(int drawableResId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), drawableResId, options);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the source's size. A black halo is taken from the source's
     * alpha blurred with radius 15 in SOLID mode and drawn at the offset extractAlpha reports,
     * then the source is drawn on top at 0,0. Halo pixels falling outside the source's bounds are
     * cut off.
     */
    public Bitmap addBlurShadow(Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        Bitmap alpha = bitmap.extractAlpha(paint, offsetXY);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, (float) offsetXY[0], (float) offsetXY[1], shadowPaint);
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    /**
     * Tiles the texture drawable over a bitmap the size of the collage view's bitmap, then clears
     * each texture pixel whose collage pixel is exactly 0. The texture therefore shows only where
     * the collage bitmap has content. For a 1080 by 1080 bitmap the two int arrays hold 1,166,400
     * entries each.
     */
    public Bitmap createTexture(int textureImageId) {
        Bitmap doDrawCollage = this.collageView.getBitmap();
        Rect collageBound = new Rect(0, 0, doDrawCollage.getWidth(), doDrawCollage.getHeight());

        // The cast assumes the resource decodes to a BitmapDrawable; setTileModeXY with REPEAT
        // makes it tile rather than stretch across the bounds.
        BitmapDrawable mCurrentBitmapdrawable = (BitmapDrawable) getResources().getDrawable(textureImageId);

        mCurrentBitmapdrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap currentTexture = Bitmap.createBitmap(collageBound.width(), collageBound.height(), Bitmap.Config.ARGB_8888);

        Canvas bitmapCanvas = new Canvas(currentTexture);
        mCurrentBitmapdrawable.setBounds(collageBound);
        mCurrentBitmapdrawable.draw(bitmapCanvas);

        int pixelsCount = collageBound.width() * collageBound.height();
        int[] collagePixels = new int[pixelsCount];
        int[] texturePixels = new int[pixelsCount];
        doDrawCollage.getPixels(collagePixels, 0, collageBound.width(), 0, 0,
                collageBound.width(), collageBound.height());
        currentTexture.getPixels(texturePixels, 0, collageBound.width(), 0, 0,
                collageBound.width(), collageBound.height());

        // Only the exact value 0 is cleared. A zero-alpha pixel with color bits set still keeps
        // its texture.
        for (int i2 = 0; i2 < pixelsCount; i2++) {
            if (collagePixels[i2] == 0) {
                texturePixels[i2] = 0;
            }
        }
        currentTexture.setPixels(texturePixels, 0, collageBound.width(), 0, 0, collageBound.width(), collageBound.height());
        return currentTexture;
    }

    /**
     * Deletes the temp folder that SaveTempTask writes mirrored photos into, then destroys the
     * banner; any failure in either step is ignored.
     */
    @Override
    public void onDestroy() {
        try {
            BitmapLoader.clearFolder(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)) + "/PicEditorcollage/temp");
        } catch (Exception e) {
        }

        if (this.adBanner != null) {
            try {
                if (this.adBanner != null) {
                    this.adBanner.destroy();
                }
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    /**
     * Pauses the banner, if one was created, before the activity pauses.
     */
    @Override
    public void onPause() {
        try {
            if (this.adBanner != null) {
                this.adBanner.pause();
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    /**
     * Unlocks the sticker layer, which the save button locks just before capturing it.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    /**
     * Resumes the banner, if one was created, after the activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.adBanner != null) {
                this.adBanner.resume();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets GlobalAppData.interstitialShowing once show is called; any exception is printed and
     * ignored.
     */
    private void showInterstitial() {
        try {
            if (this.interstitialAd != null) {
                this.interstitialAd.show(this);
                GlobalAppData.interstitialShowing = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Single dispatcher for the editor's buttons, keyed by view id. Opening one panel hides the
     * others, and freehand draw mode is turned on only by the drawing buttons: filters, undo,
     * redo, brush size and brush color.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.filters) {
            // The filters button toggles the drawing panel and draw mode together.
            if (filtersPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                filtersPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
                filtersPanel.setVisibility(View.VISIBLE);
                filtersPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.stcikers) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                filtersPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);

                // Each press builds a fresh full-screen sticker dialog whose grid lists
                // FilterMode.stickerIds; the six tab buttons each get their own listener bound to
                // this activity.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.kindlelayout72);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);

                // The activity is passed in as the adapter's listener.
                stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, FilterMode.stickerIds, this);
                stickerGrid.setAdapter(stickerAdapter);

                stickerBirdButton = (ImageView) stickerDialog.findViewById(R.id.stikbutonsbird);
                sticker1Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons1);
                sticker5Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons5);
                sticker2Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);
                sticker3Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons3);
                sticker4Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons4);

                stickerBirdButton.setOnClickListener(new OptionTwoClickListener
                        (this));
                sticker1Button.setOnClickListener(new ThirdTabClickListener
                        (this));
                sticker5Button.setOnClickListener(new SecondTabClickListener
                        (this));

                sticker2Button.setOnClickListener(new FilterClickListener
                        (this));
                sticker3Button.setOnClickListener(new EmptyClickListener2
                        (this));
                sticker4Button.setOnClickListener(new FilterClickListener3
                        (this));

                stickerDialog.show();
            }
        } else if (view.getId() == R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.chngerimgs) {
            collageView.setFreHandDrawMode(false);
            // onOptionSelected also hides this panel when it finishes.
            if (changeImagePanel.getVisibility() == View.VISIBLE) {
                changeImagePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                filtersPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.VISIBLE);
                changeImagePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.txtuersbybacjk) {
            collageView.setFreHandDrawMode(false);
            // This button toggles colorPanel, which the texture thumbnails are built for in
            // onCreate.
            if (colorPanel.getVisibility() == View.VISIBLE) {
                colorPanel.setVisibility(View.GONE);
            } else {
                colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
                filtersPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.colimgers) {
            colorPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.editfonte) {
            collageView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                stylePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
                filtersPanel.setVisibility(View.GONE);

                // The font dialog's views are looked up fresh each time and stored in fields. The
                // color and font callbacks below use those fields, so they depend on this dialog
                // having been opened.
                fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fontDialog.setContentView(R.layout.kindlelayout47);
                fontDialog.setCancelable(true);
                fontDialog.setCanceledOnTouchOutside(true);
                fontDialog.show();

                RelativeLayout relativeLayout = (RelativeLayout) fontDialog.findViewById(R.id.fnttxtcollers);
                // The preview area is the screen height divided by 2.2; a height of 1920 gives
                // 872.
                relativeLayout.getLayoutParams().height = (int) (((double) Kindlenewclass32.screenHeight) / 2.2d);

                keyboardButton = (ImageView) fontDialog.findViewById(R.id.kyboards);
                textStyleButton = (ImageView) fontDialog.findViewById(R.id.txtstyles);
                textColorButton = (ImageView) fontDialog.findViewById(R.id.txtcolor);
                backTextColorButton = (ImageView) fontDialog.findViewById(R.id.backtxtcolor);
                shadowButton = (ImageView) fontDialog.findViewById(R.id.shocilors);
                lineTextButton = (ImageView) fontDialog.findViewById(R.id.lintxts);
                okColorButton = (ImageView) fontDialog.findViewById(R.id.okaycolors);
                textStickerView = (Photokindlesticer12) fontDialog.findViewById(R.id.pictureedits);

                fontGrid = (GridView) fontDialog.findViewById(R.id.gridvietxts);
                colorGrid = (GridView) fontDialog.findViewById(R.id.gridcoloes);
                backgroundColorGrid = (GridView) fontDialog.findViewById(R.id.gridbaclcolor);
                colorIdGrid = (GridView) fontDialog.findViewById(R.id.gridcolids);
                backTextColorLayout = (LinearLayout) fontDialog.findViewById(R.id.outlinbackcolors);
                backgroundColorsLayout = (LinearLayout) fontDialog.findViewById(R.id.bckcolors);
                opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.opocitycolors);
                shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.shkbarids);

                textStickerView.setGravity(Gravity.CENTER);

                textStickerView.setOnFocusChangeListener(new TextFieldFocusListener(this));
                textStickerView.requestFocus();

                opacitySeekBar.setOnSeekBarChangeListener(new ColorBackgroundEditorSeekBarListener(this));
                shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener4(this));
                okColorButton.setOnClickListener(new TextSaveClickListenerB
                        (this));
                backTextColorButton.setOnClickListener(new TabFourClickListener
                        (this));
                shadowButton.setOnClickListener(new ShowEffectPanelListener
                        (this));
                lineTextButton.setOnClickListener(new CycleAlignmentClickListener
                        (this));
                textColorButton.setOnClickListener(new ShowAdapterTabClickListener
                        (this));
                textStyleButton.setOnClickListener(new ShowLayoutsClickListener
                        (this));
                keyboardButton.setOnClickListener(new KeyboardToggleClickListener
                        (this));


                // Forces the soft keyboard open for the focused preview text.
                InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        } else if (view.getId() == R.id.clinundos) {
            collageView.setFreHandDrawMode(true);
            // Undo moves the last stroke onto undonePaths and redo moves it back, so no stroke is
            // lost while switching between them. For example, paths [A, B] become [A] with undone
            // [B]; on an empty list nothing happens.
            if (collageView.paths.size() > 0) {
                ArrayList<PaintedPath> paths = collageView.paths;
                collageView.undonePaths.add(paths.remove(paths.size() - 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.redclicks) {
            collageView.setFreHandDrawMode(true);
            if (collageView.undonePaths.size() > 0) {
                ArrayList<PaintedPath> undonePaths = collageView.undonePaths;
                collageView.paths.add(undonePaths.remove(undonePaths.size() - 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.dncliks) {
            collageView.setFreHandDrawMode(false);
            if (filtersPanel.isShown()) {
                filtersPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgbrsshviwsizes) {
            collageView.setFreHandDrawMode(true);
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.imviwcolbtns) {
            collageView.setFreHandDrawMode(true);
            isTextColorMode = false;
            showColorPicker();
        } else if (view.getId() == R.id.imgbtns) {
            collageView.setFreHandDrawMode(false);
            // Empty text only shows a toast. Either way the text panel is hidden and the style
            // panel is shown.
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int x = screenSize.x / 2;
                int y = screenSize.y / 2;
                Resources res = this.getResources();
                // Text color comes from color_2, which showColorPicker writes in text mode.
                int bcolor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // 35 dp converted to pixels, for example 105 at density 3.
                int textWidth = (int) (density * 35.0f);

                // The mask keeps all 32 bits, so a color with alpha prints as eight hex digits;
                // 0xFF112233 becomes #FF112233.
                String hexColor = String.format("#%06X", (0xFFFFFFFF & bcolor));

                currentTextElement = new TextSticker(text, null,
                        textWidth, bcolor, hexColor, res, getBaseContext());

                collageView.items.add(currentTextElement);

                // The rectangle spans x - 2 * textWidth to x + 100 and y - 50 to y, with no clip
                // path. On a 1080 by 1920 screen at density 3 that gives left 330, top 910, right
                // 640 and bottom 960.
                collageView.placeLastLayer(this,
                        new RectF(((float) x) - (((float) textWidth) * 2.0f), ((float) y) - (50.0f),
                                ((float) x) + 100.0f, ((float) y) + 0.0f), null);

                collageView.invalidate();
            }
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            stylePanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            isTextColorMode = true;
            showColorPicker();
        } else if (view.getId() == R.id.imgforfnter) {
            stylePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btnforsaves) {
            try {
                // Saving needs every slot filled, so a 4-slot frame needs 4 photos (currentStep
                // 5). Any exception, including a failed capture, is caught and ignored.
                if (currentStep > collageView.getNumberOfRectInFrame()) {
                    if (captureStickerView() != null) {
                        try {
                            // The sticker layer is locked before the capture that gets saved;
                            // onRestart unlocks it again.
                            stickerView.setLocked(true);
                            Bitmap bitmap = captureStickerView();
                            new SaveImageTask(this, bitmap).execute(new Void[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Draws stickerView and its children into a new ARGB_8888 bitmap of the view's current size.
     * createBitmap throws when the view has not been laid out and its width or height is 0.
     */
    public final Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
                stickerView.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        stickerView.draw(canvas);

        return bitmap;
    }

    /**
     * Back closes at most one open panel per press, and leaves the screen only when none is
     * showing.
     */
    @Override
    public void onBackPressed() {
        closeOpenPanels();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    /**
     * Checks the panels in a fixed order and hides only the first one showing; with none showing
     * it falls through to the default back handling.
     */
    public final void closeOpenPanels() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);

        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (filtersPanel.isShown()) {
            filtersPanel.setVisibility(View.GONE);
        } else if (colorPanel.isShown()) {
            colorPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else if (changeImagePanel.isShown()) {
            changeImagePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same as the back key but without the exit transition.
     */
    public void onClickBack(View view) {
        closeOpenPanels();
    }


    /**
     * Switches to a different frame. It rebuilds the slots from the new anchor points, swaps in
     * the new frame bitmap after recycling the old one, rebuilds the texture, and moves existing
     * slot photos into the new slots in order. Choosing the current frame only hides the panel.
     */
    @Override
    public void onOptionSelected(int whichCollage) {
        if (collageIndex != whichCollage) {
            collageIndex = whichCollage;

            Bitmap source = loadBitmap(whichCollage, true);
            // Assigns the new frame to collageView.collageId and to index in one step.
            int index = collageView.collageId = collageIndex;
            float[][] slotPoints = collageLayouts.getPointsForShape(index);
            ArrayList<CollageCell> newSlots = new ArrayList<>();
            int s = 0;
            // Slot indexes are one-based: s is incremented before it is stored, so the first
            // anchor becomes slot 1.
            while (s < slotPoints.length) {
                PointF slotPoint = collageView.mapPoint(collageView.screenSize, slotPoints[s][0], slotPoints[s][1]);
                CollageCell slot = new CollageCell(collageView.placeholderBitmap, slotPoint.x, slotPoint.y);
                s++;
                slot.index = s;
                newSlots.add(slot);
            }
            collageView.slots.clear();
            collageView.slots.addAll(newSlots);
            collageView.slotsChanged = true;
            Bitmap oldFrame = collageView.frameBitmap;
            // The old frame is recycled and cleared from the view before the new one is assigned.
            if (oldFrame != null && !oldFrame.isRecycled()) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }
            collageView.frameBitmap = source;
            collageView.invalidate();

            // Rebuilt with the same textureResId after the frame swap, so the mask follows the new
            // collage bitmap.
            collageView.setTexture(addBlurShadow(createTexture(textureResId)));

            int i2 = collageIndex;
            float[][] spine = collageLayouts.getPointsForShape(i2);
            float[][][] allPixel = ShapeApp.getPolygons(i2);
            // Copy of getImages taken before the removal loop, so the photos can be re-added in
            // their old order.
            ArrayList<Object> boundary = new ArrayList(collageView.getImages());

            // Removes slot photos (flipped clear) from items and steps i3 back after each removal,
            // so the element that shifts into that position is not skipped. Decoration stickers
            // stay.
            for (int i3 = 0; i3 < collageView.items.size(); i3++) {
                if ((collageView.items.get(i3) instanceof Sticker)) {
                    Sticker stickerImage = (Sticker) collageView.items.get(i3);
                    if (!stickerImage.flipped) {
                        collageView.items.remove(i3);
                        i3--;
                    }
                }
            }
            int count = 0;

            for (Object object : boundary) {
                if ((object instanceof Sticker)) {
                    Sticker s2 = (Sticker) object;
                    // Photos beyond the new frame's polygon count are dropped. Five photos going
                    // into a 3-slot frame keep only the first three in snapshot order.
                    if (!s2.flipped && count < allPixel.length) {
                        float f2 = spine[count][0];
                        float f3 = spine[count][1];
                        RectF a2 = new RectF(f2 - 0, f3 - 0, f2 + 0, f3 + 0);
                        // Sets touchScaleX/Y before the vertex loop below uses them.
                        final RectF a22 = mapRectToCanvas(screenSize, a2);

                        Path path = new Path();
                        float[][] max = allPixel[count];
                        boolean isFirstPoint = true;
                        for (int j3 = 0; j3 < max.length; j3++) {
                            if (isFirstPoint) {
                                isFirstPoint = false;
                                float touchX = max[j3][0] * touchScaleX + collageView.frameRect.left;
                                float touchY = max[j3][1] * touchScaleY + collageView.frameRect.top;
                                path.moveTo(touchX, touchY);
                            } else {
                                float touchX = max[j3][0] * touchScaleX + collageView.frameRect.left;
                                float touchY = max[j3][1] * touchScaleY + collageView.frameRect.top;
                                path.lineTo(touchX, touchY);
                            }
                        }

                        s2.showBorder = false;
                        collageView.items.add(s2);


                        collageView.placeLastLayer(getBaseContext(), a22, path);
                        // Marks the slot as filled, the same flag LoadCollagePhotoTask sets.
                        collageView.slots.get(count).filled = true;
                        collageView.invalidate();
                        count++;
                    }
                }
            }
            collageView.invalidate();
        }
        changeImagePanel.setVisibility(View.GONE);
    }

    /**
     * Maps a rectangle from frame-bitmap pixels to view coordinates. Per axis, the scale is the
     * size minus twice frameRect's left or top margin, divided by the bitmap size, and the result
     * is offset by that margin. With width 1080, left 40 and a bitmap width of 500, W is 1000 /
     * 500 = 2.0 and x 100 maps to 240. W and H are also stored in touchScaleX/Y.
     */
    public RectF mapRectToCanvas(Point size, RectF rect) {
        RectF mapRect = new RectF();

        final Bitmap bitmap = collageView.getBitmap();
        final float width = size.x;
        final float height = size.y;
        // The numerator is cut to a whole pixel count before dividing, so 1000.6 counts as 1000.
        float W = (int) (width - (2 * collageView.frameRect.left)) * ((float) 1) / ((int) (bitmap.getWidth() / 1)) * ((float) 1);
        float H = (int) (height - (2 * collageView.frameRect.top)) * ((float) 1) / ((int) (bitmap.getHeight() / 1)) * ((float) 1);
        touchScaleX = W;
        touchScaleY = H;
        mapRect.set(collageView.frameRect.left + W * rect.left,
                collageView.frameRect.top + H * rect.top,
                collageView.frameRect.left + (W * rect.right),
                collageView.frameRect.top + H * rect.bottom);
        return mapRect;
    }

    /**
     * Writes canvasBitmap as a PNG named by the current millisecond time under
     * DCIM/PicEditorcollage, cropped to the bounding box of its non-zero pixels. It returns the
     * full path, or null after a file error.
     */
    public static String saveCroppedPng(Photokinldecollage6 cropClass) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        if (!dir.exists()){
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean created = dir.mkdirs();
            Log.d("TAG", "Folder creation " + (created ? "success" : "failed"));
        }else{
            Log.d("TAG", "Folder already exists.");
        }


        // Millisecond names make it unlikely that two saves clash.
        String fullPath = dir + "/" + System.currentTimeMillis() + ".png";

        new File(fullPath).getParentFile().mkdirs();

        try {
            OutputStream fout = new FileOutputStream(fullPath);

                Bitmap finalBitmap = cropClass.canvasBitmap;
                // Bounds of the non-transparent pixels.
                int l = finalBitmap.getWidth(), r = 0, t = finalBitmap.getHeight(), b = 0;
                // One getPixel call per pixel, 2,073,600 calls for 1080 by 1920. Any value other
                // than 0 widens the box, including a zero-alpha pixel that still has color bits
                // set.
                for (int i2 = 0; i2 < finalBitmap.getWidth(); i2++) {
                    for (int j2 = 0; j2 < finalBitmap.getHeight(); j2++) {
                        if (finalBitmap.getPixel(i2, j2) != Color.TRANSPARENT) {
                            if (t > j2) t = j2;
                            if (b < j2) b = j2;
                            if (l > i2) l = i2;
                            if (r < i2) r = i2;
                        }
                    }
                }

                // When nothing is opaque, the whole bitmap is saved uncropped.
                if (r - l >= 0 && b - t >= 0) {
                    //Save Transparent bitmap
                    Bitmap resultingImage = Bitmap.createBitmap(finalBitmap, l, t, r - l + 1, b - t + 1);
                    // The crop keeps both edges inclusive: opaque columns 10 through 19 give a
                    // width of 10. PNG is lossless, so the quality argument 90 has no effect.
                    resultingImage.compress(Bitmap.CompressFormat.PNG, 90, fout);

                } else {

                    finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);

                }

            fout.flush();
            fout.close();

        } catch(FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch(IOException e) {
            e.printStackTrace();
            return null;
        }
        return fullPath;
    }

    /**
     * Sets the text color chosen in the color grid. The value parsed from #123123 opens the full
     * picker instead, and the color picked there becomes the text color.
     */
    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    textStickerView.setTextColor(i);
                }
            }).show();
        } else {
            textStickerView.setTextColor(color);
        }
    }

    /**
     * Sets the text background. The value parsed from #f2f1f0 opens the full picker, the value
     * parsed from #123123 clears it to 0, and any other color is used directly. The opacity bar
     * then resets to 255, even while the picker is still open.
     */
    @Override
    public void onIconSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    backgroundColor = i;textStickerView.setBackgroundColor(i);
                }
            }).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor =0;
            textStickerView.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            textStickerView.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Handles the second background grid exactly as onIconSelected does, including resetting the
     * opacity bar.
     */
    @Override
    public void onColorSelected2(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    backgroundColor = i;
                    textStickerView.setBackgroundColor(i);
                }
            }).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textStickerView.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            textStickerView.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Sets the text shadow color with radius 0.01 and offset (-3, 3), that is 3 pixels left and 3
     * down. The #f2f1f0 value opens the picker and the #123123 value sets color 0, after which the
     * shadow bar resets to 255.
     */
    @Override
    public void onBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    shadowColor = i;
                    textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, i);
                }
            }).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        } else {
            shadowColor = color;
            textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * Same rule as onColorSelected, applied to the text color.
     */
    @Override
    public void onAttributeSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    textStickerView.setTextColor(i);
                }
            }).show();
        } else {
            textStickerView.setTextColor(color);
        }
    }

    /**
     * Same rule as onBackgroundSelected, applied to the shadow color.
     */
    @Override
    public void onThemeSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    shadowColor = i;
                    textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, i);
                }
            }).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        } else {
            shadowColor = color;
            textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * strPath is a path relative to the assets folder; createFromAsset throws when no such font
     * exists.
     */
    @Override
    public void onFontSelected2(Object strPath) {
        textStickerView.setTypeface(Typeface.createFromAsset(getAssets(), strPath.toString()));
    }

    /**
     * Same as onFontSelected2; both apply the typeface to the preview text.
     */
    @Override
    public void onFontSelected(Object strPath) {
        textStickerView.setTypeface(Typeface.createFromAsset(getAssets(), strPath.toString()));
    }

    /**
     * Adds the chosen drawable to the sticker layer rather than the collage view, then closes the
     * sticker dialog. stickerDialog is created only by the stickers button.
     */
    @Override
    public void onImageSelected(int resId) {
        Drawable drawable = getApplicationContext().getDrawable(resId);

        stickerView.addSticker(new DrawableSticker(drawable));

        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }


    /**
     * Only RESULT_OK (-1) results are handled, dispatched by request code; any other result sets
     * this activity's own result to cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            boolean includeAds = true;
            switch (requestCode) {
                case 100:
                    if (resultCode == Activity.RESULT_OK) {

                        if (data != null && data.getStringExtra("imgUrl") != null) {
                            final String res = data.getStringExtra("imgUrl");

                            new Photokinldecollage6.LoadCollagePhotoTask().execute(res);
                        }
                    }
                    break;
                case 101:

                    try {
                        // The editor's output path arrives in the savepath extra; an exception
                        // from a missing intent or extras is caught and printed.
                        final String path = data.getExtras().getString("savepath");
                        if(path != null)
                            new LoadFlippedPhotoTask(path).execute(path);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    break;

                case 105:
                    if (resultCode == Activity.RESULT_OK) {
                        if (resultCode == Activity.RESULT_OK) {
                            if(data != null) {
                                final String res = data.getStringExtra("imgUrl");
                                if (res != null) {
                                    // Replaces selectedImage through applyImageToRegion, so the
                                    // replacement lands only if the stored touch point lies inside
                                    // its clip path.
                                    new Photokinldecollage6.LoadStickerTask(res).execute(res);
                                }
                            }
                        }
                    } break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            includeAds = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
            }

        } else {
            setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Adds a resource image to the collage view as a decoration. With no clip path and flipped
     * set, onTap ignores it and onOptionSelected keeps it in place. arrangeStickers is called
     * after it is added.
     */
    @Override
    public void onImageSelected2(int actionId) {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), actionId);
        Sticker sticker = new Sticker(mBitmap, getResources());
        collageView.items.add(sticker);
        sticker.useClipPath = false;
        sticker.flipped = true;

        PointF pointF1 = new PointF(
                (float)collageView.getBitmap().getWidth(),
                (float)collageView.getBitmap().getHeight());

        collageView.arrangeStickers(this, true);
        collageView.invalidate();
    }



    /**
     * Opens the full color picker. OK saves the color under color_2 in text mode or color_1 in
     * brush mode, and only brush mode applies it to the view at once.
     */
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = isTextColorMode ?
                prefs.getInt("color_2", -845543) :
                prefs.getInt("color_1", -845543);

        new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                if(isTextColorMode){
                    prefs.edit().putInt("color_2", color).apply();
                    return;
                }
                prefs.edit().putInt("color_1", color).apply();
                collageView.setDrawColor(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }
        }).show();
    }

    /**
     * Mirrors the tapped photo left to right by chaining three steps: reload its source file at
     * display size, flip it here, then SaveTempTask writes the copy and starts FlipTask to put it
     * back in the slot.
     */
    public class FlipClickListener implements View.OnClickListener {

        public final Dialog dialog;
        public final Object imageObject;

        public FlipClickListener(Dialog dialog, Object imageObject) {
            this.dialog = dialog;
            this.imageObject = imageObject;
        }
        @Override
        public void onClick(View view) {
            dialog.dismiss();
            new Point();
            DisplayMetrics displayMetrics = Photokinldecollage6.this.getResources().getDisplayMetrics();
            Point point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
            // label holds the source file path stored when the photo was placed.
            flippedBitmap = BitmapLoader.decodeScaledBitmap(Photokinldecollage6.this, point.x, point.y, true, null, ((Sticker) imageObject).label.toString());

            try {
                if (flippedBitmap != null) {
                    Bitmap bitmap = flippedBitmap;
                    Matrix matrix = new Matrix();
                    // preScale(-1, 1) mirrors along x; createBitmap with this matrix keeps the
                    // same width and height.
                    matrix.preScale(-1.0f, 1.0f);
                    Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // doInBackground does not read the argument; it builds its own temp file name.
                    new SaveTempTask(createBitmap).execute(savedPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the mirrored bitmap to a temp PNG, recycles the unflipped decode and then starts
     * FlipTask with the new file.
     */
    public class SaveTempTask extends AsyncTask<String, Void, Bitmap> {
        public final Bitmap bitmap;

        public SaveTempTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage6.this);
            TextView messageView = progressDialog.textView;
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
                progressDialog.textView.setText("Fliping Photo...");
            }
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... pathArr) {
            // Temp files go under DCIM/PicEditorcollage/temp, the folder onDestroy clears.
            String file = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)) + "/PicEditorcollage" + "/temp";

            File f = new File(file);
            String temp = "temp_" + Calendar.getInstance().getTimeInMillis();

            if (!f.exists())
                f.mkdirs();

            String fileName = (temp) + "." + ".png";
            File temps = new File(f, fileName);

            try {
                // savedPath is set before the write, so onPostExecute sees the new name.
                savedPath = temps.getAbsolutePath();
                FileOutputStream fOut;
                fOut = new FileOutputStream(temps);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);

                fOut.flush();
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Recycles only the unflipped decode; the mirrored copy held in bitmap stays.
            Bitmap original = flippedBitmap;
            if (original != null) {
                original.recycle();
                flippedBitmap = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            try {
                // Starts the last flip stage, which dismisses the dialog shown above.
                if (savedPath != null) {
                    new FlipTask(savedPath).execute(savedPath);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Closes the photo dialog and does nothing else.
     */
    public class DismissClickListener implements View.OnClickListener {

        public final Dialog dialog;

        public DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }
        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }
    /**
     * Sends the photo's source path to the editor under inputpath; the edited image comes back as
     * request 101.
     */
    public  class OpenEditorClickListener implements View.OnClickListener {

        public final Dialog dialog;
        public final Object imageObject;

        public OpenEditorClickListener(Dialog dialog, Object imageObject) {
            this.dialog = dialog;
            this.imageObject = imageObject;
        }
        @Override
        public void onClick(View view) {
            dialog.dismiss();
            Intent i = new Intent(Photokinldecollage6.this, Kindlenewclass28.class);
            i.putExtra("inputpath", ((Sticker) imageObject).label);
            startActivityForResult(i, 101);
        }
    }
    /**
     * Opens the picker for a replacement photo; its result comes back as request 105 and is
     * handled by LoadStickerTask.
     */
    public class PickPhotoClickListener implements View.OnClickListener {

        public final Dialog dialog;

        public PickPhotoClickListener(Dialog dialog) {
            this.dialog = dialog;
        }
        @Override
        public void onClick(View view) {
            dialog.dismiss();
            Intent intent = new Intent(Photokinldecollage6.this,
                    PhotoSelectionActivity.class);
            startActivityForResult(intent, 105);
        }
    }
}
