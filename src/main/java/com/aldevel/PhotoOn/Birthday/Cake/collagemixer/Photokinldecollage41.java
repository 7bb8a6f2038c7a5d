/*
 * Runs the collage editor screen. Gallery photos fill the cells of a frame layout, and the screen
 * also adds text, decorations, freehand strokes and stickers, then saves the result as a cropped
 * PNG. Photos arrive through startActivityForResult. onActivityResult hands each path to an
 * AsyncTask that decodes it in the background and posts the view changes to the UI thread, where a
 * Sticker is added to collageView.items and placed with its cell's polygon. Cell geometry comes
 * from template points and shape templates keyed by collageType, mapped to screen pixels by
 * mapToFrame. Shared fields such as selectedFrame, pendingSticker and touchPoint carry the target
 * cell from a tap to the task that fills it.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff.Mode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.ui.AppConfig;
import com.photo.collage.editor.core.CollageCell;
import app.ads.ui.FilterMode;
import app.ads.ui.ItemSelectListener;
import app.ads.ui.LoadingDialog;
import app.ads.ui.Sticker;
import app.ads.ui.TextSticker;
import c.f.a.a.a.listeners.AlignCycleClickListener;
import c.f.a.a.a.listeners.BackgroundAlphaSeekListener;
import c.f.a.a.a.listeners.CollageApp;
import c.f.a.a.a.listeners.EditorTabOneClickListener;
import app.photo.listeners.TextInputWatcher;
import c.f.a.a.a.listeners.FocusHideKeyboardListener;
import c.f.a.a.a.listeners.FontGridPanelClickListener;
import c.f.a.a.a.listeners.FontListPanelClickListener;
import c.f.a.a.a.listeners.InterstitialAdListener3;
import c.f.a.a.a.listeners.LayoutCache;
import c.f.a.a.a.listeners.ModeAClickListener;
import c.f.a.a.a.listeners.ModeBClickListener;
import c.f.a.a.a.listeners.NoOpClickListener;
import c.f.a.a.a.listeners.ResetAdapterListener;
import c.f.a.a.a.listeners.ResetFilterClickListenerB;
import c.f.a.a.a.listeners.ResourceIdArrays;
import c.f.a.a.a.listeners.ShadowAlphaSeekListener;
import c.f.a.a.a.listeners.ShapeLayoutApp;
import c.f.a.a.a.listeners.ShowAllClickListener;
import c.f.a.a.a.listeners.FontTabClickListener;
import c.f.a.a.a.listeners.ShowKeyboardOnFocusListener;
import c.f.a.a.a.listeners.TextDoneListener;
import c.f.a.a.a.listeners.TextEditDoneListener;
import c.f.a.a.a.listeners.TextureClickListener2;
import c.f.a.a.a.listeners.ToolbarItemClickListener;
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
import java.util.List;
import java.util.Random;

/**
 * Besides being the screen, the activity receives tap and empty-cell button callbacks from
 * collageView, and color, font, background and image callbacks from the text and sticker adapters.
 */
public class Photokinldecollage41 extends Activity implements View.OnClickListener, Photokinldecollage16.OnTapListener, Photokinldecollage16.OnButtonClickListener, ItemSelectListener, SelectionListener {
    public static final String TAG = Photokinldecollage41.class.getSimpleName();

    /**
     * Intent extra keys read in onCreate. PHOTO_TYPE is only read when COLLAGE is also present.
     */
    private static final String COLLAGE = "COLLAGE";
    private static final String PHOTO_TYPE = "PHOTO_TYPE";
    public ArrayList<String> imagePaths;
    /**
     * Chooses the target of showColorPicker. True stores the pick under "color_2", which colors
     * the next text sticker. False stores it under "color_1" and applies it to the freehand brush
     * at once.
     */
    public boolean drawForDrawColor;
    public SeekBar brushSizeSeekBar;
    public CollageApp collageApp;
    public Photokinldecollage16 collageView;
    public LinearLayout stickerPanel, fontsPanel;

    public FrameLayout adContainer;
    /**
     * selectedFrame is the 1-based index of the cell being filled or replaced. Template arrays and
     * slots are read at selectedFrame - 1, so a value of 0 would index -1.
     */
    public int selectedFrame, strokeWidth;
    public AdView adBannerView;

    public Point screenSize;
    public float density;
    public Bitmap collageBitmap, saveBitmap;
    public EditText textInput;

    public StickerView stickerView;

    /**
     * collageType serves as the drawable id of the frame bitmap and as the key for template points
     * and shape templates; 0 means no layout was passed in. frameCounter starts at 1 and grows by
     * one for each photo put into an empty cell. The save button compares it with the cell count.
     */
    public int collageType, textureRes, frameCounter = 1;
    public LinearLayout thumbnailLayout;
    public View filtersPanel, drawPanel, changeImagePanel, stickerGridPanel;

    /**
     * Written by mapToFrame and read by the loops that build cell polygons, so mapToFrame must run
     * before a polygon is built.
     */
    public float scaleX, scaleY;
    public static File tempDir;

    /**
     * Shown by SaveTempTask and dismissed by FlipPhotoTask, which is how a flip keeps one dialog
     * across two chained tasks.
     */
    public LoadingDialog loadingDialog;
    public ImageView styleButton, backColorButton,  shadowColorButton, colorButton, lineTextButton, keyboardButton, okayButton;

    /**
     * savedPath holds the result of the last save, or null when writing failed. tempFilePath holds
     * the mirrored temp PNG written by SaveTempTask, and its onPostExecute reads it to chain
     * FlipPhotoTask.
     */
    public String savedPath, tempFilePath;


    public TextSticker currentText;
    public Dialog fontDialog;
    public String[] fontPaths;
    public Dialog stickerDialog;
    public GridView fontGrid, colorGrid, backgroundGrid, colorIdGrid,  stickerGrid;
    public LinearLayout backgroundOutlineLayout, backgroundColorsLayout;
    public SeekBar opacitySeekBar, shadowSeekBar;
    public int shadowColor, bgColor;

    public FontAdapter fontAdapter;
    public ColorAdapter colorAdapter;
    public IconColorAdapter iconColorAdapter;
    public BackgroundIconAdapter backgroundAdapter;

    public Photokindlesticer12 textEditView;

    public ImageView stickerBirdButton, stickerBtn1, stickerBtn5, stickerBtn2, stickerBtn3, stickerBtn4;
    /**
     * The photo sticker last tapped. The replace, edit and flip paths all read its clipPath and
     * swap it out.
     */
    public Sticker pendingSticker;

    public int photoType;
    /**
     * Unmirrored decode of the photo being flipped. SaveTempTask recycles it and resets it to null
     * once the mirrored copy is written.
     */
    public Bitmap flipBitmap;

    public ImageAdapter imageAdapter;
    /**
     * Set in onTap and read by loadPhotoIntoFrame, which only acts if this point lies inside the
     * tapped photo's clip region.
     */
    public TouchTracker.TouchPoint touchPoint;
    public int brushSize;

    public SharedPreferences prefs;
    public LoadingDialog saveDialog;

    public InterstitialAd interstitialAd;




    /**
     * fontPaths lists 39 asset-relative font files. strokeWidth starts at 1.
     */
    public  Photokinldecollage41() {
        this.imagePaths = new ArrayList();
        this.strokeWidth = 1;
        this.fontPaths = new String[]{"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"};
    }


