/*
 * Runs the collage editor screen: a frame layout is chosen by resource id, the user fills its
 * cells with photos from a picker, can flip, edit or replace each photo, add texts, decorations
 * and stickers, and paint free-hand with undo and redo. It then saves the captured sticker view as
 * a cropped PNG. Picker and editor results come back through onActivityResult under request codes
 * 100, 101 and 105, which start AsyncTasks that decode the image off the UI thread and post the
 * change to the collage view on the UI thread. The tasks share the selectedCell, selectedLayer,
 * touchPoint and savedFilePath fields, so the tap or dialog that sets them must run before the
 * task that reads them, and mapCellToScreen stores the scaleX and scaleY that each cell outline
 * built after it depends on. Each onClick branch that opens a tool panel hides the others, and
 * back navigation closes panels before leaving.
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
import android.view.ViewGroup;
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.ads.nativead.NativeAdHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.ui.AppConfig;
import com.photo.collage.editor.core.CollageCell;
import app.ads.ui.ItemSelectListener;
import app.ads.ui.Sticker;
import app.ads.ui.FilterMode;
import app.ads.ui.TextSticker;
import c.f.a.a.a.listeners.AlignmentToggleClickListener;
import c.f.a.a.a.listeners.ApplyModeBToFClickListener;
import c.f.a.a.a.listeners.ApplyModeCToFClickListener;
import c.f.a.a.a.listeners.ApplyModeDToFCopyClickListener;
import app.photo.listeners.TextInputWatcher;
import c.f.a.a.a.listeners.FilterAListener;
import c.f.a.a.a.listeners.GridTabClickListener;
import c.f.a.a.a.listeners.HideKeyboardOnFocusLostListener;
import c.f.a.a.a.listeners.ImageClickListener;
import c.f.a.a.a.listeners.InterstitialAdListener;
import c.f.a.a.a.listeners.LayoutTabClickListener2;
import c.f.a.a.a.listeners.NoOpBorderClickListener;
import c.f.a.a.a.listeners.OutlineSeekBarListener;
import c.f.a.a.a.listeners.OverlayTextConfirmListener;
import c.f.a.a.a.listeners.PaintedPath;
import c.f.a.a.a.listeners.ResetFilterClickListener;
import c.f.a.a.a.listeners.ResourceIdArrays;
import c.f.a.a.a.listeners.ShapeApplication2;
import c.f.a.a.a.listeners.ShapeApplication3;
import c.f.a.a.a.listeners.ShapeCache;
import c.f.a.a.a.listeners.ShowKeyboardFocusListener;
import c.f.a.a.a.listeners.TabOneClickListener;
import c.f.a.a.a.listeners.TabThreeClickListener;
import c.f.a.a.a.listeners.TextBackgroundSeekBarListener;
import c.f.a.a.a.listeners.TextureClickListener;
import c.f.a.a.a.listeners.ToolTabResetListener;
import c.f.a.a.a.listeners.TouchTracker;
import app.ads.ui.LoadingDialog;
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
import com.core.bitmap.util.BitmapLoader;
import com.google.android.gms.ads.MobileAds;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.Photokindlesticer12;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the tap and button listener of the collage view and as the selection listener for the
 * color, font, image and option adapters, so most edits arrive here as callbacks.
 */
