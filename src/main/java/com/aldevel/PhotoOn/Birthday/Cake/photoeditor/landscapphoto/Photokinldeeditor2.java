/*
 * Runs a landscape photo editor screen where a background picture or solid color, a soft-edged cut
 * photo, stickers and free-hand drawing are stacked inside canvasLayout, with a separate dialog
 * for styling text. onCreate wires every button, and the sticker, font and color dialogs report
 * choices back through the SelectionListener callbacks and the inner listener classes, which share
 * state through this activity's fields and its static views and flags. A cut is started from the
 * gallery button and picked up in onCreate when AppConfig.launchMode is 1, then framed by
 * addBlurredPhotoLayer and makeBlurFrame. Saving draws canvasLayout into a bitmap, and
 * SaveImageTask trims it with saveCroppedPhoto, writes a PNG under DCIM and opens the result
 * screen. A tutorial stage kept as the "tut" preference moves from 0 to 1 when a background color
 * is picked, from 1 to 2 when a photo layer is added, and from 3 to 4 when a seek bar is released,
 * enabling only the buttons each step allows.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ads.ui.ImageListAdapter;
import app.data.StringPair;
import app.editor.listeners.*;
import app.photo.loading.LoadingDialog;
import app.photo.sticker.BackgroundIconAdapter;
import app.photo.sticker.ColorAdapter;
import app.photo.sticker.DrawableSticker;
import app.photo.sticker.FontAdapter;
import app.photo.sticker.IconColorAdapter;
import app.photo.sticker.ImageAdapter;
import app.photo.sticker.SelectionListener;
import app.photo.sticker.Sticker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.aldevel.PhotoOn.Birthday.Cake.Imgview_kibdle;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.StickerResources;
import com.aldevel.PhotoOn.Birthday.Cake.drawing.PhotoCanvasView;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter10;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.Photokindlesticer12;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements SelectionListener so the sticker, font and color grids can hand the user's choice
 * back to this activity through the callbacks below.
 */
public class Photokinldeeditor2 extends Activity implements SelectionListener
{
    
    public static final String TAG = Photokinldeeditor2.class.getSimpleName();
    /**
     * True while editPanel is hidden: ToggleEditPanelClick shows the panel when this is true and
     * then sets it false. Being static, the value is shared by every instance of this activity and
     * survives a new onCreate.
     */
    public static Boolean panelVisibleFlag = true;
    /**
     * True while menuLayout is hidden; ToggleMenuClick opens the menu when it is true. Every place
     * in this class that hides the menu or the edit panel also resets the matching flag to true,
     * so a flag and its panel stay in step.
     */
    public static Boolean menuOpenFlag = true;
    /**
     * The photo view the seek bars and the clear button work on. While it is null, opacityButton
     * only shows a toast and ClearOverlayClick skips the photo removal and clears only the
     * drawing.
     */
    public static ImageView activeImageView = null;
    /**
     * Overlays for the last tutorial step: a touch on firstTapOverlay hides it and shows
     * secondTapOverlay, and a touch on that one hides it too.
     */
    public static RelativeLayout firstTapOverlay, secondTapOverlay;
    /**
     * Tutorial hints; each stage turns on one or a few of these and hides the rest.
     */
    public static TextView tapHintText, likesHintText, clickHintText, viewPhotoHintText, floorHintText, seekBarHintText, adjustHintText, cropHintText, observeHintText;
    /**
     * Both seek bars are given a range of 0 to 255 and a start of 0 in onCreate.
     */
    public static SeekBar blurSeekBar;
    public static SeekBar sizeSeekBar;
    /**
     * Source bitmap that BlurSeekListener reframes from scratch on every progress change, so
     * moving the bar back and forth never blurs an already blurred image.
     */
    public static Bitmap defaultBitmap;
    /**
     * Default shared preferences holding the tutorial stage under "tut"; a missing value reads as
     * 9, which matches none of the stages checked here.
     */
    public static SharedPreferences tutorialPrefs;
    public static RelativeLayout menuLayout;
    public static RelativeLayout editPanel;
    public Photokinldeeditor2() {
    }
    public StickerView stickerView;
    // sticker and free-hand drawing layers
    public PhotoCanvasView drawView;
    public RelativeLayout canvasLayout;
    public SharedPreferences sharedPrefs;

    /**
     * Runs ClearOverlayClick. Like the other five static toolbar buttons below, it is enabled or
     * disabled by each tutorial stage.
     */
    public static Button frameButton;
    public static Button galleryButton;
    public static Button changeButton;// toggles the menu panel
    public static Button opacityButton;// toggles the seekbar panel
    public static Button clearAllButton;// remove all frame
    public static Button saveButton;// save photo gallery
    public int mode = 1;
    public ColorAdapter appState;
    /**
     * Asset paths of 39 bundled fonts, with .ttf, .otf and .TTF extensions; a string of this form
     * is what onFontSelected loads with Typeface.createFromAsset.
     */
    public String[] fontPaths = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF",
            "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf",
            "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf",
            "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf",
            "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
            "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf",
            "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf",
            "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf",
            "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf",
            "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
            "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf",
            "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf",
            "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    /**
     * Banner view that onPause, onResume and onDestroy forward their lifecycle calls to, whenever
     * it is set.
     */
    public AdView adBanner;
    /**
     * Shown right after a successful save, only when it is not null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Last soft-edge radius applied to a photo layer; the same number is also written as text into
     * the framed view's content description.
     */
    public int blurRadius = 0;
    /**
     * Ten thumbnails, each switching the background picture to one of ten landscape drawables.
     */
    public ImageView photoThumb1, photoThumb2, photoThumb3,
            photoThumb4, photoThumb5,
            photoThumb6, photoThumb7,
            photoThumb8, photoThumb9,
            photoThumb10;
    public Button fontButton;
    public Button fillButton;
    public RelativeLayout textPanel;
    /**
     * Controls of the text dialog; they are looked up again each time the font dialog opens, so
     * they always point at the most recently built dialog.
     */
    public ImageView keyboardButton, textStyleButton, shadowButton, lineButton, okayColorButton, textColorButton, backTextColorButton, colorButton, galleryThumbButton;
    // text dialog
    public GridView colorGrid;
    public IconColorAdapter colorGridAdapter;
    public BackgroundIconAdapter textStyleHelper;
    public GridView backgroundColorGrid;
    public GridView shadowColorGrid;
    public LinearLayout outlineBackColorLayout;
    public LinearLayout backColorLayout;
    /**
     * Holds the background picture; it is sized to a cropped bitmap in onActivityResult or
     * stretched to its parent when a solid color is chosen.
     */
    public RelativeLayout photoLayer;
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;
    /**
     * Last color chosen for the text background, or 0 when it was cleared.
     */
    public int backgroundColor;
    /**
     * Last color chosen for the text shadow, or 0 when it was cleared.
     */
    public int shadowColor;
    /**
     * Last background color picked for photoLayer, used as the picker's starting color; the
     * initial -1 as an ARGB int is 0xFFFFFFFF, opaque white.
     */
    public int bgColorIndex = -1;
    public Dialog fontDialog;
    public GridView fontGrid;
    public GridView stickerGrid;
    public ImageAdapter stickerGridAdapter;
    public FrameLayout adContainer;
    