    /**
     * A value equal to the color parsed from "#123123" opens a color picker, and its OK result
     * becomes the text color. Any other value is applied directly. Cancel leaves the text as it
     * was.
     */
    @Override
    public void onAttributeSelected(int attr) {
        if (Color.parseColor("#123123") == attr) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage41.this.textEditView.setTextColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
            return;

        } else {
            this.textEditView.setTextColor(attr);
            return;
        }
    }

    /**
     * Same two cases as onAttributeSelected: the "#123123" value opens a picker for the text
     * color, and any other value is applied at once.
     */
    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage41.this.textEditView.setTextColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
            return;

        } else {
            this.textEditView.setTextColor(color);
            return;
        }
    }


    /**
     * Three cases for the text background. "#f2f1f0" opens a picker and applies its result later.
     * "#123123" sets the background to 0, fully transparent. Any other value is applied as is.
     * bgColor always mirrors what was applied to textEditView.
     */
    @Override
    public void onIconSelected(int icon) {
        if (Color.parseColor("#f2f1f0") == icon) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage41.this.bgColor = color;
                    Photokinldecollage41.this.textEditView.setBackgroundColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();

        } else if (Color.parseColor("#123123") == icon) {
            this.bgColor = 0;
            this.textEditView.setBackgroundColor(0);

        } else {
            this.bgColor = icon;
            this.textEditView.setBackgroundColor(icon);
        }
        // The opacity bar returns to 255 in every case, even while the picker is still open.
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Text shadow color, using the same three cases as onIconSelected. Every shadow uses radius
     * 0.01 and offset (-3, 3), so it shows as a near-sharp copy shifted 3 px left and 3 px down.
     * shadowColor mirrors the applied color.
     */
    @Override
    public void onBackgroundSelected(int background) {
        if (Color.parseColor("#f2f1f0") == background) {
            new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage41.this.shadowColor = color;
                    Photokinldecollage41.this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();

        } else if (Color.parseColor("#123123") == background) {
            this.shadowColor = 0;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);

        } else {
            this.shadowColor = background;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, background);
        }
        // The shadow bar returns to 255 in every case.
        this.shadowSeekBar.setProgress(255);
    }

    /**
     * font.toString() must be an asset-relative path such as an entry of fontPaths.
     * Typeface.createFromAsset throws if no such asset exists.
     */
    @Override
    public void onFontSelected2(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        this.textEditView.setTypeface(typeface);
    }

    /**
     * Same three background cases as onIconSelected, with the opacity bar reset to 255 afterwards.
     */
    @Override
    public void onColorSelected2(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536,true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage41.this.bgColor = color;
                    Photokinldecollage41.this.textEditView.setBackgroundColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();

        } else if (Color.parseColor("#123123") == color) {
            this.bgColor = 0;
            this.textEditView.setBackgroundColor(0);

        } else {
            this.bgColor = color;
            this.textEditView.setBackgroundColor(color);
        }
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Same as onFontSelected2: the object's string form is loaded as a font asset and applied to
     * the text being edited.
     */
    @Override
    public void onFontSelected(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        this.textEditView.setTypeface(typeface);
    }

    /**
     * Adds a drawable resource as a decoration in collageView.items. flipped = true is the test
     * onTap and onOptionSelected use to tell decorations from cell photos, so a decoration never
     * opens the photo dialog and is not re-laid out when the layout changes.
     */
    @Override
    public void onImageSelected2(int path) {
        Sticker overlay = new Sticker(BitmapFactory.decodeResource(getResources(), path), getResources());
        collageView.items.add(overlay);
        overlay.useClipPath = false;
        overlay.flipped = true;
        int canvasW = collageView.getBitmap().getWidth();
        int canvasH = collageView.getBitmap().getHeight();
            collageView.arrangeStickers(this, true);
        collageView.invalidate();
    }

    /**
     * The int is used as a drawable resource id. The sticker goes to stickerView, a separate layer
     * from collageView.items. stickerDialog is created in the stickers branch of onClick, the same
     * place this adapter gets its listener.
     */
    @Override
    public void onImageSelected(int position) {
        stickerView.addSticker(new DrawableSticker(getApplicationContext().getDrawable(position)));
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
    }

    @Override
    public void onThemeSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536,true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage41.this.shadowColor = color;
                    Photokinldecollage41.this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();

        } else if (Color.parseColor("#123123") == color) {
            this.shadowColor = 0;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);

        } else {
            this.shadowColor = color;
            this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }
        this.shadowSeekBar.setProgress(255);
    }



    /**
     * Handles request 105, the Replace button of the photo dialog. It decodes the picked path and
     * swaps it into pendingSticker's cell through loadPhotoIntoFrame, showing its own loading
     * dialog meanwhile.
     */
    public class LoadStickerTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;
        public final String path;

        public LoadStickerTask(String path) {
            this.path = path;
        }

        public Bitmap doInBackground(String... url) {
            // Runs off the UI thread. loadPhotoIntoFrame posts its own view changes to the UI
            // thread, so the task returns nothing.
            loadPhotoIntoFrame(Photokinldecollage41.this, this.path, Photokinldecollage41.this.pendingSticker.clipPath, Photokinldecollage41.this.pendingSticker);
            return null;
        }

        public void onPostExecute(Bitmap result) {
            this.loadingDialog.dismiss();
            Photokinldecollage41.this.collageView.invalidate();
        }

        public void onPreExecute() {
            this.loadingDialog = new LoadingDialog(Photokinldecollage41.this);
            if (this.loadingDialog.textView != null) {
                this.loadingDialog.textView.setVisibility(View.VISIBLE);
                this.loadingDialog.textView.setText("Loading Photo...");
            }
            this.loadingDialog.show();
        }
    }

    /**
     * Second half of a flip. SaveTempTask writes the mirrored image to a temp PNG and then starts
     * this task with that path, which is swapped into pendingSticker's cell.
     */
    public class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final String path;

        public FlipPhotoTask(String path) {
            this.path = path;
        }

        public Bitmap doInBackground(String... url) {
            loadPhotoIntoFrame(Photokinldecollage41.this, this.path, Photokinldecollage41.this.pendingSticker.clipPath, Photokinldecollage41.this.pendingSticker);
            return null;
        }

        public void onPostExecute(Bitmap result) {
            // Dismisses the activity-level loadingDialog shown by SaveTempTask.onPreExecute, which
            // is why this task has no dialog of its own in onPreExecute.
            Photokinldecollage41.this.loadingDialog.dismiss();
            Toast.makeText(Photokinldecollage41.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
            Photokinldecollage41.this.collageView.invalidate();
        }

        public void onPreExecute() {
        }
    }

    /**
     * Handles request 100: puts a newly picked photo into the empty cell numbered selectedFrame.
     */
    public class LoadCollagePhotoTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;

        public LoadCollagePhotoTask() {
        }

        public Bitmap doInBackground(String... url) {
            Photokinldecollage41 activity = Photokinldecollage41.this;
            String path = url[0];
            // Both arrays are indexed by selectedFrame - 1. The template gives the cell's anchor
            // point, and the shape template gives its polygon vertices in frame-bitmap
            // coordinates.
            float[][] template = activity.collageApp.getTemplatePoints(Photokinldecollage41.this.collageType);
            float[][][] allshapes = ShapeLayoutApp.getShapeTemplates(Photokinldecollage41.this.collageType);
            Path path3 = new Path();
            float x2 = template[Photokinldecollage41.this.selectedFrame - 1][0];
            float x3 = template[Photokinldecollage41.this.selectedFrame - 1][1];
            // The rectangle has zero size, so mapToFrame only maps the anchor point. With scale
            // 2.0 and frameRect at (40, 200), the anchor (100, 50) becomes (240, 300).
            RectF targetRect = new RectF(x2 - 0.0f, x3 - 0.0f, x2 + 0.0f, x3 + 0.0f);
            Bitmap sourceBitmap = BitmapLoader.decodeScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y, true, null, path);
            // mapToFrame must run before the loop below, because it sets the scaleX and scaleY the
            // vertices use.
            RectF dstRect = Photokinldecollage41.this.mapToFrame(Photokinldecollage41.this.screenSize, targetRect);
            float[][] temShapepoint = allshapes[Photokinldecollage41.this.selectedFrame - 1];
            boolean flag = true;
            // The first vertex starts the contour and each later vertex adds a straight edge.
            // Every vertex is scaled into view pixels and shifted by frameRect's top-left corner.
            for (int j = 0; j < temShapepoint.length; j++) {
                if (flag) {
                    path3.moveTo((Photokinldecollage41.this.scaleX * temShapepoint[j][0]) + Photokinldecollage41.this.collageView.frameRect.left, (Photokinldecollage41.this.scaleY * temShapepoint[j][1]) + Photokinldecollage41.this.collageView.frameRect.top);
                    flag = false;
                } else {
                    path3.lineTo((Photokinldecollage41.this.scaleX * temShapepoint[j][0]) + Photokinldecollage41.this.collageView.frameRect.left, (Photokinldecollage41.this.scaleY * temShapepoint[j][1]) + Photokinldecollage41.this.collageView.frameRect.top);
                }
            }
            // The item list and slots are changed only on the UI thread, so the decoded bitmap and
            // path are handed over in a Runnable.
            Photokinldecollage41.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Sticker imageSticker = new Sticker(sourceBitmap, Photokinldecollage41.this.getResources());
                    imageSticker.flipped = false;
                    imageSticker.label = path;
                    imageSticker.showBorder = false;
                    Photokinldecollage41.this.collageView.items.add(imageSticker);
                    // The photo is added just before placeLastLayer, the same add-then-place order
                    // used wherever this class places a new item.
                    Photokinldecollage41.this.collageView.placeLastLayer(Photokinldecollage41.this.getBaseContext(), dstRect, path3);
                    // slots is 0-based while selectedFrame is 1-based, hence the - 1.
                    Photokinldecollage41.this.collageView.slots.get(Photokinldecollage41.this.selectedFrame - 1).filled = true;
                    // photoCount takes the count before the increment: the first photo sets
                    // photoCount to 1 and frameCounter to 2.
                    Photokinldecollage41.this.collageView.photoCount = Photokinldecollage41.this.frameCounter;
                    Photokinldecollage41.this.frameCounter= Photokinldecollage41.this.frameCounter + 1;
                }
            });
            return null;
        }

        public void onPreExecute() {
            this.loadingDialog = new LoadingDialog(Photokinldecollage41.this);
            if (this.loadingDialog.textView != null) {
                this.loadingDialog.textView.setVisibility(View.VISIBLE);
                this.loadingDialog.textView.setText("Loading Photo...");
            }
            this.loadingDialog.show();
        }

        public void onPostExecute(Bitmap result) {
            this.loadingDialog.dismiss();
            Photokinldecollage41.this.collageView.invalidate();
        }
    }

    public void onClickBack(View view) {
        dismissPanelsOrExit();
    }

    /**
     * Back closes only the first visible panel, checked in this fixed order: sticker, draw,
     * filters, sticker grid, fonts, change-image. The activity finishes only when none is visible.
     * Freehand drawing is turned off in every case.
     */
    public final void dismissPanelsOrExit() {
        this.collageView.setFreHandDrawMode(false);
        this.collageView.setFreHandDrawMode(false);
        if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(View.GONE);
        } else if (this.filtersPanel.isShown()) {
            this.filtersPanel.setVisibility(View.GONE);
        } else if (this.stickerGridPanel.isShown()) {
            this.stickerGridPanel.setVisibility(View.GONE);
        } else if (this.fontsPanel.isShown()) {
            this.fontsPanel.setVisibility(View.GONE);
        } else if (this.changeImagePanel.isShown()) {
            this.changeImagePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public void onBackPressed() {
        dismissPanelsOrExit();
        // The exit animation is requested on every back press, including ones that only close a
        // panel.
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);


    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout64);


        prefs = getSharedPreferences("myshare", 0);
        prefs.edit();
        this.bgColor = 0;
        this.shadowColor = 0;
        String pkg = AppConfig.folderName;
        this.collageApp = new CollageApp();
        tempDir = new File(AppConfig.workFolderPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File tempDir1 = new File(AppConfig.outputFolderPath);
        if (!tempDir1.exists()) {
            tempDir1.mkdirs();
        }

        this.changeImagePanel = findViewById(R.id.incled_f);


        this.collageType = 0;
        // Both extras are read only when COLLAGE is present. Otherwise collageType stays 0 and
        // photoType keeps its default.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(COLLAGE)) {

            this.photoType = extras.getInt(PHOTO_TYPE);
            this.collageType = extras.getInt(COLLAGE);
        }



        this.collageView = (Photokinldecollage16) findViewById(R.id.photimahe);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);




        // The brush starts with the color last saved by showColorPicker under "color_1", or the
        // given default when none is saved.
        int brushColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.collageView.setDrawColor(brushColor);


        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus p0) {
            }
        });

        AdRequest adrequest = new AdRequest.Builder().build();
        String	adInter = getResources().getString(R.string.ad_unit_id);
        // The interstitial load result goes to InterstitialAdListener3, built with this activity.
        InterstitialAd.load(this,adInter, adrequest,new InterstitialAdListener3(this));


        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus p0) {
                }
            });
            List<String> testDeviceIds = new ArrayList<>();


            RequestConfiguration configuration =
                    new RequestConfiguration.Builder()
                            .setTestDeviceIds(testDeviceIds)
                            .build();
            MobileAds.setRequestConfiguration(configuration);


            adContainer = findViewById(R.id.ad_view_container);

            // The banner is built in a posted Runnable, so the container has usually been measured
            // and its width is known.
            adContainer.post(new Runnable() {
                @Override
                public void run() {


                    adBannerView = new AdView(Photokinldecollage41.this);
                    adBannerView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

                    adContainer.removeAllViews();
                    adContainer.addView(adBannerView);

                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    float adWidthPixels = adContainer.getWidth();
                    // A width of 0 falls back to the screen width. Pixels are then divided by
                    // density to get dp, for example 1080 px at density 2.75 gives 392 dp after
                    // truncation.
                    if (adWidthPixels == 0)
                        adWidthPixels = outMetrics.widthPixels;

                    int adwidth = (int) (adWidthPixels / density);

                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Photokinldecollage41.this, adwidth);
                    adBannerView.setAdSize(adSize);
                    AdRequest request = new AdRequest.Builder().build();
                    adBannerView.loadAd(request);
                }
            });



        }catch (Exception e){
            e.printStackTrace();
        }



