/*
 * Runs the collage editing screen: a frame bitmap with numbered cells, each filled with a photo
 * clipped to that cell's polygon, plus texts, decorations, free-hand drawing and a separate
 * sticker layer, and saves the composed result. Photo picks come back through onActivityResult
 * under request codes 100 (fill an empty cell), 101 (edited photo) and 105 (replace), and each
 * starts an AsyncTask that decodes the image off the main thread and posts the list change to the
 * collage view on the main thread. The state linking these steps is selectedCell, selectedImage
 * and touchPoint, which onTap or onButtonClick set before the picker opens and the tasks read
 * afterwards. Coordinates go from frame bitmap space to screen space through mapToScreen, which
 * also stores the scale factors that the polygon path code reads right after it. Saving draws the
 * sticker view into a bitmap, crops it to its non-zero pixels and writes a PNG in a background
 * task before opening the result screen.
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

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ads.ui.FilterMode;
import com.photo.collage.editor.core.CollageCell;
import app.ads.ui.Sticker;
import app.ads.ui.ItemSelectListener;
import app.ads.ui.LoadingDialog;
import app.ads.ui.TextSticker;
import c.f.a.a.a.listeners.BackColorTabClickListener;
import c.f.a.a.a.listeners.ShapeApplication4;
import c.f.a.a.a.listeners.ColorBackgroundSeekBarListener;
import c.f.a.a.a.listeners.ShowGridTabClickListener;
import c.f.a.a.a.listeners.ItemSelectClickListener2;
import c.f.a.a.a.listeners.ResourceIdArrays;
import c.f.a.a.a.listeners.IdTables;
import c.f.a.a.a.listeners.InterstitialLoadCallback;
import c.f.a.a.a.listeners.TextTabResetListener;
import c.f.a.a.a.listeners.CycleTextAlignListener;
import c.f.a.a.a.listeners.PaintedPath;
import c.f.a.a.a.listeners.ShapeTabClickListener;
import c.f.a.a.a.listeners.ShadowColorSeekBarListener;
import c.f.a.a.a.listeners.ShapePolygons;
import c.f.a.a.a.listeners.SecondFilterClickListener;
import c.f.a.a.a.listeners.FourthTabClickListener;
import c.f.a.a.a.listeners.EmptyClickListener;
import c.f.a.a.a.listeners.ShowRecentClickListener;
import c.f.a.a.a.listeners.OptionOneClickListener;
import c.f.a.a.a.listeners.FirstTabClickListener;
import c.f.a.a.a.listeners.ShowLayoutTabClickListener;
import c.f.a.a.a.listeners.TextSaveClickListener;
import c.f.a.a.a.listeners.KeyboardFocusListener;
import c.f.a.a.a.listeners.FocusHideKeyboardListener2;
import app.photo.listeners.TextInputWatcher;
import c.f.a.a.a.listeners.PhotoColorFilterClickListener;
import c.f.a.a.a.listeners.TouchTracker;
import app.photo.sticker.BackgroundIconAdapter;
import app.photo.sticker.ColorAdapter;
import app.photo.sticker.DrawableSticker;
import app.photo.sticker.FontAdapter;
import app.photo.sticker.IconColorAdapter;
import app.photo.sticker.ImageAdapter;
import app.photo.sticker.SelectionListener;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass28;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.Photokindlesticer12;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;
import com.core.bitmap.util.BitmapLoader;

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
 * The collage view's tap and button callbacks and the adapters' item and selection callbacks all
 * land in this activity, so every picker reports straight into its fields.
 */