    public ImageView sticker1Button, sticker2Button, sticker3Button, sticker4Button, sticker5Button, stickerBirdButton;
    /**
     * Holds the drawing view as its bottom child and any photo-layer containers added above it.
     */
    public RelativeLayout stickerLayer;
    public Button stickerButton;
    /**
     * Cut photo being placed: taken from the cutter screen in onCreate in launch mode 1, or
     * decoded from a saved file in GalleryItemClick.
     */
    public Bitmap photoBitmap;
    public Dialog stickerDialog;
    /**
     * Text being styled; assigned only when the font dialog opens, so the text color, background
     * and shadow callbacks need that dialog to have been opened first.
     */
    public Photokindlesticer12 textEditor;
    public FontAdapter fontGridAdapter;
    /**
     * Full canvas snapshot handed over by SaveImageTask's constructor and read by saveCroppedPhoto
     * on the task's worker thread.
     */
    public Bitmap savedBitmap;
    public Dialog galleryDialog;
    public GridView savedGrid;
    /**
     * Date label and absolute path of each PNG in the saved-cuts folder, newest first; rebuilt
     * every time the gallery dialog opens.
     */
    public ArrayList<StringPair> savedItems;
    public ImageListAdapter savedAdapter;
    public SimpleDateFormat dateFormat;
    public Imgview_kibdle photoImageView;
    public TextView emptyText;
    /**
     * Path written by the last save, or null when writing failed; onPostExecute decides between
     * the error toast and the result screen from it.
     */
    public String savedPhotoPath;
    public LoadingDialog progressDialog;
    
    // Saves the non-transparent part of savedBitmap as a PNG and returns its path, or null when
    // the file cannot be written.
    public static String saveCroppedPhoto(Photokinldeeditor2 activity) {
        // Output goes to a PicEditorcollage folder under the public DCIM directory; a failed
        // mkdirs is only logged, and the write below then fails and returns null.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        if (!folder.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean created = folder.mkdirs();
            Log.d("TAG", "Folder creation " + (created ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }
        // The file name is the current time in milliseconds followed by .png.
        String path = NativeAdHelper.fileBuilder(folder, "/").append(System.currentTimeMillis()).append(".png").toString();
        NativeAdHelper.ensureParentDirs(path);
        try {
            OutputStream stream = new FileOutputStream(path);
            Bitmap bitmap = activity.savedBitmap;
            // The bounds start inverted, with the minimums at the far edges and the maximums at 0,
            // so the first non-zero pixel sets all four. The scan makes one getPixel call per
            // pixel, 2,073,600 calls for a 1080 by 1920 canvas, which is why it runs on
            // SaveImageTask's worker thread.
            int minX = bitmap.getWidth();
            int minY = bitmap.getHeight();
            int maxX = 0;
            int maxY = 0;
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    // Any ARGB value other than 0 counts as content, so only fully transparent
                    // black pixels are trimmed from the edges.
                    if (bitmap.getPixel(x, y) != 0) {
                        if (minY > y) {
                            minY = y;
                        }
                        if (maxY < y) {
                            maxY = y;
                        }
                        if (minX > x) {
                            minX = x;
                        }
                        if (maxX < x) {
                            maxX = x;
                        }
                    }
                }
            }
            // The size spans the extreme indices, both included. For example, content in columns
            // 10..49 gives a width of 40.
            int croppedWidth = maxX - minX + 1;
            // When no pixel is non-zero the bounds stay inverted: for a width of 100, maxX 0 and
            // minX 100 give 0 - 100 + 1 = -99, so the whole bitmap is written uncropped. PNG is
            // lossless, so the quality value 90 does not change the output.
            int croppedHeight = maxY - minY + 1;
            (croppedWidth > 0 && croppedHeight > 0 ? Bitmap.createBitmap(bitmap, minX, minY, croppedWidth, croppedHeight) : bitmap)
                    .compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
        } catch (FileNotFoundException e) {
            // Both failures return null; SaveImageTask's onPostExecute turns that into an error
            // toast instead of opening the result screen.
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }
    