//Sticker.......................................................................................

        this.stickerView = (StickerView) findViewById(R.id.stikmimgviews);
        this.stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Stickers start unlocked so they can be edited. Saving locks the view, and onRestart
        // unlocks it again.
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        this.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {

            @Override
            public void onStickerClicked(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });

        this.brushSizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
        // The bar runs from 0 to 50, but values under 10 are raised to 10, so this listener only
        // ever sets sizes from 10 to 50. Dragging to 4 sets size 10 while the thumb stays at 4.
        this.brushSizeSeekBar.setMax(50);
        this.brushSizeSeekBar.setProgress(10);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 10) {
                    progress = 10;
                }
                Photokinldecollage41.this.brushSize = progress;
                Photokinldecollage41.this.collageView.setBrushSize(progress);
            }
        });

        final Animation animScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);


         ImageView chngimgbuton, txyunderbackgro, editfontes, stikerbutons, saveall;


        chngimgbuton = (ImageView) findViewById(R.id.chngerimgs);
        txyunderbackgro = (ImageView) findViewById(R.id.txtuersbybacjk);
        editfontes = (ImageView) findViewById(R.id.editfonte);
        stikerbutons = (ImageView) findViewById(R.id.stcikers);
        saveall = (ImageView) findViewById(R.id.btnforsaves);





        this.filtersPanel = findViewById(R.id.incled_c);
        this.stickerGridPanel = findViewById(R.id.incled_d);
        this.fontsPanel = (LinearLayout) findViewById(R.id.fnters);
        this.thumbnailLayout = (LinearLayout) findViewById(R.id.linttxterids);
        if (this.thumbnailLayout != null) {
            this.thumbnailLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        // Each thumbnail's view id is its index in AppConfig.textureIds, and the clicked view is
        // what TextureClickListener2 receives.
        for (int i = 0; i < AppConfig.textureIds.length; i++) {
            RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
            view.setId(i);
            view.setOnClickListener(new TextureClickListener2(this));
            ((ImageView) view.findViewById(R.id.picimgers)).setImageResource(AppConfig.textureIds[i]);
            this.thumbnailLayout.addView(view);
        }

        this.filtersPanel.setVisibility(View.GONE);


        this.drawPanel = findViewById(R.id.incled_a);
        final Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final Point size = new Point();
        // Display.getSize is used when it exists; a NoSuchMethodError falls back to the older
        // getWidth and getHeight.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        // screenSize must be set before it is copied to collageView and before any mapToFrame
        // call.
        this.screenSize = size;
        Bitmap bmp = loadBitmapResource(R.drawable.photoads, false);
        // collageType doubles as the drawable id of the frame bitmap. When it is 0, no frame is
        // loaded here.
        if (this.collageType != 0) {
            this.collageBitmap = loadBitmapResource(this.collageType, true);
            this.collageView.frameBitmap = this.collageBitmap;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.editorids);
        this.textInput.addTextChangedListener(new TextInputWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this));
        this.imagePaths.clear();

        this.stickerPanel = (LinearLayout) findViewById(R.id.incled_b);
        this.stickerPanel.setVisibility(View.INVISIBLE);


        // These collageView fields must be set before a layout is chosen, because onOptionSelected
        // builds the cells from screenSize, placeholderBitmap and collageId.
        this.collageView.collageId = this.collageType;
        this.collageView.placeholderBitmap = bmp;
        this.collageView.screenSize = this.screenSize;
        this.collageView.slots.clear();
        this.collageView.slotPoints = collageApp::getTemplatePoints;
        this.density = getResources().getDisplayMetrics().density;
        // The first random draw only decides the branch. If it hits txtpltfont, texturephotos03 is
        // used; otherwise a second, independent draw picks the texture.
        if (AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)] == R.drawable.txtpltfont) {
            this.textureRes = R.drawable.texturephotos03;
        } else {
            this.textureRes = AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)];
        }
        // The texture is tiled over the area of collageView's bitmap, cut to that bitmap's
        // non-zero pixels, and given a blurred shadow before it is set.
        this.collageView.setTexture(addBlurredShadow(makeTiledTexture(this.textureRes)));
        this.collageView.invalidate();


        final LinearLayout listLayout = (LinearLayout) findViewById(R.id.linfrmdids);
        final int[] imageIds = LayoutCache.savedIds;
        final int itemSize = (int) getResources().getDimension(R.dimen.txtsize);
        if (listLayout != null) {
            listLayout.removeAllViewsInLayout();
        }
        // The loop runs savedIds.length times but reads images from savedOrder, so savedOrder must
        // be at least that long. Each button's view id is its index.
        LayoutCache.savedIds = CollageApp.SHAPE_IDS;
        LayoutCache.savedOrder = ResourceIdArrays.colorIds;
        for (int i2 = 0; i2 < LayoutCache.savedIds.length; i2++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(LayoutCache.savedOrder[i2]);
            imageView.setId(i2);
            imageView.setOnClickListener(new ToolbarItemClickListener(this, imageView));
            listLayout.addView(imageView);
        }
    }

    /**
     * Returns a new bitmap the size of bmp: a blurred alpha silhouette drawn in the opaque black
     * of ViewCompat.MEASURED_STATE_MASK, with bmp drawn on top at (0, 0). extractAlpha reports in
     * offsetXY where the widened mask must be drawn to line up, and anything past bmp's edges is
     * cut off. The input bitmap is left as it was.
     */
    public Bitmap addBlurredShadow(Bitmap bmp) {
        Bitmap shadowBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawColor(0, Mode.CLEAR);
        Paint ptBlur = new Paint();
        ptBlur.setMaskFilter(new BlurMaskFilter(15.0f, Blur.SOLID));
        int[] offsetXY = new int[2];
        Bitmap mShadowBitmap = bmp.extractAlpha(ptBlur, offsetXY);
        Paint shaPaint = new Paint();
        shaPaint.setColor(ViewCompat.MEASURED_STATE_MASK);
        shadowCanvas.drawBitmap(mShadowBitmap, (float) offsetXY[0], (float) offsetXY[1], shaPaint);
        mShadowBitmap.recycle();
        shadowCanvas.drawBitmap(bmp, 0.0f, 0.0f, null);
        return shadowBitmap;
    }

    /**
     * Each cleanup step swallows its own exception, so super.onDestroy is always reached.
     */
    public void onDestroy() {
        try {
            BitmapLoader.clearFolder(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)) + "/PicEditorcollage/temp");
        } catch (Exception e) {
        }
        try {
            if (this.adBannerView != null) {
                this.adBannerView.destroy();
            }
        } catch (Exception e2) {
        }
        super.onDestroy();
    }

    /**
     * adBannerView is null until the posted banner Runnable in onCreate has run, hence the check.
     */
    public void onPause() {
        try {
            if (this.adBannerView != null) {
                this.adBannerView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    /**
     * Saving locks stickerView. Unlocking it here makes stickers editable again when the user
     * returns to this screen.
     */
    public void onRestart() {
        super.onRestart();
        if (this.stickerView != null) {
            this.stickerView.setLocked(false);
        }
    }

    public void onResume() {
        super.onResume();
        try {
            if (this.adBannerView != null) {
                this.adBannerView.resume();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches on view id. Panel buttons toggle: a visible panel is hidden, otherwise the other
     * panels are hidden first and this one shown with the slide-up animation. Freehand drawing is
     * on for the draw panel, undo, redo, brush size and brush color, and off for the rest.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.filters) {
            if (this.drawPanel.isShown()) {
                this.collageView.setFreHandDrawMode(false);
                this.drawPanel.setVisibility(View.GONE);
            } else {
                this.collageView.setFreHandDrawMode(true);
                this.stickerPanel.setVisibility(View.GONE);
                this.filtersPanel.setVisibility(View.GONE);
                this.stickerGridPanel.setVisibility(View.GONE);
                this.fontsPanel.setVisibility(View.GONE);
                this.changeImagePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.VISIBLE);
                this.drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.stcikers) {
            this.collageView.setFreHandDrawMode(false);
            // A visibility of 0 is View.VISIBLE. A visible sticker grid panel is only hidden;
            // otherwise the sticker dialog opens.
            if (this.stickerGridPanel.getVisibility() == 0) {
                this.stickerGridPanel.setVisibility(View.GONE);
                return;
            }

            this.stickerPanel.setVisibility(View.GONE);
            this.fontsPanel.setVisibility(View.GONE);
            this.filtersPanel.setVisibility(View.GONE);
            this.drawPanel.setVisibility(View.GONE);
            this.changeImagePanel.setVisibility(View.GONE);

            // A new full-screen dialog and adapter are built on every press. Tapping a sticker
            // calls onImageSelected, which adds it and closes this dialog.
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView(R.layout.kindlelayout72);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);
            this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.stikergridview);

            this.imageAdapter = new ImageAdapter(this, R.layout.kindlelayout77, FilterMode.imageColors, this);
            this.stickerGrid.setAdapter(this.imageAdapter);

            stickerBirdButton=  (ImageView)  stickerDialog.findViewById(R.id.stikbutonsbird);

        stickerBtn1=  (ImageView)  stickerDialog.findViewById(R.id.stikbutons1);
        stickerBtn5=  (ImageView)  stickerDialog.findViewById(R.id.stikbutons5);
        stickerBtn2=  (ImageView)  stickerDialog.findViewById(R.id.stikbutons2);
        stickerBtn3=  (ImageView)  stickerDialog.findViewById(R.id.stikbutons3);
        stickerBtn4=  (ImageView)  stickerDialog.findViewById(R.id.stikbutons4);

            stickerBirdButton.setOnClickListener(new ResetFilterClickListenerB(this));

            stickerBtn1.setOnClickListener(new ResetAdapterListener(this));
            stickerBtn5.setOnClickListener(new ModeAClickListener(this));
            stickerBtn2.setOnClickListener(new ModeBClickListener(this));
            stickerBtn3.setOnClickListener(new NoOpClickListener(this));
            stickerBtn4.setOnClickListener(new ShowAllClickListener(this));


            this.stickerDialog.show();

        } else if (view.getId() == R.id.stickergrids) {
            this.stickerGridPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.chngerimgs) {
            this.collageView.setFreHandDrawMode(false);

            if (this.changeImagePanel.getVisibility() == 0) {
                this.changeImagePanel.setVisibility(View.GONE);
            } else {
                this.stickerPanel.setVisibility(View.GONE);
                this.fontsPanel.setVisibility(View.GONE);
                this.filtersPanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.stickerGridPanel.setVisibility(View.GONE);
                this.changeImagePanel.setVisibility(View.VISIBLE);
                this.changeImagePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (view.getId() == R.id.txtuersbybacjk) {
            this.collageView.setFreHandDrawMode(false);

            if (this.filtersPanel.getVisibility() == 0) {
                this.filtersPanel.setVisibility(View.GONE);
            } else {
                this.filtersPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
                this.stickerPanel.setVisibility(View.GONE);
                this.stickerGridPanel.setVisibility(View.GONE);
                this.fontsPanel.setVisibility(View.GONE);
                this.changeImagePanel.setVisibility(View.GONE);
                this.filtersPanel.setVisibility(View.VISIBLE);
                this.drawPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.colimgers) {
            this.filtersPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.editfonte) {
            this.collageView.setFreHandDrawMode(false);

            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {


                this.fontsPanel.setVisibility(View.GONE);
                this.filtersPanel.setVisibility(View.GONE);
                this.stickerGridPanel.setVisibility(View.GONE);

                this.changeImagePanel.setVisibility(View.GONE);

                this.drawPanel.setVisibility(View.GONE);
                // The text dialog is rebuilt on each press, and its views are re-bound to the
                // fields that the color and font callbacks at the top of this class write to.
                // Those callbacks therefore need a dialog to have been opened at least once.
                this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.fontDialog.setContentView(R.layout.kindlelayout47);
                this.fontDialog.setCancelable(true);
                this.fontDialog.setCanceledOnTouchOutside(true);

                this.fontDialog.show();
                RelativeLayout rlyout = (RelativeLayout) fontDialog.findViewById(R.id.fnttxtcollers);
                ViewGroup.LayoutParams rlyoutparms = rlyout.getLayoutParams();
                // The text area height is the screen height divided by 2.2, truncated; for example
                // a value of 1920 gives 872.
                rlyoutparms.height = (int) (Kindlenewclass32.screenHeight / 2.2);

                this.keyboardButton = (ImageView) fontDialog.findViewById(R.id.kyboards);
                this.styleButton = (ImageView) fontDialog.findViewById(R.id.txtstyles);
                this.colorButton = (ImageView) fontDialog.findViewById(R.id.txtcolor);
                this.backColorButton = (ImageView) fontDialog.findViewById(R.id.backtxtcolor);
                this.shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shocilors);
                this.lineTextButton = (ImageView) fontDialog.findViewById(R.id.lintxts);
                this.okayButton = (ImageView) fontDialog.findViewById(R.id.okaycolors);

                this.textEditView = (Photokindlesticer12) fontDialog.findViewById(R.id.pictureedits);
                this.fontGrid = (GridView) fontDialog.findViewById(R.id.gridvietxts);
                this.colorGrid = (GridView) fontDialog.findViewById(R.id.gridcoloes);
                this.backgroundGrid = (GridView) fontDialog.findViewById(R.id.gridbaclcolor);
                this.colorIdGrid = (GridView) fontDialog.findViewById(R.id.gridcolids);
                this.backgroundOutlineLayout = (LinearLayout) fontDialog.findViewById(R.id.outlinbackcolors);
                this.backgroundColorsLayout = (LinearLayout) fontDialog.findViewById(R.id.bckcolors);
                this.opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.opocitycolors);
                this.shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.shkbarids);

                textEditView.setGravity(Gravity.CENTER);
                textEditView.setOnFocusChangeListener(new ShowKeyboardOnFocusListener(this));
                this.textEditView.requestFocus();

        // set listeners

                this.opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
                this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
                this.okayButton.setOnClickListener(new TextDoneListener(this));
                this.backColorButton.setOnClickListener(new TextEditDoneListener(this));
                this.shadowColorButton.setOnClickListener(new FontGridPanelClickListener(this));
                this.lineTextButton.setOnClickListener(new AlignCycleClickListener(this));
                this.colorButton.setOnClickListener(new FontListPanelClickListener(this));
                this.styleButton.setOnClickListener(new EditorTabOneClickListener(this));
                this.keyboardButton.setOnClickListener(new FontTabClickListener(this));


                ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
            }
        } else if (view.getId() == R.id.clinundos) {
            this.collageView.setFreHandDrawMode(true);
            // Undo moves the newest stroke from paths to undonePaths and redo moves it back, so
            // strokes return in reverse order. With three strokes, two undos leave one drawn and
            // two redos restore all three. An empty list leaves the drawing unchanged.
            if (collageView.paths.size() > 0){
                collageView.undonePaths.add(collageView.paths.remove(collageView.paths.size() - 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.redclicks) {
            this.collageView.setFreHandDrawMode(true);

            if ( collageView.undonePaths.size()> 0) {
                collageView.paths.add(collageView.undonePaths.remove(collageView.undonePaths.size() - 1));
                collageView.invalidate();
            }


        } else if (view.getId() == R.id.dncliks) {
            this.collageView.setFreHandDrawMode(false);
            if (this.drawPanel.isShown()) {
                this.drawPanel.setVisibility(View.GONE);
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
            // false makes the picker set the brush color.
            this.drawForDrawColor = false;

            showColorPicker();
        } else if (view.getId() == R.id.imgbtns) {
            this.collageView.setFreHandDrawMode(false);

            String inputStr = this.textInput.getText().toString();
            if (TextUtils.isEmpty(inputStr)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                // Text is placed near the screen centre. With density 2 the size is 70 px, and on
                // a 1080x1920 screen the rectangle is (400, 910, 640, 960).
                int x = this.screenSize.x / 2;
                int y = this.screenSize.y / 2;
                Resources resources = getResources();

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                int textColor = preferences.getInt("color_2", -845543);
                int textSizePx = (int) (((float) 35) * this.density);
                // The color comes from "color_2", the text color set through showColorPicker. %06X
                // prints an int as unsigned hex, so an opaque color such as 0xFFFF0000 yields the
                // 8 digits "#FFFF0000", alpha included.
                this.currentText = new TextSticker(inputStr, null, textSizePx, textColor, String.format("#%06X", new Object[]{Integer.valueOf(textColor)}), resources, getBaseContext());
                this.collageView.items.add(this.currentText);
                this.collageView.placeLastLayer(this, new RectF((float) (x - (textSizePx * 2)), (float) (y - 50), (float) (x + 100), (float) y), null);
                this.collageView.invalidate();
            }
            // The sticker panel is hidden and the fonts panel shown whether or not any text was
            // added.
            this.stickerPanel.setVisibility(View.INVISIBLE);
            Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims);
            this.stickerPanel.startAnimation(slideUp);
            this.fontsPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colimgviwers) {
            this.collageView.setFreHandDrawMode(false);
            // true makes the picker only store the text color for the next text sticker.
            this.drawForDrawColor = true;
            showColorPicker();
        } else if (view.getId() == R.id.imgforfnter) {
            this.fontsPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btnforsaves) {

            try {
            // Saving needs every cell filled. frameCounter starts at 1 and rises once per photo,
            // so a 3-cell layout allows saving after the third photo (4 > 3). Any exception in
            // this branch is swallowed.
            if (this.frameCounter > this.collageView.getNumberOfRectInFrame()) {
                Bitmap stickerbuttmap = captureStickerView();
                if (stickerbuttmap != null) {

                    try {
                        // The view is locked and captured again. This second capture is the one
                        // saved, and onRestart unlocks the view later.
                        stickerView.setLocked(true);
                        Bitmap flattened = captureStickerView();
                        SaveImageTask saveTask = new SaveImageTask(this, flattened);
                       saveTask.execute(new Void[0]);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            }
        }
    }

    /**
     * Draws stickerView's current content into a new ARGB_8888 bitmap of the same size. The view
     * must be laid out, since Bitmap.createBitmap throws for a width or height of 0.
     */
    public final Bitmap captureStickerView() {
        Bitmap b = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Config.ARGB_8888);
        this.stickerView.draw(new Canvas(b));
        return b;
    }

    public static void hideKeyboard(Context ctx, View edt) {
        ((InputMethodManager) ctx.getSystemService("input_method")).hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    /**
     * First half of a flip. It re-decodes the tapped photo from its label path at screen size and
     * mirrors it left to right with a -1 x scale. SaveTempTask then writes the result and chains
     * to FlipPhotoTask. The decode and mirroring run on the UI thread.
     */
    public class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object sticker;

        public FlipClickListener(Dialog dialog, Object sticker) {
            this.dialog = dialog;
            this.sticker = sticker;
        }

        public void onClick(View v) {
            this.dialog.dismiss();
            Point size = new Point();
            DisplayMetrics displayMetrics = Photokinldecollage41.this.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            size = new Point(width, height);
            // label holds the file path stored when the photo was placed. A null decode skips the
            // flip and leaves the photo unchanged.
            Photokinldecollage41.this.flipBitmap = BitmapLoader.decodeScaledBitmap(Photokinldecollage41.this, size.x, size.y, true, null, ((Sticker) this.sticker).label.toString());
            try {
                if (Photokinldecollage41.this.flipBitmap != null) {
                    Bitmap bitmap = Photokinldecollage41.this.flipBitmap;
                    Matrix matrix = new Matrix();
                    matrix.preScale(-1.0f, 1.0f);
                    Photokinldecollage41.this.new SaveTempTask(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)).execute(new String[]{Photokinldecollage41.this.tempFilePath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the editor with the photo's path. Its "savepath" result comes back as request 101 and
     * is placed by LoadFlippedPhotoTask.
     */
    public class EditPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object sticker;

        public EditPhotoClickListener(Dialog dialog, Object sticker) {
            this.dialog = dialog;
            this.sticker = sticker;
        }

        public void onClick(View v) {
            this.dialog.dismiss();
            Intent intent = new Intent(Photokinldecollage41.this, Kindlenewclass28.class);
            intent.putExtra("inputpath", ((Sticker) this.sticker).label);
            Photokinldecollage41.this.startActivityForResult(intent, 101);
        }
    }

    // Replaces the photo of the frame cell that contains the last touch point.
    public static void loadPhotoIntoFrame(Photokinldecollage41 activity, String path, Path clipPath, Object sticker) {
        // Called from the load tasks' background threads. Only the decode and geometry happen
        // here; all view changes are posted to the UI thread below.
        float[][] template = activity.collageApp.getTemplatePoints(activity.collageType);
        float x2 = template[activity.selectedFrame - 1][0];
        float x3 = template[activity.selectedFrame - 1][1];
        RectF targetRect = new RectF(x2 - 0.0f, x3 - 0.0f, x2 + 0.0f, x3 + 0.0f);
        Bitmap sourceBitmap = BitmapLoader.decodeScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y, true, null, path);
        RectF dstRect = activity.mapToFrame(activity.screenSize, targetRect);
        Region region = new Region();
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        // The region is clipped to the path's own bounds, so it covers exactly the filled polygon.
        region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        for (int i = 0; i < template.length; i++) {
            // Nothing changes unless the last tap point lies inside the old photo's clip region.
            if (region.contains((int) activity.touchPoint.x, (int) activity.touchPoint.y)) {
                Sticker imageSticker = new Sticker(sourceBitmap, activity.getResources());
                // sticker must be a Sticker; this cast throws otherwise.
                Sticker oldSticker = (Sticker) sticker;
                // If the old photo has no saved state, one is built from its centre, its mean
                // scale, its per-axis scale and its rotation, with flags taken from bits 2 and 1
                // of collageView.touchFlags. For scaleX 1.2 and scaleY 0.8 the mean scale is 1.0.
                Sticker.StickerState state = oldSticker.state;
                if (state == null) {
                    state = new Sticker.StickerState();
                    if (sticker instanceof TextSticker) {
                        state.setValues(((TextSticker) sticker).centerX, ((TextSticker) sticker).centerY, (activity.collageView.touchFlags & 2) == 0,  (((TextSticker) sticker).scaleX + ((TextSticker) sticker).scaleY) / 2.0f, (activity.collageView.touchFlags & 2) != 0, ((TextSticker) sticker).scaleX, ((TextSticker) sticker).scaleY, (activity.collageView.touchFlags & 1) != 0, ((TextSticker) sticker).rotation);
                    } else if (sticker instanceof Sticker) {
                        activity.collageView.selectedSticker = oldSticker;
                        state.setValues(oldSticker.centerX, oldSticker.centerY, (activity.collageView.touchFlags & 2) == 0, (oldSticker.scaleX + oldSticker.scaleY) / 2.0f, (activity.collageView.touchFlags & 2) != 0 , oldSticker.scaleX, oldSticker.scaleY, (activity.collageView.touchFlags & 1) != 0, oldSticker.rotation);
                    } else {
                        activity.collageView.selectedSticker = oldSticker;
                        state.setValues(oldSticker.centerX, oldSticker.centerY, (activity.collageView.touchFlags & 2) == 0, (oldSticker.scaleX + oldSticker.scaleY) / 2.0f, (activity.collageView.touchFlags & 2) != 0 , oldSticker.scaleX, oldSticker.scaleY, (activity.collageView.touchFlags & 1) != 0 , oldSticker.rotation);
                    }
                }
                final Sticker.StickerState finalState = state;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The old photo is removed by identity, then the new one is added just
                        // before placeLastLayer, matching the add-then-place order used elsewhere
                        // in this class.
                        activity.collageView.getImages().remove(sticker);
                        imageSticker.label = path;
                        imageSticker.flipped = false;
                        imageSticker.showBorder = false;
                        activity.collageView.items.add(imageSticker);
                        activity.collageView.placeLastLayer(activity.getBaseContext(), dstRect, clipPath);
                        // applyState runs after placement, so the old photo's centre, scale and
                        // rotation are applied last.
                        imageSticker.applyState(finalState);
                    }
                });
                return;
            }
        }
    }

    public class DismissClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public DismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        public void onClick(View v) {
            this.dialog.dismiss();
        }
    }

    /**
     * A tap on a photo in a slot opens the photo dialog (flip, edit, replace, close) for it; texts and decorations
     * have none.
     */
    @Override
    public void onTap(Object item, TouchTracker.TouchPoint point) {
        // Decorations carry flipped = true (see onImageSelected2), so they are skipped as well.
        if (!(item instanceof Sticker) || ((Sticker) item).flipped) return;
        touchPoint = point;
        pendingSticker = (Sticker) item;
        // Defaults to cell 1. Every cell whose centre lies inside the tapped photo then overrides
        // it, so the last such cell in slots order wins.
        selectedFrame = 1;
        for (CollageCell cell : collageView.slots) {
            if (pendingSticker.contains(cell.x, cell.y)) selectedFrame = cell.index;
        }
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
    public void onButtonClick(CollageCell cell) {
        selectedFrame = cell.index;
        // Request 100 leads to LoadCollagePhotoTask in onActivityResult, which fills the cell set
        // here.
        startActivityForResult(new Intent(this, PhotoSelectionActivity.class), 100);
    }

    /**
     * Request 105 replaces pendingSticker's photo through LoadStickerTask.
     */
    public class PickPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public PickPhotoClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        public void onClick(View v) {
            this.dialog.dismiss();
             Intent intent = new Intent(Photokinldecollage41.this, PhotoSelectionActivity.class);
             Photokinldecollage41.this.startActivityForResult(intent, 105);
        }
    }

    /**
     * Writes the mirrored bitmap as a full-quality PNG whose name is built from the current time
     * in milliseconds. It then frees flipBitmap, the unmirrored decode, which is not needed once
     * the mirrored copy exists.
     */
    public class SaveTempTask extends AsyncTask<String, Void, Bitmap> {
        public final Bitmap bitmap;

        public SaveTempTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap doInBackground(String... url) {
            // The folder is inside DCIM; onDestroy deletes the matching path.
            File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/PicEditorcollage" + "/temp");
            String str = "temp_" + Calendar.getInstance().getTimeInMillis();
            if (!root.exists()) {
                root.mkdirs();
            }
            File file = new File(root, str + "." + ".png");
            try {
                // tempFilePath is assigned before the write. onPostExecute reads it to start
                // FlipPhotoTask.
                Photokinldecollage41.this.tempFilePath = file.getAbsolutePath();
                FileOutputStream fos = new FileOutputStream(file);
                this.bitmap.compress(CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Photokinldecollage41.this.flipBitmap != null) {
                Photokinldecollage41.this.flipBitmap.recycle();
                Photokinldecollage41.this.flipBitmap = null;
            }
            return null;
        }

        public void onPreExecute() {
            // Kept in the activity field so FlipPhotoTask can dismiss it when the chain ends.
            Photokinldecollage41.this.loadingDialog = new LoadingDialog(Photokinldecollage41.this);
            if (Photokinldecollage41.this.loadingDialog.textView != null) {
                Photokinldecollage41.this.loadingDialog.textView.setVisibility(View.VISIBLE);
                Photokinldecollage41.this.loadingDialog.textView.setText("Fliping Photo...");
            }
            Photokinldecollage41.this.loadingDialog.show();
        }

        public void onPostExecute(Bitmap result) {
            try {
                if (Photokinldecollage41.this.tempFilePath != null){
                    Photokinldecollage41.this.new FlipPhotoTask(Photokinldecollage41.this.tempFilePath).execute(new String[]{Photokinldecollage41.this.tempFilePath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The constructor stores the bitmap in saveBitmap, where saveCollageToFile reads it on the
     * background thread. A bitmap with zero width or height skips the write and leaves savedPath
     * unchanged.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public int height;
        public int width;

        public SaveImageTask(Context context, Bitmap bmp) {
            this.context = context;
            this.width = bmp.getWidth();
            this.height = bmp.getHeight();
            Photokinldecollage41.this.saveBitmap = bmp;
        }

        public Void doInBackground(Void... params) {
            if (this.width != 0 && this.height != 0) {
                Photokinldecollage41.this.savedPath= Photokinldecollage41.saveCollageToFile(Photokinldecollage41.this);
            }
            return null;
        }

        public void onPostExecute(Void aVoid) {
            if (Photokinldecollage41.this.saveDialog != null) {
                Photokinldecollage41.this.saveDialog.dismiss();
            }
            // A null path shows an error. Otherwise the result screen opens with the file path as
            // its data URI, and then the interstitial is shown.
            if (Photokinldecollage41.this.savedPath == null) {
                Toast.makeText(this.context, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            AppConfig.resultFlag = 0;
            Intent intent = new Intent().setClass(Photokinldecollage41.this, Kindlenewclass12.class);
            intent.setData(Uri.parse(Photokinldecollage41.this.savedPath));
            Photokinldecollage41.this.startActivity(intent);
            Photokinldecollage41.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            Photokinldecollage41.this.showAdmobAd();
            super.onPostExecute(aVoid);
        }

        public void onPreExecute() {
            Photokinldecollage41.this.saveDialog = new LoadingDialog(Photokinldecollage41.this);
            if (Photokinldecollage41.this.saveDialog.textView != null) {
                Photokinldecollage41.this.saveDialog.textView.setVisibility(View.VISIBLE);
                Photokinldecollage41.this.saveDialog.textView.setText("Save Photo...");
            }
            Photokinldecollage41.this.saveDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Does nothing while interstitialAd is null. A failed show is logged and otherwise ignored.
     */
    private void showAdmobAd() {
        try {
            if (this.interstitialAd != null) {
                this.interstitialAd.show(this);
                GlobalAppData.interstitialShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on SaveImageTask's background thread. The file goes to DCIM/PicEditorcollage as
     * <current millis>.png. A folder that cannot be created is only logged; opening the file then
     * throws FileNotFoundException and null is returned.
     */
    public static String saveCollageToFile(Photokinldecollage41 activity) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        if (dir.exists()) {
            Log.d("TAG", "Folder already exists.");
        } else {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean created = dir.mkdirs();
            Log.d("TAG", "Folder creation " + (created ? "success" : "failed"));
        }
        String photoPath = new StringBuilder().append(dir).append("/").append(System.currentTimeMillis()).append(".png").toString();
        Log.d("TAG", photoPath);
        OutputStream fout;
        try {
            fout = new FileOutputStream(photoPath);
            Bitmap bitmap = activity.saveBitmap;
            int maxX = bitmap.getWidth();
            int minX = 0;
            int maxY = bitmap.getHeight();
            int minY = 0;
            // The names are swapped relative to their use. maxX and maxY start at the full size
            // and shrink to the smallest opaque x and y, while minX and minY start at 0 and grow
            // to the largest. For a 100x80 bitmap whose opaque pixels fill x 10..59 and y 5..44,
            // the crop is at (10,5) with size 50x40.
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Every pixel is read through getPixel, so the scan makes width x height calls.
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    if (bitmap.getPixel(x, y) != 0) {
                        if (maxY > y) {
                            maxY = y;
                        }
                        if (minY < y) {
                            minY = y;
                        }
                        if (maxX > x) {
                            maxX = x;
                        }
                        if (minX < x) {
                            minX = x;
                        }
                    }
                }
            }
            int width = minX - maxX + 1;
            int height = minY - maxY + 1;
            // Only the smallest box holding every non-transparent pixel is saved. If no pixel is
            // opaque, the width or height is not positive and the whole uncropped bitmap is written.
            Bitmap croppedImage = (width > 0 && height > 0) ? Bitmap.createBitmap(bitmap, maxX, maxY, width, height) : bitmap;
            // The quality value 90 has no effect for PNG, which is lossless.
            croppedImage.compress(CompressFormat.PNG, 90, fout);
            fout.flush();
            fout.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
        // Null is returned when opening or writing the file failed.
        return photoPath;
    }

    /**
     * Switches to the layout option and re-lays the existing photos into the new cells. Choosing
     * the current layout only closes the panel.
     */
    @Override
    public void onOptionSelected(int option) {
        if (this.collageType != option) {
            this.collageType = option;
            Photokinldecollage16 view = this.collageView;
            Bitmap overlay = loadBitmapResource(option, true);
            view.collageId = this.collageType;
            float[][] cellPoints = this.collageApp.getTemplatePoints(view.collageId);
            ArrayList<CollageCell> cells = new ArrayList<>();
            // Cells are rebuilt from the new template points mapped to the screen. They are
            // numbered from 1 in template order, and each starts with the placeholder bitmap.
            for (int i = 0; i < cellPoints.length; i++) {
                PointF point = view.mapPoint(view.screenSize, cellPoints[i][0], cellPoints[i][1]);
                CollageCell cell = new CollageCell(view.placeholderBitmap, point.x, point.y);
                cell.index = i + 1;
                cells.add(cell);
            }
            view.slots.clear();
            view.slots.addAll(cells);
            view.slotsChanged = true;
            // The old frame bitmap is recycled before the new one is set.
            if (view.frameBitmap != null && !view.frameBitmap.isRecycled()) {
                view.frameBitmap.recycle();
                view.frameBitmap = null;
                System.gc();
            }
            view.frameBitmap = overlay;
            view.invalidate();
            this.collageView.setTexture(addBlurredShadow(makeTiledTexture(this.textureRes)));
            int choice = this.collageType;
            float[][] rectf = this.collageApp.getTemplatePoints(choice);
            float[][][] olddata = ShapeLayoutApp.getShapeTemplates(choice);
            int index1 = 0;
            // Snapshot of the current images, taken before photos are removed from items.
            ArrayList<Object> temfil = new ArrayList(this.collageView.getImages());
            Photokinldecollage16 cv = this.collageView;
            // Removes every unflipped Sticker, which is a photo by this class's test, from items.
            // j-- re-checks the index the next item slid into, so adjacent photos are not skipped.
            for (int j=0; j < cv.items.size(); j++) {
                if ((cv.items.get(j) instanceof Sticker) && !((Sticker) cv.items.get(j)).flipped) {
                    cv.items.remove(j);
                    j--;
                }
            }

            for (Object sticker1 : temfil) {
                // Photos return in their old order to cells 1, 2, and so on of the new layout.
                // Once the new template's shapes run out, the rest are not re-added, so moving 4
                // photos to a 3-cell layout keeps the first 3. rectf and slots use the same
                // counter, so the template needs at least as many points as shapes.
                if ((sticker1 instanceof Sticker) && !((Sticker) sticker1).flipped && index1 < olddata.length) {
                    float pointxfina = rectf[index1][0];
                    float pointyfina = rectf[index1][1];
                    RectF finalPoints = new RectF(pointxfina - 0.0f, pointyfina - 0.0f, pointxfina + 0.0f, pointyfina + 0.0f);
                    // mapToFrame refreshes scaleX and scaleY before this photo's polygon is built.
                    RectF dstRect = mapToFrame(this.screenSize, finalPoints);
                    Path path3 = new Path();
                    float[][] temShapepoint = olddata[index1];
                    boolean flag = true;
                    for(int j =0;j < temShapepoint.length;j++) {
                        if (flag) {
                            path3.moveTo((temShapepoint[j][0] * scaleX)+this.collageView.frameRect.left, (temShapepoint[j][1] * scaleY)+this.collageView.frameRect.top);
                            flag = false;
                        } else {
                            path3.lineTo((temShapepoint[j][0] * scaleX)+this.collageView.frameRect.left, (temShapepoint[j][1] * scaleY)+this.collageView.frameRect.top);
                        }
                    }
                    Sticker photo = (Sticker) sticker1;
                    photo.showBorder = false;
                    this.collageView.items.add(photo);
                    this.collageView.placeLastLayer(getBaseContext(), dstRect, path3);
                    this.collageView.slots.get(index1).filled = true;
                    this.collageView.invalidate();
                    index1 ++;
                }
            }
            this.collageView.invalidate();
        }
        this.changeImagePanel.setVisibility(View.GONE);
    }

    /**
     * Maps coordinates of collageView.getBitmap() to screen pixels. It treats the margins on both
     * sides as equal to frameRect's left and top, truncates the remaining screen size to whole
     * pixels and divides by the bitmap size. A 1080x1920 screen, frameRect at (40, 200) and a
     * 500x760 bitmap give scale 2.0 on both axes, so (100, 50) maps to (240, 300). The scales are
     * also stored in scaleX and scaleY.
     */
    public RectF mapToFrame(Point dst, RectF rectf) {
        RectF dstRect = new RectF();
        Bitmap temfram = this.collageView.getBitmap();
        float xxxxx = (float) dst.x;
        float yyyyy = (float) dst.y;
        int convertedHeight = temfram.getHeight() / 1;
        int convertedWidth = temfram.getWidth() / 1;
        RectF frame = this.collageView.frameRect;
        float top = frame.top;
        float left = frame.left;
        float frameScaleY = ((int) (yyyyy - (top * 2.0f))) * 1.0f / convertedHeight * 1.0f;
        float frameScaleX = ((int) (xxxxx - (2.0f * left))) * 1.0f / convertedWidth * 1.0f;
        scaleX = frameScaleX;
        scaleY = frameScaleY;
        dstRect.set((rectf.left * frameScaleX) + left, (rectf.top * frameScaleY) + top, rectf.right * frameScaleX + left, (rectf.bottom * frameScaleY) + top);
        return dstRect;
    }

    /**
     * Returns a bitmap the size of collageView.getBitmap(), filled with the texture repeated in
     * both directions. It is then cleared to 0 wherever that bitmap's pixel is exactly 0, so only
     * pixels equal to 0 drop the texture. The resource must be a BitmapDrawable, or the cast
     * throws.
     */
    public Bitmap makeTiledTexture(int texsrc) {
        Bitmap webTexture = this.collageView.getBitmap();
        Rect texRect2 = new Rect(0, 0, webTexture.getWidth(), webTexture.getHeight());
        BitmapDrawable texDrawable = (BitmapDrawable) getResources().getDrawable(texsrc);
        texDrawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
        Bitmap myTextur = Bitmap.createBitmap(texRect2.width(), texRect2.height(), Config.ARGB_8888);
        Canvas tempCaptain = new Canvas(myTextur);
        texDrawable.setBounds(texRect2);
        texDrawable.draw(tempCaptain);
        int[] texpixels = new int[(texRect2.width() * texRect2.height())];
        int[] sustpixels = new int[(texRect2.width() * texRect2.height())];
        webTexture.getPixels(texpixels, 0, texRect2.width(), 0, 0, texRect2.width(), texRect2.height());
        myTextur.getPixels(sustpixels, 0, texRect2.width(), 0, 0, texRect2.width(), texRect2.height());
        for (int i = 0; i < texpixels.length; i++) {
            if (texpixels[i] == 0) {
                sustpixels[i] = 0;
            }
        }
        myTextur.setPixels(sustpixels, 0, texRect2.width(), 0, 0, texRect2.width(), texRect2.height());
        return myTextur;
    }

    /**
     * Decodes a drawable, asking for RGB_565 with dithering. With scale true the decoder scales
     * from the resource's density bucket to the screen density. With false the file's own pixel
     * size is kept, as for the placeholder.
     */
    public final Bitmap loadBitmapResource(int resId, boolean scale) {
        Options o = new Options();
        o.inDither = true;
        o.inPreferredConfig = Config.RGB_565;
        if (scale) {
            o.inScaled = true;
        } else {
            o.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, o);
    }

    /**
     * Picks a color with AmbilWarnaDialog and saves it in the default SharedPreferences. With
     * drawForDrawColor true it is stored under "color_2" only, which is read when the next text
     * sticker is made. Otherwise it is stored under "color_1" and applied to the brush at once.
     * Cancel changes nothing.
     */
    public void showColorPicker() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        int currentColor = this.drawForDrawColor ? pref.getInt("color_2", -845543) : pref.getInt("color_1", -845543);
        new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                if (Photokinldecollage41.this.drawForDrawColor) {
                    pref.edit().putInt("color_2", color).apply();
                    return;
                }
                pref.edit().putInt("color_1", color).apply();
                Photokinldecollage41.this.collageView.setDrawColor(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        }).show();
    }

    /**
     * Only RESULT_OK (-1) results are handled; any other result reaches setResult(0),
     * RESULT_CANCELED, for this activity's own caller. Request 100 fills the empty cell chosen in
     * onButtonClick, 101 places an edited photo, and 105 replaces the tapped photo.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            switch (requestCode) {
                case 100:
                    if (resultCode == -1 && data != null) {
                        if (data.getStringExtra("imgUrl") != null) {
                            new LoadCollagePhotoTask().execute(new String[]{data.getStringExtra("imgUrl")});
                            return;
                        }
                        return;
                    }
                    return;
                case 101:
                    try {
                        // A missing data intent or extras bundle throws here and is caught,
                        // leaving the photo unchanged.
                        String imgUrl = data.getExtras().getString("savepath");
                        if (imgUrl != null) {
                            new LoadFlippedPhotoTask(imgUrl).execute(new String[]{imgUrl});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode == -1 && data != null) {
                        String path = data.getStringExtra("imgUrl");
                        if (path != null) {
                            new LoadStickerTask(path).execute(new String[]{path});
                            return;
                        }
                        return;
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }

        setResult(0);
    }

    /**
     * Handles request 101: places the editor's saved image in pendingSticker's cell. It works like
     * LoadStickerTask, but its loading dialog has no text.
     */
    public class LoadFlippedPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;
        public final String path;

        public LoadFlippedPhotoTask(String path) {
            this.path = path;
        }

        public Bitmap doInBackground(String... url) {
            loadPhotoIntoFrame(Photokinldecollage41.this, this.path, Photokinldecollage41.this.pendingSticker.clipPath, Photokinldecollage41.this.pendingSticker);
            return null;
        }

        public void onPreExecute() {
            this.loadingDialog = new LoadingDialog(Photokinldecollage41.this);
            this.loadingDialog.show();
        }

        public void onPostExecute(Bitmap result) {
            this.loadingDialog.dismiss();
            Photokinldecollage41.this.collageView.invalidate();
        }
    }
}