public class Photokinldecollage49 extends Activity implements View.OnClickListener,
        Photokinldecollage16.OnTapListener, Photokinldecollage16.OnButtonClickListener,
        ItemSelectListener, SelectionListener {
    /**
     * Static, so it outlives the activity; onCreate points it at AppConfig.outputFolderPath and
     * creates that folder when it is missing.
     */
    public static File cacheDir;
    public static final String TAG = Photokinldecollage49.class.getSimpleName();
    public FontAdapter fontAdapter;
    public ColorAdapter colorAdapter;
    public GridView textColorGrid;
    public IconColorAdapter textColorAdapter;
    public BackgroundIconAdapter backColorAdapter;
    public GridView backColorGrid;
    public GridView shadowColorGrid;
    public LinearLayout outlineColorsLayout;
    public LinearLayout backColorsLayout;
    public SeekBar backOpacitySeekBar;
    public SeekBar shadowSeekBar;
    /**
     * Last text background color chosen; 0 means none, which both onCreate and the clear swatch
     * set.
     */
    public int textBackgroundColor;
    /**
     * Last text shadow color chosen; 0 means none, set the same way as the background color.
     */
    public int shadowColor;
    public LoadingDialog flipProgress;
    /**
     * Full decoded photo being flipped; FlipSaveTask recycles it and sets it back to null once the
     * mirrored copy has been written.
     */
    public Bitmap flipSource;
    /**
     * Absolute path of the latest temp PNG from FlipSaveTask; ApplyFlipTask loads the flipped
     * photo from this path.
     */
    public String flippedPath;
    /**
     * Frame bitmap decoded in onCreate when the intent carried a frame id.
     */
    public Bitmap layoutBitmap;
    /**
     * 1-based cell number; the tasks index the center and polygon arrays with selectedCell - 1, so
     * it must be at least 1 when they run.
     */
    public int selectedCell;
    public ShapeApplication4 collageFrames;
    public LinearLayout texturesLayout;
    public EditText textInput;
    public TextSticker textElement;
    public boolean pickTextColor;
    public View texturePanel;
    public View drawPanel;
    public FrameLayout adContainer;
    public int brushSize;
    public AdView bannerAdView;
    public View framePanel;
    public InterstitialAd interstitialAd;
    public Sticker selectedImage;
    public Dialog stickerDialog;
    public LinearLayout textPanel;
    public GridView stickerGrid;
    public LinearLayout fontToolsLayout;
    public ImageAdapter stickerAdapter;
    public View stickerPanel;
    public ImageView stickerButton1;
    public ImageView stickerButton5;
    /**
     * Written by mapToScreen and read right after it by the polygon-to-path loops, so each loop
     * needs a mapToScreen call first.
     */
    public float screenScaleWidth;
    public ImageView stickerButton2;
    /**
     * Vertical counterpart of screenScaleWidth, written and read in the same places.
     */
    public float screenScaleHeight;
    public ImageView stickerButton3;
    /**
     * Display size in pixels, set in onCreate and used as the decode target and the screen size
     * for mapToScreen.
     */
    public Point screenSize;
    public ImageView stickerButton4;
    /**
     * Drawable id of the current frame; 0 means none was passed. It also keys
     * collageFrames.getPoints and ShapePolygons.polygonsFor.
     */
    public int frameId;
    public ImageView stickerButtonBird;
    public int textureId;
    public StickerView stickerView;
    /**
     * Display density, used to turn the 35 dp text size into pixels.
     */
    public float pixelDensity;
    public SharedPreferences prefs;
    public SeekBar brushSizeSeekBar;
    public LoadingDialog saveProgress;
    /**
     * Set by onTap and read by replacePhoto, which tests it against the old photo's clip region.
     */
    public TouchTracker.TouchPoint touchPoint;
    public ImageView keyboardButton;
    public int photoType;
    public ImageView styleButton;
    public Photokinldecollage16 collageView;
    public ImageView colorButton;
    public ImageView backColorButton;
    /**
     * Path written by the last save, or null after a failed one; SaveTask's onPostExecute decides
     * on it.
     */
    public String savedPath;
    public ImageView shadowColorButton;
    /**
     * Bitmap handed from SaveTask to saveCollage through the activity.
     */
    public Bitmap saveBitmap;
    public ImageView outlineButton;
    public ImageView okayButton;
    /**
     * Editable text view inside the font dialog; the color, font and shadow callbacks all write to
     * it, so they need that dialog opened first.
     */
    public Photokindlesticer12 textSticker;
    public Dialog fontDialog;
    public GridView fontGrid;
    public int textMode = 1;
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Asset paths for the fonts, with mixed .ttf, .otf and .TTF endings; asset lookup matches the
     * case exactly.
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
     * Starts at 1 and AddPhotoTask raises it once per added photo, so it stays one more than the
     * cells filled that way; the save check compares it to the number of cells.
     */
    public int photoCount = 1;

    /**
     * Sets imagePaths and fontPaths to the same values their field initializers already give.
     */
    public Photokinldecollage49() {
        imagePaths = new ArrayList<>();
        fontPaths = new String[]{"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
                "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
                "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
                "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
                "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
                "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
                "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
                "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    }

    // Replaces the photo of the cell under the current touch point with the image at imagePath,
    // keeping the old photo's transform.
    public static void replacePhoto(Photokinldecollage49 activity, String imagePath, Path path, Object element) {
        // One row of cell centers per cell, in frame bitmap coordinates; selectedCell is 1-based,
        // hence the - 1 below.
        float[][] centers = activity.collageFrames.getPoints(activity.frameId);
        int cell = activity.selectedCell;
        float cellX = centers[cell - 1][0];
        float cellY = centers[cell - 1][1];
        // A zero-size rectangle, so mapToScreen returns a point-sized rectangle at the cell center
        // that placeLastLayer receives.
        RectF cellRect = new RectF(cellX - 0.0F, cellY - 0.0F, cellX + 0.0F, cellY + 0.0F);
        Point size = activity.screenSize;
        // Decodes on the calling thread, which for each caller shown is an AsyncTask's
        // doInBackground; the screen size is the scaling target.
        Bitmap bitmap = BitmapLoader.decodeScaledBitmap(activity, size.x, size.y, true, null, imagePath);
        // Also called for its side effect of updating screenScaleWidth and screenScaleHeight.
        RectF screenRect = activity.mapToScreen(activity.screenSize, cellRect);
        Region region = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The region is the path limited to its own bounds cut to ints, so contains() tests
        // whether the tapped point lies inside the old photo's clip shape.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int index = 0;
        // The test inside does not use index, so the loop either replaces on its first pass and
        // breaks, or finds the touch outside the shape on every pass and leaves the collage as it
        // was.
        while (index < centers.length) {
            TouchTracker.TouchPoint point = activity.touchPoint;
            if (!region.contains((int) point.x, (int) point.y)) {
                index++;
                continue;
            }
            Sticker newImage = new Sticker(bitmap, activity.getResources());
            Sticker oldImage = (Sticker) element;
            // A state already saved on the old photo is reused as is; only when it is null is one
            // built from the photo's current center, scale and rotation.
            Sticker.StickerState transform = oldImage.state;
            if (transform == null) {
                Photokinldecollage16 collage = activity.collageView;
                transform = new Sticker.StickerState();
                if (element instanceof TextSticker) {
                    TextSticker text = (TextSticker) element;
                    float centerX = text.centerX;
                    float centerY = text.centerY;
                    int flags = collage.touchFlags;
                    // Bit 2 of touchFlags selects separate X and Y scaling; when it is clear the
                    // uniform scale is the mean of both, e.g. scaleX 1.2 and scaleY 0.8 give 1.0.
                    // Bit 1 is passed on as the last flag.
                    int separateScale = flags & 2;
                    boolean uniformScale = separateScale == 0;
                    float scaleX = text.scaleX;
                    float scaleY = text.scaleY;
                    transform.setValues(centerX, centerY, uniformScale, (scaleX + scaleY) / 2.0F, separateScale != 0, scaleX,
                            scaleY, (flags & 1) != 0, text.rotation);
                } else if (element instanceof Sticker) {
                    // The old photo becomes the view's selected sticker before its transform is
                    // read.
                    collage.selectedSticker = oldImage;
                    float centerX = oldImage.centerX;
                    float centerY = oldImage.centerY;
                    int flags = collage.touchFlags;
                    int separateScale = flags & 2;
                    boolean uniformScale = separateScale == 0;
                    float scaleX = oldImage.scaleX;
                    float scaleY = oldImage.scaleY;
                    transform.setValues(centerX, centerY, uniformScale, (scaleX + scaleY) / 2.0F, separateScale != 0, scaleX,
                            scaleY, (flags & 1) != 0, oldImage.rotation);
                } else {
                    collage.selectedSticker = oldImage;
                    float centerX = oldImage.centerX;
                    float centerY = oldImage.centerY;
                    int flags = collage.touchFlags;
                    int separateScale = flags & 2;
                    boolean uniformScale = separateScale == 0;
                    float scaleX = oldImage.scaleX;
                    float scaleY = oldImage.scaleY;
                    transform.setValues(centerX, centerY, uniformScale, (scaleX + scaleY) / 2.0F, separateScale != 0, scaleX,
                            scaleY, (flags & 1) != 0, oldImage.rotation);
                }
            }
            // Copied into a final local so the main-thread Runnable can capture it.
            final Sticker.StickerState state = transform;
            // label carries the source file path; flip and edit read it back later, so it must be
            // the path just decoded.
            newImage.label = imagePath;
            // flipped false marks a cell photo: onTap acts on it and onOptionSelected moves it
            // between cells, while decorations are added with flipped true.
            newImage.flipped = false;
            newImage.showBorder = false;
            // List changes and placement run on the main thread, where the view draws from these
            // lists; the decode above stays on the background thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The old element leaves getImages() and the new one is appended to items, so
                    // the swap happens within one main-thread step.
                    activity.collageView.getImages().remove(element);
                    activity.collageView.items.add(newImage);
                    // placeLastLayer is called after the add, so it acts on the element just appended. The
                    // transform is set last so that it replaces whatever placement gave.
                    activity.collageView.placeLastLayer(activity.getBaseContext(), screenRect, path);
                    newImage.applyState(state);
                }
            });
            break;
        }
    }

    // Writes the captured collage, cropped to its non-transparent area, as a PNG and returns its path.
    public static String saveCollage(Photokinldecollage49 activity) {
        // Same DCIM folder whose temp subfolder holds flipped photos; a missing folder is created
        // here and the outcome is only logged.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "PicEditorcollage");
        if (!folder.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean created = folder.mkdirs();
            NativeAdHelper.logMessage(NativeAdHelper.newBuilder("Folder creation "), created ? "success" : "failed", "TAG");
        } else {
            Log.d("TAG", "Folder already exists.");
        }
        // The file name is the current time in milliseconds with a ".png" suffix.
        String filePath = NativeAdHelper.appendTimestamp(NativeAdHelper.fileBuilder(folder, "/"), ".png");
        NativeAdHelper.ensureParentDirs(filePath);
        try {
            // The stream opens before the crop scan, so a failure to open returns null without
            // scanning.
            OutputStream stream = new FileOutputStream(filePath);
            Bitmap bitmap = activity.saveBitmap;
            // The bounds start inverted, minimum at the size and maximum at 0, so the first
            // non-zero pixel sets all four.
            int minX = bitmap.getWidth();
            int minY = bitmap.getHeight();
            int maxX = 0;
            int maxY = 0;
            for (int px = 0; px < bitmap.getWidth(); px++) {
                for (int py = 0; py < bitmap.getHeight(); py++) {
                    // Only a pixel value of exactly 0, fully transparent black, is empty; any
                    // other value, even partly transparent, counts as content.
                    if (bitmap.getPixel(px, py) != 0) {
                        if (minY > py) {
                            minY = py;
                        }
                        if (maxY < py) {
                            maxY = py;
                        }
                        if (minX > px) {
                            minX = px;
                        }
                        if (maxX < px) {
                            maxX = px;
                        }
                    }
                }
            }
            // For example, opaque pixels in columns 10 to 50 give a crop width of 41.
            int cropWidth = maxX - minX + 1;
            // When no pixel is non-zero, maxX stays 0 and minX equals the width, so the width
            // comes out as 1 - width, at most 0, and the whole bitmap is written uncropped. PNG is
            // lossless, so the quality of 90 has no effect.
            int cropHeight = maxY - minY + 1;
            (cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight) : bitmap)
                    .compress(Bitmap.CompressFormat.PNG, 90, stream);
            // An IOException from flush or close lands in the catch below and the method returns
            // null.
            stream.flush();
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only when writing succeeded; otherwise null is returned.
        return filePath;
    }

    /**
     * The string is the input method service name; view supplies the window token, so it must be
     * attached to a window, and flag 0 hides without conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService("input_method"))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Draws the bitmap over a blurred black copy of its alpha channel.
    public Bitmap addShadow(Bitmap bitmap) {
        // Same size as the input, so any blur that spreads past the edges is cut off.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        // SOLID blur keeps the inside of the shape solid and feathers only the outside, over a
        // radius of 15 px.
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha returns an alpha-only bitmap grown by the blur and fills offset with where
        // to draw it relative to the original's origin, which lines the glow up around the shape.
        Bitmap alpha = bitmap.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        // An alpha-only bitmap is drawn in the paint's color, here opaque black.
        shadowPaint.setColor(-16777216);
        canvas.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
        // Recycled at once, as it is not needed after being drawn.
        alpha.recycle();
        // The original goes on top at the origin, so the shadow shows only where the blur reaches
        // beyond it.
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        return result;
    }

    // Maps a rectangle in frame bitmap coordinates to screen coordinates and stores the scale factors.
    public RectF mapToScreen(Point point, RectF cellRect) {
        RectF result = new RectF();
        Bitmap bitmap = collageView.getBitmap();
        float screenWidth = point.x;
        float screenHeight = point.y;
        int bitmapHeight = bitmap.getHeight() / 1;
        int bitmapWidth = bitmap.getWidth() / 1;
        RectF frame = collageView.frameRect;
        float top = frame.top;
        float left = frame.left;
        // Scale is the space left after equal margins on both sides divided by the bitmap size;
        // the int cast drops the fraction first. Example: height 1920, top 160 and bitmap height
        // 1600 give (1920 - 320) / 1600 = 1.0.
        float scaleY = (int) (screenHeight - top * 2.0F) * 1.0F / bitmapHeight * 1.0F;
        // Same for width: screen width 1080, left 40 and bitmap width 1000 give (1080 - 80) / 1000
        // = 1.0.
        float scaleX = (int) (screenWidth - 2.0F * left) * 1.0F / bitmapWidth * 1.0F;
        // Stored on the activity for the path loops that follow each call.
        screenScaleWidth = scaleX;
        screenScaleHeight = scaleY;
        float cellLeft = cellRect.left;
        float cellRight = cellRect.right;
        float cellTop = cellRect.top;
        float cellBottom = cellRect.bottom;
        // Each edge is scaled then shifted by the frame's top-left, e.g. a cell center x of 500
        // with scale 1.0 and left 40 maps to 540.
        result.set(cellLeft * scaleX + left, cellTop * scaleY + top, cellRight * scaleX + left,
                cellBottom * scaleY + top);
        return result;
    }

    // The swatch "#123123" opens the full color picker.
    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            // OK in the picker sets the text color; cancel leaves it as it was.
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int pickedColor) {
                    Photokinldecollage49.this.textSticker.setTextColor(pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {}
            }).show();
        } else {
            textSticker.setTextColor(color);
        }
    }

    @Override
    public void onAttributeSelected(int color) {
        // Handled the same way as onColorSelected: the marker swatch opens the picker and any
        // other color becomes the text color.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int pickedColor) {
                    Photokinldecollage49.this.textSticker.setTextColor(pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {}
            }).show();
        } else {
            textSticker.setTextColor(color);
        }
    }

    // "#f2f1f0" opens the full color picker, "#123123" clears the color.
    @Override
    public void onIconSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int pickedColor) {
                    Photokinldecollage49 activity = Photokinldecollage49.this;
                    // The chosen color is kept in the field as well as applied to the text view.
                    activity.textBackgroundColor = pickedColor;
                    activity.textSticker.setBackgroundColor(pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {}
            }).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = 0;
            textSticker.setBackgroundColor(0);
        } else {
            textBackgroundColor = color;
            textSticker.setBackgroundColor(color);
        }
        // The opacity bar returns to full (255) on every pick; in the picker branch this happens
        // before the dialog returns a color.
        backOpacitySeekBar.setProgress(255);
    }

    @Override
    public void onBackgroundSelected(int color) {
        // Mirrors onIconSelected for the text shadow: the same two marker swatches open the picker
        // or clear the shadow color to 0.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int pickedColor) {
                    Photokinldecollage49 activity = Photokinldecollage49.this;
                    activity.shadowColor = pickedColor;
                    // The shadow sits 3 px left and 3 px down with a radius of 0.01, so it is a
                    // near-sharp offset copy of the text.
                    activity.textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {}
            }).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
        } else {
            shadowColor = color;
            textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, color);
        }
        // The shadow bar returns to full (255) on every pick, before any picker result arrives.
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {
        // font.toString() is used as an asset path such as "fonts/luv01.ttf"; createFromAsset
        // throws when no asset has that path.
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textSticker.setTypeface(typeface);
    }

    @Override
    public void onColorSelected2(int color) {
        // Handled the same way as onIconSelected: text background color, with the opacity bar
        // reset afterwards.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int pickedColor) {
                    Photokinldecollage49 activity = Photokinldecollage49.this;
                    activity.textBackgroundColor = pickedColor;
                    activity.textSticker.setBackgroundColor(pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {}
            }).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = 0;
            textSticker.setBackgroundColor(0);
        } else {
            textBackgroundColor = color;
            textSticker.setBackgroundColor(color);
        }
        backOpacitySeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected2(Object font) {
        // Same as onFontSelected: the object's text is the asset path of the font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textSticker.setTypeface(typeface);
    }

    @Override
    public void onImageSelected2(int resId) {
        // Decorations go into the collage view's own item list, not into the StickerView layer.
        Sticker image = new Sticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        collageView.items.add(image);
        // A decoration is not clipped to any cell shape.
        image.useClipPath = false;
        // flipped true marks a decoration: onTap ignores it and onOptionSelected leaves it in
        // place when moving photos between cells.
        image.flipped = true;
        collageView.getBitmap().getWidth();
        collageView.getBitmap().getHeight();
        collageView.arrangeStickers(this, true);
        collageView.invalidate();
    }

    @Override
    public void onImageSelected(int resId) {
        Context applicationContext = getApplicationContext();
        Drawable drawable = ContextCompat.getDrawable(applicationContext, resId);
        // Drawable stickers go to the StickerView that captureStickerView draws when saving.
        stickerView.addSticker(new DrawableSticker(drawable));
        // stickerDialog is built by the sticker button in onClick, so this callback expects that
        // dialog to exist.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onThemeSelected(int color) {
        // Handled the same way as onBackgroundSelected: shadow color from the picker, cleared, or
        // taken directly.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int pickedColor) {
                    Photokinldecollage49 activity = Photokinldecollage49.this;
                    activity.shadowColor = pickedColor;
                    activity.textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {}
            }).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
        } else {
            shadowColor = color;
            textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, color);
        }
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is RESULT_OK; any other result skips all handling and sets this activity's own result
        // to canceled (0).
        if (resultCode == -1) {
            boolean bitmapChanged = true;
            // The nested checks dispatch 100 (fill an empty cell), 101 (edited photo), 105
            // (replace photo) and 200; any other code returns.
            if (requestCode != 100) {
                if (requestCode != 101) {
                    if (requestCode != 105) {
                        if (requestCode != 200) {
                            return;
                        }
                        if (intent != null) {
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                // For code 200 only the bitmapchanged extra is read before
                                // returning.
                                bitmapChanged = extras.getBoolean("bitmapchanged");
                            }
                        }
                        return;
                    }
                    // The picker returns the chosen file under imgUrl; ReplacePhotoTask swaps it
                    // into selectedImage's place.
                    if (resultCode == -1 && intent != null) {
                        String imageUrl = intent.getStringExtra("imgUrl");
                        if (imageUrl != null) {
                            new ReplacePhotoTask(imageUrl).execute(new String[]{imageUrl});
                        }
                    }
                    return;
                }
                try {
                    // A null intent or extras throws here and is caught, ending the handling
                    // without a change.
                    String savePath = intent.getExtras().getString("savepath");
                    if (savePath != null) {
                        // EditedPhotoTask puts the edited file in place of selectedImage, keeping
                        // its clip shape and transform.
                        new EditedPhotoTask(savePath).execute(new String[]{savePath});
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // AddPhotoTask fills the cell that onButtonClick stored in selectedCell.
            if (resultCode == -1 && intent != null && intent.getStringExtra("imgUrl") != null) {
                new AddPhotoTask().execute(new String[]{intent.getStringExtra("imgUrl")});
            }
            return;
        }
        setResult(0);
    }

    @Override
    public void onBackPressed() {
        // The exit animation is applied even when handleBack only closed a panel.
        handleBack();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    @Override
    public void onClick(View view) {
        // Tool panels are exclusive: opening one hides the others, and tapping the button of an
        // open one closes it. Visibility 8 is GONE, 0 VISIBLE and 4 INVISIBLE.
        if (view.getId() == R.id.filters) {
            if (drawPanel.isShown()) {
                // Free-hand mode follows the draw panel: on while it shows, off when it hides.
                this.collageView.setFreHandDrawMode(false);
                drawPanel.setVisibility(8);
            } else {
                this.collageView.setFreHandDrawMode(true);
                textPanel.setVisibility(8);
                texturePanel.setVisibility(8);
                stickerPanel.setVisibility(8);
                fontToolsLayout.setVisibility(8);
                framePanel.setVisibility(8);
                drawPanel.setVisibility(0);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.stcikers) {
            this.collageView.setFreHandDrawMode(false);
            // A shown sticker panel only closes; otherwise the full-screen sticker dialog is built
            // again on every tap, with fresh grid, adapter and tab listeners.
            if (stickerPanel.getVisibility() == 0) {
                stickerPanel.setVisibility(8);
                return;
            }
            textPanel.setVisibility(8);
            fontToolsLayout.setVisibility(8);
            texturePanel.setVisibility(8);
            drawPanel.setVisibility(8);
            framePanel.setVisibility(8);
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.kindlelayout72);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
            stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, FilterMode.defaultStickers, this);
            stickerGrid.setAdapter(stickerAdapter);
            stickerButtonBird = (ImageView) stickerDialog.findViewById(R.id.stikbutonsbird);
            stickerButton1 = (ImageView) stickerDialog.findViewById(R.id.stikbutons1);
            stickerButton5 = (ImageView) stickerDialog.findViewById(R.id.stikbutons5);
            stickerButton2 = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);
            stickerButton3 = (ImageView) stickerDialog.findViewById(R.id.stikbutons3);
            stickerButton4 = (ImageView) stickerDialog.findViewById(R.id.stikbutons4);
            stickerButtonBird.setOnClickListener(new FirstTabClickListener(this));
            stickerButton1.setOnClickListener(new SecondFilterClickListener(this));
            stickerButton5.setOnClickListener(new OptionOneClickListener(this));
            stickerButton2.setOnClickListener(new FourthTabClickListener(this));
            stickerButton3.setOnClickListener(new EmptyClickListener(this));
            stickerButton4.setOnClickListener(new ShowRecentClickListener(this));
            stickerDialog.show();
        } else if (view.getId() == R.id.stickergrids) {
            stickerPanel.setVisibility(8);
        } else if (view.getId() == R.id.chngerimgs) {
            this.collageView.setFreHandDrawMode(false);
            if (framePanel.getVisibility() == 0) {
                framePanel.setVisibility(8);
                return;
            }
            textPanel.setVisibility(8);
            fontToolsLayout.setVisibility(8);
            texturePanel.setVisibility(8);
            drawPanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            framePanel.setVisibility(0);
            framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
        } else if (view.getId() == R.id.txtuersbybacjk) {
            this.collageView.setFreHandDrawMode(false);
            if (texturePanel.getVisibility() == 0) {
                texturePanel.setVisibility(8);
                return;
            }
            texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            textPanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            fontToolsLayout.setVisibility(8);
            framePanel.setVisibility(8);
            texturePanel.setVisibility(0);
            drawPanel.setVisibility(8);
        } else if (view.getId() == R.id.colimgers) {
            texturePanel.setVisibility(8);
        } else if (view.getId() == R.id.editfonte) {
            this.collageView.setFreHandDrawMode(false);
            // The text button closes an open text panel; otherwise it hides the other panels and
            // builds the font dialog.
            if (textPanel.getVisibility() == 0) {
                textPanel.setVisibility(8);
                return;
            }
            fontToolsLayout.setVisibility(8);
            texturePanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            framePanel.setVisibility(8);
            drawPanel.setVisibility(8);
            // A new font dialog is built on every open, and textSticker, the grids, bars and
            // buttons are bound again to its views, so earlier references point to the previous
            // dialog.
            fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            fontDialog.setContentView(R.layout.kindlelayout47);
            fontDialog.setCancelable(true);
            fontDialog.setCanceledOnTouchOutside(true);
            fontDialog.show();
            ((RelativeLayout) fontDialog.findViewById(R.id.fnttxtcollers))
                    .getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);
            keyboardButton = (ImageView) fontDialog.findViewById(R.id.kyboards);
            styleButton = (ImageView) fontDialog.findViewById(R.id.txtstyles);
            colorButton = (ImageView) fontDialog.findViewById(R.id.txtcolor);
            backColorButton = (ImageView) fontDialog.findViewById(R.id.backtxtcolor);
            shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shocilors);
            outlineButton = (ImageView) fontDialog.findViewById(R.id.lintxts);
            okayButton = (ImageView) fontDialog.findViewById(R.id.okaycolors);
            textSticker = (Photokindlesticer12) fontDialog.findViewById(R.id.pictureedits);
            fontGrid = (GridView) fontDialog.findViewById(R.id.gridvietxts);
            textColorGrid = (GridView) fontDialog.findViewById(R.id.gridcoloes);
            backColorGrid = (GridView) fontDialog.findViewById(R.id.gridbaclcolor);
            shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridcolids);
            outlineColorsLayout = (LinearLayout) fontDialog.findViewById(R.id.outlinbackcolors);
            backColorsLayout = (LinearLayout) fontDialog.findViewById(R.id.bckcolors);
            backOpacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.opocitycolors);
            shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.shkbarids);
            // 17 is Gravity.CENTER; focus is requested so typing starts in the text view.
            textSticker.setGravity(17);
            textSticker.setOnFocusChangeListener(new KeyboardFocusListener(this));
            textSticker.requestFocus();
            backOpacitySeekBar.setOnSeekBarChangeListener(new ColorBackgroundSeekBarListener(this));
            shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekBarListener(this));
            okayButton.setOnClickListener(new TextSaveClickListener(this));
            backColorButton.setOnClickListener(new BackColorTabClickListener(this));
            shadowColorButton.setOnClickListener(new ShapeTabClickListener(this));
            outlineButton.setOnClickListener(new CycleTextAlignListener(this));
            colorButton.setOnClickListener(new ShowLayoutTabClickListener(this));
            styleButton.setOnClickListener(new ShowGridTabClickListener(this));
            // After the listeners are set, the soft keyboard is forced open with SHOW_FORCED (2)
            // and HIDE_IMPLICIT_ONLY (1).
            keyboardButton.setOnClickListener(new TextTabResetListener(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
        } else if (view.getId() == R.id.clinundos) {
            // Undo moves the newest PaintedPath to undonePaths and redo moves it back, so paths A,
            // B, C after one undo become A, B with C waiting; both do nothing on an empty list.
            this.collageView.setFreHandDrawMode(true);
            Photokinldecollage16 collage = this.collageView;
            if (collage.paths.size() > 0) {
                ArrayList<PaintedPath> undone = collage.undonePaths;
                ArrayList<PaintedPath> paths = collage.paths;
                undone.add(paths.remove(paths.size() - 1));
                collage.invalidate();
            }
        } else if (view.getId() == R.id.redclicks) {
            this.collageView.setFreHandDrawMode(true);
            Photokinldecollage16 collage = this.collageView;
            if (collage.undonePaths.size() > 0) {
                ArrayList<PaintedPath> paths = collage.paths;
                ArrayList<PaintedPath> undone = collage.undonePaths;
                paths.add(undone.remove(undone.size() - 1));
                collage.invalidate();
            }
        } else if (view.getId() == R.id.dncliks) {
            this.collageView.setFreHandDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(8);
            }
        } else if (view.getId() == R.id.imgbrsshviwsizes) {
            this.collageView.setFreHandDrawMode(true);
            // Toggles the brush size bar between VISIBLE and INVISIBLE, so the layout keeps its
            // space.
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(4);
            } else {
                brushSizeSeekBar.setVisibility(0);
            }
        } else if (view.getId() == R.id.imviwcolbtns) {
            this.collageView.setFreHandDrawMode(true);
            // false sends the picked color to the draw color under color_1.
            pickTextColor = false;
            showColorPicker();
        } else if (view.getId() == R.id.imgbtns) {
            this.collageView.setFreHandDrawMode(false);
            // Adds the typed text as a text item in the collage view; empty input only shows a
            // toast.
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            } else {
                Point size = this.screenSize;
                int centerX = size.x / 2;
                int centerY = size.y / 2;
                Resources resources = getResources();
                // Text color comes from color_2, the value saved when the text color button last
                // picked a color.
                int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // 35 dp in pixels, e.g. 105 px at density 3.
                int textSize = (int) (pixelDensity * 35.0F);
                // %06X of a negative ARGB int prints all eight hex digits, e.g. 0xFF112233 gives
                // "#FF112233"; & ~0 leaves the value unchanged.
                textElement = new TextSticker(text, null, textSize, color,
                        String.format("#%06X", Integer.valueOf(color & ~0)), resources, getBaseContext());
                Photokinldecollage16 collage = this.collageView;
                collage.items.add(textElement);
                // The text goes into a box from centerX - 2 × textSize to centerX + 100, 50 px
                // tall above the screen center; null means no clip path.
                this.collageView.placeLastLayer(this, new RectF((float) centerX - textSize * 2, centerY - 50,
                        centerX + 100, centerY), null);
                this.collageView.invalidate();
            }
            // The text panel hides and the font tools row opens whether or not text was added.
            textPanel.setVisibility(4);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            fontToolsLayout.setVisibility(0);
        } else if (view.getId() == R.id.colimgviwers) {
            this.collageView.setFreHandDrawMode(false);
            // true sends the picked color to color_2 for the next added text.
            pickTextColor = true;
            showColorPicker();
        } else if (view.getId() == R.id.imgforfnter) {
            fontToolsLayout.setVisibility(8);
        } else if (view.getId() == R.id.btnforsaves) {
            try {
                // photoCount is one more than the added photos, so with 3 cells it must reach 4,
                // every cell filled through AddPhotoTask, before saving starts.
                if (photoCount > this.collageView.getNumberOfRectInFrame()) {
                    // captureStickerView runs once for this test and again for the bitmap that is
                    // saved.
                    if (captureStickerView() != null) {
                        try {
                            // The sticker view stays locked through the save; onRestart unlocks it
                            // when the user comes back.
                            stickerView.setLocked(true);
                            Bitmap bitmap = captureStickerView();
                            new SaveTask(this, bitmap).execute(new Void[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add Photo First...!!!", 1).show();
                }
            } catch (Exception e) {}
        }
    }

    public void onClickBack(View view) {
        handleBack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kindlelayout85);
        int index = 0;
        // Private preferences file; the color keys below use the default preferences instead.
        prefs = getSharedPreferences("myshare", 0);
        prefs.edit();
        textBackgroundColor = 0;
        shadowColor = 0;
        String appFolder = AppConfig.folderName;
        collageFrames = new ShapeApplication4();
        cacheDir = new File(AppConfig.outputFolderPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File tempFolder = new File(AppConfig.workFolderPath);
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        framePanel = findViewById(R.id.incled_f);
        this.frameId = 0;
        // Both extras come with the COLLAGE key; without it frameId stays 0 and no frame bitmap is
        // loaded.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            this.frameId = extras.getInt("COLLAGE");
        }
        this.collageView = (Photokinldecollage16) findViewById(R.id.photimahe);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The draw color is restored from color_1, the key showColorPicker writes.
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.collageView.setDrawColor(drawColor);
        // MobileAds is initialized and an interstitial is requested; InterstitialLoadCallback
        // receives the loaded ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_id), request, new InterstitialLoadCallback(this));
        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {}
            });
            ArrayList list = new ArrayList<>();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(list).build());
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            // post() delays the banner until the container has been laid out, so getWidth() can
            // give its real width.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    Photokinldecollage49 activity = Photokinldecollage49.this;
                    activity.bannerAdView = new AdView(activity);
                    activity.bannerAdView.setAdUnitId(activity.getResources().getString(R.string.banner_ad_unit_id));
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(activity.bannerAdView);
                    DisplayMetrics metrics = NativeAdHelper.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());
                    float density = metrics.density;
                    // A zero width falls back to the screen width; pixels over density give dp,
                    // e.g. 1080 px at density 2.75 is 392 dp for the adaptive size.
                    float containerWidth = activity.adContainer.getWidth();
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                            (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
                    AdRequest.Builder builder = NativeAdHelper.applyAdSize(activity.bannerAdView, adSize);
                    AdRequest adRequest = builder.build();
                    activity.bannerAdView.loadAd(adRequest);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sticker layer starts transparent and unlocked; saving locks it and onRestart unlocks
        // it.
        stickerView = (StickerView) findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(0);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDragFinished(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage49.TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerClicked(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage49.TAG, "onStickerClicked");
            }

            @Override
            public void onStickerFlipped(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage49.TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage49.TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerZoomFinished(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage49.TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerDeleted(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage49.TAG, "onStickerDeleted");
            }
        });
        brushSizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
        // Values below 10 are raised to 10, so brush sizes run from 10 to 50, e.g. dragging to 4
        // sets a size of 10.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 10) {
                    progress = 10;
                }
                Photokinldecollage49 activity = Photokinldecollage49.this;
                activity.brushSize = progress;
                activity.collageView.setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
        ImageView changeFrameButton = (ImageView) findViewById(R.id.chngerimgs);
        ImageView textureButton = (ImageView) findViewById(R.id.txtuersbybacjk);
        ImageView textButton = (ImageView) findViewById(R.id.editfonte);
        ImageView stickersButton = (ImageView) findViewById(R.id.stcikers);
        ImageView saveButton = (ImageView) findViewById(R.id.btnforsaves);
        texturePanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        fontToolsLayout = (LinearLayout) findViewById(R.id.fnters);
        LinearLayout layout = (LinearLayout) findViewById(R.id.linttxterids);
        texturesLayout = layout;
        // Texture thumbnails are rebuilt; each item's id is its index in AppConfig.textureIds.
        if (layout != null) {
            layout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        for (int position = 0; position < AppConfig.textureIds.length; position++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
            item.setId(position);
            item.setOnClickListener(new PhotoColorFilterClickListener(this));
            ((ImageView) item.findViewById(R.id.picimgers)).setImageResource(AppConfig.textureIds[position]);
            texturesLayout.addView(item);
        }
        texturePanel.setVisibility(8);
        drawPanel = findViewById(R.id.incled_a);
        // getSize is tried first; the NoSuchMethodError branch reads the older width and height
        // calls.
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        this.screenSize = point;
        // The add icon is decoded without density scaling and becomes the placeholder bitmap for
        // cells.
        Bitmap addIcon = decodeResource(R.drawable.photoads, false);
        int currentFrame = this.frameId;
        // Frame resources are decoded with density scaling, and the frame goes straight into the
        // collage view's frameBitmap.
        if (currentFrame != 0) {
            Bitmap frame = layoutBitmap = decodeResource(currentFrame, true);
            Photokinldecollage16 collage = this.collageView;
            collage.frameBitmap = frame;
            collage.invalidate();
            this.collageView.invalidate();
        }
        textInput = (EditText) findViewById(R.id.editorids);
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new FocusHideKeyboardListener2(this));
        imagePaths.clear();
        textPanel = (LinearLayout) findViewById(R.id.incled_b);
        textPanel.setVisibility(4);
        Photokinldecollage16 collage = this.collageView;
        int selectedFrame = this.frameId;
        Point size = this.screenSize;
        // Frame id, placeholder, screen size and the center lookup are set on the view here; the
        // frame switch in onOptionSelected reads them later.
        collage.collageId = selectedFrame;
        collage.placeholderBitmap = addIcon;
        collage.screenSize = size;
        collage.slots.clear();
        // The view looks up cell centers through this method reference rather than holding its own
        // table.
        collage.slotPoints = collageFrames::getPoints;
        pixelDensity = getResources().getDisplayMetrics().density;
        int[] textures = AppConfig.textureIds;
        // When the first random pick is txtpltfont, texturephotos03 is used; otherwise a second,
        // independent pick decides.
        if (textures[new Random().nextInt(textures.length)] == R.drawable.txtpltfont) {
            textureId = R.drawable.texturephotos03;
        } else {
            int[] textureList = AppConfig.textureIds;
            textureId = textureList[new Random().nextInt(textureList.length)];
        }
        // createTexture cuts the tiled texture to the frame bitmap's shape and addShadow then
        // gives it a drop shadow.
        this.collageView.setTexture(addShadow(createTexture(textureId)));
        this.collageView.invalidate();
        LinearLayout framesLayout = (LinearLayout) findViewById(R.id.linfrmdids);
        int[] previousFrames = IdTables.ids;
        int iconSize = (int) getResources().getDimension(R.dimen.txtsize);
        if (framesLayout != null) {
            // Frame icons are rebuilt on each create. Each view's id is its index in
            // IdTables.ids, which the click listener relies on.
            framesLayout.removeAllViewsInLayout();
        }
        // IdTables holds static arrays, so replacing them here changes them for every reader;
        // icons come from otherIds and each view's id is its index.
        IdTables.ids = ShapeApplication4.shapeIds;
        IdTables.otherIds = ResourceIdArrays.textureIds;
        // index was declared at the top of onCreate and is still 0 here.
        for (; index < IdTables.ids.length; index++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
            params.setMargins(5, 5, 5, 5);
            ImageView frameView = new ImageView(this);
            frameView.setLayoutParams(params);
            frameView.setImageResource(IdTables.otherIds[index]);
            frameView.setId(index);
            frameView.setOnClickListener(new ItemSelectClickListener2(this, frameView));
            framesLayout.addView(frameView);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Clears the temp folder where FlipSaveTask writes flipped photos; errors are caught
            // so destruction goes on.
            String storage = String.valueOf(Environment.getExternalStorageDirectory());
            String appFolder = AppConfig.folderName;
            BitmapLoader.clearFolder(storage + "/DCIM/PicEditorcollage/temp");
        } catch (Exception e) {}
        try {
            // The banner is destroyed with the activity when one was created.
            BaseAdView adView = this.bannerAdView;
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {}
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            // The banner is paused with the activity when one was created.
            BaseAdView adView = this.bannerAdView;
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {}
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StickerView view = stickerView;
        if (view != null) {
            // Unlocks the sticker view that the save step locked.
            view.setLocked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The banner resumes with the activity when one was created.
            BaseAdView adView = this.bannerAdView;
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {}
    }

    // Switches to another frame layout and moves the existing photos into its cells.
    @Override
    public void onOptionSelected(int newFrameId) {
        // Picking the current frame again only closes the frame panel.
        if (this.frameId != newFrameId) {
            this.frameId = newFrameId;
            Photokinldecollage16 collage = this.collageView;
            Bitmap bitmap = decodeResource(newFrameId, true);
            int id = collage.collageId = this.frameId;
            float[][] centers = collageFrames.getPoints(id);
            ArrayList cells = new ArrayList<>();
            int index = 0;
            // Cells are numbered from 1: index is raised before it is stored, so the first center
            // becomes cell 1.
            while (index < centers.length) {
                PointF point = collage.mapPoint(collage.screenSize, centers[index][0], centers[index][1]);
                CollageCell cell = new CollageCell(collage.placeholderBitmap, point.x, point.y);
                index++;
                cell.index = index;
                cells.add(cell);
            }
            collage.slots.clear();
            collage.slots.addAll(cells);
            // Flags the view that its cell list was replaced.
            collage.slotsChanged = true;
            Bitmap oldFrame = collage.frameBitmap;
            // The old frame bitmap is recycled only when present and not yet recycled, before the
            // new one takes its place.
            if (oldFrame != null && !oldFrame.isRecycled()) {
                collage.frameBitmap.recycle();
                collage.frameBitmap = null;
                System.gc();
            }
            collage.frameBitmap = bitmap;
            collage.invalidate();
            // The texture is rebuilt for the new frame's shape with the same textureId.
            this.collageView.setTexture(addShadow(createTexture(textureId)));
            int currentFrame = this.frameId;
            float[][] frameCenters = collageFrames.getPoints(currentFrame);
            float[][][] polygons = ShapePolygons.polygonsFor(currentFrame);
            // Snapshot taken before removal, so the loop below still sees every photo after the
            // items list is thinned.
            ArrayList images = new ArrayList<>(this.collageView.getImages());
            Photokinldecollage16 view = this.collageView;
            // Removes each photo, a Sticker with flipped false, from items; position-- makes the
            // next pass recheck the element that slid into the gap, e.g. removing at 2 moves the
            // old 3 into 2.
            for (int position = 0; position < view.items.size(); position++) {
                if (view.items.get(position) instanceof Sticker
                        && !((Sticker) view.items.get(position)).flipped) {
                    view.items.remove(position);
                    position--;
                }
            }
            int cellIndex = 0;
            // Photos are refilled in snapshot order into cells 0, 1, 2 and on; photos past the new
            // frame's polygon count are not added back, e.g. 4 photos into a 2-cell frame keep the
            // first 2.
            for (Object item : images) {
                if (item instanceof Sticker) {
                    Sticker image = (Sticker) item;
                    if (!image.flipped && cellIndex < polygons.length) {
                        float cellX = frameCenters[cellIndex][0];
                        float cellY = frameCenters[cellIndex][1];
                        // mapToScreen runs before the path loop because it sets the scale factors
                        // the vertices use.
                        RectF screenRect = mapToScreen(screenSize,
                                new RectF(cellX - 0.0F, cellY - 0.0F, cellX + 0.0F, cellY + 0.0F));
                        Path path = new Path();
                        float[][] polygon = polygons[cellIndex];
                        boolean first = true;
                        // Each vertex is scaled from frame bitmap coordinates and shifted by
                        // frameRect, e.g. (100, 200) with scales 1.0 and 1.2 and frame corner (40,
                        // 100) lands at (140, 340); the path is left open.
                        for (int vertex = 0; vertex < polygon.length; vertex++) {
                            if (first) {
                                first = false;
                                float x = polygon[vertex][0] * screenScaleWidth;
                                RectF frame = this.collageView.frameRect;
                                path.moveTo(x + frame.left, polygon[vertex][1] * screenScaleHeight + frame.top);
                            } else {
                                float x = polygon[vertex][0] * screenScaleWidth;
                                RectF frame = this.collageView.frameRect;
                                path.lineTo(x + frame.left, polygon[vertex][1] * screenScaleHeight + frame.top);
                            }
                        }
                        image.showBorder = false;
                        this.collageView.items.add(image);
                        this.collageView.placeLastLayer(getBaseContext(), screenRect, path);
                        // slots is the cell list built above, so cellIndex matches the cell number
                        // minus 1.
                        this.collageView.slots.get(cellIndex).filled = true;
                        this.collageView.invalidate();
                        cellIndex++;
                    }
                }
            }
            this.collageView.invalidate();
        }
        framePanel.setVisibility(8);
    }

    // Tiles the texture over the frame bitmap and keeps it only where the frame is not transparent.
    public Bitmap createTexture(int resId) {
        // Both bitmaps have the collage bitmap's size, so the two pixel arrays line up one to one.
        Bitmap bitmap = collageView.getBitmap();
        int width = bitmap.getWidth();
        Rect rect = new Rect(0, 0, width, bitmap.getHeight());
        // The resource must be a bitmap drawable or the cast fails; it is tiled with REPEAT on
        // both axes across that size.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        Shader.TileMode mode = Shader.TileMode.REPEAT;
        drawable.setTileModeXY(mode, mode);
        Bitmap texture = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(texture);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        // Width times height pixels, e.g. 1000 × 1600 gives 1,600,000 ints per array.
        int pixelCount = rect.width() * rect.height();
        int[] framePixels = new int[pixelCount];
        int[] texturePixels = new int[pixelCount];
        bitmap.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        texture.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int position = 0; position < pixelCount; position++) {
            // Only a frame pixel equal to exactly 0 clears the texture pixel; every other value
            // keeps the texture.
            if (framePixels[position] == 0) {
                texturePixels[position] = 0;
            }
        }
        texture.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return texture;
    }

    public final Bitmap decodeResource(int resId, boolean scaled) {
        // RGB_565 stores no alpha in two bytes per pixel and dithering softens its banding;
        // inScaled follows the flag, true scaling to the screen density and false keeping the
        // file's pixel size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    public final Bitmap captureStickerView() {
        // Draws the sticker view at its current size into a new ARGB bitmap; a view not yet laid
        // out has width 0, and createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void showColorPicker() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (pickTextColor) {
            preferences.getInt("color_2", -845543);
        } else {
            preferences.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // Text picks are only saved under color_2 for the next added text; draw picks are
                // saved under color_1 and applied to the collage view at once.
                if (Photokinldecollage49.this.pickTextColor) {
                    NativeAdHelper.saveInt(preferences, "color_2", color);
                    return;
                }
                NativeAdHelper.saveInt(preferences, "color_1", color);
                Photokinldecollage49.this.collageView.setDrawColor(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {}
        }).show();
    }

    // Closes the topmost open panel, or leaves the screen when none is open.
    public final void handleBack() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        // Panels are checked in a fixed order, text, draw, textures, stickers, font tools, frames,
        // so one back press closes at most one.
        if (textPanel.isShown()) {
            textPanel.setVisibility(8);
            return;
        }
        if (drawPanel.isShown()) {
            drawPanel.setVisibility(8);
            return;
        }
        if (texturePanel.isShown()) {
            texturePanel.setVisibility(8);
            return;
        }
        if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(8);
            return;
        }
        if (fontToolsLayout.isShown()) {
            fontToolsLayout.setVisibility(8);
            return;
        }
        if (framePanel.isShown()) {
            framePanel.setVisibility(8);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Runs saveCollage off the main thread with the bitmap passed in, then opens the result
     * screen.
     */
    public class SaveTask extends AsyncTask {
        public Context context;
        public int width;
        public int height;

        public SaveTask(Context context, Bitmap bitmap) {
            this.context = context;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            // The bitmap goes through the activity field because saveCollage reads
            // activity.saveBitmap.
            Photokinldecollage49.this.saveBitmap = bitmap;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // A zero-size bitmap skips the write and leaves savedPath as it was.
            if (width != 0 && height != 0) {
                Photokinldecollage49 activity = Photokinldecollage49.this;
                activity.savedPath = Photokinldecollage49.saveCollage(activity);
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            LoadingDialog progress = Photokinldecollage49.this.saveProgress;
            if (progress != null) {
                progress.dismiss();
            }
            // null means saveCollage could not write the file.
            if (Photokinldecollage49.this.savedPath == null) {
                Toast.makeText(this.context, "Something Wrong Please Try Again !!!", 1).show();
                return;
            }
            Toast.makeText(this.context, "Saving photo in your My Works", 0).show();
            AppConfig.resultFlag = 0;
            Intent intent = new Intent().setClass(Photokinldecollage49.this, Kindlenewclass12.class);
            // The result screen receives the saved path as its data URI.
            intent.setData(Uri.parse(Photokinldecollage49.this.savedPath));
            Photokinldecollage49.this.startActivity(intent);
            Photokinldecollage49.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            Photokinldecollage49 activity = Photokinldecollage49.this;
            try {
                // The interstitial shows over the result screen when one has loaded, and
                // interstitialShowing records that in shared app data.
                InterstitialAd ad = activity.interstitialAd;
                if (ad != null) {
                    ad.show(activity);
                    GlobalAppData.interstitialShowing = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            Photokinldecollage49 activity = Photokinldecollage49.this;
            // Stored on the activity so onPostExecute can dismiss it.
            activity.saveProgress = new LoadingDialog(activity);
            LoadingDialog progress = Photokinldecollage49.this.saveProgress;
            TextView message = progress.textView;
            if (message != null) {
                message.setVisibility(0);
                progress.textView.setText("Save Photo...");
            }
            Photokinldecollage49.this.saveProgress.show();
            super.onPreExecute();
        }
    }

    /**
     * A tap on a photo in a cell opens the photo dialog (flip, edit, replace, close) for it; texts and decorations
     * have none.
     */
    @Override
    public void onTap(Object item, TouchTracker.TouchPoint point) {
        if (!(item instanceof Sticker) || ((Sticker) item).flipped) return;
        // touchPoint is kept for replacePhoto, which tests it against the photo's clip region.
        touchPoint = point;
        selectedImage = (Sticker) item;
        // selectedCell defaults to 1 and becomes the index of the last slot whose center lies
        // inside the tapped photo; a photo covering the centers of cells 2 and 3 selects 3.
        selectedCell = 1;
        for (CollageCell cell : collageView.slots) {
            if (selectedImage.contains(cell.x, cell.y)) selectedCell = cell.index;
        }
        // Each tap builds a new dialog, and its buttons capture both the dialog and the tapped
        // item.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.collage_photo_dialog);
        dialog.findViewById(R.id.photo_flip).setOnClickListener(new FlipClickListener(dialog, item));
        dialog.findViewById(R.id.photo_edit).setOnClickListener(new EditPhotoClickListener(dialog, item));
        dialog.findViewById(R.id.photo_replace).setOnClickListener(new ReplacePhotoClickListener(dialog));
        dialog.findViewById(R.id.photo_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    /** The "+" of an empty cell opens the picker for that cell. */
    @Override
    public void onButtonClick(CollageCell cell) {
        // The cell's 1-based index is kept for AddPhotoTask once the picker returns under code
        // 100.
        selectedCell = cell.index;
        startActivityForResult(new Intent(this, PhotoSelectionActivity.class), 100);
    }

    public class ReplacePhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public ReplacePhotoClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // Code 105 sends the picked file to ReplacePhotoTask, which uses the selectedImage
            // that onTap set.
            Photokinldecollage49.this.startActivityForResult(new Intent(Photokinldecollage49.this,
                    PhotoSelectionActivity.class), 105);
        }
    }

    public class FlipSaveTask extends AsyncTask {
        public final Bitmap bitmap;

        public FlipSaveTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Writes into DCIM/PicEditorcollage/temp, the folder onDestroy clears.
            StringBuilder builder = new StringBuilder()
                    .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
            String appFolder = AppConfig.folderName;
            String folderPath = NativeAdHelper.appendPair(builder, "/PicEditorcollage", "/temp");
            File folder = new File(folderPath);
            // The name is temp_ plus the current time in milliseconds, so two saves in the same
            // millisecond get the same name.
            String name = NativeAdHelper.newBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String baseName = String.valueOf(name);
            String fileName = NativeAdHelper.appendPair(new StringBuilder(baseName), ".", ".png");
            File file = new File(folder, fileName);
            try {
                // The path is recorded before writing, so it is set even when the write below
                // throws.
                Photokinldecollage49.this.flippedPath = file.getAbsolutePath();
                FileOutputStream stream = new FileOutputStream(file);
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The full-size decode is recycled once the mirrored copy is written; the mirrored
            // bitmap is a separate object.
            Bitmap source = Photokinldecollage49.this.flipSource;
            if (source != null) {
                source.recycle();
                Photokinldecollage49.this.flipSource = null;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            try {
                Photokinldecollage49 activity = Photokinldecollage49.this;
                String path = activity.flippedPath;
                // ApplyFlipTask loads the saved file back into the selected photo's place through
                // replacePhoto.
                if (path != null) {
                    activity.new ApplyFlipTask(path).execute(new String[]{Photokinldecollage49.this.flippedPath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            Photokinldecollage49 activity = Photokinldecollage49.this;
            activity.flipProgress = new LoadingDialog(activity);
            LoadingDialog progress = Photokinldecollage49.this.flipProgress;
            TextView message = progress.textView;
            if (message != null) {
                message.setVisibility(0);
                progress.textView.setText("Fliping Photo...");
            }
            Photokinldecollage49.this.flipProgress.show();
        }
    }

    public class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object element;

        public FlipClickListener(Dialog dialog, Object element) {
            this.dialog = dialog;
            this.element = element;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            new Point();
            Activity activity = Photokinldecollage49.this;
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            Point point = new Point(widthPixels, heightPixels);
            Photokinldecollage49 collage = Photokinldecollage49.this;
            // The photo is decoded again from its label path, with the screen pixel size as the
            // scaling target.
            collage.flipSource = BitmapLoader.decodeScaledBitmap(collage, point.x, point.y, true, null,
                    ((Sticker) element).label.toString());
            try {
                if (Photokinldecollage49.this.flipSource != null) {
                    Photokinldecollage49 owner = Photokinldecollage49.this;
                    Bitmap source = owner.flipSource;
                    Matrix matrix = new Matrix();
                    // preScale(-1, 1) mirrors left to right; createBitmap with this matrix returns
                    // a new bitmap and leaves the source for FlipSaveTask to recycle.
                    matrix.preScale(-1.0F, 1.0F);
                    Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                            true);
                    // FlipSaveTask works from the bitmap given to its constructor and sets
                    // flippedPath itself.
                    owner.new FlipSaveTask(flipped).execute(new String[]{Photokinldecollage49.this.flippedPath});
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public class EditPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object element;

        public EditPhotoClickListener(Dialog dialog, Object element) {
            this.dialog = dialog;
            this.element = element;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            Intent intent = new Intent(Photokinldecollage49.this, Kindlenewclass28.class);
            // The editor gets the photo's source path under inputpath and answers under code 101
            // with savepath.
            intent.putExtra("inputpath", ((Sticker) element).label);
            Photokinldecollage49.this.startActivityForResult(intent, 101);
        }
    }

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

    public class ReplacePhotoTask extends AsyncTask {
        public LoadingDialog progress;
        public final String imagePath;

        public ReplacePhotoTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public Object doInBackground(Object[] params) {
            Photokinldecollage49 activity = Photokinldecollage49.this;
            String path = imagePath;
            Sticker selected = activity.selectedImage;
            // replacePhoto decodes on the background thread and changes collageView's element list
            // on the main thread. The view is only redrawn in onPostExecute.
            Photokinldecollage49.replacePhoto(activity, path, selected.clipPath, selected);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // progress is set in onPreExecute, which AsyncTask runs before doInBackground.
            progress.dismiss();
            Photokinldecollage49.this.collageView.invalidate();
        }

        @Override
        public void onPreExecute() {
            LoadingDialog dialog = new LoadingDialog(Photokinldecollage49.this);
            progress = dialog;
            TextView message = dialog.textView;
            if (message != null) {
                message.setVisibility(0);
                dialog.textView.setText("Loading Photo...");
            }
            progress.show();
        }
    }

    public class AddPhotoTask extends AsyncTask {
        public LoadingDialog progress;

        @Override
        public Object doInBackground(Object[] params) {
            // execute was given a String[], so the varargs array is that String[] and the cast
            // holds.
            String[] paths = (String[]) params;
            Photokinldecollage49 activity = Photokinldecollage49.this;
            String imagePath = paths[0];
            // selectedCell comes from onButtonClick; centers and polygons are indexed with
            // selectedCell - 1.
            float[][] centers = activity.collageFrames.getPoints(activity.frameId);
            float[][][] polygons = ShapePolygons.polygonsFor(activity.frameId);
            Path path = new Path();
            int cell = activity.selectedCell;
            float cellX = centers[cell - 1][0];
            float cellY = centers[cell - 1][1];
            RectF cellRect = new RectF(cellX - 0.0F, cellY - 0.0F, cellX + 0.0F, cellY + 0.0F);
            Point size = activity.screenSize;
            Bitmap bitmap = BitmapLoader.decodeScaledBitmap(activity, size.x, size.y, true, null, imagePath);
            // mapToScreen must come before the polygon loop because it sets screenScaleWidth and
            // screenScaleHeight.
            RectF screenRect = activity.mapToScreen(activity.screenSize, cellRect);
            float[][] polygon = polygons[activity.selectedCell - 1];
            boolean first = true;
            // Each vertex is scaled to screen space and shifted by frameRect, the first with
            // moveTo and the rest with lineTo, tracing the cell's clip shape.
            for (int vertex = 0; vertex < polygon.length; vertex++) {
                if (first) {
                    first = false;
                    float x = polygon[vertex][0] * activity.screenScaleWidth;
                    RectF frame = activity.collageView.frameRect;
                    path.moveTo(x + frame.left, polygon[vertex][1] * activity.screenScaleHeight + frame.top);
                } else {
                    float x = polygon[vertex][0] * activity.screenScaleWidth;
                    RectF frame = activity.collageView.frameRect;
                    path.lineTo(x + frame.left, polygon[vertex][1] * activity.screenScaleHeight + frame.top);
                }
            }
            Sticker image = new Sticker(bitmap, activity.getResources());
            // flipped false marks a cell photo, which onTap and onOptionSelected act on.
            image.flipped = false;
            image.label = imagePath;
            image.showBorder = false;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.collageView.items.add(image);
                    activity.collageView.placeLastLayer(activity.getBaseContext(), screenRect, path);
                    Photokinldecollage16 collage = activity.collageView;
                    int cellIndex = activity.selectedCell - 1;
                    // slots are indexed from 0, so cell 1 is slots.get(0).
                    collage.slots.get(cellIndex).filled = true;
                    Photokinldecollage16 view = activity.collageView;
                    // The view gets the count before the increment: with photoCount 1 the view
                    // receives 1 and the activity moves to 2.
                    int count = activity.photoCount;
                    activity.photoCount = count + 1;
                    view.photoCount = count;
                }
            });
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            progress.dismiss();
            Photokinldecollage49.this.collageView.invalidate();
        }

        @Override
        public void onPreExecute() {
            LoadingDialog dialog = new LoadingDialog(Photokinldecollage49.this);
            progress = dialog;
            TextView message = dialog.textView;
            if (message != null) {
                message.setVisibility(0);
                dialog.textView.setText("Loading Photo...");
            }
            progress.show();
        }
    }

    public class ApplyFlipTask extends AsyncTask {
        public final String imagePath;

        public ApplyFlipTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public Object doInBackground(Object[] params) {
            Photokinldecollage49 activity = Photokinldecollage49.this;
            String path = imagePath;
            Sticker selected = activity.selectedImage;
            // Swaps in the flipped file for selectedImage with its clip path, so the mirrored
            // photo keeps the cell shape and transform.
            Photokinldecollage49.replacePhoto(activity, path, selected.clipPath, selected);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // flipProgress was opened by FlipSaveTask and is dismissed only here, once the flipped
            // photo is in place.
            Photokinldecollage49.this.flipProgress.dismiss();
            Toast.makeText(Photokinldecollage49.this, "Flip Photo Successfully !!", 0).show();
            Photokinldecollage49.this.collageView.invalidate();
        }

        @Override
        public void onPreExecute() {}
    }

    public class EditedPhotoTask extends AsyncTask {
        public LoadingDialog progress;
        public final String imagePath;

        public EditedPhotoTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public Object doInBackground(Object[] params) {
            Photokinldecollage49 activity = Photokinldecollage49.this;
            String path = imagePath;
            Sticker selected = activity.selectedImage;
            Photokinldecollage49.replacePhoto(activity, path, selected.clipPath, selected);
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            progress.dismiss();
            Photokinldecollage49.this.collageView.invalidate();
        }

        @Override
        public void onPreExecute() {
            // This loading dialog sets no message text, unlike the ones in the other tasks.
            progress = new LoadingDialog(Photokinldecollage49.this);
            progress.show();
        }
    }
}