    /**
     * Closes the soft keyboard using the window token of the given view, so pass a view that sits
     * in the window whose keyboard should close.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    
    /**
     * Text color callback from the color grid: the exact color #123123 opens a full picker that
     * starts at opaque red, and any other value is applied directly. Cancelling the picker leaves
     * the text unchanged.
     */
    @Override
    public void onColorSelected(int selectedColor) {
        if(Color.parseColor("#123123")==selectedColor)
        {
            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new AmbilWarnaDialog.OnAmbilWarnaListener()
            {
                
                @Override
                public void onCancel(AmbilWarnaDialog dialog)
                {
                    
                }
                
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color)
                {
                    textEditor.setTextColor(color);
                }
            });
            dialog.show();
        }
        else
        {
            textEditor.setTextColor(selectedColor);
        }
    }
    
    // text background color
    @Override
    public void onIconSelected(int selectedIcon) {
        // Text background callback with three cases: #f2f1f0 opens a picker whose result becomes
        // the background, #123123 clears it to 0, which is fully transparent, and any other value
        // is used as it is. backgroundColor keeps the choice for the opacity bar.
        if(Color.parseColor("#f2f1f0")==selectedIcon)
        {
            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new AmbilWarnaDialog.OnAmbilWarnaListener()
            {
                
                @Override
                public void onCancel(AmbilWarnaDialog dialog)
                {
                    
                }
                
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color)
                {
                    backgroundColor = color;
                    textEditor.setBackgroundColor(color);
                }
            });
            dialog.show();
        }
        else if(Color.parseColor("#123123")==selectedIcon)
        {
            backgroundColor = 0;
            textEditor.setBackgroundColor(0);
        }
        else
        {
            backgroundColor = selectedIcon;
            textEditor.setBackgroundColor(selectedIcon);
        }
        // The opacity bar returns to full (255) after every choice. The picker is asynchronous, so
        // this runs right after it is shown, before the user has picked or cancelled.
        opacitySeekBar.setProgress(new Integer(255).intValue());
    }
    
    // text shadow color
    @Override
    public void onBackgroundSelected(int selectedColor) {
        // Text shadow callback with the same three cases as the background. The shadow always has
        // radius 0.01 and an offset of -3 by +3 pixels, which is left and down; only its color
        // changes here.
        if(Color.parseColor("#f2f1f0")==selectedColor)
        {
            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new AmbilWarnaDialog.OnAmbilWarnaListener()
            {
                
                @Override
                public void onCancel(AmbilWarnaDialog dialog)
                {
                    
                }
                
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color)
                {
                    shadowColor = color;
                    textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
                }
            });
            dialog.show();
        }
        else if(Color.parseColor("#123123")==selectedColor)
        {
            shadowColor = 0;
            textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
        }
        else
        {
            shadowColor = selectedColor;
            textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, selectedColor);
        }
        // As with the background, the shadow bar is set back to 255 right after the choice, before
        // any picker result arrives.
        shadowSeekBar.setProgress(new Integer(255).intValue());
    }
    
    /**
     * Scales bitmap to fit the screen area above textPanel, builds a soft-edged copy with
     * makeBlurFrame and adds both, in their own container with PhotoLayerTouchListener, on top of
     * the views already in stickerLayer. The height subtracted is whatever textPanel measures at
     * the moment of the call.
     */
    @SuppressLint({"NewApi"})
    public void addBlurredPhotoLayer(Bitmap bitmap) {
        float newWidth;
        float newHeight;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float deviceWidth = (float) displayMetrics.widthPixels;
        float deviceHeight = ((float) displayMetrics.heightPixels) - ((float) textPanel.getHeight());
        float imageWidth = (float) bitmap.getWidth();
        float imageHeight = (float) bitmap.getHeight();
        float aspectRatioWidthFirst = imageWidth / imageHeight;
        float aspectRatioHeightFirst = imageHeight / imageWidth;
        // Fits to width when the image is wider than the area, or when it fits in height and is
        // not tall and narrow; otherwise it fits to height. With a 1080 by 1720 area, 2000x1000 is
        // too wide and becomes 1080x540; 800x900 fits with width/height 0.89 above 0.75 and
        // becomes 1080x1215; 600x1200 has height/width 2.0 above 1.5, so it fits to height as
        // 860x1720.
        if (imageWidth > deviceWidth || (!(imageHeight > deviceHeight) && (aspectRatioWidthFirst > 0.75f || !(aspectRatioHeightFirst > 1.5f)))) {
            newWidth = deviceWidth;
            newHeight = newWidth * aspectRatioHeightFirst;
        } else {
            newHeight = deviceHeight;
            newWidth = newHeight * aspectRatioWidthFirst;
        }
        // Filtering is off, so scaling samples the nearest pixels; the float sizes are truncated
        // to whole pixels.
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, false);
        RelativeLayout blurFrameContainer = new RelativeLayout(getApplicationContext());
        
        ImageView originalImageView = new ImageView(getApplicationContext());
        originalImageView.setImageBitmap(resized);
        // The scaled original stays invisible; INVISIBLE still takes layout space, so it gives the
        // container its size while only the blurred copy is seen.
        originalImageView.setVisibility(View.INVISIBLE);
        blurFrameContainer.addView(originalImageView);
        ImageView blurredImageView = new ImageView(getApplicationContext());
        int resizedWidth = resized.getWidth();
        int resizedHeight = resized.getHeight();
        // The soft edge is a sixth of the shorter side, using integer division: 1080x720 gives 720
        // / 3 = 240 and 240 / 2 = 120. A square uses its width, which is the same number; a
        // shorter side under 6 pixels gives 0.
        if (resizedHeight < resizedWidth) {
            this.blurRadius = (resizedHeight / 3) / 2;
        } else if (resizedWidth < resizedHeight) {
            this.blurRadius = (resizedWidth / 3) / 2;
        } else {
            this.blurRadius = (resizedWidth / 3) / 2;
        }
        blurredImageView.setImageBitmap(makeBlurFrame(resized, this.blurRadius));
        // The radius is kept as text in the view's content description, next to the blurRadius
        // field.
        blurredImageView.setContentDescription(this.blurRadius + "");
        blurFrameContainer.addView(blurredImageView);
        blurFrameContainer.setOnTouchListener(new PhotoLayerTouchListener());
        stickerLayer.addView(blurFrameContainer);
    }
    
    /**
     * Full-screen confirmation shown when back is pressed; transitionId is a style whose window
     * animations play when the dialog appears. Each button gets the dialog and this activity, and
     * its listener decides what that choice does.
     */
    public final void showLeaveDialog(int transitionId) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.kindlelayout37);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside are ignored, so the user must answer with one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.permisiontitle);
        TextView dialogMessage = (TextView) dialog.findViewById(R.id.permisiltxts);
        Button cancelButton = (Button) dialog.findViewById(R.id.permisonsbtns);
        Button confirmButton = (Button) dialog.findViewById(R.id.btnperokays);
        cancelButton.setText("Cancle");
        confirmButton.setText("Okay");
        dialogTitle.setText("Leave the Page..!");
        dialogMessage.setText("Are you sure Close the Activity.?");
        cancelButton.setOnClickListener(new LeaveCancelClickListener(this, dialog));
        confirmButton.setOnClickListener(new ExitDialogClickListener(this, dialog));
        dialog.getWindow().getAttributes().windowAnimations = transitionId;
        dialog.show();
    }
    
    /**
     * Returns a bitmap of the same size and config in which the original shows only through a
     * rectangle inset by cornerRadius on every side, its edges faded by a blur of the same radius.
     * For a 1080x720 image with radius 120, the rectangle runs from (120,120) to (960,600) and
     * fades toward the borders.
     */
    public Bitmap makeBlurFrame(Bitmap originalBitmap, int cornerRadius) {
        Bitmap frameBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Canvas canvas = new Canvas(frameBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The blur mask softens the edge of the drawn path by cornerRadius pixels, so the
        // rectangle's alpha rises gradually instead of stepping from clear to solid.
        paint.setMaskFilter(new BlurMaskFilter((float) cornerRadius, BlurMaskFilter.Blur.NORMAL));
        Path path = new Path();
        path.moveTo((float) cornerRadius, (float) cornerRadius);
        path.lineTo((float) (canvas.getWidth() - cornerRadius), (float) cornerRadius);
        path.lineTo((float) (canvas.getWidth() - cornerRadius), (float) (canvas.getHeight() - cornerRadius));
        path.lineTo((float) cornerRadius, (float) (canvas.getHeight() - cornerRadius));
        path.lineTo((float) cornerRadius, (float) cornerRadius);
        path.close();
        canvas.drawPath(path, paint);
        // SRC_IN keeps the original's pixels only where the blurred rectangle laid down alpha,
        // scaled by that alpha, so this step must come after drawPath.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, paint);
        return frameBitmap;
    }
    
    /**
     * Font grid callback: font.toString() is taken as an asset path, like those in fontPaths, and
     * the loaded typeface is applied to textEditor.
     */
    @Override
    public void onFontSelected(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(typeface);
    }
     
    /**
     * Sticker grid callback: wraps the drawable resource in a DrawableSticker, adds it to
     * stickerView and closes the sticker dialog if it is still showing. Context.getDrawable(int)
     * needs API level 21 or later.
     */
    @Override
    public void onImageSelected(int imageResourceId) {
        stickerView.addSticker(new DrawableSticker(getApplicationContext().getDrawable(imageResourceId)));
        if (this.stickerDialog.isShowing())
            this.stickerDialog.dismiss();
    }
   
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 108, from the photo thumbnail button, is handled; any other code, such
        // as the 1 used by the gallery button, returns with no effect.
        switch (requestCode) {
            case 108:
                if (data != null) {
                    try {
                        // Sizes photoLayer to the cropped bitmap's pixel width and height, then
                        // shows that bitmap as the background picture. Any exception while doing
                        // so is printed and the result is dropped.
                        photoLayer.setLayoutParams(new RelativeLayout.LayoutParams(AppConfig.cropBitmap.getWidth(), AppConfig.cropBitmap.getHeight()));
                        photoImageView.setImageBitmap(AppConfig.cropBitmap);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always shows the leave dialog with its own
        // window animation.
        showLeaveDialog(R.style.DialogAnimation_2);
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this and the
        // fullscreen flag come first.
        requestWindowFeature(1);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout67);
        sharedPrefs = getSharedPreferences("myshare", MODE_PRIVATE);
        sharedPrefs.edit();
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        
        Point size = new Point();
        try {
            // Display.getSize exists from API level 13; older devices fall back to the deprecated
            // getWidth and getHeight.
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        // The Mobile Ads SDK starts with an empty completion callback. The interstitial request is
        // sent right after, without waiting for that callback, and InterstitialAdHost receives the
        // load result.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_id), builder.build(), new InterstitialAdHost(this));

        canvasLayout = (RelativeLayout) findViewById(R.id.reltimains);
        photoImageView = (Imgview_kibdle) findViewById(R.id.imgvieros);
        // The screen opens on the first landscape picture, the same one photoThumb1 selects.
        photoImageView.setImageResource(R.drawable.kindlelandscap_1);
        RelativeLayout photoContainer = (RelativeLayout) findViewById(R.id.minraltiver);
        frameButton = (Button) findViewById(R.id.frmaebuttons);
        frameButton.setOnClickListener(new ClearOverlayClick());
        
        galleryButton = (Button) findViewById(R.id.galerybtnas);
        changeButton = (Button) findViewById(R.id.changerbtuootns);
        opacityButton = (Button) findViewById(R.id.photoopocitys);
        saveButton = (Button) findViewById(R.id.svabemainimgview);
        clearAllButton = (Button) findViewById(R.id.overbutos);
        
        colorButton = (ImageView) findViewById(R.id.tncolors);
        galleryThumbButton = (ImageView) findViewById(R.id.buttongalleys);

        textPanel = (RelativeLayout) findViewById(R.id.ralviesls);
        LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.mainbutraltivew);
        
        blurSeekBar = (SeekBar) findViewById(R.id.skabrviewsnew);
        // Both bars share the 0 to 255 range; the blur handler raises a progress of 0 to a radius
        // of 1.
        blurSeekBar.setMax(255);
        blurSeekBar.setProgress(0);
        sizeSeekBar = (SeekBar) findViewById(R.id.moreskbarview);
        sizeSeekBar.setMax(255);
        sizeSeekBar.setProgress(0);

        photoLayer = (RelativeLayout) findViewById(R.id.ralviers);
        stickerLayer = (RelativeLayout) findViewById(R.id.sikereviraltiw);
        menuLayout = (RelativeLayout) findViewById(R.id.backralouters);
        editPanel = (RelativeLayout) findViewById(R.id.relativiers);
        photoThumb1 = (ImageView) findViewById(R.id.buttonfoto1);
        photoThumb2 = (ImageView) findViewById(R.id.buttonfoto2);
        photoThumb3 = (ImageView) findViewById(R.id.buttonfoto3);
        photoThumb4 = (ImageView) findViewById(R.id.buttonfoto4);
        photoThumb5 = (ImageView) findViewById(R.id.buttonfoto5);
        photoThumb6 = (ImageView) findViewById(R.id.buttonfoto6);
        photoThumb7 = (ImageView) findViewById(R.id.buttonfoto7);
        photoThumb8 = (ImageView) findViewById(R.id.buttonfoto8);
        photoThumb9 = (ImageView) findViewById(R.id.buttonfoto9);
        photoThumb10 = (ImageView) findViewById(R.id.buttonfoto10);
        
        stickerView = (StickerView) findViewById(R.id.stikmimgviews);
        // A transparent background lets the picture and layers below show through the sticker
        // view.
        stickerView.setBackgroundColor(0);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        //for freehand draw
        drawView = new PhotoCanvasView(this, null);
        // stickerLayer is emptied first so the drawing view becomes its bottom child; a photo
        // layer added later by addBlurredPhotoLayer stacks above it.
        stickerLayer.removeAllViews();
        stickerLayer.addView(drawView);
        
        // fill images
        fillButton = (Button) findViewById(R.id.fillbuttons);
        // The fill button opens the dialog listing saved cut photos.
        fillButton.setOnClickListener(new OpenGalleryClick());
        
        stickerButton = (Button) findViewById(R.id.buttonsticker);
        fontButton = (Button) findViewById(R.id.fontbuttons);
        
        // Each click hides both panels and builds a new full-screen sticker dialog with a new grid
        // adapter; this activity is passed both as context and as the last argument, and
        // onImageSelected is its sticker callback. The six category buttons get listeners that
        // receive the activity.
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPanel.setVisibility(View.GONE);
                menuLayout.setVisibility(View.GONE);
                stickerDialog = new Dialog(Photokinldeeditor2.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.kindlelayout72);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
                Photokinldeeditor2 activity = Photokinldeeditor2.this;
                activity.stickerGridAdapter = new ImageAdapter(Photokinldeeditor2.this, R.layout.kindlelayout77, StickerResources.stickers, Photokinldeeditor2.this);
                stickerGrid.setAdapter(activity.stickerGridAdapter);
                stickerBirdButton = (ImageView) stickerDialog.findViewById(R.id.stikbutonsbird);
                sticker1Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons1);
                sticker5Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons5);
                sticker2Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);
                sticker3Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons3);
                sticker4Button = (ImageView) stickerDialog.findViewById(R.id.stikbutons4);
                
                stickerBirdButton.setOnClickListener(new TypeAClickListener(Photokinldeeditor2.this));
                sticker1Button.setOnClickListener(new TypeBClickListener(Photokinldeeditor2.this));
                sticker5Button.setOnClickListener(new TypeCClickListener(Photokinldeeditor2.this));
                sticker2Button.setOnClickListener(new TypeDClickListener(Photokinldeeditor2.this));
                sticker3Button.setOnClickListener(new NoOpEditorClickListener(Photokinldeeditor2.this));
                sticker4Button.setOnClickListener(new TypeEPanelClickListener(Photokinldeeditor2.this));
                stickerDialog.show();
            }
        });
        
        // Each click builds a new full-screen text dialog and looks up textEditor, the grids and
        // both bars from it, so every styling callback acts on the most recently opened dialog.
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuLayout.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                fontDialog = new Dialog(Photokinldeeditor2.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                fontDialog.setContentView(R.layout.kindlelayout47);
                fontDialog.setCancelable(true);
                fontDialog.setCanceledOnTouchOutside(true);
                fontDialog.show();
                RelativeLayout query_ralview = (RelativeLayout) fontDialog.findViewById(R.id.fnttxtcollers);
                ViewGroup.LayoutParams lparam = query_ralview.getLayoutParams();
                // The text area gets a fixed share of the stored screen height: 1920 / 3.5 =
                // 548.57, truncated to 548 pixels.
                int start_i = (int) (Kindlenewclass32.screenHeight / 3.5);
                lparam.height = start_i;
                keyboardButton = (ImageView) fontDialog.findViewById(R.id.kyboards);
                textStyleButton = (ImageView) fontDialog.findViewById(R.id.txtstyles);
                textColorButton = (ImageView) fontDialog.findViewById(R.id.txtcolor);
                backTextColorButton = (ImageView) fontDialog.findViewById(R.id.backtxtcolor);
                shadowButton = (ImageView) fontDialog.findViewById(R.id.shocilors);
                lineButton = (ImageView) fontDialog.findViewById(R.id.lintxts);
                okayColorButton = (ImageView) fontDialog.findViewById(R.id.okaycolors);
                textEditor = (Photokindlesticer12) fontDialog.findViewById(R.id.pictureedits);
                fontGrid = (GridView) fontDialog.findViewById(R.id.gridvietxts);
                colorGrid = (GridView) fontDialog.findViewById(R.id.gridcoloes);
                backgroundColorGrid = (GridView) fontDialog.findViewById(R.id.gridbaclcolor);
                shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridcolids);
                outlineBackColorLayout = (LinearLayout) fontDialog.findViewById(R.id.outlinbackcolors);
                backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.bckcolors);
                opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.opocitycolors);
                shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.shkbarids);
               
                textEditor.setGravity(Gravity.CENTER);
                // The text gets focus before the keyboard is forced open, so typing goes straight
                // into it.
                textEditor.setOnFocusChangeListener(new TextFocusListener(Photokinldeeditor2.this));
                textEditor.requestFocus();
                opacitySeekBar.setOnSeekBarChangeListener(new BackgroundSeekBarListener(Photokinldeeditor2.this));
                shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(Photokinldeeditor2.this));
                okayColorButton.setOnClickListener(new ConfirmTextClickListener(Photokinldeeditor2.this));
                backTextColorButton.setOnClickListener(new TabOneClickListener(Photokinldeeditor2.this));
                shadowButton.setOnClickListener(new TabTwoClickListener(Photokinldeeditor2.this));
                lineButton.setOnClickListener(new AlignToggleClickListener(Photokinldeeditor2.this));
                textColorButton.setOnClickListener(new TabThreeClickListener(Photokinldeeditor2.this));
                textStyleButton.setOnClickListener(new PhotoPanelTabClickListener(Photokinldeeditor2.this));
                keyboardButton.setOnClickListener(new KeyboardToggleClickListener(Photokinldeeditor2.this));
                
                ((InputMethodManager) Photokinldeeditor2.this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });
       
        // Sticker events are only logged; none of them changes editor state.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDragFinished(Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }
            
            @Override
            public void onStickerClicked(Sticker sticker) {
                Log.d(TAG, "onStickerClicked");
            }
            
            @Override
            public void onStickerFlipped(Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }
            
            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
            
            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }
            
            @Override
            public void onStickerDeleted(Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }
        });
        // tutorial banner
        firstTapOverlay = (RelativeLayout) findViewById(R.id.relativetyurotila);
        secondTapOverlay = (RelativeLayout) findViewById(R.id.rlasecontview);
        tapHintText = (TextView) findViewById(R.id.textclikeview);
        viewPhotoHintText = (TextView) findViewById(R.id.viewphtoso);
        floorHintText = (TextView) findViewById(R.id.onfioorweltivew);
        adjustHintText = (TextView) findViewById(R.id.adjestlistners);
        observeHintText = (TextView) findViewById(R.id.obervutoons);
        clickHintText = (TextView) findViewById(R.id.clikertextview);
        likesHintText = (TextView) findViewById(R.id.textviewliks);
        cropHintText = (TextView) findViewById(R.id.oncfiterl);
        seekBarHintText = (TextView) findViewById(R.id.textsekbarview);
        tutorialPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Stage 0 leaves only changeButton usable and stage 1 only galleryButton; any other stored
        // value, or the default 9 when none is stored, leaves every button as the layout defines
        // it.
        if (tutorialPrefs.getInt("tut", 9) == 0) {
            tapHintText.setVisibility(View.VISIBLE);
            changeButton.setEnabled(true);
            galleryButton.setEnabled(false);
            opacityButton.setEnabled(false);
            clearAllButton.setEnabled(false);
            frameButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else if (tutorialPrefs.getInt("tut", 9) == 1) {
            viewPhotoHintText.setVisibility(View.VISIBLE);
            changeButton.setEnabled(false);
            galleryButton.setEnabled(true);
            opacityButton.setEnabled(false);
            clearAllButton.setEnabled(false);
            frameButton.setEnabled(false);
            saveButton.setEnabled(false);
        }
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launch mode 1: the cut made from here comes back to this editor as its photo layer.
                AppConfig.launchMode = 1;
                // Request code 1 has no case in onActivityResult; the finished cut is picked up
                // from AppConfig.launchMode in onCreate instead.
                startActivityForResult(new Intent(Photokinldeeditor2.this, Photokindlecuter10.class), 1);
            }
        });
        // toggle menu for change button
        changeButton.setOnClickListener(new ToggleMenuClick());
        // opacityButton toggles editPanel, the blur bar moves the soft edge of the selected photo,
        // and colorButton picks a solid background.
        opacityButton.setOnClickListener(new ToggleEditPanelClick());
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener());
        sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener());
        colorButton.setOnClickListener(new BackgroundColorClick());
        galleryThumbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Photokinldeeditor7 for a photo with two extras; a result with data under
                // code 108 is applied in onActivityResult from AppConfig.cropBitmap.
                Intent photoIntent = new Intent(Photokinldeeditor2.this, Photokinldeeditor7.class);
                photoIntent.setType("image/*");
                photoIntent.putExtra("phtoocropdiog", true);
                photoIntent.putExtra("phooviwers", 2);
                startActivityForResult(photoIntent, 108);
            }
        });
        // Asks before clearing everything; the confirm button hands the dialog to
        // ResetEditorClickListener, and the text color -1 on both buttons is opaque white.
        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(Photokinldeeditor2.this);
                dialog.setContentView(R.layout.kindlelayout80);
                dialog.setTitle(R.string.strngviewrmeove);
                Button flip_image_btnCANCEL = (Button) dialog.findViewById(R.id.cancleview);
                Button yes_btn = (Button) dialog.findViewById(R.id.btiview);
                TextView txt_detials = (TextView) dialog.findViewById(R.id.textdetials);
                flip_image_btnCANCEL.setTextColor(-1);
                yes_btn.setTextColor(-1);
                txt_detials.setText(R.string.strngviewoverstmegs);
                flip_image_btnCANCEL.setOnClickListener(new ClearAllCancelClickListener(Photokinldeeditor2.this, dialog));
                yes_btn.setOnClickListener(new ResetEditorClickListener(Photokinldeeditor2.this, dialog));
                dialog.show();
            }
        });
        // Locks sticker editing and closes both panels, resetting their flags, before the canvas
        // is drawn, so neither panel ends up in the saved picture.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerView.setLocked(true);
                editPanel.setVisibility(View.GONE);
                Photokinldeeditor2.panelVisibleFlag = Boolean.valueOf(true);
                menuLayout.setVisibility(View.GONE);
                Photokinldeeditor2.menuOpenFlag = Boolean.valueOf(true);
                photoLayer.setDrawingCacheEnabled(true);
                Bitmap.createBitmap(photoLayer.getDrawingCache());
                photoLayer.setDrawingCacheEnabled(false);
                
                // canvasLayout must already be laid out: a zero width or height makes createBitmap
                // throw before the task starts.
                Bitmap canvasBitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(canvasBitmap);
                canvasLayout.draw(canvas);
                // execute runs doInBackground on the task's worker thread and the pre and post
                // steps on the UI thread.
                new SaveImageTask(Photokinldeeditor2.this, canvasBitmap).execute(new Void[0]);
            }
        });
        
        // Each of the ten thumbnails swaps only the background picture; stickers, drawing and any
        // photo layer stay as they are.
        photoThumb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_1);
            }
        });
        photoThumb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_2);
            }
        });
        photoThumb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_3);
            }
        });
        
        photoThumb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_4);
            }
        });
        
        photoThumb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_5);
            }
        });
        photoThumb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_6);
            }
        });
        photoThumb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_7);
            }
        });
        photoThumb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_8);
            }
        });
        photoThumb9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_9);
            }
        });
        photoThumb10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoImageView.setImageResource(R.drawable.kindlelandscap_10);
            }
        });
        try {
            // In launch mode 1 (the cut started from this editor is done) the photo comes from
            // Photokindlecuter5.capturedBitmap, once. Otherwise photoBitmap stays null and no photo layer is added.
            if (AppConfig.launchMode == 1) {
                this.photoBitmap = Photokindlecuter5.capturedBitmap;
                AppConfig.launchMode = 0;
            }
            if (this.photoBitmap != null) {
                // This runs during onCreate, before any layout pass, so textPanel still measures 0
                // and the photo is fitted against the full display height.
                addBlurredPhotoLayer(this.photoBitmap);
                // Stage 1 moves to 2 once a photo layer exists: the adjust hint shows and only
                // opacityButton stays usable.
                if (tutorialPrefs.getInt("tut", 9) == 1) {
                    tapHintText.setVisibility(View.GONE);
                    viewPhotoHintText.setVisibility(View.GONE);
                    adjustHintText.setVisibility(View.VISIBLE);
                    changeButton.setEnabled(false);
                    galleryButton.setEnabled(false);
                    opacityButton.setEnabled(true);
                    clearAllButton.setEnabled(false);
                    frameButton.setEnabled(false);
                    saveButton.setEnabled(false);
                    SharedPreferences.Editor ed = tutorialPrefs.edit();
                    ed.putInt("tut", 2);
                    ed.commit();
                }
            }
        } catch (Exception e2) {
            // An exception here is printed and the screen continues without a photo layer.
            e2.printStackTrace();
        }
    }
    
    /**
     * Opening the menu also closes editPanel, so at most one of the two shows; every click,
     * opening or closing, makes the tap hint invisible.
     */
    public class ToggleMenuClick implements View.OnClickListener {
        ToggleMenuClick() {
        }
        
        @Override
        public void onClick(View v) {
            if (Photokinldeeditor2.menuOpenFlag.booleanValue()) {
                menuLayout.setVisibility(View.VISIBLE);
                Photokinldeeditor2.menuOpenFlag = Boolean.valueOf(false);
                editPanel.setVisibility(View.GONE);
                Photokinldeeditor2.panelVisibleFlag = Boolean.valueOf(true);
            } else {
                menuLayout.setVisibility(View.GONE);
                Photokinldeeditor2.menuOpenFlag = Boolean.valueOf(true);
            }
            tapHintText.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Works like ToggleMenuClick for editPanel, but only once a photo is selected. In tutorial
     * stage 2, every click, even one that only shows the toast, also shows the crop hint.
     */
    public class ToggleEditPanelClick implements View.OnClickListener {
        ToggleEditPanelClick() {
        }
        
        @Override
        public void onClick(View v) {
            if (Photokinldeeditor2.activeImageView == null) {
                Toast.makeText(Photokinldeeditor2.this.getApplicationContext(), Photokinldeeditor2.this.getResources().getString(R.string.strngviewfirst).toString(), Toast.LENGTH_LONG).show();
            } else if (Photokinldeeditor2.panelVisibleFlag.booleanValue()) {
                editPanel.setVisibility(View.VISIBLE);
                Photokinldeeditor2.panelVisibleFlag = Boolean.valueOf(false);
                menuLayout.setVisibility(View.GONE);
                Photokinldeeditor2.menuOpenFlag = Boolean.valueOf(true);
            } else {
                editPanel.setVisibility(View.GONE);
                Photokinldeeditor2.panelVisibleFlag = Boolean.valueOf(true);
            }
            if (tutorialPrefs.getInt("tut", 9) == 2) {
                cropHintText.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Opens a color picker starting at the last background color picked; cancelling changes
     * nothing.
     */
    public class BackgroundColorClick implements View.OnClickListener {
        public class BackgroundColorPicked implements AmbilWarnaDialog.OnAmbilWarnaListener {
            BackgroundColorPicked() {
            }
            
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
            
            /**
             * Fills photoLayer with the color, stretches it to fill its parent (-1 is
             * MATCH_PARENT) and clears the picture so the color shows alone; both panels close. In
             * stage 0 the tutorial moves to 1 and points the user at galleryButton.
             */
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                photoLayer.setBackgroundColor(color);
                bgColorIndex = color;
                photoLayer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                photoImageView.setImageBitmap(null);
                editPanel.setVisibility(View.GONE);
                Photokinldeeditor2.panelVisibleFlag = Boolean.valueOf(true);
                menuLayout.setVisibility(View.GONE);
                Photokinldeeditor2.menuOpenFlag = Boolean.valueOf(true);
                if (tutorialPrefs.getInt("tut", 9) == 0) {
                    menuLayout.setVisibility(View.GONE);
                    Photokinldeeditor2.menuOpenFlag = Boolean.valueOf(true);
                    tapHintText.setVisibility(View.GONE);
                    viewPhotoHintText.setVisibility(View.VISIBLE);
                    changeButton.setEnabled(false);
                    galleryButton.setEnabled(true);
                    opacityButton.setEnabled(false);
                    clearAllButton.setEnabled(false);
                    frameButton.setEnabled(false);
                    saveButton.setEnabled(false);
                    SharedPreferences.Editor ed = tutorialPrefs.edit();
                    ed.putInt("tut", 1);
                    ed.commit();
                }
            }
        }
        
        BackgroundColorClick() {
        }
        
        @Override
        public void onClick(View v) {
            new AmbilWarnaDialog(Photokinldeeditor2.this, bgColorIndex, false, new BackgroundColorPicked()).show();
        }
    }
    
    /**
     * Drives the soft edge of the selected photo and, on release, the step from tutorial stage 3
     * to 4.
     */
    public class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
        BlurSeekListener() {
        }
        
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Replaces the selected photo with a frame of defaultBitmap whose soft edge is the
            // progress, at least 1 (a blur mask needs a radius above 0). Both activeImageView and
            // defaultBitmap must be set before this bar is moved.
            int radius = Math.max(progress, 1);
            Photokinldeeditor2.activeImageView.setImageBitmap(Photokinldeeditor2.this.makeBlurFrame(Photokinldeeditor2.defaultBitmap, radius));
            Photokinldeeditor2.activeImageView.setContentDescription(radius + "");
            Photokinldeeditor2.this.blurRadius = radius;
        }
        
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Stage 3 ends when the user lets go of the bar: all six buttons are disabled, three
            // closing hints appear and the overlay touch that finishes the tutorial is armed.
            // Saving 4 makes this branch run only once.
            if (tutorialPrefs.getInt("tut", 9) == 3) {
                tapHintText.setVisibility(View.GONE);
                viewPhotoHintText.setVisibility(View.GONE);
                adjustHintText.setVisibility(View.GONE);
                cropHintText.setVisibility(View.GONE);
                seekBarHintText.setVisibility(View.GONE);
                observeHintText.setVisibility(View.VISIBLE);
                likesHintText.setVisibility(View.VISIBLE);
                clickHintText.setVisibility(View.VISIBLE);
                changeButton.setEnabled(false);
                galleryButton.setEnabled(false);
                opacityButton.setEnabled(false);
                clearAllButton.setEnabled(false);
                frameButton.setEnabled(false);
                saveButton.setEnabled(false);
                firstTapOverlay.setOnTouchListener(new BlurTouchReveal());
                SharedPreferences.Editor ed = tutorialPrefs.edit();
                ed.putInt("tut", 4);
                ed.commit();
            }
        }
        
        /**
         * First overlay touch: re-enables all six buttons, hides every hint, and swaps
         * firstTapOverlay for secondTapOverlay with the floor hint. Returning true consumes the
         * touch, so nothing under the overlay reacts to it.
         */
        @SuppressLint({"ClickableViewAccessibility"})
        public class BlurTouchReveal implements View.OnTouchListener {
            BlurTouchReveal() {
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                changeButton.setEnabled(true);
                galleryButton.setEnabled(true);
                opacityButton.setEnabled(true);
                clearAllButton.setEnabled(true);
                frameButton.setEnabled(true);
                saveButton.setEnabled(true);
                tapHintText.setVisibility(View.GONE);
                viewPhotoHintText.setVisibility(View.GONE);
                adjustHintText.setVisibility(View.GONE);
                cropHintText.setVisibility(View.GONE);
                observeHintText.setVisibility(View.GONE);
                likesHintText.setVisibility(View.GONE);
                clickHintText.setVisibility(View.GONE);
                seekBarHintText.setVisibility(View.GONE);
                firstTapOverlay.setVisibility(View.GONE);
                secondTapOverlay.setVisibility(View.VISIBLE);
                floorHintText.setVisibility(View.VISIBLE);
                secondTapOverlay.setOnTouchListener(new BlurTouchDismiss());
                return true;
            }
            // Any touch on the second overlay hides it, leaving the screen free of tutorial views.
            public class BlurTouchDismiss implements View.OnTouchListener {
                BlurTouchDismiss() {
                }
                
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    secondTapOverlay.setVisibility(View.GONE);
                    return true;
                }
            }
        }

    }
    
    /**
     * Its stop handler advances tutorial stage 3 exactly as BlurSeekListener's does, arming
     * SizeTouchReveal instead.
     */
    public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
        SizeSeekListener() {
        }
        
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        
        @Override
        @SuppressLint({"NewApi"})
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int max = Photokinldeeditor2.blurSeekBar.getMax();
            ImageView photoView = Photokinldeeditor2.activeImageView;
            
        }
        
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (tutorialPrefs.getInt("tut", 9) == 3) {
                tapHintText.setVisibility(View.GONE);
                viewPhotoHintText.setVisibility(View.GONE);
                adjustHintText.setVisibility(View.GONE);
                cropHintText.setVisibility(View.GONE);
                seekBarHintText.setVisibility(View.GONE);
                observeHintText.setVisibility(View.VISIBLE);
                likesHintText.setVisibility(View.VISIBLE);
                clickHintText.setVisibility(View.VISIBLE);
                changeButton.setEnabled(false);
                galleryButton.setEnabled(false);
                opacityButton.setEnabled(false);
                clearAllButton.setEnabled(false);
                frameButton.setEnabled(false);
                saveButton.setEnabled(false);
                firstTapOverlay.setOnTouchListener(new SizeTouchReveal());
                SharedPreferences.Editor ed = tutorialPrefs.edit();
                ed.putInt("tut", 4);
                ed.commit();
            }
        }
        
        /**
         * Same reveal step as BlurTouchReveal, started from the size bar.
         */
        public class SizeTouchReveal implements View.OnTouchListener {
            SizeTouchReveal() {
            }
            
            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public boolean onTouch(View view, MotionEvent motionEvent) {
                changeButton.setEnabled(true);
                galleryButton.setEnabled(true);
                opacityButton.setEnabled(true);
                clearAllButton.setEnabled(true);
                frameButton.setEnabled(true);
                saveButton.setEnabled(true);
                tapHintText.setVisibility(View.GONE);
                viewPhotoHintText.setVisibility(View.GONE);
                adjustHintText.setVisibility(View.GONE);
                cropHintText.setVisibility(View.GONE);
                observeHintText.setVisibility(View.GONE);
                likesHintText.setVisibility(View.GONE);
                clickHintText.setVisibility(View.GONE);
                seekBarHintText.setVisibility(View.GONE);
                firstTapOverlay.setVisibility(View.GONE);
                secondTapOverlay.setVisibility(View.VISIBLE);
                floorHintText.setVisibility(View.VISIBLE);
                secondTapOverlay.setOnTouchListener(new SizeTouchDismiss());
                return true;
            }
            public class SizeTouchDismiss implements View.OnTouchListener {

                SizeTouchDismiss() {
                }
                
                @Override
                @SuppressLint({"ClickableViewAccessibility"})
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    secondTapOverlay.setVisibility(View.GONE);
                    return true;
                }
            }
        }
        
    }
    
    /**
     * Removes the selected photo layer by emptying the RelativeLayout that holds activeImageView
     * and dropping its touch listener, then clears the selection and closes editPanel. The
     * free-hand drawing is cleared on every click, with or without a selection.
     */
    public class ClearOverlayClick implements View.OnClickListener {
        ClearOverlayClick() {
        }
        
        @Override
        public void onClick(View v) {
            if (Photokinldeeditor2.activeImageView != null) {
                Photokinldeeditor2.activeImageView.setImageBitmap(null);
                RelativeLayout parentView = (RelativeLayout) Photokinldeeditor2.activeImageView.getParent();
                // The emptied container stays in stickerLayer but shows nothing and no longer
                // reacts to touches.
                parentView.removeAllViews();
                parentView.setOnTouchListener(null);
                Photokinldeeditor2.activeImageView = null;
                editPanel.setVisibility(View.GONE);
                Photokinldeeditor2.panelVisibleFlag = Boolean.valueOf(true);
                
                drawView.clearDrawing();
            }

            drawView.clearDrawing();

        }
    }
    
    /**
     * Builds the saved-cuts dialog on every click: sets up a banner ad, lists the PNGs in
     * DCIM/PhotoCutCreations newest first, and shows them in a grid, or the empty message when
     * there are none.
     */
    public class OpenGalleryClick implements View.OnClickListener {
       
        @Override
        public void onClick(View v) {
            menuLayout.setVisibility(View.GONE);
            galleryDialog = new Dialog(Photokinldeeditor2.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            galleryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            galleryDialog.setContentView(R.layout.kindlelayout83);
            try {
                // An error while setting up ads is printed, and the dialog still opens without a
                // banner.
                MobileAds.initialize(Photokinldeeditor2.this, new AdLoadListener(Photokinldeeditor2.this));
                ArrayList testdevices1 = new ArrayList<>();
                // The list of test device ids is empty.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testdevices1).build());
                adContainer = (FrameLayout) galleryDialog.findViewById(R.id.ad_view_container);
                // post queues the banner setup to run later on the UI thread, after this handler
                // finishes.
                adContainer.post(new BannerAdSetupTask(Photokinldeeditor2.this));
                
            } catch (Exception e) {

                e.printStackTrace();

            }
            savedItems = new ArrayList<>();
            // The label shows an abbreviated month, a two-digit day, a 12-hour time and an AM/PM
            // marker, in the device's default locale.
            dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
            emptyText = (TextView) galleryDialog.findViewById(R.id.mycretiovniew);
            emptyText.setText("Sorry You dont have any Crop Photo Here..!");
            File picturesDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");
            
            if (!picturesDirectory.exists()) {
                Log.d("TAG", "Folder doesn't exist, creating it...");
                boolean created = picturesDirectory.mkdirs();
                Log.d("TAG", "Folder creation " + (created ? "success" : "failed"));
            } else {
                Log.d("TAG", "Folder already exists.");
            }
            // Checked again because mkdirs can fail; in that case the listing is skipped and the
            // empty message shows.
            if (picturesDirectory.exists()) {
                File[] pngFiles = picturesDirectory.listFiles(new PngFileFilter());
                // listFiles returns null on an I/O error; an empty array keeps the sort and the
                // loop working.
                if (pngFiles == null) {
                    pngFiles = new File[0];
                }
                Arrays.sort(pngFiles, new FileRecencyComparator());

                for (int i = 0; i < pngFiles.length; i++) {
                    // Each entry pairs the file's modification time, formatted as above, with its
                    // absolute path.
                    savedItems.add(new StringPair(dateFormat.format(new Date(Long.valueOf(pngFiles[i].lastModified()).longValue())), pngFiles[i].getAbsolutePath()));
                }
            }

            savedGrid = (GridView) galleryDialog.findViewById(R.id.phtoogridview);
            // This is the same view as emptyText, looked up a second time.
            TextView emptyNotification = (TextView) galleryDialog.findViewById(R.id.mycretiovniew);
            if (savedItems.size() > 0) {
                emptyNotification.setVisibility(View.GONE);
                savedAdapter = new ImageListAdapter(Photokinldeeditor2.this, R.layout.kindlelayout82, savedItems);
                savedGrid.setAdapter(savedAdapter);
                savedGrid.setOnItemClickListener(new GalleryItemClick());
                savedAdapter.items = savedItems;
                savedAdapter.notifyDataSetChanged();
            } else {
                savedGrid.setVisibility(View.GONE);
                emptyNotification.setVisibility(View.VISIBLE);
            }
            galleryDialog.show();
        }
    }
    
    // newest files first
    public class FileRecencyComparator implements Comparator {
        FileRecencyComparator() {
        }
        
        @Override
        public int compare(Object firstObject, Object secondObject) {
            File firstFile = (File) firstObject;
            File secondFile = (File) secondObject;
            // The arguments are swapped to sort in descending order: a file modified at time 2000
            // against one at 5000 gives 5000 compared with 2000, a positive result, so the older
            // file sorts after.
            return Long.valueOf(secondFile.lastModified()).compareTo(Long.valueOf(firstFile.lastModified()));
        }
    }
    
    public class PngFileFilter implements FilenameFilter {
        PngFileFilter() {
        }
        
        @Override
        @SuppressLint({"DefaultLocale"})
        public boolean accept(File dir, String fileName) {
            // The match ignores case, so photo.PNG is listed as well.
            return fileName.toLowerCase().endsWith(".png");
        }
    }
    
    public class GalleryItemClick implements AdapterView.OnItemClickListener {
        GalleryItemClick() {
        }
        
        @Override
        public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
            // position indexes savedItems, the same list the adapter shows.
            String imgPath = savedItems.get(position).second;
            Kindlenewclass32.imagePath = imgPath;
            // BitmapFactory.decodeFile returns null when the file cannot be decoded.
            Photokinldeeditor2.this.photoBitmap = BitmapFactory.decodeFile(imgPath);
            BitmapDrawable drawable = new BitmapDrawable(Photokinldeeditor2.this.getResources(), Photokinldeeditor2.this.photoBitmap);

            // The picked photo goes into the drawing view at the fixed size passed here, not into
            // a photo layer.
            drawView.loadImage(Photokinldeeditor2.this.getApplicationContext(),drawable,
                    540, 960);
            // A reset hides Clear; the picture brings it back.
            frameButton.setVisibility(View.VISIBLE);
            galleryDialog.cancel();
        }
    }
    
    /**
     * Saves a canvas snapshot in four steps: the constructor hands the bitmap to the activity,
     * onPreExecute shows a loading dialog, doInBackground trims and writes the PNG, and
     * onPostExecute opens the result screen with the file path.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public int imageHeight;
        public int imageWidth;
        
        public SaveImageTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.imageWidth = bitmap.getWidth();
            this.imageHeight = bitmap.getHeight();
            // Stored on the activity because saveCroppedPhoto reads the bitmap from there, not
            // from this task.
            savedBitmap = bitmap;
        }
        
        @Override
        public Void doInBackground(Void... arg0) {
            
            // A snapshot with zero width or height is not written.
            if (!(this.imageWidth == 0 || this.imageHeight == 0)) {
                savedPhotoPath = saveCroppedPhoto(Photokinldeeditor2.this);
            }
            return null;
        }
        
        @Override
        public void onPostExecute(Void result) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
            // A null path means saveCroppedPhoto failed; the toast replaces the result screen and
            // the ad.
            if (savedPhotoPath == null) {
                Toast.makeText(this.context, "Something Wrong Please Try Again !!!", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppConfig.savedFlag = 0;
    
            Intent resultIntent = new Intent().setClass(Photokinldeeditor2.this, Kindlenewclass12.class);
            // The plain file path, without a scheme, is passed as the intent data.
            resultIntent.setData(Uri.parse(savedPhotoPath));
            startActivity(resultIntent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    
            try {
                // The interstitial is shown after the result screen has been started, and only
                // when one was loaded and stored.
                if (interstitialAd != null) {
                    interstitialAd.show(Photokinldeeditor2.this);
                    GlobalAppData.interstitialShowing = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
        
        @Override
        public void onPreExecute() {
            // A new loading dialog is built on the UI thread for every save; its message view is
            // filled only when the dialog provides one.
            progressDialog = new LoadingDialog(Photokinldeeditor2.this);
            if (progressDialog.messageView != null) {
                progressDialog.messageView.setVisibility(View.VISIBLE);
                progressDialog.messageView.setText("Save Photo...");
            }
            progressDialog.show();
            super.onPreExecute();
        }
    }
    
    @Override
    public void onDestroy() {
        // Banner lifecycle calls are forwarded only when adBanner is set, and any exception from
        // them is swallowed so the activity's own teardown still runs.
        try {
            if (this.adBanner != null) {
                this.adBanner.destroy();
            }
        } catch (Exception p) {
        }
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        try {
            if (this.adBanner != null) {
                this.adBanner.pause();
            }
        } catch (Exception p) {
        }
        super.onPause();
    }
    
    /**
     * Undoes the lock applied when saving, so stickers can be edited again after coming back from
     * the result screen.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner after the activity itself has resumed, with the same null check and
        // swallowed exceptions as onPause.
        try {
            if (this.adBanner != null) {
                this.adBanner.resume();
            }
        } catch (Exception p) {
        }
    }
    
}
