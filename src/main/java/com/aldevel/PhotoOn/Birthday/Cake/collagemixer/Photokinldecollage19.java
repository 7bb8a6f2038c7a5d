/*
 * Runs a collage editor screen: the user picks photos for the slots of a frame and can flip, edit
 * or replace them, draw freehand, add text and stickers, and save the result. Photos are decoded
 * inside AsyncTask background work. Each task then posts a Runnable to the UI thread that adds a
 * Sticker to collageView.items and positions it with placeLastLayer, using a point and clip path
 * built from frameApp's slot data through scaleRectToCanvas. Activity fields such as selectedRect,
 * activeSticker, touchPoint, scaleX/scaleY and stepCounter carry a selection from a tap or button
 * callback, through startActivityForResult and onActivityResult, into those tasks, so they must be
 * set before a picker or editor is launched. Saving draws stickerView into a bitmap, crops its
 * transparent border, writes a PNG under DCIM, opens the result screen and shows the interstitial
 * ad when one is held.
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

import app.ads.ui.AppConfig;
import app.ads.ui.FilterMode;
import app.ads.ui.ItemSelectListener;
import app.ads.ui.LoadingDialog;
import com.photo.collage.editor.core.CollageCell;
import app.ads.ui.Sticker;
import app.ads.ui.TextSticker;
import c.f.a.a.a.listeners.ApplyModeDToFClickListener;
import c.f.a.a.a.listeners.ApplyModeEToFClickListener;
import c.f.a.a.a.listeners.ApplyTextureListener;
import c.f.a.a.a.listeners.BackgroundColorSeekBarListener;
import c.f.a.a.a.listeners.CollageTabThreeListener;
import c.f.a.a.a.listeners.CollageTabTwoListener;
import c.f.a.a.a.listeners.FilterBListener;
import c.f.a.a.a.listeners.FilterCListener;
import c.f.a.a.a.listeners.NoOpToolClickListener;
import c.f.a.a.a.listeners.FirstFilterClickListener;
import c.f.a.a.a.listeners.FrameDrawableApp;
import c.f.a.a.a.listeners.FrameShapeApplication;
import c.f.a.a.a.listeners.HideKeyboardOnFocusLossListener;
import c.f.a.a.a.listeners.ImageSelectClickListener;
import c.f.a.a.a.listeners.InterstitialAdLoadListener;
import c.f.a.a.a.listeners.KeyboardToggleClickListener2;
import c.f.a.a.a.listeners.PaintedPath;
import c.f.a.a.a.listeners.PixelCache;
import c.f.a.a.a.listeners.ResourceIdArrays;
import c.f.a.a.a.listeners.SaveTextClickListener;
import c.f.a.a.a.listeners.ShadowSeekBarListener2;
import c.f.a.a.a.listeners.TextAlignClickListener2;
import c.f.a.a.a.listeners.TextFocusListener;
import app.photo.listeners.TextInputWatcher;
import c.f.a.a.a.listeners.TextLayoutTabClickListener;
import c.f.a.a.a.listeners.TextPanelClickListener;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class Photokinldecollage19 extends Activity implements View.OnClickListener,
        Photokinldecollage16.OnTapListener, Photokinldecollage16.OnButtonClickListener, ItemSelectListener,
        SelectionListener {
    /**
     * Log tag used by the sticker-operation callbacks registered in onCreate.
     */
    public static final String logTag = Photokinldecollage19.class.getSimpleName();
    /**
     * Static, so every instance shares it; onCreate sets it from AppConfig.outputFolderPath and
     * creates the folder when it is missing.
     */
    public static File outputDirectory;
    public SharedPreferences prefs;
    public int selectedIndex = 1;
    /**
     * Starts at 1 and is post-incremented each time ApplyCollageTask fills an empty slot. The save
     * button requires it to exceed getNumberOfRectInFrame(): with 3 slots, saving is allowed only
     * after 3 additions (counter 4). Replacing, flipping or editing a photo does not change it.
     */
    public int stepCounter = 1;
    public LinearLayout textOptionsLayout;
    public View colorPanel;
    public LinearLayout textEditorPanel;
    public EditText editTextInput;
    public View imageChangePanel;
    public LinearLayout textFontLayout;
    /**
     * Supplies each collage's slot anchor points through findFrameSize(collageId); row i belongs
     * to slot i + 1.
     */
    public FrameDrawableApp frameApp;
    /**
     * Holds the photo decoded by FlipClickListener until SaveTempBitmapTask has written the
     * mirrored copy, then is recycled and cleared there.
     */
    public Bitmap loadedBitmap;
    public Dialog stickerDialog;
    public View filterPanel;
    public SeekBar brushSizeSeekBar;
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;
    public Dialog textDialog;
    public ImageView okButton;
    public LinearLayout backColorsLayout;
    public LinearLayout backColorLayout;
    /**
     * 0 stands for no shadow; the shadow palette callbacks set it together with the shadow layer
     * of textEditView.
     */
    public int textShadowColor;
    public GridView backgroundGrid;
    public ImageView backColorButton;
    /**
     * 0 stands for no background; the background palette callbacks set it together with
     * textEditView's background.
     */
    public int textBackgroundColor;
    public ImageView colorButton;
    public ImageView shadowButton;
    /**
     * Last brush width taken from brushSizeSeekBar, never below 10.
     */
    public int brushSize;
    // true: the picker edits the text color, false: the drawing color
    public boolean secondColorMode;
    public ImageView lineButton;
    public GridView colorIdGrid;
    public IconColorAdapter iconColorAdapter;
    public GridView colorGrid;
    public ColorAdapter colorAdapter;
    public ImageView keyboardButton;
    public Photokinldecollage16 collageView;
    public ImageView styleButton;
    public FontAdapter fontAdapter;
    public GridView textGridView;
    public Photokindlesticer12 textEditView;
    public GridView stickerGrid;
    public ImageView stickerTab1;
    public ImageView stickerTab5;
    public ImageView stickerTab2;
    public ImageView stickerTab3;
    public ImageView stickerTabBird;
    public ImageView stickerTab4;
    public View stickerPanel;
    public ImageAdapter stickerAdapter;
    /**
     * The framed photo last tapped in onTap. Flip, edit and replace all reuse its clipPath and its
     * position and scale for the photo that takes its place.
     */
    public Sticker activeSticker;
    public TextSticker currentTextSticker;
    public FrameLayout adContainer;
    /**
     * Drawable resource id of the current frame; 0 means no frame was passed in, and onCreate then
     * decodes no frame bitmap.
     */
    public int collageId;
    /**
     * Texture that is tiled over the frame mask; onOptionSelected reuses it when the frame
     * changes.
     */
    public int textureResId;
    public StickerView stickerView;
    public Bitmap collageFrameBitmap;
    public float density;
    public AdView adBanner;
    public InterstitialAd interstitialAd;
    public ArrayList<String> pendingPaths;
    public String[] fontPaths;
    /**
     * Display size in pixels, set in onCreate; it is passed to the photo decoder and is the base
     * for scaleRectToCanvas.
     */
    public Point screenSize;
    /**
     * Written by every scaleRectToCanvas call. ApplyCollageTask and onOptionSelected read it right
     * afterwards to scale clip-path vertices, so that call must come first.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Where the user tapped, stored by onTap; addCollageImage replaces a photo only if this point
     * lies inside the photo's clip path.
     */
    public TouchTracker.TouchPoint touchPoint;
    /**
     * 1-based slot number; frame tables are read at selectedRect - 1 and collageView.slots at the
     * same index.
     */
    public int selectedRect;
    /**
     * The captured image to be saved; set by the SaveImageTask constructor and read by
     * saveCollageToFile.
     */
    public Bitmap collageBitmap;
    /**
     * Absolute path of the mirrored temp PNG written by SaveTempBitmapTask and handed on to
     * FlipTask.
     */
    public String savedPhotoPath;
    /**
     * File path returned by saveCollageToFile, or null when writing failed;
     * SaveImageTask.onPostExecute branches on it.
     */
    public String savedUri;
    public BackgroundIconAdapter backgroundIconAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Kept apart from loadingDialog so the save progress dialog can be dismissed by SaveImageTask
     * without touching a flip in progress.
     */
    public LoadingDialog saveDialog;
    /**
     * Read from the PHOTO_TYPE extra, but only when the launching intent also carries COLLAGE.
     */
    public int photoType;

    public Photokinldecollage19() {
        // Filled later by nothing shown before onCreate clears it; the list starts empty.
        this.pendingPaths = new ArrayList<String>();
        // Asset-relative paths of 39 font files, numbered 01 to 39, with mixed ttf, otf and TTF
        // extensions as they are stored.
        this.fontPaths = (new String[]{
                "fonts/luv01.ttf",
                "fonts/luv02.otf",
                "fonts/luv03.TTF",
                "fonts/luv04.otf",
                "fonts/luv05.ttf",
                "fonts/luv06.otf",
                "fonts/luv07.TTF",
                "fonts/luv08.ttf",
                "fonts/luv09.ttf",
                "fonts/luv10.ttf",
                "fonts/luv11.otf",
                "fonts/luv12.ttf",
                "fonts/luv13.ttf",
                "fonts/luv14.otf",
                "fonts/luv15.ttf",
                "fonts/luv16.ttf",
                "fonts/luv17.ttf",
                "fonts/luv18.otf",
                "fonts/luv19.ttf",
                "fonts/luv20.ttf",
                "fonts/luv21.ttf",
                "fonts/luv22.ttf",
                "fonts/luv23.ttf",
                "fonts/luv24.ttf",
                "fonts/luv25.otf",
                "fonts/luv26.ttf",
                "fonts/luv27.ttf",
                "fonts/luv28.ttf",
                "fonts/luv29.otf",
                "fonts/luv30.otf",
                "fonts/luv31.ttf",
                "fonts/luv32.ttf",
                "fonts/luv33.otf",
                "fonts/luv34.otf",
                "fonts/luv35.ttf",
                "fonts/luv36.ttf",
                "fonts/luv37.ttf",
                "fonts/luv38.ttf",
                "fonts/luv39.ttf"
        });
    }

    /*
     * Replaces the image under the last touch point with the image at imagePath,
     * keeping the position and scale of the replaced image.
     */
    public static void addCollageImage(Photokinldecollage19 photokinldecollage, String imagePath, Path path, Object target) {
        // Only the selected slot's anchor point is read: x from column 0 and y from column 1 of
        // row selectedRect - 1, so selectedRect must lie between 1 and the frame's slot count.
        float[][] frameSizes = photokinldecollage.frameApp.findFrameSize(photokinldecollage.collageId);
        float x = frameSizes[photokinldecollage.selectedRect - 1][0];
        float y = frameSizes[photokinldecollage.selectedRect - 1][1];
        // The offsets of 0 give a zero-size rect at the anchor point, so after scaling it only
        // carries a position in view coordinates.
        RectF rect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        // The replacement photo is decoded by BitmapLoader with the screen width and height passed
        // in, on the calling background thread.
        Bitmap bitmap = BitmapLoader.decodeScaledBitmap(photokinldecollage, photokinldecollage.screenSize.x, photokinldecollage.screenSize.y, true, null, imagePath);
        // Also overwrites scaleX and scaleY as a side effect.
        RectF scaledRect = photokinldecollage.scaleRectToCanvas(photokinldecollage.screenSize, rect);
        Region region = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // Region.setPath needs a clip region; the path's own bounds, truncated to ints, are used
        // so the region equals the path's interior.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        // The hit test inside does not depend on index, so the first pass decides everything: a
        // hit replaces the photo once and breaks, while a miss repeats frameSizes.length times and
        // changes nothing.
        int index = 0;
        while (index < frameSizes.length) {
            TouchTracker.TouchPoint touchPoint = photokinldecollage.touchPoint;
            // A touch point outside the tapped photo's clip region leaves the collage untouched.
            if (!region.contains((int) touchPoint.x, (int) touchPoint.y)) {
                index++;
                continue;
            }
            Sticker newSticker = new Sticker(bitmap, photokinldecollage.getResources());
            Sticker targetSticker = (Sticker) target;
            // A state already stored on the target is reused as it is; otherwise one is built from
            // the target's center, scale and rotation.
            Sticker.StickerState stickerState = targetSticker.state;
            if (stickerState == null) {
                Photokinldecollage16 collageView = photokinldecollage.collageView;
                stickerState = new Sticker.StickerState();
                if (target instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) target;
                    int uiMode = collageView.touchFlags;
                    // The uniform scale passed is the mean of the two axis scales, for example
                    // scaleX 1.2 and scaleY 0.8 give 1.0; bits 2 and 1 of touchFlags choose the
                    // boolean arguments.
                    stickerState.setValues(textSticker.centerX, textSticker.centerY, (uiMode & 2) == 0, (textSticker.scaleX + textSticker.scaleY) / 2.0F, (uiMode & 2) != 0, textSticker.scaleX, textSticker.scaleY, (uiMode & 1) != 0, textSticker.rotation);
                } else if (target instanceof Sticker) {
                    // Non-text targets are also made the view's selected sticker before their
                    // state is captured.
                    collageView.selectedSticker = targetSticker;
                    int uiMode = collageView.touchFlags;
                    stickerState.setValues(targetSticker.centerX, targetSticker.centerY, (uiMode & 2) == 0, (targetSticker.scaleX + targetSticker.scaleY) / 2.0F, (uiMode & 2) != 0, targetSticker.scaleX, targetSticker.scaleY, (uiMode & 1) != 0, targetSticker.rotation);
                } else {
                    collageView.selectedSticker = targetSticker;
                    int uiMode = collageView.touchFlags;
                    stickerState.setValues(targetSticker.centerX, targetSticker.centerY, (uiMode & 2) == 0, (targetSticker.scaleX + targetSticker.scaleY) / 2.0F, (uiMode & 2) != 0, targetSticker.scaleX, targetSticker.scaleY, (uiMode & 1) != 0, targetSticker.rotation);
                }
            }
            // The label keeps the source file path; EditPhotoClickListener and FlipClickListener
            // reload the photo from it later.
            newSticker.label = imagePath;
            // flipped false marks a framed photo: onTap responds only to these, and
            // onOptionSelected lays them out again, while stickers with flipped true are left
            // alone.
            newSticker.flipped = false;
            newSticker.showBorder = false;
            final Sticker.StickerState appliedState = stickerState;
            // The items list is changed on the UI thread because this method runs from
            // doInBackground.
            photokinldecollage.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The old photo is removed before the new one is appended; placeLastLayer
                    // works on the last item, so the new photo must be the last entry.
                    photokinldecollage.collageView.getImages().remove(target);
                    photokinldecollage.collageView.items.add(newSticker);
                    photokinldecollage.collageView.placeLastLayer(photokinldecollage.getBaseContext(), scaledRect,
                            path);
                    // Applied after placement, so the replaced photo's captured center, scale and
                    // rotation are the last values set on the new one.
                    newSticker.applyState(appliedState);
                }
            });
            break;
        }
    }

    /**
     * Hides the soft keyboard for v's window; v needs a window token, so it must be attached to a
     * window.
     */
    public static void hideKeyboard(Context context, View v) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /*
     * Writes the collage, cropped to its non-transparent area, into the DCIM folder.
     */
    public static String saveCollageToFile(Photokinldecollage19 photokinldecollage) {
        // Target folder is PicEditorcollage inside the public DCIM directory; it is created on the
        // first save.
        File photoFile = new File(Environment
                .getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM), "PicEditorcollage");
        if (!photoFile.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            // The mkdirs result is only logged; if the folder still does not exist, opening the
            // stream throws FileNotFoundException and null is returned.
            boolean success = photoFile.mkdirs();
            Log.d("TAG", "Folder creation " + (success ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }
        // The file name is the current time in milliseconds, so two saves within the same
        // millisecond would map to the same file.
        String fileName = photoFile + "/" + System.currentTimeMillis() + ".png";
        Log.d("TAG", fileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(fileName);
            Bitmap collageBitmap = photokinldecollage.collageBitmap;
            // The minimums start at the full size and the maximums at 0. If the bitmap is fully
            // transparent, width and height come out not positive, and the uncropped bitmap is
            // written.
            int xMin = collageBitmap.getWidth();
            int yMin = collageBitmap.getHeight();
            int xMax = 0;
            int yMax = 0;
            // Every pixel is read with getPixel, so the scan costs width times height calls; any
            // value other than 0, even one with zero alpha but colour bits set, counts as content.
            for (int x = 0; x < collageBitmap.getWidth(); x++) {
                for (int y = 0; y < collageBitmap.getHeight(); y++) {
                    if (collageBitmap.getPixel(x, y) != 0) {
                        if (yMin > y) {
                            yMin = y;
                        }
                        if (yMax < y) {
                            yMax = y;
                        }
                        if (xMin > x) {
                            xMin = x;
                        }
                        if (xMax < x) {
                            xMax = x;
                        }
                    }
                }
            }
            // The bounding box is inclusive, hence the + 1: content spanning x 10 to 89 gives
            // width 80. A bitmap with no content leaves xMin at the width and xMax at 0, so width
            // is not positive and the whole bitmap is written.
            int width = xMax - xMin + 1;
            int height = yMax - yMin + 1;
            (width > 0 && height > 0 ? Bitmap.createBitmap(collageBitmap, xMin, yMin, width, height) : collageBitmap)
                    .compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            // For PNG the quality argument has no effect, since PNG compression is lossless.
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
            return null;
        } catch (IOException iOException) {
            iOException.printStackTrace();
            return null;
        }

        // Null is returned when writing failed; errors are printed.
        return fileName;
    }

    /**
     * Returns a new bitmap the size of the source: a blurred dark silhouette of the source's alpha
     * with the source drawn over it, so opaque shapes get a soft dark edge. The source bitmap
     * itself is not changed.
     */
    public Bitmap createShadowBitmap(Bitmap sourceBitmap) {
        Bitmap shadowBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint filterPaint = new Paint();
        // SOLID blur keeps the inside of the shape solid and blurs only outward, with a radius of
        // 15 pixels.
        filterPaint.setMaskFilter(new BlurMaskFilter((float) 15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha applies the blur to the alpha channel and reports in offset where the grown
        // mask starts relative to the source, usually negative because the blur spreads past the
        // edges.
        Bitmap shadowMask = sourceBitmap.extractAlpha(filterPaint, offset);
        Paint shadowPaint = new Paint();
        // The mask is drawn in opaque black (0xFF000000).
        shadowPaint.setColor(-16777216);
        // Drawing at the reported offset lines the blurred mask up with the source; blur that
        // falls outside the output bitmap is cut off.
        shadowCanvas.drawBitmap(shadowMask, (float) offset[0], (float) offset[1], shadowPaint);
        // The mask is released right after use, since only the composed result is returned.
        shadowMask.recycle();
        // The source is drawn last so it sits on top of its shadow.
        shadowCanvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, null);
        return shadowBitmap;
    }

    /*
     * Maps a rectangle in frame coordinates to view coordinates and stores the scale factors.
     */
    public RectF scaleRectToCanvas(Point screenSize, RectF rect) {
        RectF dstRect = new RectF();
        // The bitmap of collageView defines the coordinate space of the frame tables; its size is
        // the divisor for both scale factors.
        Bitmap canvasBitmap = this.collageView.getBitmap();
        float width = (float) screenSize.x;
        float height = (float) screenSize.y;

        int canvasH = canvasBitmap.getHeight() / 1;
        int canvasW = canvasBitmap.getWidth() / 1;

        RectF frameRect = this.collageView.frameRect;
        float frameTop = frameRect.top;
        float frameLeft = frameRect.left;

        // Scale is (screen height minus twice the frame's top margin, truncated to an int) divided
        // by the bitmap height. Width works the same way: a 1080 px screen, frameRect.left 40 and
        // a bitmap 500 px wide give (1080 - 80) / 500 = 2.0.
        float displayableHeight = (((float) ((int) (height - (2.0f * frameTop)))) * 1.0f) / ((float) canvasH);
        float displayableWidth = (1.0f * ((float) ((int) (width - (2.0f * frameLeft))))) / ((float) canvasW);

        // Stored so callers can scale polygon vertices with the same factors immediately after
        // this call.
        this.scaleX = displayableWidth;
        this.scaleY = displayableHeight;

        // Each edge is scaled, then shifted by the frame margin: with scale 2.0 and left margin
        // 40, x = 100 maps to 100 * 2.0 + 40 = 240.
        dstRect.set((rect.left * displayableWidth) + frameLeft, (rect.top * displayableHeight) + frameTop, (rect.right * displayableWidth) + frameLeft, (rect.bottom * displayableHeight) + frameTop);

        return dstRect;
    }

    @Override
    public void onAttributeSelected(int color) {
        // The palette entry equal to #123123 works as a marker: choosing it opens a colour picker
        // whose result becomes the text colour, and any other entry is applied to the text
        // directly.
        int color2 = Color.parseColor("#123123");
        if (color2 == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int pickedColor) {
                    Photokinldecollage19.this.textEditView.setTextColor(pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }
            }).show();
        } else {
            this.textEditView.setTextColor(color);
        }
    }

    @Override
    public void onColorSelected(int color) {
        // Same behaviour as onAttributeSelected, for the other palette that delivers colours
        // through this callback.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int pickedColor) {
                    Photokinldecollage19.this.textEditView.setTextColor(pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }
            }).show();
        } else {
            this.textEditView.setTextColor(color);
        }
    }

    @Override
    public void onIconSelected(int color) {

        // Two markers: #f2f1f0 opens a picker for the text background, #123123 clears the
        // background to 0 (fully transparent), and any other value is applied as the background
        // directly.
        int color2 = Color.parseColor("#f2f1f0");
        if (color2 == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int pickedColor) {
                    Photokinldecollage19.this.textBackgroundColor = pickedColor;
                    Photokinldecollage19.this.textEditView.setBackgroundColor(pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }
            }).show();


        } else if (Color.parseColor("#123123") == color) {

            this.textBackgroundColor = 0;
            this.textEditView.setBackgroundColor(0);
        } else {

            this.textBackgroundColor = color;
            this.textEditView.setBackgroundColor(color);
        }
        // Runs at once for every selection, including when the picker has only just been opened,
        // so the opacity bar is back at 255 before the user picks.
        this.opacitySeekBar.setProgress(255);
    }

    @Override
    public void onBackgroundSelected(int color) {
        // Shadow palette: #f2f1f0 opens a picker, #123123 sets shadow colour 0, and any other
        // value becomes the shadow colour.
        int color2 = Color.parseColor("#f2f1f0");
        if (color2 == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int pickedColor) {


                    Photokinldecollage19.this.textShadowColor = pickedColor;
                    // setShadowLayer draws the shadow with an almost zero blur radius, 3 px to the
                    // left and 3 px down from the text.
                    Photokinldecollage19.this.textEditView.setShadowLayer(0.01f, -3.0f,
                            3.0f, pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }
            }).show();


        } else if (Color.parseColor("#123123") == color) {

            this.textShadowColor = 0;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        } else {

            this.textShadowColor = color;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
        // The shadow bar returns to 255 on every selection, as the opacity bar does in
        // onIconSelected.
        this.shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected2(Object font) {
        // font.toString() must be an asset path; Typeface.createFromAsset throws a
        // RuntimeException when no asset exists at that path.
        Typeface font_x = Typeface.createFromAsset(getAssets(), font.toString());
        this.textEditView.setTypeface(font_x);

    }

    @Override
    public void onColorSelected2(int color) {
        // Identical rules to onIconSelected: #f2f1f0 opens a picker, #123123 clears the
        // background, and other values are applied.
        if (Color.parseColor("#f2f1f0") == color) {


            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int pickedColor) {

                    Photokinldecollage19.this.textBackgroundColor = pickedColor;
                    Photokinldecollage19.this.textEditView.setBackgroundColor(pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }
            }).show();

        } else if (Color.parseColor("#123123") == color) {

            this.textBackgroundColor = 0;
            this.textEditView.setBackgroundColor(0);
        } else {

            this.textBackgroundColor = color;
            this.textEditView.setBackgroundColor(color);
        }
        this.opacitySeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object font) {
        // Same loading as onFontSelected2, for the other font list that reports through this
        // callback.
        Typeface font_x = Typeface.createFromAsset(getAssets(), font.toString());
        this.textEditView.setTypeface(font_x);
    }

    @Override
    public void onImageSelected2(int iconRes) {
        // Adds a background picture from a drawable resource to the collage itself, not to
        // stickerView.
        Sticker backgroundSticker = new Sticker(BitmapFactory.decodeResource(getResources(), iconRes), getResources());
        collageView.items.add(backgroundSticker);
        // Without the clip path the picture is not confined to any slot outline.
        backgroundSticker.useClipPath = false;
        // flipped true makes onTap ignore this sticker and keeps it in place when onOptionSelected
        // clears and re-lays the framed photos.
        backgroundSticker.flipped = true;
        collageView.getBitmap().getWidth();
        collageView.getBitmap().getHeight();
        // The view re-arranges its stickers after the addition and is redrawn.
        collageView.arrangeStickers(this, true);
        collageView.invalidate();
    }

    @Override
    public void onImageSelected(int imageRes) {
        Context context = getApplicationContext();
        // Decorative stickers go to the stickerView overlay, not to collageView.items, so they are
        // part of the saved capture of stickerView.
        Drawable drawable = context.getDrawable(imageRes);
        stickerView.addSticker(new DrawableSticker(drawable));
        // stickerDialog is created by the sticker button in onClick, so this callback expects that
        // dialog to have been opened before.
        if (stickerDialog.isShowing()) stickerDialog.dismiss();
    }

    @Override
    public void onThemeSelected(int theme) {
        // Same three-way choice as onBackgroundSelected: picker for #f2f1f0, no shadow colour for
        // #123123, the value itself otherwise.
        int color2 = Color.parseColor("#f2f1f0");
        if (color2 == theme) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int pickedColor) {
                    Photokinldecollage19.this.textShadowColor = pickedColor;
                    Photokinldecollage19.this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, pickedColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }
            }).show();

        } else if (Color.parseColor("#123123") == theme) {
            this.textShadowColor = 0;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        } else {
            this.textShadowColor = theme;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, theme);
        }
        this.shadowSeekBar.setProgress(255);
    }

    /**
     * First stage of a flip: writes the mirrored photo to a temp PNG and then starts FlipTask with
     * that path. The progress dialog it opens is stored on the activity and is dismissed by
     * FlipTask.onPostExecute.
     */
    public class SaveTempBitmapTask extends AsyncTask<String, Integer, Bitmap> {
        public final Bitmap bitmap;

        public SaveTempBitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void onPreExecute() {
            // Kept in the activity field rather than in the task, because the dialog must outlive
            // this task and be closed by FlipTask.
            Photokinldecollage19.this.loadingDialog = new LoadingDialog(Photokinldecollage19.this);
            LoadingDialog dialog = Photokinldecollage19.this.loadingDialog;
            TextView textView = dialog.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                dialog.textView.setText("Photo Flip...");
            }
            Photokinldecollage19.this.loadingDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... arg0) {
            // The temp folder under DCIM/PicEditorcollage is the one onDestroy tries to empty.
            File imageFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + "PicEditorcollage" + "/temp");
            Calendar c = Calendar.getInstance();
            String currentTime = new StringBuilder().append("temp_").append(c.getTimeInMillis()).toString();

            if (!imageFolder.exists()) {
                imageFolder.mkdirs();
            }
            File newFile = new File(imageFolder, currentTime + "." + ".png");
            try {
                savedPhotoPath = newFile.getAbsolutePath();
                FileOutputStream fos = new FileOutputStream(newFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The mirrored copy is a separate bitmap created with a matrix, so the decoded
            // original can be released once the copy is written.
            if (Photokinldecollage19.this.loadedBitmap != null) {
                Photokinldecollage19.this.loadedBitmap.recycle();
                Photokinldecollage19.this.loadedBitmap = null;
            }

            // The result is not used; onPostExecute works from savedPhotoPath instead.
            return null;
        }

        @Override
        public void onPostExecute(Bitmap b) {

            try {

                if (savedPhotoPath != null) {
                    // Second stage: FlipTask puts the mirrored file in place of the tapped photo.
                    new FlipTask(savedPhotoPath).execute(new String[]{savedPhotoPath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Second stage of a flip: replaces the tapped photo with the mirrored temp file through
     * addCollageImage, then closes the dialog and reports success.
     */
    public class FlipTask extends AsyncTask<String, Integer, Bitmap> {
        public final String imagePath;

        public FlipTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public Bitmap doInBackground(String... arg0) {
            // addCollageImage posts its list change to the UI thread before this method returns,
            // so that change runs before onPostExecute and the invalidate there draws the new
            // photo.
            Photokinldecollage19.addCollageImage(Photokinldecollage19.this, this.imagePath,
                    Photokinldecollage19.this.activeSticker.clipPath, Photokinldecollage19.this.activeSticker);
            return null;
        }

        @Override
        public void onPostExecute(Bitmap b) {
            // Dismisses the dialog SaveTempBitmapTask opened, so FlipTask must only run after that
            // task.
            Photokinldecollage19.this.loadingDialog.dismiss();
            Toast.makeText(Photokinldecollage19.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
            collageView.invalidate();
        }

        @Override
        public void onPreExecute() {

        }
    }

    /**
     * Handles request 105: replaces the tapped photo with one chosen in the gallery, keeping its
     * slot outline, position and scale.
     */
    public class LoadStickerTask extends AsyncTask<String, Integer, Bitmap> {
        public LoadingDialog loadingDialog;
        public final String imagePath;

        public LoadStickerTask(String result) {
            this.imagePath = result;
        }

        @Override
        public void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage19.this);
            TextView textView = loadingDialog.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                loadingDialog.textView.setText("Loading Photo...");
            }
            loadingDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... arg0) {
            // Reads activeSticker, so onTap must have run for the photo being replaced.
            Photokinldecollage19.addCollageImage(Photokinldecollage19.this, this.imagePath,
                    Photokinldecollage19.this.activeSticker.clipPath, Photokinldecollage19.this.activeSticker);
            return null;
        }

        @Override
        public void onPostExecute(Bitmap b) {
            loadingDialog.dismiss();
            collageView.invalidate();
        }

    }

    /**
     * Handles request 101: puts the edited copy returned by the editor screen in place of the
     * tapped photo.
     */
    public class LoadImageTask extends AsyncTask<String, Integer, Bitmap> {

        public LoadingDialog loadingDialog;
        public final String imagePath;

        public LoadImageTask(String imagePath) {
            this.imagePath = imagePath;
        }


        @Override
        public Bitmap doInBackground(String... arg0) {
            // Same replacement path as LoadStickerTask; only the dialog differs, since this one
            // shows no text.
            Photokinldecollage19.addCollageImage(Photokinldecollage19.this, this.imagePath,
                    Photokinldecollage19.this.activeSticker.clipPath, Photokinldecollage19.this.activeSticker);
            return null;
        }

        @Override
        public void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage19.this);
            loadingDialog.show();
        }

        @Override
        public void onPostExecute(Bitmap b) {
            loadingDialog.dismiss();
            collageView.invalidate();
        }

    }


    /*
     * Opens the selected photo in the editor
     */
    /** A tap on a placed photo opens its dialog: flip, edit, replace or close. */
    @Override
    public void onTap(Object item, TouchTracker.TouchPoint point) {
        // Only framed photos react: items that are not a Sticker, or are marked flipped like
        // background pictures, are ignored.
        if (!(item instanceof Sticker) || ((Sticker) item).flipped) return;
        touchPoint = point;
        activeSticker = (Sticker) item;
        // Defaults to slot 1 and takes every slot whose anchor point lies inside the tapped photo;
        // if several match, the last one in slots order is kept.
        selectedRect = 1;
        for (CollageCell slot : collageView.slots) {
            if (activeSticker.contains(slot.x, slot.y)) selectedRect = slot.index;
        }
        // The dialog's four buttons route to flip, edit, replace and close; each button's listener
        // dismisses the dialog first.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.collage_photo_dialog);
        dialog.findViewById(R.id.photo_flip).setOnClickListener(new FlipClickListener(dialog, item));
        dialog.findViewById(R.id.photo_edit).setOnClickListener(new EditPhotoClickListener(dialog, item));
        dialog.findViewById(R.id.photo_replace).setOnClickListener(new PickPhotoClickListener(dialog));
        dialog.findViewById(R.id.photo_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    /** The "+" of an empty slot opens the picker for that slot. */
    @Override
    public void onButtonClick(CollageCell slot) {
        // selectedRect is set before the picker is launched because ApplyCollageTask reads it when
        // request 100 returns.
        selectedRect = slot.index;
        startActivityForResult(new Intent(this, PhotoSelectionActivity.class), 100);
    }

    /**
     * Sends the photo's source path to the editor screen as inputpath; that screen's savepath
     * result comes back as request 101.
     */
    public class EditPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object target;

        public EditPhotoClickListener(Dialog dialog, Object target) {
            this.dialog = dialog;
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();

            Intent i = new Intent(Photokinldecollage19.this, Kindlenewclass28.class);
            // label was set to the source file path when the photo was placed.
            i.putExtra("inputpath", ((Sticker) this.target).label);
            Photokinldecollage19.this.startActivityForResult(i, 101);

        }
    }

    /*
     * Opens the gallery to replace a photo
     */
    public class PickPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public PickPhotoClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Result code 105 is handled in onActivityResult by LoadStickerTask, which replaces
            // the photo that was tapped.
            Photokinldecollage19.this.startActivityForResult(new Intent(Photokinldecollage19.this, PhotoSelectionActivity.class), 105);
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
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /*
     * Mirrors the selected photo horizontally
     */
    public class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object target;

        public FlipClickListener(Dialog dialog, Object target) {
            this.dialog = dialog;
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            this.dialog.dismiss();
            Point point = new Point();
            Activity activity = Photokinldecollage19.this;
            // The photo is decoded with the display metrics' size as the bounds passed to
            // BitmapLoader.
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int drawWidth = displayMetrics.widthPixels;
            int drawHeight = displayMetrics.heightPixels;
            point = new Point(drawWidth, drawHeight);

            Photokinldecollage19.this.loadedBitmap = BitmapLoader.decodeScaledBitmap(Photokinldecollage19.this, point.x, point.y, true, null,
                    ((Sticker) this.target).label.toString());
            try {

                // When decoding fails nothing else happens: no dialog is shown and the photo stays
                // as it was.
                if (Photokinldecollage19.this.loadedBitmap != null) {
                    final Bitmap src = Photokinldecollage19.this.loadedBitmap;
                    final Matrix matrix = new Matrix();
                    // A negative x scale mirrors left to right; createBitmap with this matrix
                    // gives a new bitmap of the same size.
                    matrix.preScale(-1.0f, 1.0f);
                    final Bitmap flippedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                    // Starts the two-stage chain: SaveTempBitmapTask writes the file, then
                    // FlipTask places it.
                    Photokinldecollage19.this.new SaveTempBitmapTask(flippedBitmap).execute(new String[]{Photokinldecollage19.this.savedPhotoPath});

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Handles request 100: decodes the chosen photo, clips it to the polygon of slot selectedRect,
     * adds it to the collage, marks the slot filled and advances stepCounter.
     */
    public class ApplyCollageTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;

        @Override
        public void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage19.this);
            TextView textView = loadingDialog.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                loadingDialog.textView.setText("Loading Photo...");
            }
            loadingDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... arg0) {
            RectF rect;
            float f, f2;
            String imagePath = arg0[0];

            // Anchor points and polygon outlines for the current frame; both tables are read at
            // selectedRect - 1.
            float[][] frameSizes = frameApp.findFrameSize(Photokinldecollage19.this.collageId);
            float[][][] framePath = FrameShapeApplication.frameShapeFor(Photokinldecollage19.this.collageId);

            Path clipPath = new Path();
            f = frameSizes[Photokinldecollage19.this.selectedRect - 1][0];
            f2 = frameSizes[Photokinldecollage19.this.selectedRect - 1][1];
            rect = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
            Bitmap sticker = BitmapLoader.decodeScaledBitmap(Photokinldecollage19.this, Photokinldecollage19.this.screenSize.x, Photokinldecollage19.this.screenSize.y, true, null,
                    imagePath);
            // Must run before the clip path is built, because it refreshes the scaleX and scaleY
            // used for each vertex.
            rect = Photokinldecollage19.this.scaleRectToCanvas(Photokinldecollage19.this.screenSize, rect);
            float[][] path = framePath[Photokinldecollage19.this.selectedRect - 1];
            boolean rr = true;
            // The first vertex starts the path and the rest extend it. With scale 2.0, frame left
            // 40 and top 60, vertex (50, 20) becomes (140, 100).
            for (int i = 0; i < path.length; i++) {
                if (rr) {
                    rr = false;
                    clipPath.moveTo((path[i][0] * Photokinldecollage19.this.scaleX) + Photokinldecollage19.this.collageView.frameRect.left, (path[i][1] * Photokinldecollage19.this.scaleY) + Photokinldecollage19.this.collageView.frameRect.top);
                } else {
                    clipPath.lineTo((path[i][0] * Photokinldecollage19.this.scaleX) + Photokinldecollage19.this.collageView.frameRect.left, (path[i][1] * Photokinldecollage19.this.scaleY) + Photokinldecollage19.this.collageView.frameRect.top);
                }
            }
            Sticker newSticker = new Sticker(sticker, Photokinldecollage19.this.getResources());
            newSticker.flipped = false;
            newSticker.label = imagePath;
            newSticker.showBorder = false;
            final RectF placedRect = rect;
            // The collage lists are changed on the UI thread because doInBackground runs on a
            // worker thread.
            Photokinldecollage19.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Photokinldecollage19.this.collageView.items.add(newSticker);
                    Photokinldecollage19.this.collageView
                            .placeLastLayer(Photokinldecollage19.this.getBaseContext(), placedRect, clipPath);
                    // slots must hold at least selectedRect entries; the filled flag records that
                    // this slot now has a photo.
                    Photokinldecollage19.this.collageView
                            .slots.get(Photokinldecollage19.this.selectedRect - 1)
                            .filled = true;
                    // photoCount takes the value before the increment: the first photo sets
                    // photoCount to 1 and stepCounter to 2.
                    Photokinldecollage19.this.collageView.photoCount = Photokinldecollage19.this.stepCounter++;
                }
            });

            return null;
        }

        @Override
        public void onPostExecute(Bitmap sticker) {
            loadingDialog.dismiss();
            collageView.invalidate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout59);
        // The editor returned by edit() is discarded, so nothing is written to these preferences
        // here.
        this.prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        this.prefs.edit();
        this.textBackgroundColor = 0;
        this.textShadowColor = 0;
        this.frameApp = new FrameDrawableApp();
        // Both folders from AppConfig are created on first launch if they are missing.
        outputDirectory = new File(AppConfig.outputFolderPath);
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
        }
        File file = new File(AppConfig.workFolderPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.imageChangePanel = findViewById(R.id.incled_f);
        this.collageId = 0;
        Bundle bundle = getIntent().getExtras();
        // The extras are read only when COLLAGE is present; otherwise collageId stays 0 and
        // photoType keeps its default.
        if (bundle != null && bundle.containsKey("COLLAGE")) {
            this.photoType = bundle.getInt("PHOTO_TYPE");
            this.collageId = bundle.getInt("COLLAGE");
        }

        this.collageView = (Photokinldecollage16) findViewById(R.id.photimahe);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);

        // The freehand colour comes from default preferences under color_1, the key
        // showColorPickerDialog writes, so the last picked drawing colour carries over.
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1",
                -845543);
        this.collageView.setDrawColor(drawColor);
        try {
            // Errors while setting up the banner are printed and skipped so the editor still
            // opens.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {

                @Override
                public void onInitializationComplete(InitializationStatus initStatus) {

                }
            });
            // An empty test-device list is passed, so no device is registered as a test device.
            ArrayList<String> testDeviceIds = new ArrayList<String>();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            // Posted to the container so it runs after layout, when the container may already have
            // a width.
            this.adContainer.post(new Runnable() {
                @Override
                public void run() {
                    Photokinldecollage19.this.adBanner = new AdView(Photokinldecollage19.this);
                    Photokinldecollage19.this.adBanner.setAdUnitId(Photokinldecollage19.this.getResources().getString(R.string.banner_ad_unit_id));
                    Photokinldecollage19.this.adContainer.removeAllViews();
                    Photokinldecollage19.this.adContainer.addView(Photokinldecollage19.this.adBanner);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    Display display = Photokinldecollage19.this.getWindowManager().getDefaultDisplay();
                    display.getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    float adWidthPixels = Photokinldecollage19.this.adContainer.getWidth();
                    // A width of 0 means the container was not laid out yet, so the display width
                    // is used instead.
                    if (adWidthPixels == 0.0f) {
                        adWidthPixels = (float) displayMetrics.widthPixels;
                    }
                    // The adaptive banner size takes a width in dp: 1080 px at density 2.75 gives
                    // 392.
                    int adWidth = (int) (adWidthPixels / density);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Photokinldecollage19.this, adWidth);
                    Photokinldecollage19.this.adBanner.setAdSize(adSize);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = builder.build();
                    Photokinldecollage19.this.adBanner.loadAd(request);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initStatus) {

            }
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        // The interstitial loads asynchronously; InterstitialAdLoadListener receives the outcome,
        // and SaveImageTask only shows interstitialAd when it is non-null.
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_id), request, new InterstitialAdLoadListener(this));
        this.stickerView = (StickerView) findViewById(R.id.stikmimgviews);
        this.stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Unlocked while editing; the save button locks it before the final capture and onRestart
        // unlocks it again.
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        // These sticker callbacks only write log lines.
        this.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDragFinished(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage19.logTag, "onStickerDragFinished");
            }

            @Override
            public void onStickerClicked(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage19.logTag, "onStickerClicked");
            }

            @Override
            public void onStickerFlipped(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage19.logTag, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage19.logTag, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerZoomFinished(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage19.logTag, "onStickerZoomFinished");
            }

            @Override
            public void onStickerDeleted(app.photo.sticker.Sticker sticker) {
                Log.d(Photokinldecollage19.logTag, "onStickerDeleted");
            }
        });
        this.brushSizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
        // Range 0 to 50, starting at 10; values below 10 are raised to 10 in the listener, so the
        // usable widths are 10 to 50.
        this.brushSizeSeekBar.setMax(50);
        this.brushSizeSeekBar.setProgress(10);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 10) {
                    progress = 10;
                }
                Photokinldecollage19.this.brushSize = progress;
                Photokinldecollage19.this.collageView.setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
        ImageView change_image = (ImageView) findViewById(R.id.chngerimgs);
        ImageView add_text = (ImageView) findViewById(R.id.txtuersbybacjk);
        ImageView edit_text = (ImageView) findViewById(R.id.editfonte);
        ImageView stickers = (ImageView) findViewById(R.id.stcikers);
        ImageView save_button = (ImageView) findViewById(R.id.btnforsaves);
        this.colorPanel = findViewById(R.id.incled_c);
        this.stickerPanel = findViewById(R.id.incled_d);
        this.textEditorPanel = (LinearLayout) findViewById(R.id.fnters);
        this.textFontLayout = (LinearLayout) findViewById(R.id.linttxterids);
        if (this.textFontLayout != null) {
            this.textFontLayout.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // One thumbnail per texture in AppConfig.textureIds; each view's id is set to its index in
        // that array.
        for (int index = 0; index < AppConfig.textureIds.length; index++) {
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.kindlelayout4, null);
            relativeLayout.setId(index);
            relativeLayout.setOnClickListener(new ApplyTextureListener(this));
            ((ImageView) relativeLayout.findViewById(R.id.picimgers)).setImageResource(AppConfig.textureIds[index]
            );
            this.textFontLayout.addView(relativeLayout);
        }
        this.colorPanel.setVisibility(View.GONE);
        this.filterPanel = findViewById(R.id.incled_a);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point outSize = new Point();
        // Display.getSize is tried first, and the older getWidth and getHeight are used if the
        // method is not present.
        try {
            display.getSize(outSize);
        } catch (NoSuchMethodError error) {
            outSize.x = display.getWidth();
            outSize.y = display.getHeight();
        }

        this.screenSize = outSize;
        // Decoded without density scaling; it becomes the placeholder image of empty slots in
        // collageView.
        Bitmap frameBitmap = decodeBitmap(R.drawable.photoads, false);
        // The frame bitmap is decoded only when an intent supplied a collage id.
        if (this.collageId != 0) {
            this.collageFrameBitmap = decodeBitmap(this.collageId, true);
            Photokinldecollage16 collageView = this.collageView;
            collageView.frameBitmap = this.collageFrameBitmap;
            collageView.invalidate();
            this.collageView.invalidate();
        }
        this.editTextInput = (EditText) findViewById(R.id.editorids);
        this.editTextInput.addTextChangedListener(new TextInputWatcher(this));
        this.editTextInput.setOnFocusChangeListener(new HideKeyboardOnFocusLossListener(this));
        this.pendingPaths.clear();
        this.textOptionsLayout = (LinearLayout) findViewById(R.id.incled_b);
        this.textOptionsLayout.setVisibility(View.INVISIBLE);
        Photokinldecollage16 collageView = this.collageView;
        int imageId = this.collageId;
        Point screenSize = this.screenSize;
        collageView.collageId = imageId;
        collageView.placeholderBitmap = frameBitmap;
        collageView.screenSize = screenSize;
        collageView.slots.clear();
        // Passing the method reference lets the view compute slot anchor points for any collage id
        // by itself.
        collageView.slotPoints = frameApp::findFrameSize;


        this.density = getResources().getDisplayMetrics().density;
        // When the first random pick is R.drawable.txtpltfont, texturephotos03 is used; otherwise
        // a second, independent random pick from the same array decides the texture.
        int randomTexture = AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)];
        if (randomTexture == R.drawable.txtpltfont) {
            this.textureResId = R.drawable.texturephotos03;
        } else {
            this.textureResId = AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)];
        }
        // The texture is tiled over the frame mask first, then given the blurred dark edge;
        // collageView.getBitmap() must already be available here.
        this.collageView.setTexture(createShadowBitmap(this.createTiledTexture(this.textureResId)));
        this.collageView.invalidate();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linfrmdids);
        int n = (int) getResources().getDimension(R.dimen.txtsize);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }

        // The loop below runs over firstBuffer's length but reads images from secondBuffer, so
        // stickerIds needs at least as many entries as frameDrawables.
        PixelCache.firstBuffer = FrameDrawableApp.frameDrawables;
        PixelCache.secondBuffer = ResourceIdArrays.stickerIds;

        for (int index = 0; index < PixelCache.firstBuffer.length; index++) {
            LinearLayout.LayoutParams linearLayoutNew = new LinearLayout.LayoutParams(n,
                    n);
            linearLayoutNew.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(linearLayoutNew);
            imageView.setImageResource(PixelCache.secondBuffer[index]);
            imageView.setId(index);
            // Each thumbnail's view id equals its index in the arrays.
            imageView.setOnClickListener(new ImageSelectClickListener(this, imageView));
            linearLayout.addView(imageView);
        }

    }

    @Override
    public void onDestroy() {
        try {
            // Errors while emptying the temp folder are ignored so the banner still gets
            // destroyed.
            BitmapLoader.clearFolder(Environment.getExternalStorageDirectory() + "/dcim/PicEditorcollage/temp");
        } catch (Exception e) {

        }
        try {
            if (this.adBanner != null) {
                this.adBanner.destroy();
            }
        } catch (Exception e2) {

        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            // The banner is paused and resumed with the activity; before its posted setup runs the
            // field is null and the calls are skipped.
            if (this.adBanner != null) {
                this.adBanner.pause();
            }
        } catch (Exception e) {

        }
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The save path locks stickerView before capturing; coming back to this screen unlocks it
        // so editing can go on.
        if (this.stickerView != null) {
            this.stickerView.setLocked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.adBanner != null) {
                this.adBanner.resume();
            }
        } catch (Exception e2) {
        }

    }


    /*
     * Tiles the texture over the collage mask, keeping only pixels where the mask is opaque.
     */
    public Bitmap createTiledTexture(int texture) {
        Bitmap collageBitmap = this.collageView.getBitmap();
        // The texture is built at the exact size of the collage bitmap, so pixel indexes in both
        // arrays match one to one.
        Rect dstRect = new Rect(0, 0, collageBitmap.getWidth(), collageBitmap.getHeight());
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(texture);
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap foregroundBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas foregroundCanvas = new Canvas(foregroundBitmap);
        bitmapDrawable.setBounds(dstRect);
        bitmapDrawable.draw(foregroundCanvas);
        // Each array holds width times height ints: a 400 by 600 mask gives 240000 entries.
        int[] colorMask = new int[(dstRect.width() * dstRect.height())];
        int[] foregroundPixels = new int[colorMask.length];
        collageBitmap.getPixels(colorMask, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        foregroundBitmap.getPixels(foregroundPixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        for (int i = 0; i < colorMask.length; i++) {
            // Wherever the collage bitmap has a pixel of exactly 0, the texture pixel is cleared
            // to transparent, so the texture appears only where the mask has content.
            if (colorMask[i] == 0) {
                foregroundPixels[i] = 0;
            }
        }
        foregroundBitmap.setPixels(foregroundPixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        return foregroundBitmap;
    }


    /**
     * @param resourceId - The resource identifier of the the bitmap
     * @param scale      - To scale or not the bitmap.
     * @return The decoded bitmap.
     */
    public final Bitmap decodeBitmap(int resourceId, boolean scale) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        if (scale) {
            opts.inScaled = true;
        } else
            opts.inScaled = false;

        return BitmapFactory.decodeResource(getResources(), resourceId, opts);
    }

    @Override
    public void onOptionSelected(int option) {
        // Reselecting the current collage does nothing except closing the panel below.
        if (this.collageId != option) {
            this.collageId = option;
            Photokinldecollage16 photokinldecollage22 = this.collageView;
            Bitmap bitmapSelected = decodeBitmap(option, true);
            photokinldecollage22.collageId = this.collageId;
            float[][] active = frameApp.findFrameSize(photokinldecollage22.collageId);
            ArrayList<CollageCell> arrayList = new ArrayList<CollageCell>();
            int i = 0;
            // New slots are built from the anchor points mapped to screen space; index is
            // incremented before use, so slots are numbered from 1, for example 3 anchors give
            // slots 1, 2 and 3.
            while (i < active.length) {
                PointF point = photokinldecollage22.mapPoint(photokinldecollage22.screenSize, active[i][0], active[i][1]);
                CollageCell placeholder = new CollageCell(photokinldecollage22.placeholderBitmap, point.x, point.y);
                i++;
                placeholder.index = i;
                arrayList.add(placeholder);
            }
            photokinldecollage22.slots.clear();
            photokinldecollage22.slots.addAll(arrayList);
            // slotsChanged tells the view that the slot list was replaced.
            photokinldecollage22.slotsChanged = true;
            // The old frame bitmap is recycled before the reference is replaced; the gc call only
            // hints that the memory can be collected.
            if (!(photokinldecollage22.frameBitmap == null || photokinldecollage22.frameBitmap.isRecycled())) {
                photokinldecollage22.frameBitmap.recycle();
                photokinldecollage22.frameBitmap = null;
                System.gc();
            }
            photokinldecollage22.frameBitmap = bitmapSelected;
            photokinldecollage22.invalidate();
            // The texture is rebuilt because the mask bitmap may have changed with the frame.
            this.collageView.setTexture(createShadowBitmap(createTiledTexture(this.textureResId)));
            int currentCollage = this.collageId;

            float[][] frameSizes = frameApp.findFrameSize(currentCollage);
            float[][][] frameRef = FrameShapeApplication.frameShapeFor(currentCollage);
            // A copy of the images is taken before framed photos are removed from items, so they
            // can be put back below.
            ArrayList imageRef = new ArrayList(this.collageView.getImages());

            Photokinldecollage16 collagell = this.collageView;

            // drop the framed photos; background stickers stay
            int count = 0;
            // Removes every framed photo and keeps everything else. Stepping count back after a
            // removal holds the position: for [photo A, background B, photo C], A is removed at 0,
            // B is kept at 0 and C is removed at 1.
            while (true) {
                if (count >= collagell.items.size()) {
                    break;
                }
                if ((collagell.items.get(count) instanceof Sticker) && !((Sticker) collagell.items.get(count)).flipped) {
                    collagell.items.remove(count);
                    count--;
                }
                count++;
            }

            int index = 0;

            for (Object next : imageRef) {
                if (next instanceof Sticker) {
                    Sticker imageView = (Sticker) next;
                    // Photos keep their order and fill the new slots from slot 1; photos beyond
                    // the number of polygons in the new frame are not added back.
                    if (!imageView.flipped && index < frameRef.length) {
                        float xPts = frameSizes[index][0];
                        float yPts = frameSizes[index][1];
                        // Computed before the clip path because it refreshes scaleX and scaleY for
                        // this frame.
                        RectF scaledRect = scaleRectToCanvas(screenSize, new RectF(xPts - 0.0f, yPts - 0.0f, xPts + 0.0f, yPts + 0.0f));
                        Path clipPath = new Path();
                        boolean ff = true;
                        for (float[] fArr3 : frameRef[index]) {
                            if (ff) {
                                ff = false;
                                clipPath.moveTo((fArr3[0] * this.scaleX) + this.collageView.frameRect.left, (fArr3[1] * this.scaleY) + this.collageView.frameRect.top);
                            } else {
                                clipPath.lineTo((fArr3[0] * this.scaleX) + this.collageView.frameRect.left, (fArr3[1] * this.scaleY) + this.collageView.frameRect.top);
                            }
                        }
                        imageView.showBorder = false;
                        this.collageView.items.add(imageView);
                        this.collageView
                                .placeLastLayer(getBaseContext(), scaledRect, clipPath);
                        // The slot is marked filled; stepCounter is not changed by this re-layout.
                        this.collageView.slots
                                .get(index)
                                .filled = true;
                        this.collageView.invalidate();
                        index++;
                    }
                }
            }
            this.collageView.invalidate();

        }
        // The frame panel is closed whether or not the collage changed.
        this.imageChangePanel.setVisibility(View.GONE);
    }

    public void onClickBack(View v) {
        handleBackPress();
    }

    @Override
    public void onClick(View view) {
        // Opening a panel hides all the others; freehand drawing is on only while the drawing
        // panel or its undo, redo, brush and colour buttons are in use.
        if (view.getId() == R.id.filters) {
            if (this.filterPanel.isShown()) {
                this.collageView.setFreHandDrawMode(false);
                this.filterPanel.setVisibility(View.GONE);
            } else {
                this.collageView.setFreHandDrawMode(true);
                this.textOptionsLayout.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textEditorPanel.setVisibility(View.GONE);
                this.imageChangePanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.VISIBLE);
                this.filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.stcikers) {
            this.collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textOptionsLayout.setVisibility(View.GONE);
                textEditorPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                imageChangePanel.setVisibility(View.GONE);
                // The sticker dialog and its adapter are created anew each time the sticker button
                // opens it.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.kindlelayout72);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
                this.stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, FilterMode.defaultStickers, this);
                stickerGrid.setAdapter(
                        stickerAdapter);

                this.stickerTabBird = (ImageView) this.stickerDialog.findViewById(R.id.stikbutonsbird);
                this.stickerTab1 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons1);
                this.stickerTab5 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons5);
                this.stickerTab2 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons2);
                this.stickerTab3 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons3);
                this.stickerTab4 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons4);

                this.stickerTabBird.setOnClickListener(new FirstFilterClickListener(this));
                this.stickerTab1.setOnClickListener(new FilterBListener(this));
                this.stickerTab5.setOnClickListener(new FilterCListener(this));
                this.stickerTab2.setOnClickListener(new ApplyModeDToFClickListener(this));
                this.stickerTab3.setOnClickListener(new NoOpToolClickListener(this));
                this.stickerTab4.setOnClickListener(new ApplyModeEToFClickListener(this));
                this.stickerDialog.show();
            }
        } else if (view.getId() == R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.chngerimgs) {
            collageView.setFreHandDrawMode(false);
            if (imageChangePanel.getVisibility() == View.VISIBLE) {
                imageChangePanel.setVisibility(View.GONE);
            } else {
                textOptionsLayout.setVisibility(View.GONE);
                textEditorPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                imageChangePanel.setVisibility(View.VISIBLE);
                imageChangePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }

        } else if (view.getId() == R.id.txtuersbybacjk) {
            collageView.setFreHandDrawMode(false);
            if (colorPanel.getVisibility() == View.VISIBLE) {
                colorPanel.setVisibility(View.GONE);
            } else {
                colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
                textOptionsLayout.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textEditorPanel.setVisibility(View.GONE);
                imageChangePanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
                filterPanel.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.colimgers) {
            colorPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.editfonte) {
            collageView.setFreHandDrawMode(false);
            if (textOptionsLayout.getVisibility() == View.VISIBLE) {
                textOptionsLayout.setVisibility(View.GONE);
            } else {
                textEditorPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                imageChangePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                // The full-screen text dialog is also rebuilt on each open, and all text tool
                // fields point into the newest dialog.
                textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.kindlelayout47);
                textDialog.setCancelable(true);
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();

                RelativeLayout relativeLayout = (RelativeLayout) this.textDialog.findViewById(R.id.fnttxtcollers);
                // The tool area takes screen height divided by 2.2: 1920 gives 872 px.
                relativeLayout.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2d);
                this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.kyboards);
                this.styleButton = (ImageView) this.textDialog.findViewById(R.id.txtstyles);
                this.colorButton = (ImageView) this.textDialog.findViewById(R.id.txtcolor);
                this.backColorButton = (ImageView) this.textDialog.findViewById(R.id.backtxtcolor);
                this.shadowButton = (ImageView) this.textDialog.findViewById(R.id.shocilors);
                this.lineButton = (ImageView) this.textDialog.findViewById(R.id.lintxts);
                this.okButton = (ImageView) this.textDialog.findViewById(R.id.okaycolors);
                this.textEditView = (Photokindlesticer12) this.textDialog.findViewById(R.id.pictureedits);
                this.textGridView = (GridView) this.textDialog.findViewById(R.id.gridvietxts);
                this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridcoloes);
                this.backgroundGrid = (GridView) this.textDialog.findViewById(R.id.gridbaclcolor);
                this.colorIdGrid = (GridView) this.textDialog.findViewById(R.id.gridcolids);
                this.backColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.outlinbackcolors);
                this.backColorsLayout = (LinearLayout) this.textDialog.findViewById(R.id.bckcolors);
                this.opacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.opocitycolors);
                this.shadowSeekBar = (SeekBar) this.textDialog.findViewById(R.id.shkbarids);
                // 17 is Gravity.CENTER.
                this.textEditView.setGravity(17);
                this.textEditView.setOnFocusChangeListener(new TextFocusListener(this));
                this.textEditView.requestFocus();
                this.opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekBarListener(this));
                this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener2(this));
                this.okButton.setOnClickListener(new SaveTextClickListener(this));
                this.backColorButton.setOnClickListener(new CollageTabTwoListener(this));
                this.shadowButton.setOnClickListener(new CollageTabThreeListener(this));
                this.lineButton.setOnClickListener(new TextAlignClickListener2(this));
                this.colorButton.setOnClickListener(new TextPanelClickListener(this));
                this.styleButton.setOnClickListener(new TextLayoutTabClickListener(this));
                this.keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
            }
        } else if (view.getId() == R.id.clinundos) {
            this.collageView.setFreHandDrawMode(true);
            Photokinldecollage16 collageLocal1 = this.collageView;
            // Undo moves the newest painted path to undonePaths; redo below moves it back. Both do
            // nothing when their list is empty.
            if (collageLocal1.paths.size() > 0) {
                ArrayList<PaintedPath> redoList = collageLocal1.undonePaths;
                ArrayList<PaintedPath> paintedList = collageLocal1.paths;
                redoList.add(paintedList.remove(paintedList.size() - 1));
                collageLocal1.invalidate();
            }

        } else if (view.getId() == R.id.redclicks) {
            this.collageView.setFreHandDrawMode(true);
            Photokinldecollage16 collageLocal1 = this.collageView;
            if (collageLocal1.undonePaths.size() > 0) {
                ArrayList<PaintedPath> undoList = collageLocal1.paths;
                ArrayList<PaintedPath> redoList = collageLocal1.undonePaths;
                undoList.add(redoList.remove(redoList.size() - 1));
                collageLocal1.invalidate();

            }
        } else if (view.getId() == R.id.dncliks) {
            this.collageView.setFreHandDrawMode(false);
            if (this.filterPanel.isShown()) {
                this.filterPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgbrsshviwsizes) {
            this.collageView.setFreHandDrawMode(true);
            if (this.brushSizeSeekBar.isShown()) {
                this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.imviwcolbtns) {
            this.collageView.setFreHandDrawMode(true);
            // false means the picker result becomes the freehand drawing colour.
            secondColorMode = false;
            showColorPickerDialog();
        } else if (view.getId() == R.id.imgbtns) {
            this.collageView.setFreHandDrawMode(false);
            String inputText = editTextInput.getText().toString();
            // Empty text only shows a message; the panels switch below in both cases.
            if (TextUtils.isEmpty(inputText)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int centerX = screenSize.x / 2;
                int centerY = screenSize.y / 2;
                Resources resources = getResources();
                int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2",
                        -845543);
                // 35 dp in pixels: at density 3 the text size is 105.
                int textSize = (int) (density * 35.0f);
                currentTextSticker = new TextSticker(inputText, null, textSize, textColor,
                        String.format("#%06X", (textColor & 0xFFFFFFFF)), resources, getBaseContext());

                collageView.items.add(currentTextSticker);

                // The rect is (centerX - 2 * textSize, centerY - 50, centerX + 100, centerY); on a
                // 1080 by 1920 screen with textSize 105 that is (330, 910, 640, 960).
                collageView.placeLastLayer(this, new RectF((float) centerX - (textSize * 2), (float) centerY - 50, (float) centerX + 100, (float) centerY), null);
                collageView.invalidate();
            }
            textOptionsLayout.setVisibility(View.INVISIBLE);
            textOptionsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            textEditorPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            // true means the picker result is stored as the colour for the next text sticker.
            secondColorMode = true;
            showColorPickerDialog();

        } else if (view.getId() == R.id.imgforfnter) {
            textEditorPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btnforsaves) {
            try {
                // Saving needs every slot filled through ApplyCollageTask, which the stepCounter
                // comparison checks.
                if (this.stepCounter > this.collageView.getNumberOfRectInFrame()) {
                    Bitmap bmp = captureStickerView();
                    if (bmp != null) {
                        try {
                            stickerView.setLocked(true);
                            // The sticker view is captured again after locking, and that second
                            // capture is the one saved.
                            bmp = captureStickerView();
                            new SaveImageTask(this, bmp).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Toast duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add Photo First...!!!", 1).show();
                }

            } catch (Exception e2) {

            }
        }

    }

    public final Bitmap captureStickerView() {
        // Renders stickerView and everything it draws into a new ARGB bitmap; createBitmap throws
        // if the view has not been laid out and its width or height is 0.
        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(b));
        return b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled: 100 fills an empty slot, 101 loads an edited photo,
        // 105 replaces a photo, and 200 reads its extra without using it.
        if (resultCode == RESULT_OK) {
            boolean changed = true;
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("imgUrl") != null) {
                        new ApplyCollageTask().execute(new String[]{data.getStringExtra("imgUrl")});
                    }
                    return;
                case 101:
                    try {
                        // A missing extras bundle throws here; the exception is printed and the
                        // result is dropped.
                        String filePath = data.getExtras().getString("savepath");
                        if (filePath != null) {
                            new LoadImageTask(filePath).execute(new String[]{filePath});
                        }
                    } catch (Exception xxx) {
                        xxx.printStackTrace();
                    }
                    return;
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String result = data.getStringExtra("imgUrl");
                        if (result != null) {
                            new LoadStickerTask(result).execute(new String[]{result});
                        }
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            changed = extras.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                default:
                    return;
            }
        }
        // A cancelled or failed result sets this activity's own result code to 0.
        setResult(0);
    }

    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public int width;
        public int height;

        public SaveImageTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            // The constructor stores the bitmap on the activity because saveCollageToFile reads it
            // from there.
            Photokinldecollage19.this.collageBitmap = bitmap;
        }


        @Override
        public void onPreExecute() {
            Photokinldecollage19.this.saveDialog = new LoadingDialog(Photokinldecollage19.this);
            LoadingDialog dialog = Photokinldecollage19.this.saveDialog;
            TextView textView = dialog.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                dialog.textView.setText("Save Photo...");
            }
            Photokinldecollage19.this.saveDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            // A bitmap with zero width or height is not written, and savedUri keeps whatever value
            // it held before.
            if (this.width != 0 && this.height != 0) {
                Photokinldecollage19.this.savedUri = Photokinldecollage19.saveCollageToFile(Photokinldecollage19.this);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            LoadingDialog dialog = Photokinldecollage19.this.saveDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // null means writing failed; the user is told and nothing is opened.
            if (Photokinldecollage19.this.savedUri == null) {
                Toast.makeText(this.context, "Something Wrong Please Try Again !!!", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppConfig.resultFlag = 0;
            Intent intent = new Intent().setClass(Photokinldecollage19.this, Kindlenewclass12.class);
            // savedUri is a plain file path, parsed as it is into the intent's data.
            intent.setData(Uri.parse(Photokinldecollage19.this.savedUri));
            Photokinldecollage19.this.startActivity(intent);
            Photokinldecollage19.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            Photokinldecollage19 photokinldecollage = Photokinldecollage19.this;
            try {
                if (photokinldecollage.interstitialAd != null) {
                    // The interstitial is shown over the newly started result screen, and
                    // GlobalAppData records that it is showing.
                    photokinldecollage.interstitialAd.show(photokinldecollage);

                    GlobalAppData.interstitialShowing = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            super.onPostExecute(result);
        }


    }

    public final void handleBackPress() {
        this.collageView.setFreHandDrawMode(false);

        this.collageView.setFreHandDrawMode(false);
        // Closes the first visible panel in this order; only when no panel is visible does the
        // activity handle the back press itself.
        if (this.textOptionsLayout.isShown()) {
            this.textOptionsLayout.setVisibility(View.GONE);
        } else if (this.filterPanel.isShown()) {
            this.filterPanel.setVisibility(View.GONE);
        } else if (colorPanel.isShown()) {
            colorPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (textEditorPanel.isShown()) {
            textEditorPanel.setVisibility(View.GONE);
        } else if (imageChangePanel.isShown()) {
            imageChangePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onBackPressed() {
        handleBackPress();
        // The exit transition is set after every back press, including one that only closed a
        // panel.
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    public void showColorPickerDialog() {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.secondColorMode) {
            sharedPrefs.getInt("color_2", -845543);
        } else {
            sharedPrefs.getInt("color_1", -845543);
        }
        // The picker always opens with the same fixed initial colour, whatever colour is stored.
        new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            @Override
            public void onOk(AmbilWarnaDialog colorPickerDialog, int pickedColor) {
                // Text mode only stores color_2, which the next text sticker reads; drawing mode
                // stores color_1 and applies it to the collage at once.
                if (Photokinldecollage19.this.secondColorMode) {
                    sharedPrefs.edit().putInt("color_2", pickedColor).apply();
                    return;
                }
                sharedPrefs.edit().putInt("color_1", pickedColor).apply();
                Photokinldecollage19.this.collageView.setDrawColor(pickedColor);
            }

            @Override
            public void onCancel(AmbilWarnaDialog colorPickerDialog) {
            }
        }).show();
    }

}