@SuppressWarnings({"ALL", "CharsetObjectCanBeUsed", "DiscouragedApi", "RedundantSuppression", "StringEquality"})
public class Photokinldecollage32 extends Activity implements View.OnClickListener, Photokinldecollage16.OnTapListener,
        Photokinldecollage16.OnButtonClickListener, ItemSelectListener, SelectionListener {
    // Created in onCreate from AppConfig.workFolderPath when missing; being static, it is shared
    // by every instance of this activity.
    public static File workFolder;
    public static final String LOG_TAG = Photokinldecollage32.class.getSimpleName();
    // One more than the photos added through LoadCollagePhotoTask; each load copies the current
    // value into collageView.photoCount and then increments it, and saving needs it to exceed the
    // frame's cell count.
    public int nextPhotoIndex = 1;
    public ShapeApplication3 shapeProvider;
    public Dialog stickerDialog;
    public ImageView stickerBirdBtn;
    public ImageView stickerBtn1;
    public ImageView stickerBtn2;
    public ImageView stickerBtn3;
    public ImageView stickerBtn4;
    public ImageView stickerBtn5;
    // Per-axis factors from layout coordinates to screen pixels, written by every mapCellToScreen
    // call and read when cell outlines are turned into screen paths.
    public float scaleY;
    public float scaleX;
    // Result of saveCollageToGallery: the written PNG path, or null when writing failed.
    public String savedPath;
    // Photo sticker last tapped; its clipPath and state are reused when it is flipped, edited or
    // replaced.
    public Sticker selectedLayer;
    // Chooses the preference key showColorPickerDialog reads and writes: true for color_2, false
    // for color_1.
    public boolean colorForBackground;
    public SharedPreferences prefs;
    public int photoType;
    // Unflipped decode of the tapped photo; FlipPhotoTask recycles it and sets it to null once the
    // mirrored copy is written.
    public Bitmap flipBitmap;
    // Path of the last mirrored temp PNG, set by FlipPhotoTask and passed on when it chains
    // FlipCompleteTask.
    public String savedFilePath;
    // Point of the last tap on a photo; placePhotoInCell only replaces the item when this point
    // lies inside its clip path.
    public TouchTracker.TouchPoint touchPoint;
    public Point screenSize;
    public LoadingDialog loadingDialog;
    public float density;
    public AdView bannerAdView;
    // One-based cell number; the matching row in the layout's point and outline arrays, and in
    // slots, is selectedCell - 1.
    public int selectedCell;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;

    public StickerView stickerView;
    // Capture handed over by SaveCollageTask's constructor and read by saveCollageToGallery on the
    // worker thread.
    public Bitmap savedBitmap;
    public ImageAdapter stickerAdapter;
    public GridView stickerGrid;
    // Drawable resource id of the current frame, also used as the key for the cell points and
    // outlines; 0 means no frame was passed in.
    public int collageId;
    // Text preview inside the font dialog; it is only assigned when that dialog opens, so the
    // color and font callbacks rely on it having been shown.
    public Photokindlesticer12 textStickerView;
    public int fontIndex = 1;
    public TextSticker currentTextSticker;
    public ImageView editColorBtn;
    public ImageView editKeyboardBtn;
    public ImageView editStyleBtn;
    public ImageView backColorBtn;
    public ImageView shadowColorBtn;
    public ImageView lineTextBtn;
    public ImageView okColorBtn;
    public SeekBar opacityBar;
    public SeekBar shadowBar;
    public IconColorAdapter iconAdapter;
    public ColorAdapter stickerAdapterHolder;
    public BackgroundIconAdapter backgroundAdapter;
    public FontAdapter toolPanelHelper;
    public ArrayList<String> addedFonts = new ArrayList<>();
    public LoadingDialog progressDialog;
    public EditText textInput;
    // Asset paths of the 39 bundled fonts, luv01 to luv39.
    public String[] FONT_PATHS = {"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
            "fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf",
            "fonts/luv10.ttf", "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf",
            "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf", "fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf",
            "fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
            "fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf",
            "fonts/luv38.ttf", "fonts/luv39.ttf"
    };
    // Holds the background color chosen for the text preview, not its text color; 0 means none.
    public int textColor;
    // Shadow color chosen for the text preview; 0 means none.
    public int shadowColor;

    // Tool panels; each is hidden with visibility 8 (GONE) or 4 (INVISIBLE) and shown with 0
    // (VISIBLE).
    public View layerPanelA;
    public View layerPanelI;
    public LinearLayout layerPanelB;
    public View layerPanelC;
    public View layerPanelD;
    public LinearLayout layerPanelFonts;

    public Bitmap collageBitmap;
    public Photokinldecollage16 collageView;
    public int textureId;
    public LinearLayout thumbnailLayout;
    public Dialog fontDialog;
    public GridView textGrid;
    public GridView colorGrid;
    public GridView backColorGrid;
    public GridView colorIdsGrid;
    public LinearLayout outlineColorsLayout;
    public LinearLayout backColorsLayout;

    // Last brush width from the seek bar, never below 10.
    public int brushSize;
    public SeekBar brushSizeBar;

    // Swaps the photo item f for a new photo decoded from the file path in view, keeping f's clip
    // path and its position, scale and rotation. It decodes at screen size on the calling worker
    // thread and posts the list change to the UI thread, so the view's items are only modified
    // there. Called by FlipCompleteTask, LoadPhotoUrlTask and LoadPhotoPathTask with selectedLayer
    // and its clipPath, after onTap has set selectedLayer, selectedCell and touchPoint.
    public static void placePhotoInCell(Photokinldecollage32 activity, String view, Path updated, Object f) {
        // The rect is zero-sized at the selected cell's anchor point; mapCellToScreen turns it
        // into screen pixels and also refreshes scaleX and scaleY.
        float[][] pts = (activity.shapeProvider.getPoints(activity.collageId));
        RectF rf = new RectF(pts[activity.selectedCell - 1][0] - 0, pts[activity.selectedCell - 1][1] - 0,
                pts[activity.selectedCell - 1][0] + 0, pts[activity.selectedCell - 1][1] + 0);
        Bitmap b = BitmapLoader.decodeScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y, true, null, view);
        RectF f2 = activity.mapCellToScreen(activity.screenSize, rf);
        // The region is the area enclosed by the clip path, clipped to its bounding box; the casts
        // truncate, so bounds of (10.7, 20.9, 99.6, 150.2) clip to (10, 20, 99, 150).
        Region region = new Region();
        RectF bounds = new RectF();
        updated.computeBounds(bounds, true);
        region.setPath(updated, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int max = (pts.length);
        // The test inside does not depend on i, so the first pass decides: a tap inside the region
        // replaces the item once and break ends the loop, and a tap outside leaves f in place.
        for (int i = 0; i < max; i++) {
            if (region.contains((int) activity.touchPoint.x, (int) activity.touchPoint.y)) {
                Sticker sticker = new Sticker(b, activity.getResources());
                // A state already saved on the old item is reused as it is; otherwise one is built
                // from the old item below.
                Sticker.StickerState state = ((Sticker) f).state;
                if (state == null) {
                    Photokinldecollage16 imageView = activity.collageView;
                    Objects.requireNonNull(imageView);
                    state = new Sticker.StickerState();
                    // The new state copies the old item's centre, rotation, both axis scales and
                    // their average, for example scales 1.2 and 0.8 give 1.0; the three flags come
                    // from bits 0x2 and 0x1 of the view's touchFlags.
                    if (f instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) f;
                        state.setValues(textSticker.centerX, textSticker.centerY, (imageView.touchFlags & 0x2) == 0, (textSticker.scaleX + textSticker.scaleY) / 2.0f,
                                (imageView.touchFlags & 0x2) != 0, textSticker.scaleX, textSticker.scaleY, (imageView.touchFlags & 0x1) != 0, textSticker.rotation);
                    } else if (f instanceof Sticker) {
                        Sticker sticker2 = (Sticker) f;
                        // Unlike the text branch, plain photos also become the view's
                        // selectedSticker before their values are read.
                        imageView.selectedSticker = (Sticker) f;
                        state.setValues(sticker2.centerX, sticker2.centerY, (imageView.touchFlags & 0x2) == 0, (sticker2.scaleX + sticker2.scaleY) / 2.0f,
                                (imageView.touchFlags & 0x2) != 0, sticker2.scaleX, sticker2.scaleY, (imageView.touchFlags & 0x1) != 0, sticker2.rotation);
                    } else {
                        Sticker sticker3 = (Sticker) f;
                        imageView.selectedSticker = (Sticker) f;
                        state.setValues(sticker3.centerX, sticker3.centerY, (imageView.touchFlags & 0x2) == 0, (sticker3.scaleX + sticker3.scaleY) / 2.0f,
                                (imageView.touchFlags & 0x2) != 0, sticker3.scaleX, sticker3.scaleY, (imageView.touchFlags & 0x1) != 0, sticker3.rotation);
                    }
                }
                // Copied to a final local so the Runnable can capture it.
                final Sticker.StickerState appliedState = state;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On the UI thread the old item leaves the list, the new sticker is
                        // appended just before placeLastLayer is called with the mapped rect and
                        // clip path, and the saved state is applied last so the restored position
                        // and scale win.
                        activity.collageView.getImages().remove(f);
                        // label keeps the source file path; the edit dialog passes it on as
                        // inputpath and the flip decodes from it.
                        sticker.label = view;
                        sticker.flipped = false;
                        sticker.showBorder = false;
                        activity.collageView.items.add(sticker);
                        activity.collageView.placeLastLayer(activity.getBaseContext(), f2, updated);
                        sticker.applyState(appliedState);
                    }
                });
                break;
            }
        }
    }

    // Writes activity.savedBitmap, cropped to its non-transparent area, as a PNG under
    // DCIM/PicEditorcollage and returns the file path. It runs on SaveCollageTask's worker thread.
    public static String saveCollageToGallery(Photokinldecollage32 activity) {
        Objects.requireNonNull(activity);
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "PicEditorcollage");
        if (!dir.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean created = dir.mkdirs();
            Log.d("TAG", "Folder creation " + (created ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }
        // The file path is built by the NativeAdHelper string helpers from the folder and the .png
        // suffix, and its parent folders are created before the stream opens.
        String fileImagePath = NativeAdHelper.appendTimestamp(NativeAdHelper.fileBuilder(dir, "/"), ".png");
        NativeAdHelper.ensureParentDirs(fileImagePath);
        try {
            OutputStream fOut = new FileOutputStream(fileImagePath);
            Bitmap bitmap = activity.savedBitmap;
            // The crop starts inverted, left at the width and right at 0, top at the height and
            // bottom at 0, so the first counted pixel sets all four edges.
            int left = bitmap.getWidth(), top = bitmap.getHeight(), right = 0, bottom = 0;
            int i = 0;
            // Find the bounds of the non-transparent pixels
            while (i < bitmap.getWidth()) {
                for (int i2 = 0; i2 < bitmap.getHeight(); i2++) {
                    // A pixel counts when its ARGB value is not 0, so anything but fully
                    // transparent black widens the box; every one of width times height pixels is
                    // read with getPixel.
                    if (bitmap.getPixel(i, i2) != 0) {
                        if (top > i2) {
                            top = i2;
                        }
                        if (bottom < i2) {
                            bottom = i2;
                        }
                        if (left > i) {
                            left = i;
                        }
                        if (right < i) {
                            right = i;
                        }
                    }
                }
                i++;
            }
            // The crop size spans the outermost opaque pixels, both included.
            int width = right - left + 1;
            int height = bottom - top + 1;
            // When no opaque pixel is found, the width or height is not positive, and the
            // uncropped bitmap is saved as-is.
            if (width > 0 && height > 0) {
                // Example: on a 4 by 3 bitmap whose only non-zero pixels are (1,1) and (2,1), left
                // 1, right 2, top 1 and bottom 1 give a 2 by 1 crop starting at (1,1).
                bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
            }
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
        // Null is returned when writing failed, so the caller opens no next screen.
        return fileImagePath;
    }

    // Saves a captured bitmap in the background behind a progress dialog, then opens the next
    // screen with the saved file and shows an interstitial ad if one is loaded.
    public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public int width;
        public int height;

        /**
         * The constructor stores the bitmap in the activity's savedBitmap, which
         * saveCollageToGallery reads, so a second task started before the first finishes would
         * replace it.
         */
        public SaveCollageTask(Context ctx, Bitmap bmp) {
            context = ctx;
            width = bmp.getWidth();
            height = bmp.getHeight();
            savedBitmap = bmp;
        }

        @Override
        public Void doInBackground(Void... params) {
            // A zero-sized capture skips the save and leaves savedPath unchanged.
            if (width != 0 && height != 0) {
                savedPath = saveCollageToGallery(Photokinldecollage32.this);
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground; the dialog's text view may be absent,
            // so the label is only set when it exists.
            progressDialog = new LoadingDialog(Photokinldecollage32.this);
            if (progressDialog.textView != null) {
                progressDialog.textView.setVisibility(View.VISIBLE);
                progressDialog.textView.setText("Save Photo...");
            }
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void result) {
            LoadingDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // A null path means writing failed; the user is told and stays on this screen.
            if (savedPath == null) {
                Toast.makeText(context, "Something Wrong Please Try Again !!!", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            // resultFlag is reset to 0 before the next screen starts, and the saved path travels
            // as the intent's data URI.
            AppConfig.resultFlag = 0;
            Intent intent = new Intent().setClass(Photokinldecollage32.this, Kindlenewclass12.class);
            intent.setData(Uri.parse(savedPath));
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            try {
                Photokinldecollage32 activity = Photokinldecollage32.this;
                Objects.requireNonNull(activity);
                // The interstitial is shown only if one has been loaded into interstitialAd, and
                // GlobalAppData.interstitialShowing is then set to true.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    GlobalAppData.interstitialShowing = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * A tap on a photo in a slot opens the photo dialog (flip, edit, replace, close) for it; texts and decorations
     * have none.
     */
    @Override
    public void onTap(Object item, TouchTracker.TouchPoint point) {
        if (!(item instanceof Sticker) || ((Sticker) item).flipped) return;
        touchPoint = point;
        selectedLayer = (Sticker) item;
        // selectedCell falls back to 1; every slot whose point lies inside the tapped photo
        // overwrites it, so with overlapping photos the last matching slot in list order wins.
        selectedCell = 1;
        for (CollageCell cell : collageView.slots) {
            if (selectedLayer.contains(cell.x, cell.y)) selectedCell = cell.index;
        }
        // Each dialog button gets its own listener holding the dialog, so it can dismiss it before
        // acting.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.collage_photo_dialog);
        dialog.findViewById(R.id.photo_flip).setOnClickListener(new FlipDialogClickListener(dialog, item));
        dialog.findViewById(R.id.photo_edit).setOnClickListener(new EditPhotoClickListener(dialog, item));
        dialog.findViewById(R.id.photo_replace).setOnClickListener(new PickPhotoClickListener(dialog));
        dialog.findViewById(R.id.photo_close).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    /** The "+" of an empty slot opens the picker for that slot. */
    @Override
    public void onButtonClick(CollageCell cell) {
        selectedCell = cell.index;
        // Request code 100 routes the picked path to LoadCollagePhotoTask, which fills
        // selectedCell.
        startActivityForResult(new Intent(this, PhotoSelectionActivity.class), 100);
    }

    // Replace button: opens the photo picker under request code 105, whose result LoadPhotoUrlTask
    // places over selectedLayer.
    public class PickPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public PickPhotoClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            Photokinldecollage32.this.startActivityForResult(new Intent(Photokinldecollage32.this,
                    PhotoSelectionActivity.class), 105);
        }
    }

    // Edit button: opens Kindlenewclass28 with the photo's file path as inputpath under request
    // code 101; the returned savepath is placed by LoadPhotoPathTask.
    public class EditPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object sticker;

        public EditPhotoClickListener(Dialog dialog, Object obj) {
            this.dialog = dialog;
            this.sticker = obj;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            Intent intent = new Intent(Photokinldecollage32.this, Kindlenewclass28.class);
            intent.putExtra("inputpath", ((Sticker) sticker).label);
            Photokinldecollage32.this.startActivityForResult(intent, 101);
        }
    }

    // Close button: only dismisses the dialog.
    public class DismissDialogClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public DismissDialogClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    // Flip button: decodes the tapped photo from its label, mirrors it horizontally and hands the
    // copy to FlipPhotoTask, which writes it to a temp file and chains FlipCompleteTask.
    public class FlipDialogClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object sticker;

        public FlipDialogClickListener(Dialog dialog, Object obj) {
            this.dialog = dialog;
            this.sticker = obj;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            new Point();
            Activity ctx = Photokinldecollage32.this;
            // The decode size comes from the display metrics at click time, not from the stored
            // screenSize.
            DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            int dispWidth = dm.widthPixels;
            int dispHeight = dm.heightPixels;
            Point screenSize = new Point(dispWidth, dispHeight);
            flipBitmap = BitmapLoader.decodeScaledBitmap(Photokinldecollage32.this, screenSize.x, screenSize.y, true, null, ((Sticker) sticker).label.toString());
            try {
                if (flipBitmap != null) {
                    final Bitmap originalImage = flipBitmap;
                    Matrix matrix = new Matrix();
                    // A preScale of -1 on x mirrors left to right; createBitmap with that matrix
                    // returns a new bitmap of the same size, leaving originalImage for
                    // FlipPhotoTask to recycle.
                    matrix.preScale(-1.0f, 1.0f);
                    Bitmap flippedImage = Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(),
                            originalImage.getHeight(), matrix, true);
                    // The string argument is not read by FlipPhotoTask.
                    new FlipPhotoTask(flippedImage).execute(new String[]{savedFilePath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Writes the mirrored bitmap to a temp PNG and then starts FlipCompleteTask; the dialog it
    // shows is the activity's loadingDialog, which FlipCompleteTask dismisses.
    public class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final Bitmap bitmap;

        public FlipPhotoTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap doInBackground(String... views) {
            // The file name starts from temp_ and the current time in milliseconds, with the
            // helpers adding the .png suffix, inside DCIM/PicEditorcollage/temp, the folder
            // onDestroy clears.
            String timeStamp = NativeAdHelper.newBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
            File directory = new File(NativeAdHelper.appendPair(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)),
                    "/PicEditorcollage", "/temp"));
            if (!directory.exists()) {
                directory.mkdirs();
            }
            String fileName = NativeAdHelper.appendPair(new StringBuilder(String.valueOf(timeStamp)), ".", ".png");
            File file = new File(directory, fileName);
            try {
                // savedFilePath is set before the stream opens, so it holds the path even when the
                // write throws.
                savedFilePath = file.getAbsolutePath();
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the unflipped source is recycled here; the mirrored bitmap passed in stays with
            // the task.
            if (flipBitmap != null) {
                flipBitmap.recycle();
                flipBitmap = null;
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage32.this);
            if (loadingDialog.textView != null) {
                loadingDialog.textView.setVisibility(View.VISIBLE);
                loadingDialog.textView.setText("Fliping Photo...");
            }
            loadingDialog.show();
        }

        @Override
        public void onPostExecute(Bitmap result) {
            try {
                // The chain runs only when a path was set; the second task reads that file back
                // from storage.
                if (savedFilePath != null) {
                    new FlipCompleteTask(savedFilePath).execute(new String[]{savedFilePath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Loads the mirrored file and swaps it in for selectedLayer through placePhotoInCell, then
    // closes the dialog opened by FlipPhotoTask.
    public class FlipCompleteTask extends AsyncTask<String, Void, Bitmap> {
        public final String photoPath;

        public FlipCompleteTask(String str) {
            photoPath = str;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            // This runs on a background thread; the view's sticker list is modified on the UI
            // thread, and the view is redrawn only in onPostExecute.
            placePhotoInCell(Photokinldecollage32.this, photoPath,
                    selectedLayer.clipPath, selectedLayer);
            return null;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // This is the activity's loadingDialog, set in FlipPhotoTask.onPreExecute, not a field
            // of this task.
            loadingDialog.dismiss();
            Toast.makeText(Photokinldecollage32.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
            collageView.invalidate();
        }
    }

    // Puts a newly picked photo into the empty cell selectedCell: it decodes the file, builds the
    // cell's outline path in screen pixels and adds a new sticker clipped to it. Unlike the
    // replace tasks, it marks the slot filled and advances nextPhotoIndex.
    public class LoadCollagePhotoTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Own dialog, separate from the activity's loadingDialog.
         */
        public LoadingDialog loadingDialog;

        public LoadCollagePhotoTask() {
        }

        @Override
        public Bitmap doInBackground(String... view) {
            Photokinldecollage32 activity = Photokinldecollage32.this;
            String photoPath = view[0];

            // Cell anchor points and outlines of the current collage layout
            float[][] pts = (activity.shapeProvider.getPoints(activity.collageId));
            // Outlines are indexed like the points: one array of (x, y) layout coordinates per
            // cell.
            float[][][] regions = ShapeApplication2.getShapeOutlines(activity.collageId);
            Path updatedPath = new Path();
            RectF rf = new RectF(pts[activity.selectedCell - 1][0] - 0, pts[activity.selectedCell - 1][1] - 0,
                    pts[activity.selectedCell - 1][0] + 0, pts[activity.selectedCell - 1][1] + 0);
            Bitmap b = BitmapLoader.decodeScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y, true, null, photoPath);
            // mapCellToScreen runs before the outline loop because it sets the scaleX and scaleY
            // the loop multiplies by.
            RectF f2 = activity.mapCellToScreen(activity.screenSize, rf);
            float[][] area = regions[activity.selectedCell - 1];
            boolean first = true;
            // Each outline point maps to scale times coordinate plus the frame's top-left offset;
            // with both scales 2 and frameRect left 40, top 100, the point (50, 30) lands at (140,
            // 160).
            for (int i = 0; i < area.length; i++) {
                if (first) {
                    first = false;
                    updatedPath.moveTo(activity.scaleX * area[i][0] + activity.collageView.frameRect.left,
                            activity.scaleY * area[i][1] + activity.collageView.frameRect.top);
                } else {
                    updatedPath.lineTo(activity.scaleX * area[i][0] + activity.collageView.frameRect.left,
                            area[i][1] * activity.scaleY + activity.collageView.frameRect.top);
                }
            }
            // Create a sticker and add it to the collageView
            Sticker sticker = new Sticker(b, activity.getResources());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // flipped false marks the sticker as a photo, so onTap opens its dialog and
                    // onOptionSelected moves it with the layout.
                    sticker.flipped = false;
                    sticker.label = photoPath;
                    sticker.showBorder = false;
                    activity.collageView.items.add(sticker);
                    activity.collageView.placeLastLayer(activity.getBaseContext(), f2, updatedPath);
                    // slots is zero-based, hence selectedCell - 1.
                    activity.collageView.slots.get(activity.selectedCell - 1).filled = true;
                    // Post-increment: the first photo sets photoCount to 1 and leaves
                    // nextPhotoIndex at 2; with a 3-cell frame, three loads bring it to 4, which
                    // passes the save check.
                    activity.collageView.photoCount = activity.nextPhotoIndex++;
                }
            });

            return null;
        }

        @Override
        public void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage32.this);
            if (loadingDialog.textView != null) {
                loadingDialog.textView.setVisibility(View.VISIBLE);
                loadingDialog.textView.setText("Loading Photo...");
            }
            loadingDialog.show();
        }

        @Override
        public void onPostExecute(Bitmap result) {
            loadingDialog.dismiss();
            collageView.invalidate();  // Refresh the view to show the updated image
        }
    }

    // Places a replacement photo picked under request code 105 over selectedLayer, keeping its
    // clip path and state.
    public class LoadPhotoUrlTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;
        public final String imageUrl;

        public LoadPhotoUrlTask(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            String photoPath = imageUrl;
            placePhotoInCell(Photokinldecollage32.this, photoPath,
                    selectedLayer.clipPath, selectedLayer);
            return null;
        }

        @Override
        public void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage32.this);
            if (loadingDialog.textView != null) {
                loadingDialog.textView.setVisibility(View.VISIBLE);
                loadingDialog.textView.setText("Loading Photo...");
            }
            loadingDialog.show();
        }

        @Override
        public void onPostExecute(Bitmap result) {
            loadingDialog.dismiss();
            collageView.invalidate();
        }
    }

    // Places the file returned by the editor under request code 101 over selectedLayer; its dialog
    // shows no label.
    public class LoadPhotoPathTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;
        public final String savePath;

        public LoadPhotoPathTask(String path) {
            this.savePath = path;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            placePhotoInCell(Photokinldecollage32.this, savePath,
                    selectedLayer.clipPath, selectedLayer);
            return null;
        }

        @Override
        public void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage32.this);
            loadingDialog.show();
        }

        @Override
        public void onPostExecute(Bitmap result) {
            loadingDialog.dismiss();
            collageView.invalidate();
        }
    }

    // Wires up the screen: preferences and folders, the layout id from the intent, ads, the
    // sticker layer, the collage view and its listeners, the brush bar, texture and frame
    // thumbnails, and the first texture. The view setup has to come before createTextureBitmap,
    // which reads the view's bitmap.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout87);
        // prefs uses the private file myshare; the draw and text colors are read from the default
        // shared preferences instead.
        this.prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        this.prefs.edit();
        this.textColor = 0;
        this.shadowColor = 0;
        String str = AppConfig.folderName;
        this.shapeProvider = new ShapeApplication3();
        // Both working folders from AppConfig are created up front if missing.
        workFolder = new File(AppConfig.workFolderPath);
        if (!workFolder.exists()) {
            workFolder.mkdirs();
        }
        File file2 = new File(AppConfig.outputFolderPath);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        this.layerPanelI = findViewById(R.id.incled_f);
        this.collageId = 0;
        Bundle extras = getIntent().getExtras();
        // Both extras are read only when COLLAGE is present; otherwise collageId stays 0 and no
        // frame is decoded below.
        if (extras != null && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.collageId = extras.getInt("COLLAGE");
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus adInitStatus) {
            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        // One interstitial is requested per screen; InterstitialAdListener receives the load
        // result.
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_id), request, new InterstitialAdListener(this));
        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus adInitStatus) {
                }
            });
            ArrayList<String> testDeviceIds = new ArrayList<>();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
            FrameLayout adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            this.adContainer = adContainer;
            // Posting waits until the container has been laid out, so getWidth can return its real
            // width; if it is still 0 the display width is used.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    Photokinldecollage32 collageActivity = Photokinldecollage32.this;
                    collageActivity.bannerAdView = new AdView(collageActivity);
                    collageActivity.bannerAdView.setAdUnitId(collageActivity.getResources().getString(R.string.banner_ad_unit_id));
                    collageActivity.adContainer.removeAllViews();
                    collageActivity.adContainer.addView(collageActivity.bannerAdView);
                    DisplayMetrics metrics = NativeAdHelper.getDisplayMetrics(collageActivity.getWindowManager().getDefaultDisplay());
                    float density = metrics.density;
                    float width = collageActivity.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = (float) metrics.widthPixels;
                    }
                    // Adaptive banner sizes take dp, so the pixel width is divided by density; for
                    // example 1080 px at density 2.75 gives 392 dp.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(collageActivity, (int) (width / density));
                    collageActivity.bannerAdView.setAdSize(adSize);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();
                    collageActivity.bannerAdView.loadAd(adRequest);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.stickerView = (StickerView) findViewById(R.id.stikmimgviews);
        // The sticker layer starts transparent, unlocked and constrained; its operation listener
        // only logs events.
        this.stickerView.setBackgroundColor(Color.TRANSPARENT);
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        this.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDragFinished(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerClicked(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerClicked");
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
            public void onStickerZoomFinished(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerDeleted(app.photo.sticker.Sticker sticker) {
                Log.d(LOG_TAG, "onStickerDeleted");
            }
        });

        this.collageView = (Photokinldecollage16) findViewById(R.id.photimahe);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);

        // The free-hand color comes from color_1 in the default preferences, the same key
        // showColorPickerDialog writes when colorForBackground is false.
        this.collageView.setDrawColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));

        this.brushSizeBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
        // The bar ranges 0 to 50 but any value below 10 is raised to 10, so the brush width stays
        // between 10 and 50; dragging to 4 sets 10.
        this.brushSizeBar.setMax(50);
        this.brushSizeBar.setProgress(10);
        this.brushSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                if (i < 10) {
                    i = 10;
                }
                Photokinldecollage32.this.brushSize = i;
                Photokinldecollage32.this.collageView.setBrushSize(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);

        ImageView layerImages = (ImageView) findViewById(R.id.chngerimgs);
        ImageView layerTextureBtn = (ImageView) findViewById(R.id.txtuersbybacjk);
        ImageView layerEditTextBtn = (ImageView) findViewById(R.id.editfonte);
        ImageView layerStickersBtn = (ImageView) findViewById(R.id.stcikers);
        ImageView saveBtn = (ImageView) findViewById(R.id.btnforsaves);

        this.layerPanelC = findViewById(R.id.incled_c);
        this.layerPanelD = findViewById(R.id.incled_d);
        this.layerPanelFonts = (LinearLayout) findViewById(R.id.fnters);
        this.thumbnailLayout = (LinearLayout) findViewById(R.id.linttxterids);
        if (this.thumbnailLayout != null) {
            this.thumbnailLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        // One thumbnail per texture, each with its view id set to the array index i.
        for (int i = 0; i < AppConfig.textureIds.length; i++) {
            RelativeLayout thumbnail = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
            thumbnail.setId(i);
            thumbnail.setOnClickListener(new TextureClickListener(this));
            ((ImageView) thumbnail.findViewById(R.id.picimgers)).setImageResource(AppConfig.textureIds[i]);
            this.thumbnailLayout.addView(thumbnail);
        }
        this.layerPanelC.setVisibility(8);
        this.layerPanelA = findViewById(R.id.incled_a);

        // Display.getSize is tried first; on NoSuchMethodError the older getWidth and getHeight
        // supply the size.
        Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        this.screenSize = size;

        // The placeholder for empty cells is decoded without density scaling, while the frame
        // below is scaled.
        Bitmap frame1 = decodeScaledBitmap(R.drawable.photoads, false);
        if (this.collageId != 0) {
            // collageId is a drawable resource id here; the same id keys the cell points in
            // shapeProvider.
            this.collageBitmap = decodeScaledBitmap(this.collageId, true);
            this.collageView.frameBitmap = this.collageBitmap;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.editorids);
        this.textInput.addTextChangedListener(new TextInputWatcher(this));
        this.textInput.setOnFocusChangeListener(new HideKeyboardOnFocusLostListener(this));
        this.addedFonts.clear();
        this.layerPanelB = (LinearLayout) findViewById(R.id.incled_b);
        this.layerPanelB.setVisibility(4);
        // The view gets the layout id, placeholder, screen size and a point lookup bound to
        // shapeProvider; its slots start empty here.
        Photokinldecollage16 collageView2 = this.collageView;
        int i2 = this.collageId;
        Point point = this.screenSize;
        collageView2.collageId = i2;
        collageView2.placeholderBitmap = frame1;
        collageView2.screenSize = point;
        collageView2.slots.clear();
        collageView2.slotPoints = shapeProvider::getPoints;
        this.density = getResources().getDisplayMetrics().density;
        // Two separate random draws happen: the first is only compared with txtpltfont, which maps
        // to texturephotos03; otherwise a second draw chooses the texture.
        if (AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)] == R.drawable.txtpltfont) {
            this.textureId = R.drawable.texturephotos03;
        } else {
            this.textureId = AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)];
        }
        // createTextureBitmap reads collageView.getBitmap(), so this runs after the frame and view
        // setup above.
        this.collageView.setTexture(addBlurredShadow(createTextureBitmap(this.textureId)));
        this.collageView.invalidate();

        // Frame thumbnails
        LinearLayout frameLayout = (LinearLayout) findViewById(R.id.linfrmdids);
        int[] iArr = ShapeCache.primaryCache;
        int dimensionPixelSize = (int) getResources().getDimension(R.dimen.txtsize);
        if (frameLayout != null) {
            frameLayout.removeAllViewsInLayout();
        }
        // The loop counts entries of ShapeCache.primaryCache but shows images from secondaryCache,
        // so both arrays are read with the same index i4.
        ShapeCache.primaryCache = ShapeApplication3.shapeDrawables;
        ShapeCache.secondaryCache = ResourceIdArrays.frameIds;
        int i4 = 0;
        while (i4 < ShapeCache.primaryCache.length) {
            // Each thumbnail is a square of the txtsize dimension with 5 px margins, and its view
            // id is its index.
            LinearLayout.LayoutParams laparam = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
            laparam.setMargins(5, 5, 5, 5);
            ImageView frameView = new ImageView(this);
            frameView.setLayoutParams(laparam);
            frameView.setImageResource(ShapeCache.secondaryCache[i4]);
            frameView.setId(i4);
            frameView.setOnClickListener(new ImageClickListener(this, frameView));
            frameLayout.addView((View) frameView);
            i4++;
        }
    }

    // Hides the soft keyboard attached to the window of view.
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService("input_method");
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns a copy of bitmap with a black blurred shadow behind it. extractAlpha with a 15 px
    // SOLID blur gives the alpha mask and the offset where it lines up with the source; the mask
    // is painted black there and the original drawn on top at (0, 0). The result keeps the source
    // size, so shadow past its edges is cut off.
    public Bitmap addBlurredShadow(Bitmap bitmap) {
        Bitmap destination = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(destination);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint shadowPaint = new Paint();
        shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        Bitmap shadow = bitmap.extractAlpha(shadowPaint, offset);

        Paint shadowBlackPaint = new Paint();
        shadowBlackPaint.setColor(Color.BLACK);

        canvas.drawBitmap(shadow, (float) offset[0], (float) offset[1], shadowBlackPaint);
        // The mask is recycled once drawn; only destination is returned.
        shadow.recycle();

        canvas.drawBitmap(bitmap, 0, 0, null);

        return destination;
    }

    // Maps a rect in layout coordinates to screen pixels and stores the two factors in scaleX and
    // scaleY. Each factor is the screen extent minus twice the frame offset, truncated to int,
    // over the view bitmap's size on that axis. Example: a 1080 by 1920 screen, frameRect left 40
    // and top 100, and a 500 by 860 bitmap give scaleX (1080 - 80) / 500 = 2 and scaleY (1920 -
    // 200) / 860 = 2, so the point (100, 200) maps to (240, 500).
    public RectF mapCellToScreen(Point size, RectF cell) {
        RectF rf = new RectF();
        Bitmap image = collageView.getBitmap();

        float sizeX = size.x;
        float sizeY = size.y;
        int imageHeight = image.getHeight() / 1;
        int imageWidth = image.getWidth() / 1;

        RectF frameRect = collageView.frameRect;

        float top = frameRect.top;
        float left = frameRect.left;

        float valueA = (int) (sizeY - 2.0f * top) * (1.0f * 1) / imageHeight;
        float valueB = (int) (sizeX - 2.0f * left) * (1.0f * 1) / imageWidth;

        scaleX = valueB;
        scaleY = valueA;

        // The cell rect is zero-sized, so the result is the scaled anchor point plus the frame's
        // offset, on every edge.
        rf.set((valueB * cell.left) + left, (valueA * cell.top) + top,
                (valueB * cell.right) + left, (valueA * cell.bottom) + top);

        return rf;
    }

    // Sets the preview's shadow color: the swatch equal to #f2f1f0 opens a color picker, #123123
    // clears the shadow to transparent, and any other color is used directly. Each path stores the
    // choice in shadowColor and calls setShadowLayer with radius 0.01 and offsets -3 and 3. The
    // shadow bar is reset to 255 at once, even before a picked color arrives.
    @Override
    public void onBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                            shadowColor = selectedColor;
                            textStickerView.setShadowLayer(0.01f, -3.0f, 3f, selectedColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    });
            picker.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0x00000000;
            textStickerView.setShadowLayer(0.01f, -3.0f, 3f, 0x00000000);
        } else {
            shadowColor = color;
            textStickerView.setShadowLayer(0.01f, -3.0f, 3f, color);
        }
        shadowBar.setProgress(255);
    }

    // Sets the preview's text color. Here #123123 opens the picker rather than clearing, and no
    // field keeps the color.
    @Override
    public void onColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                            textStickerView.setTextColor(selectedColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    });
            picker.show();
        } else {
            textStickerView.setTextColor(color);
        }
    }

    // Sets the preview's background color with the same three cases as the shadow callbacks,
    // stores it in textColor, then resets the opacity bar to 255.
    @Override
    public void onColorSelected2(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                            textColor = selectedColor;
                            textStickerView.setBackgroundColor(selectedColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    });
            picker.show();
        } else if (Color.parseColor("#123123") == color) {
            textColor = 0x00000000;
            textStickerView.setBackgroundColor(0x00000000);
        } else {
            textColor = color;
            textStickerView.setBackgroundColor(color);
        }
        opacityBar.setProgress(255);
    }

    // Same handling as onColorSelected: #123123 opens the picker, any other value becomes the text
    // color.
    @Override
    public void onAttributeSelected(int attribute) {
        if (Color.parseColor("#123123") == attribute) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                            textStickerView.setTextColor(selectedColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    });
            picker.show();
        } else {
            textStickerView.setTextColor(attribute);
        }
    }

    // Loads the font asset at fontPath for the preview; Typeface.createFromAsset throws when the
    // asset cannot be read.
    @Override
    public void onFontSelected2(Object fontPath) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textStickerView.setTypeface(typeface);
    }

    // Same as onFontSelected2.
    @Override
    public void onFontSelected(Object fontPath) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textStickerView.setTypeface(typeface);
    }

    // The value is compared with and used as a color, exactly as in onColorSelected2: it sets the
    // preview background and textColor and resets the opacity bar.
    @Override
    public void onIconSelected(int iconResId) {
        if (Color.parseColor("#f2f1f0") == iconResId) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                            textColor = selectedColor;
                            textStickerView.setBackgroundColor(selectedColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    });
            picker.show();
        } else if (Color.parseColor("#123123") == iconResId) {
            textColor = 0x00000000;
            textStickerView.setBackgroundColor(0x00000000);
        } else {
            textColor = iconResId;
            textStickerView.setBackgroundColor(textColor);
        }
        opacityBar.setProgress(255);
    }

    // Adds a decoration image to the collage: it is not clipped to a cell and is flagged flipped,
    // which makes onTap skip it and keeps it in items when onOptionSelected rebuilds the photos;
    // arrangeStickers is then called on the view.
    @Override
    public void onImageSelected2(int imageResId) {
        Sticker sticker = new Sticker(BitmapFactory.decodeResource(getResources(), imageResId), getResources());
        this.collageView.items.add(sticker);
        sticker.useClipPath = false;
        sticker.flipped = true;
        this.collageView.getBitmap().getWidth();
        this.collageView.getBitmap().getHeight();
        this.collageView.arrangeStickers(this, true);
        this.collageView.invalidate();
    }

    // Adds a sticker to the separate sticker layer that captureStickerView renders for saving,
    // then closes the picker. stickerDialog is only created in the stickers branch of onClick,
    // which this relies on.
    @Override
    public void onImageSelected(int imageResId) {
        Context context = getApplicationContext();
        Drawable drawable = ContextCompat.getDrawable(context, imageResId);
        this.stickerView.addSticker(new DrawableSticker(drawable));
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
    }

    // Same as onBackgroundSelected: sets or clears the preview's shadow color and resets the
    // shadow bar.
    @Override
    public void onThemeSelected(int themeColor) {
        if (Color.parseColor("#f2f1f0") == themeColor) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(this, Color.RED, true,
                    new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                            shadowColor = selectedColor;
                            textStickerView.setShadowLayer(0.01f, -3.0f, 3f, selectedColor);
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    });
            picker.show();
        } else if (Color.parseColor("#123123") == themeColor) {
            shadowColor = 0x00000000;
            textStickerView.setShadowLayer(0.01f, -3.0f, 3f, 0x00000000);
        } else {
            shadowColor = themeColor;
            textStickerView.setShadowLayer(0.01f, -3.0f, 3f, themeColor);
        }
        shadowBar.setProgress(255);
    }

    // Routes results by request code: 100 fills the selected empty cell with a new photo, 105
    // replaces the tapped photo, and 101 places the edited file returned as savepath. Code 200
    // only reads bitmapchanged into a local and starts nothing.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String imgUrl;
        // -1 is RESULT_OK; every handled case returns, so only a non-OK result reaches
        // setResult(RESULT_CANCELED) below.
        if (resultCode == -1) {
            boolean flag = true;
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("imgUrl") != null) {
                        imgUrl = data.getStringExtra("imgUrl");
                        new LoadCollagePhotoTask().execute(new String[]{imgUrl});
                        return;
                    }
                    return;
                case 101:
                    // Null data or missing extras throw here and are caught, so such an edit
                    // result is ignored.
                    try {
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new LoadPhotoPathTask(savePath).execute(new String[]{savePath});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        imgUrl = data.getStringExtra("imgUrl");

                        if (imgUrl != null) {
                            new LoadPhotoUrlTask(imgUrl).execute(new String[]{imgUrl});
                            return;
                        }
                        return;
                    }
                    return;
                case 200:
                    if (!(data == null || data.getExtras() == null)) {
                        flag = data.getExtras().getBoolean("bitmapchanged");
                    }
                    return;
                default:
                    return;
            }
        }
        setResult(RESULT_CANCELED);
    }

    public final void handleBackNavigation() {
        collageView.setFreHandDrawMode(false);
        this.collageView.setFreHandDrawMode(false);
        if (this.layerPanelB.isShown()) {
            this.layerPanelB.setVisibility(8);
        } else if (this.layerPanelA.isShown()) {
            this.layerPanelA.setVisibility(8);
        } else if (this.layerPanelC.isShown()) {
            this.layerPanelC.setVisibility(8);
        } else if (this.layerPanelD.isShown()) {
            this.layerPanelD.setVisibility(8);
        } else if (this.layerPanelFonts.isShown()) {
            this.layerPanelFonts.setVisibility(8);
        } else if (this.layerPanelI.isShown()) {
            this.layerPanelI.setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
        // The exit transition is applied on every press, also when only a panel was closed.
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    // Same panel handling, without the exit transition.
    public void onClickBack(View view) {
        handleBackNavigation();
    }

    // Dispatches the tool buttons by view id. Opening a panel hides the others and turns free-hand
    // drawing off, except the filters button, which pairs panel A with drawing mode on; pressing
    // an open panel's button closes it.
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filters) {
            if (this.layerPanelA.isShown()) {
                this.collageView.setFreHandDrawMode(false);
                this.layerPanelA.setVisibility(8);
            } else {
                this.collageView.setFreHandDrawMode(true);
                this.layerPanelB.setVisibility(8);
                this.layerPanelC.setVisibility(8);
                this.layerPanelD.setVisibility(8);
                this.layerPanelFonts.setVisibility(8);
                this.layerPanelI.setVisibility(8);
                this.layerPanelA.setVisibility(0);
                this.layerPanelA.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (v.getId() == R.id.stcikers) {
            this.collageView.setFreHandDrawMode(false);
            // When panel D is visible this button only hides it; otherwise a new full-screen
            // sticker dialog is built on each press.
            if (this.layerPanelD.getVisibility() == 0) {
                this.layerPanelD.setVisibility(8);
                return;
            }
            this.layerPanelB.setVisibility(8);
            this.layerPanelFonts.setVisibility(8);
            this.layerPanelC.setVisibility(8);
            this.layerPanelA.setVisibility(8);
            this.layerPanelI.setVisibility(8);
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView(R.layout.kindlelayout72);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);
            this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.stikergridview);
            // The grid lists FilterMode.defaultStickers, and this activity is passed to the
            // adapter as its listener.
            this.stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, FilterMode.defaultStickers, this);
            this.stickerGrid.setAdapter(this.stickerAdapter);
            this.stickerBirdBtn = (ImageView) this.stickerDialog.findViewById(R.id.stikbutonsbird);
            this.stickerBtn1 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons1);
            this.stickerBtn5 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons5);
            this.stickerBtn2 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons2);
            this.stickerBtn3 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons3);
            this.stickerBtn4 = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons4);

            // The six tab buttons each get a listener from the listeners package bound to this
            // activity.
            this.stickerBirdBtn.setOnClickListener(new FilterAListener(this));
            this.stickerBtn1.setOnClickListener(new ApplyModeBToFClickListener(this));
            this.stickerBtn5.setOnClickListener(new ApplyModeCToFClickListener(this));
            this.stickerBtn2.setOnClickListener(new ApplyModeDToFCopyClickListener(this));
            this.stickerBtn3.setOnClickListener(new NoOpBorderClickListener(this));
            this.stickerBtn4.setOnClickListener(new ResetFilterClickListener(this));
            this.stickerDialog.show();
        } else if (v.getId() == R.id.stickergrids) {
            this.layerPanelD.setVisibility(8);
        } else if (v.getId() == R.id.chngerimgs) {
            this.collageView.setFreHandDrawMode(false);
            if (this.layerPanelI.getVisibility() == 0) {
                this.layerPanelI.setVisibility(8);
                return;
            }
            this.layerPanelB.setVisibility(8);
            this.layerPanelFonts.setVisibility(8);
            this.layerPanelC.setVisibility(8);
            this.layerPanelA.setVisibility(8);
            this.layerPanelD.setVisibility(8);
            this.layerPanelI.setVisibility(0);
            this.layerPanelI.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
        } else if (v.getId() == R.id.txtuersbybacjk) {
            this.collageView.setFreHandDrawMode(false);
            if (this.layerPanelC.getVisibility() == 0) {
                this.layerPanelC.setVisibility(8);
                return;
            }
            this.layerPanelC.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            this.layerPanelB.setVisibility(8);
            this.layerPanelD.setVisibility(8);
            this.layerPanelFonts.setVisibility(8);
            this.layerPanelI.setVisibility(8);
            this.layerPanelC.setVisibility(0);
            this.layerPanelA.setVisibility(8);
        } else if (v.getId() == R.id.colimgers) {
            this.layerPanelC.setVisibility(8);
        } else if (v.getId() == R.id.editfonte) {
            this.collageView.setFreHandDrawMode(false);
            if (this.layerPanelB.getVisibility() == 0) {
                this.layerPanelB.setVisibility(8);
                return;
            }
            this.layerPanelFonts.setVisibility(8);
            this.layerPanelC.setVisibility(8);
            this.layerPanelD.setVisibility(8);
            this.layerPanelI.setVisibility(8);
            this.layerPanelA.setVisibility(8);
            this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.fontDialog.setContentView(R.layout.kindlelayout47);
            this.fontDialog.setCancelable(true);
            this.fontDialog.setCanceledOnTouchOutside(true);
            this.fontDialog.show();

            RelativeLayout textEditorRelativeLayout = (RelativeLayout) this.fontDialog.findViewById(R.id.fnttxtcollers);
            ViewGroup.LayoutParams layoutParams = textEditorRelativeLayout.getLayoutParams();
            // The editor area takes the screen height over 2.2; for a 1920 px screen that is 872
            // px after truncation.
            layoutParams.height = (int) (Kindlenewclass32.screenHeight / 2.2);
            this.editKeyboardBtn = (ImageView) this.fontDialog.findViewById(R.id.kyboards);
            this.editStyleBtn = (ImageView) this.fontDialog.findViewById(R.id.txtstyles);
            this.editColorBtn = (ImageView) this.fontDialog.findViewById(R.id.txtcolor);
            this.backColorBtn = (ImageView) this.fontDialog.findViewById(R.id.backtxtcolor);
            this.shadowColorBtn = (ImageView) this.fontDialog.findViewById(R.id.shocilors);
            this.lineTextBtn = (ImageView) this.fontDialog.findViewById(R.id.lintxts);
            this.okColorBtn = (ImageView) this.fontDialog.findViewById(R.id.okaycolors);

            // textStickerView is assigned here and the color and font callbacks write to it, so
            // those callbacks need this dialog to have opened first.
            this.textStickerView = (Photokindlesticer12) this.fontDialog.findViewById(R.id.pictureedits);

            this.textGrid = (GridView) this.fontDialog.findViewById(R.id.gridvietxts);
            this.colorGrid = (GridView) this.fontDialog.findViewById(R.id.gridcoloes);
            this.backColorGrid = (GridView) this.fontDialog.findViewById(R.id.gridbaclcolor);
            this.colorIdsGrid = (GridView) this.fontDialog.findViewById(R.id.gridcolids);

            this.outlineColorsLayout = (LinearLayout) this.fontDialog.findViewById(R.id.outlinbackcolors);
            this.backColorsLayout = (LinearLayout) this.fontDialog.findViewById(R.id.bckcolors);

            this.opacityBar = (SeekBar) this.fontDialog.findViewById(R.id.opocitycolors);
            this.shadowBar = (SeekBar) this.fontDialog.findViewById(R.id.shkbarids);

            this.textStickerView.setGravity(Gravity.CENTER);
            this.textStickerView.setOnFocusChangeListener(new ShowKeyboardFocusListener(this));
            this.textStickerView.requestFocus();

            this.opacityBar.setOnSeekBarChangeListener(new TextBackgroundSeekBarListener(this));
            this.shadowBar.setOnSeekBarChangeListener(new OutlineSeekBarListener(this));

            this.okColorBtn.setOnClickListener(new OverlayTextConfirmListener(this));
            this.backColorBtn.setOnClickListener(new GridTabClickListener(this));
            this.shadowColorBtn.setOnClickListener(new LayoutTabClickListener2(this));
            this.lineTextBtn.setOnClickListener(new AlignmentToggleClickListener(this));
            this.editColorBtn.setOnClickListener(new TabOneClickListener(this));
            this.editStyleBtn.setOnClickListener(new TabThreeClickListener(this));
            // After the listeners are set, the soft input is toggled with flag 2, SHOW_FORCED, so
            // the keyboard opens with the dialog.
            this.editKeyboardBtn.setOnClickListener(new ToolTabResetListener(this));

            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else if (v.getId() == R.id.clinundos) {
            // Undo moves the newest stroke from paths to undonePaths, and redo below moves it
            // back; an empty source list leaves both lists as they are.
            this.collageView.setFreHandDrawMode(true);
            Photokinldecollage16 collageView = this.collageView;
            if (collageView.paths.size() > 0) {
                ArrayList<PaintedPath> arrayList = collageView.undonePaths;
                ArrayList<PaintedPath> arrayList2 = collageView.paths;
                arrayList.add(arrayList2.remove(arrayList2.size() - 1));
                collageView.invalidate();
            }
        } else if (v.getId() == R.id.redclicks) {
            this.collageView.setFreHandDrawMode(true);
            Photokinldecollage16 collageView = this.collageView;
            if (collageView.undonePaths.size() > 0) {
                ArrayList<PaintedPath> undoPaths = collageView.paths;
                ArrayList<PaintedPath> redoPaths = collageView.undonePaths;
                undoPaths.add(redoPaths.remove(redoPaths.size() - 1));
                collageView.invalidate();
            }
        } else if (v.getId() == R.id.dncliks) {
            this.collageView.setFreHandDrawMode(false);
            if (this.layerPanelA.isShown()) {
                this.layerPanelA.setVisibility(8);
            }
        } else if (v.getId() == R.id.imgbrsshviwsizes) {
            // 4 is INVISIBLE, so the bar keeps its layout space while hidden.
            this.collageView.setFreHandDrawMode(true);
            if (this.brushSizeBar.isShown()) {
                this.brushSizeBar.setVisibility(4);
            } else {
                this.brushSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imviwcolbtns) {
            this.collageView.setFreHandDrawMode(true);
            // false makes the picker read and write color_1 and apply the color to free-hand
            // drawing at once.
            this.colorForBackground = false;
            showColorPickerDialog();
        } else if (v.getId() == R.id.imgbtns) {
            this.collageView.setFreHandDrawMode(false);
            // Adds the typed text as a TextSticker near the screen centre; an empty field only
            // shows a message, and in both cases panel B is hidden and the fonts panel shown.
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int centerX = screenSize.x / 2;
                int centerY = screenSize.y / 2;
                Resources resources = getResources();
                int defaultTextColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // The size is 35 dp in pixels; at density 3 that is 105.
                int textSize = (int) (density * 35.0f);
                // %06X pads only up to six digits, so a color with alpha keeps all eight: opaque
                // black, 0xFF000000, becomes #FF000000.
                String hexColor = String.format("#%06X", defaultTextColor & 0xFFFFFFFF);
                TextSticker textSticker = new TextSticker(text, null, textSize, defaultTextColor, hexColor, resources, getBaseContext());
                currentTextSticker = textSticker;
                collageView.items.add(currentTextSticker);
                // With a 1080 by 1920 screen and size 105 the box is left 540 - 210 = 330, top
                // 910, right 640, bottom 960.
                RectF textBoundingBox = new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY);
                collageView.placeLastLayer(this, textBoundingBox, null);
                collageView.invalidate();
            }
            layerPanelB.setVisibility(View.INVISIBLE);
            layerPanelB.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            layerPanelFonts.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colimgviwers) {
            this.collageView.setFreHandDrawMode(false);
            // true makes the picker store color_2, the key the add-text branch reads for new text
            // colors.
            this.colorForBackground = true;
            showColorPickerDialog();
        } else if (v.getId() == R.id.imgforfnter) {
            layerPanelFonts.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btnforsaves) {
            try {
                // Saving needs nextPhotoIndex above the frame's cell count, that is one load per
                // cell; replacing a photo does not advance it.
                if (this.nextPhotoIndex > this.collageView.getNumberOfRectInFrame()) {
                    if (captureStickerView() != null) {
                        try {
                            // The sticker layer is locked before the capture that is saved and
                            // unlocked again in onRestart.
                            this.stickerView.setLocked(true);
                            Bitmap capturedBitmap = captureStickerView();
                            new SaveCollageTask(this, capturedBitmap).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Decodes a drawable as RGB_565 with dithering; inScaled true lets the decoder scale by screen
    // density, false keeps the file's pixel size.
    public final Bitmap decodeScaledBitmap(int resId, boolean inScaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        if (inScaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    // Exceptions from pausing the banner are ignored, so the lifecycle call always reaches super.
    @Override
    public void onPause() {
        try {
            if (this.bannerAdView != null) {
                this.bannerAdView.pause();
            }
        } catch (Exception unused) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.bannerAdView != null) {
                this.bannerAdView.resume();
            }
        } catch (Exception unused) {
        }
    }

    // Reverses the lock set when saving, so stickers can be moved again after returning to this
    // screen.
    @Override
    public void onRestart() {
        super.onRestart();
        StickerView stickerView = this.stickerView;
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    // Deletes the temp folder that FlipPhotoTask writes to, then destroys the banner; failures in
    // either step are ignored.
    @Override
    public void onDestroy() {
        try {
            String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)) + "/PicEditorcollage/temp";
            BitmapLoader.clearFolder(path);
        } catch (Exception unused) {
        }
        try {
            if (this.bannerAdView != null) {
                this.bannerAdView.destroy();
            }
        } catch (Exception unused2) {
        }
        super.onDestroy();
    }

    // Switches the collage to layout newIdd and moves the existing photos into its cells; choosing
    // the current layout only closes panel I.
    @Override
    public void onOptionSelected(int newIdd) {
        if (this.collageId != newIdd) {
            this.collageId = newIdd;
            Bitmap decodeScaledBitmap = decodeScaledBitmap(newIdd, true);

            Photokinldecollage16 collageView = this.collageView;
            int newId = this.collageId;
            Bitmap ret = decodeScaledBitmap;

            collageView.collageId = newId;
            float[][] cellCoordinates = shapeProvider.getPoints(newId);
            ArrayList<CollageCell> updatedCells = new ArrayList<>();

            for (int i = 0; i < cellCoordinates.length; i++) {
                // Slots are rebuilt from the new layout's points mapped through the view, each
                // with the placeholder image and a one-based index.
                PointF screenPoint = collageView.mapPoint(collageView.screenSize, cellCoordinates[i][0], cellCoordinates[i][1]);
                CollageCell newCell = new CollageCell(collageView.placeholderBitmap, screenPoint.x, screenPoint.y);
                newCell.index = i + 1;
                updatedCells.add(newCell);
            }

            collageView.slots.clear();
            collageView.slots.addAll(updatedCells);
            collageView.slotsChanged = true;

            // The old frame is recycled before the new one is set; the texture is rebuilt
            // afterwards because createTextureBitmap reads the view's bitmap.
            Bitmap oldFrame = collageView.frameBitmap;
            if (oldFrame != null && !oldFrame.isRecycled()) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }

            collageView.frameBitmap = ret;
            collageView.invalidate();
            this.collageView.setTexture(addBlurredShadow(createTextureBitmap(this.textureId)));

            int collageId = this.collageId;
            float[][] cellCoordinates2 = shapeProvider.getPoints(collageId);
            float[][][] regions = ShapeApplication2.getShapeOutlines(collageId);
            // The current images are copied into a new list first, because the loop below removes
            // items from collageView.items while the photos still need to be re-added from this
            // copy.
            ArrayList<Object> updatedDrawables = new ArrayList<>(this.collageView.getImages());
            Photokinldecollage16 collageView2 = this.collageView;
            // Photos are removed from items in place; i2-- revisits the index the next item
            // shifted into, so adjacent photos are all removed, while flipped decorations stay.
            for (int i2 = 0; i2 < collageView2.items.size(); i2++) {
                if ((collageView2.items.get(i2) instanceof Sticker) && !((Sticker) collageView2.items.get(i2)).flipped) {
                    collageView2.items.remove(i2);
                    i2--;
                }
            }

            // Re-place the existing photos into the cells of the new layout
            int index = 0;
            Iterator<Object> it = updatedDrawables.iterator();
            while (it.hasNext()) {
                Object drawable = it.next();
                if (!(drawable instanceof Sticker)) {
                    continue;
                }
                Sticker sticker = (Sticker) drawable;
                // Photos are placed in their old order into slots 0, 1 and onward, and any beyond
                // regions.length are not re-added; four photos and a three-cell layout keep the
                // first three and drop the fourth.
                if (!sticker.flipped && index < regions.length) {
                    float[] point = cellCoordinates2[index];
                    RectF originalRect = new RectF(point[0] - 0, point[1] - 0,
                            point[0] + 0, point[1] + 0);
                    // mapCellToScreen must run before the path loop, because it refreshes scaleX
                    // and scaleY for the new layout.
                    RectF mappedRect = mapCellToScreen(screenSize, originalRect);
                    Path regionPath = new Path();
                    float[][] region = regions[index];
                    boolean moveTo = true;
                    for (int i5 = 0; i5 < region.length; i5++) {
                        if (moveTo) {
                            moveTo = false;
                            regionPath.moveTo(region[i5][0] * scaleX + collageView.frameRect.left,
                                    region[i5][1] * scaleY + collageView.frameRect.top);
                        } else {
                            regionPath.lineTo(region[i5][0] * scaleX + collageView.frameRect.left,
                                    region[i5][1] * scaleY + collageView.frameRect.top);
                        }
                    }
                    sticker.showBorder = false;
                    collageView.items.add(sticker);
                    collageView.placeLastLayer(getBaseContext(), mappedRect, regionPath);
                    collageView.slots.get(index).filled = true;
                    collageView.invalidate();
                    // nextPhotoIndex is left as it was, so the save check still counts the loads
                    // made before the switch.
                    index++;
                }
            }
            this.collageView.invalidate();
        }
        layerPanelI.setVisibility(View.GONE);
    }

    // Tiles the texture over the view bitmap's size and clears every texture pixel where the
    // view's pixel is 0, so the texture only covers the rest. The resource must be a
    // BitmapDrawable or the cast throws. Both pixel arrays hold width times height ints; a 1000 by
    // 1000 bitmap needs two arrays of one million ints, about 4 MB each.
    public Bitmap createTextureBitmap(int textureResId) {
        Bitmap map = collageView.getBitmap();
        Rect rect = new Rect(0, 0, map.getWidth(), map.getHeight());
        Bitmap bitmap3;
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(textureResId);
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        drawable.setTileModeXY(tileMode, tileMode);
        bitmap3 = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap3);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        int length = rect.width() * rect.height();
        int[] originalPixels = new int[length];
        int[] texturePixels = new int[length];
        map.getPixels(originalPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitmap3.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // Keep the texture only where the frame bitmap is not transparent
        for (int i = 0; i < length; i++) {
            if (originalPixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        bitmap3.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bitmap3;
    }

    public final Bitmap captureStickerView() {
        // Renders the sticker view into a new ARGB_8888 bitmap of its current size; before layout
        // that size is 0 and Bitmap.createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    // Opens a picker for the free-hand color (colorForBackground false, key color_1) or the
    // new-text color (true, key color_2), starting at red. OK saves the color under its key
    // through NativeAdHelper.saveInt; only color_1 is also applied to the view at once, while
    // color_2 takes effect when the next text is added.
    public void showColorPickerDialog() {
        int intValue;
        String str = "color_1";
        String str2 = "color_2";

        SharedPreferences prefsRef = PreferenceManager.getDefaultSharedPreferences(Photokinldecollage32.this);
        if (colorForBackground) {
            intValue = prefsRef.getInt(str2, -845543);
        } else {
            intValue = prefsRef.getInt(str, -845543);
        }

        AmbilWarnaDialog picker = new AmbilWarnaDialog(Photokinldecollage32.this, Color.RED, true,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        if (colorForBackground) {
                            NativeAdHelper.saveInt(prefsRef, str2, color);
                            return;
                        }
                        NativeAdHelper.saveInt(prefsRef, str, color);
                        collageView.setDrawColor(color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });

        picker.show();
    }
}
