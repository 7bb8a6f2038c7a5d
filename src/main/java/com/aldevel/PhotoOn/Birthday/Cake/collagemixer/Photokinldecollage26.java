/*
 * Runs an Android collage editor screen. It shows a frame overlay chosen by collage resource id
 * and fills the frame's slots with photos the user picks. Text, drawable stickers, resource
 * stickers and freehand strokes are layered over them before the result is saved as a PNG.
 * onCreate wires the panels and configures the collage view (Photokinldecollage16) with a
 * placeholder bitmap, the screen size and a slot-point source. Taps reach onTap and onButtonClick,
 * which record selectedIndex, currentSticker and lastTouchedPoint before starting other
 * activities; onActivityResult sends request codes 100, 101 and 105 to AsyncTasks whose
 * onPostExecute adds a Sticker to collageView.items and positions it with placeLastLayer and a
 * clip path. scaleRectToView writes contentScaleX and contentScaleY, which the clip-path code
 * reads, so it runs before a path is built; saving captures the StickerView, crops and writes it
 * in SaveCollageTask, then opens Kindlenewclass12.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.nativead.NativeAdHelper;

import app.ads.ui.AppConfig;
import app.ads.ui.ItemSelectListener;
import app.ads.ui.FilterMode;
import app.ads.ui.LoadingDialog;
import com.photo.collage.editor.core.CollageCell;
import app.ads.ui.Sticker;
import app.ads.ui.TextSticker;
import c.f.a.a.a.listeners.ApplyModeEToDClickListener;
import c.f.a.a.a.listeners.BackgroundColorSeekListener;
import c.f.a.a.a.listeners.CaptionFocusListener;
import c.f.a.a.a.listeners.CollageFrameApplication;
import c.f.a.a.a.listeners.CollageTabFourListener;
import c.f.a.a.a.listeners.FrameGeometryApp;
import c.f.a.a.a.listeners.FrameInterstitialLoadCallback;
import c.f.a.a.a.listeners.HideKeyboardFocusListener;
import c.f.a.a.a.listeners.ImageSelectClickListener2;
import c.f.a.a.a.listeners.LayoutTabClickListener;
import c.f.a.a.a.listeners.NoOpListener;
import c.f.a.a.a.listeners.PaintedPath;
import c.f.a.a.a.listeners.PrimaryListModeClickListener;
import c.f.a.a.a.listeners.ResourceIdArrays;
import c.f.a.a.a.listeners.SecondFilterClickListener2;
import c.f.a.a.a.listeners.SecondTabClickListener2;
import c.f.a.a.a.listeners.SecondaryListModeClickListener;
import c.f.a.a.a.listeners.ShadowSeekBarListener;
import c.f.a.a.a.listeners.ShapeModeListener;
import c.f.a.a.a.listeners.TabClickListener2;
import c.f.a.a.a.listeners.TextAlignToggleListener;
import c.f.a.a.a.listeners.TextDoneClickListener;
import app.photo.listeners.TextInputWatcher;
import c.f.a.a.a.listeners.StyleSelectClickListener;
import c.f.a.a.a.listeners.ToggleKeyboardClickListener;
import c.f.a.a.a.listeners.TouchTracker;
import c.f.a.a.a.listeners.ViewIndexHolder;
import app.photo.sticker.BackgroundIconAdapter;
import app.photo.sticker.ColorAdapter;
import app.photo.sticker.DrawableSticker;
import app.photo.sticker.FontAdapter;
import app.photo.sticker.IconColorAdapter;
import app.photo.sticker.ImageAdapter;
import app.photo.sticker.SelectionListener;

import com.aldevel.PhotoOn.Birthday.Cake.Filterlandscap;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.Photokindlesticer12;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;
import com.core.bitmap.util.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class Photokinldecollage26 extends Activity implements View.OnClickListener, Photokinldecollage16.OnTapListener,
        Photokinldecollage16.OnButtonClickListener, ItemSelectListener, SelectionListener {

    /**
     * Caption panel. The imgbtns handler returns it to INVISIBLE, and dismissTopPanel checks it
     * first and sets it GONE.
     */
    public LinearLayout textEditPanel;
    public LinearLayout effectsPanel;
    /**
     * The sticker-dialog buttons are looked up again whenever the stickers button builds a new
     * dialog, so these fields point into the latest dialog only.
     */
    public ImageView sticker1Button;
    public ImageView sticker2Button;
    public ImageView sticker3Button;
    public ImageView sticker4Button;
    public ImageView sticker5Button;
    /**
     * Fields from keyboardButton to shadowSeekBar, except brushSizeSeekBar, are bound each time
     * the editfonte button builds the caption dialog. The colour and font callbacks dereference
     * mTextEdit, opacitySeekBar and shadowSeekBar, so they need that dialog to have been opened at
     * least once.
     */
    public ImageView keyboardButton;
    public ImageView textStylesButton;
    public ImageView textColorButton;
    public ImageView backTextColorButton;
    public ImageView shadowColorButton;
    public ImageView okColorButton;
    public ImageView lineSpacingButton;
    public Photokindlesticer12 mTextEdit;
    public Dialog fontDialog;
    public GridView fontGrid;
    public FontAdapter fontAdapter;
    /**
     * Brush-size control from the main layout. Its range is 0 to 50, but values below 10 are
     * raised to 10 before they reach the collage view.
     */
    public SeekBar brushSizeSeekBar;
    public GridView colorGrid;
    public GridView backgroundColorGrid;
    public GridView shadowColorGrid;
    public LinearLayout backColorsLayout;
    public LinearLayout outlineBackColorLayout;
    public SeekBar opacitySeekBar;
    public SeekBar shadowSeekBar;
    public ColorAdapter colorAdapter;
    public IconColorAdapter backgroundAdapter;
    public BackgroundIconAdapter shadowColorAdapter;
    /**
     * Background colour behind the caption text in mTextEdit. A value of 0 is fully transparent,
     * and the #123123 special value resets it to 0.
     */
    public int backgroundColor;
    /**
     * Shadow colour for mTextEdit's shadow layer, set by onBackgroundSelected and onThemeSelected.
     * The #123123 special value sets it to 0, which hides the shadow.
     */
    public int shadowColor;

    /**
     * Starts at 1 and grows by one for each photo placed through LoadCollageTask. Saving proceeds
     * only when it exceeds collageView.getNumberOfRectInFrame(), so a frame reporting 3 needs
     * three loaded photos (1 + 3 = 4 > 3).
     */
    public int loadedPhotoCount = 1;

    /**
     * Font paths relative to the app's assets folder, the form Typeface.createFromAsset expects;
     * 39 entries in a fixed order.
     */
    public String[] fontAssetPaths = {
            "fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF",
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
            "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"
    };
    /**
     * Cleared in onCreate, so the list begins empty for each activity instance.
     */
    public ArrayList<String> pendingPaths = new ArrayList<>();
    public int initialIndex = 1;

    /**
     * Frame-change panel (included layout incled_f). The chngerimgs button shows it, and
     * onOptionSelected hides it after running.
     */
    public View changeImagePanel;
    /**
     * Log tag taken from Photokinldecollage6's simple name, so log lines from this screen carry
     * that class's name.
     */
    public static final String TAG = Photokinldecollage6.class.getSimpleName();
    public float density;
    public String savedImageUri;
    public TextSticker mCurTextSticker;
    public StickerView mStickerView;
    public Dialog stickerDialog;
    public GridView stickerGrid;
    public View stickerPanel;
    public ImageAdapter stickerAdapter;
    public ImageView birdStickerButton;

    public View colorPanel;

    /**
     * Work folder from AppConfig.workFolderPath, created in onCreate if missing. It is static, so
     * it outlives a single activity instance. FlipCollageTask declares its own local tempDir and
     * does not touch this one.
     */
    public static File tempDir;

    public EditText textInput;
    public LinearLayout thumbnailLayout;
    public View filterPanel;
    /**
     * Serves as the frame's drawable resource id, decoded by loadScaledBitmap, and as the key
     * passed to pointsForFrame and findFrameGeometry. A value of 0 means onCreate loads no
     * overlay.
     */
    public int collageIndex;
    public int photoType;
    public int textureResId;
    /**
     * Display size in pixels, captured in onCreate. It is the target size for decoding photos and
     * the screen basis for scaleRectToView.
     */
    public Point screenSize;
    public int brushSize;
    public Photokinldecollage16 collageView;
    /**
     * Touch location from the latest onTap, in view coordinates. placePhotoInFrame tests it
     * against the old photo's clip region.
     */
    public TouchTracker.TouchPoint lastTouchedPoint;
    /**
     * Chooses the preference key the colour picker writes: color_2 when true, color_1 when false.
     */
    public boolean useSecondColor;
    public SharedPreferences prefs;
    /**
     * One-based slot number. Frame arrays are read at selectedIndex - 1, so a value of 0 would
     * index -1 and throw.
     */
    public int selectedIndex;
    /**
     * Per-axis view scale written by scaleRectToView and read when frame vertices are turned into
     * clip paths. It holds the previous frame's value until scaleRectToView runs again.
     */
    public float contentScaleX;
    public float contentScaleY;
    public Bitmap backImage;
    /**
     * Absolute path of the mirrored PNG written by FlipCollageTask; it is passed on to
     * FlipFileTask.
     */
    public String savedFilePath;
    /**
     * Full-size decode of the tapped photo, made by MirrorFlipClickListener.
     * FlipCollageTask.doInBackground recycles it after writing the mirrored copy.
     */
    public Bitmap tempBitmap;
    public CollageFrameApplication frameApplication;
    /**
     * Photo sticker last tapped in onTap. The replace, edit and flip flows swap this sticker for a
     * newly decoded photo.
     */
    public Sticker currentSticker;
    public LoadingDialog saveDialog;
    /**
     * Set by the SaveCollageTask constructor and read by saveCollageAsPng on the background
     * thread.
     */
    public Bitmap collageBitmap;
    /**
     * Dialog shared by two tasks: FlipCollageTask creates and shows it, and FlipFileTask dismisses
     * it. FlipFileTask therefore has to run after FlipCollageTask.
     */
    public LoadingDialog loadingHelper;
    /**
     * Read only when a save finishes; while it is null, no interstitial is shown.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Swaps the tapped photo sticker for a new one decoded from imagePath, keeping the old one's
     * position, scale and rotation. It runs on the UI thread from the tasks' onPostExecute and
     * depends on activity.selectedIndex, activity.lastTouchedPoint and a non-null clipPath. The
     * old photo's clip path becomes a Region, and the swap happens only when the last touch falls
     * inside it. A touch outside the region leaves the collage unchanged. At most one sticker is
     * added, because the loop breaks after the first placement.
     */
    public static void placePhotoInFrame(Photokinldecollage26 activity, String imagePath, Path clipPath, Object currentSticker) {
        // Retrieve photo frame points and prepare collage piece details
        float[][] photoFramePoints = activity.frameApplication.pointsForFrame(activity.collageIndex);
        // selectedIndex is one-based: slot 2 reads row 1, which holds that slot's reference point.
        float[] framePos = photoFramePoints[activity.selectedIndex - 1];
        RectF rectF = new RectF(framePos[0] - 0, framePos[1] - 0, framePos[0] + 0, framePos[1] + 0);
        Bitmap originalImageBitmap = BitmapLoader.decodeScaledBitmap(activity, activity.screenSize.x, activity.screenSize.y, true, null, imagePath);

        // Initialize bounds and region for path containment check
        RectF boundRectF = activity.scaleRectToView(activity.screenSize, rectF);
        Region region = new Region();
        RectF r = new RectF();
        clipPath.computeBounds(r, true);
        // Clipping the path against its own integer-truncated bounds yields a pixel region of the
        // path's interior, so contains() can test the touch point.
        region.setPath(clipPath, new Region((int) r.left, (int) r.top, (int) r.right, (int) r.bottom));

        // Loop through photo frame points to check path containment and create photo pieces
        for (int i = 0; i < photoFramePoints.length; i++) {
            if (region.contains((int) activity.lastTouchedPoint.x, (int) activity.lastTouchedPoint.y)) {
                Sticker tempPiece = new Sticker(originalImageBitmap, activity.getResources());
                // Reuses the transform already saved on the old sticker when there is one; a new
                // state is built only when it is null.
                Sticker.StickerState tempState = ((Sticker) currentSticker).state;

                if (tempState == null) {
                    Photokinldecollage16 collageView = activity.collageView;

                    // Initialize tempState here since it's not already done
                    tempState = new Sticker.StickerState();

                    if (currentSticker instanceof TextSticker) {
                        TextSticker cs = (TextSticker) currentSticker;
                        float trans_x = cs.centerX;
                        float trans_y = cs.centerY;
                        float zoom_x = (cs.scaleX + cs.scaleY) / 2.0f;
                        float s = cs.scaleX;
                        float s2 = cs.scaleY;
                        float angle = cs.rotation;
                        // The averaged zoom is the mean of the two axis scales, e.g. scaleX 1.2
                        // and scaleY 0.8 give 1.0. Bit 2 of touchFlags is passed once negated and
                        // once as is, and bit 1 as a third flag, so the state carries the view's
                        // current touchFlags bits alongside the transform.
                        tempState.setValues(trans_x, trans_y,
                                (collageView.touchFlags & 2) == 0,
                                zoom_x,
                                (collageView.touchFlags & 2) != 0,
                                s, s2,
                                (collageView.touchFlags & 1) != 0,
                                angle);
                    } else if (currentSticker instanceof Sticker) {
                        // Side effect: the collage view's selectedSticker becomes the old photo,
                        // which is removed from the images a few lines below.
                        collageView.selectedSticker = (Sticker) currentSticker;
                        tempState.setValues(collageView.selectedSticker.centerX,
                                collageView.selectedSticker.centerY,
                                (collageView.touchFlags & 2) == 0,
                                (collageView.selectedSticker.scaleX + collageView.selectedSticker.scaleY) / 2.0f,
                                (collageView.touchFlags & 2) != 0,
                                collageView.selectedSticker.scaleX, collageView.selectedSticker.scaleY,
                                (collageView.touchFlags & 1) != 0,
                                collageView.selectedSticker.rotation);
                    } else {
                        collageView.selectedSticker = (Sticker) currentSticker;
                        tempState.setValues(collageView.selectedSticker.centerX,
                                collageView.selectedSticker.centerY,
                                (collageView.touchFlags & 2) == 0,
                                (collageView.selectedSticker.scaleX + collageView.selectedSticker.scaleY) / 2.0f,
                                (collageView.touchFlags & 2) != 0,
                                collageView.selectedSticker.scaleX, collageView.selectedSticker.scaleY,
                                (collageView.touchFlags & 1) != 0,
                                collageView.selectedSticker.rotation);
                    }
                }

                activity.collageView.getImages().remove(currentSticker);
                // The label carries the source file path. The flip and edit actions later reload
                // the photo from it.
                tempPiece.label = imagePath;
                // flipped = false marks a slot photo: onTap reacts only to such stickers, and
                // onOptionSelected moves them into a new frame. onImageSelected2 sets true for
                // decorative resource stickers.
                tempPiece.flipped = false;
                tempPiece.showBorder = false;
                // The add stays directly before placeLastLayer, which receives only the target box
                // and clip path, not the sticker itself.
                activity.collageView.items.add(tempPiece);
                activity.collageView.placeLastLayer(activity.getBaseContext(), boundRectF, clipPath);
                // The saved state is applied after placement, so it overrides the position and
                // scale placeLastLayer gave the new piece.
                tempPiece.applyState(tempState);
                break;
            }
        }
    }

    /**
     * Handler for the layout's back button. It closes the topmost open panel the same way the
     * system back key does, but without the exit transition.
     */
    public void onClickBack(View v) {
        dismissTopPanel();
    }

    /**
     * Builds the editor screen. It creates the work and output folders, reads the COLLAGE and
     * PHOTO_TYPE extras, starts ad loading, and configures the collage view: draw colour,
     * placeholder bitmap, screen size, slot-point source and texture. It then fills the texture
     * strip and the frame strip with click targets whose view ids are their array positions. Order
     * matters: screenSize is set before the collage view receives it, and collageView.getBitmap()
     * must return a bitmap before createTiledTexture runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout58);
        prefs = getSharedPreferences("myshare", 0);
        SharedPreferences.Editor edit = prefs.edit();

        // Text background and shadow start at 0, which Android reads as fully transparent.
        backgroundColor = 0;
        shadowColor = 0;
        String baseName = AppConfig.appName;
        frameApplication = new CollageFrameApplication();
        // Each folder is created only when it does not exist yet.
        tempDir = new File(AppConfig.workFolderPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File imageDir = new File(AppConfig.outputFolderPath);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        changeImagePanel = findViewById(R.id.incled_f);
        this.collageIndex = 0;
        Bundle args = getIntent().getExtras();
        // PHOTO_TYPE is read only when COLLAGE is present. Without the COLLAGE extra, collageIndex
        // stays 0 and no overlay is decoded below.
        if (args != null && args.containsKey("COLLAGE")) {
            this.photoType = args.getInt("PHOTO_TYPE");
            this.collageIndex = args.getInt("COLLAGE");
        }
        // The initialization callback is empty. The interstitial is requested right after without
        // waiting for it, and FrameInterstitialLoadCallback receives the load result together with
        // this activity.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus adInitStatus) {
            }
        });

        // Load interstitial ad
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_id), adRequest, new FrameInterstitialLoadCallback(this));

        collageView = (Photokinldecollage16) findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        // The drawing colour comes from the default preferences key color_1, the same key
        // showColorPicker writes, so the last chosen drawing colour carries over between sessions.
        int savedLastDrawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.setDrawColor(savedLastDrawColor);
        brushSizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
        // Range 0 to 50, starting at 10. The listener raises anything below 10 to 10, so progress
        // 4 sets brush size 10 and progress 30 sets 30.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 10) {
                    progress = 10;
                }
                Photokinldecollage26.this.brushSize = progress;
                Photokinldecollage26.this.collageView.setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // No operation needed
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // No operation needed
            }
        });
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
        final ImageView chaneimage = (ImageView) findViewById(R.id.chngerimgs);
        ImageView textUsersbybacjk = (ImageView) findViewById(R.id.txtuersbybacjk);
        ImageView editFonte = (ImageView) findViewById(R.id.editfonte);
        ImageView wirstickers = (ImageView) findViewById(R.id.stcikers);
        ImageView download = (ImageView) findViewById(R.id.btnforsaves);
        this.colorPanel = findViewById(R.id.incled_c);
        this.stickerPanel = findViewById(R.id.incled_d);
        this.effectsPanel = (LinearLayout) findViewById(R.id.fnters);
        this.thumbnailLayout = (LinearLayout) findViewById(R.id.linttxterids);
        // The texture strip is cleared, then one inflated thumbnail is added per
        // AppConfig.textureIds entry. Each container's id is set to the loop index, so ids run 0,
        // 1, 2 in texture order.
        if (this.thumbnailLayout != null) {
            this.thumbnailLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i2 = 0; i2 < AppConfig.textureIds.length; i2++) {
            RelativeLayout thumbnailContainer = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
            thumbnailContainer.setId(i2);
            thumbnailContainer.setOnClickListener(new StyleSelectClickListener(this));
            ((ImageView) thumbnailContainer.findViewById(R.id.picimgers)).setImageResource(AppConfig.textureIds[i2]);
            this.thumbnailLayout.addView(thumbnailContainer);
        }

        mStickerView = (StickerView) findViewById(R.id.stikmimgviews);
        mStickerView.setBackgroundColor(0);
        // Unlocked while editing. The save handler locks it before capture, and onRestart unlocks
        // it again.
        mStickerView.setLocked(false);
        mStickerView.setConstrained(true);
        // The listener only writes debug log lines; no editor state changes on these events.
        mStickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDragFinished(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerClicked(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerFlipped(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerZoomFinished(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerDeleted(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }
        });
        this.colorPanel.setVisibility(View.GONE);

        this.filterPanel = findViewById(R.id.incled_a);

        // getSize may be missing on old platform versions. The NoSuchMethodError fallback reads
        // the older width and height getters instead.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        this.screenSize = point;
        // The placeholder is decoded without density scaling. It becomes the image of the empty
        // slot cells that onOptionSelected builds.
        Bitmap bitmap = loadScaledBitmap(R.drawable.photoads, false);
        // A non-zero collageIndex is treated as a drawable id and decoded with density scaling as
        // the frame overlay; the same bitmap is kept in backImage.
        if (this.collageIndex != 0) {
            Bitmap bitmapFr = this.backImage = loadScaledBitmap(this.collageIndex, true);
            this.collageView.frameBitmap = bitmapFr;
            this.collageView.invalidate();
            collageView.invalidate();
        }

        this.textInput = (EditText) findViewById(R.id.editorids);
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new HideKeyboardFocusListener(this));
        this.pendingPaths.clear();
        this.textEditPanel = (LinearLayout) findViewById(R.id.incled_b);
        // INVISIBLE rather than GONE keeps the panel's layout space while it is hidden.
        this.textEditPanel.setVisibility(View.INVISIBLE);

        Photokinldecollage16 photokinldecollage30 = this.collageView;
        int i3 = this.collageIndex;
        Point point2 = this.screenSize;

        // The collage view is configured field by field. Its slots start empty here, and
        // onOptionSelected refills them when a frame is chosen.
        photokinldecollage30.collageId = i3;
        photokinldecollage30.placeholderBitmap = bitmap;
        photokinldecollage30.screenSize = point2;
        photokinldecollage30.slots.clear();
        // A method reference, so the view can ask for the points of whichever frame id it holds
        // rather than reading a fixed array.
        photokinldecollage30.slotPoints = frameApplication::pointsForFrame;

        this.density = getResources().getDisplayMetrics().density;
        this.textureResId = R.drawable.transperntpng;
        // Starts with the transparent tile. onOptionSelected reruns the same tile-and-shadow
        // pipeline with textureResId when the frame changes.
        this.collageView.setTexture(addBlurShadow(createTiledTexture(R.drawable.transperntpng)));

        this.collageView.invalidate();
        final LinearLayout frameElement = (LinearLayout) findViewById(R.id.linfrmdids);
        int[] inte = ViewIndexHolder.viewIndexes;
        int itemDp = (int) getResources().getDimension(R.dimen.txtsize);
        ImageView imgEleemnt;
        if (frameElement != null) {
            frameElement.removeAllViewsInLayout();
        }
        // The static holder arrays are replaced. frameResIds drives the loop count while
        // backgroundIds supplies the thumbnails, so backgroundIds must be at least as long as
        // frameResIds.
        ViewIndexHolder.viewIndexes = CollageFrameApplication.frameResIds;
        ViewIndexHolder.viewIndexesBackup = ResourceIdArrays.backgroundIds;
        int i = 0;
        while (i < ViewIndexHolder.viewIndexes.length) {
            LinearLayout.LayoutParams listElementParams = new LinearLayout.LayoutParams(itemDp, itemDp);
            listElementParams.setMargins(5, 5, 5, 5);
            imgEleemnt = new ImageView(this);
            imgEleemnt.setLayoutParams(listElementParams);
            imgEleemnt.setImageResource(ViewIndexHolder.viewIndexesBackup[i]);
            // The view id is the position in frameResIds, so frames are identified by index 0, 1,
            // 2 and so on.
            imgEleemnt.setId(i);
            imgEleemnt.setOnClickListener(new ImageSelectClickListener2(this, imgEleemnt));
            frameElement.addView(imgEleemnt);
            i++;
        }
    }

    /**
     * Opens the AmbilWarna picker and stores the confirmed colour under color_2 or color_1,
     * depending on useSecondColor. Only a color_1 choice changes the drawing colour at once. A
     * color_2 choice is read later, when the imgbtns handler adds text. Cancelling leaves both
     * keys untouched.
     */
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int initialColor = this.useSecondColor ? prefs.getInt("color_2", -845543) : prefs.getInt("color_1", -845543);
        new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog unused) {
            }

            @Override
            public void onOk(AmbilWarnaDialog unused, int color) {
                if (Photokinldecollage26.this.useSecondColor) {
                    NativeAdHelper.saveInt(prefs, "color_2", color);
                } else {
                    NativeAdHelper.saveInt(prefs, "color_1", color);
                    Photokinldecollage26.this.collageView.setDrawColor(color);
                }
            }
        }).show();
    }

    /**
     * Closes one panel per call, in a fixed order: text, filter, colour, sticker, effects, then
     * frame change. When none is showing, it falls back to the activity's default back action.
     * Freehand drawing is switched off first, so leaving any panel also stops drawing. isShown is
     * true only when the view and all its ancestors are visible, so a panel hidden by a parent
     * counts as closed.
     */
    public final void dismissTopPanel() {
        this.collageView.setFreHandDrawMode(false);
        this.collageView.setFreHandDrawMode(false);
        if (this.textEditPanel.isShown()) {
            this.textEditPanel.setVisibility(View.GONE);
        } else if (this.filterPanel.isShown()) {
            this.filterPanel.setVisibility(View.GONE);
        } else if (this.colorPanel.isShown()) {
            this.colorPanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.effectsPanel.isShown()) {
            this.effectsPanel.setVisibility(View.GONE);
        } else if (this.changeImagePanel.isShown()) {
            this.changeImagePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Applies the exit transition after dismissTopPanel, whether that call finished the activity
     * or only closed a panel.
     */
    @Override
    public void onBackPressed() {
        dismissTopPanel();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    /**
     * Central click dispatcher keyed by view id. Opening a panel hides the other panels, so only
     * one is open at a time. Freehand drawing is turned on by opening the filter panel and by the
     * undo, redo, brush-size and first colour buttons. The sticker, frame, colour, text, done,
     * add-text and second-colour buttons turn it off. Unknown ids match no branch and do nothing.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Opening the filter panel turns freehand drawing on; closing it turns drawing off.
        if (viewId == R.id.filters) {
            if (this.filterPanel.isShown()) {
                this.collageView.setFreHandDrawMode(false);
                this.filterPanel.setVisibility(View.GONE);
            } else {
                this.collageView.setFreHandDrawMode(true);
                this.textEditPanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.effectsPanel.setVisibility(View.GONE);
                this.changeImagePanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.VISIBLE);
                this.filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        } else if (viewId == R.id.stcikers) {
            this.collageView.setFreHandDrawMode(false);
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textEditPanel.setVisibility(View.GONE);
                this.effectsPanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                this.changeImagePanel.setVisibility(View.GONE);

                this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.stickerDialog.setContentView(R.layout.kindlelayout72);
                this.stickerDialog.setCancelable(true);
                this.stickerDialog.setCanceledOnTouchOutside(true);
                this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.stikergridview);
                this.stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, FilterMode.stickerIds, this);
                this.stickerGrid.setAdapter(this.stickerAdapter);
                this.birdStickerButton = (ImageView) this.stickerDialog.findViewById(R.id.stikbutonsbird);
                this.sticker1Button = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons1);
                this.sticker5Button = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons5);
                this.sticker2Button = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons2);
                this.sticker3Button = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons3);
                this.sticker4Button = (ImageView) this.stickerDialog.findViewById(R.id.stikbutons4);

                this.birdStickerButton.setOnClickListener(new PrimaryListModeClickListener(this));
                this.sticker1Button.setOnClickListener(new SecondaryListModeClickListener(this));
                this.sticker5Button.setOnClickListener(new SecondFilterClickListener2(this));
                this.sticker2Button.setOnClickListener(new ShapeModeListener(this));
                this.sticker3Button.setOnClickListener(new NoOpListener(this));
                this.sticker4Button.setOnClickListener(new ApplyModeEToDClickListener(this));
                this.stickerDialog.show();
            }
        } else if (viewId == R.id.stickergrids) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (viewId == R.id.chngerimgs) {
            this.collageView.setFreHandDrawMode(false);
            if (this.changeImagePanel.getVisibility() == View.VISIBLE) {
                this.changeImagePanel.setVisibility(View.GONE);
            } else {
                this.textEditPanel.setVisibility(View.GONE);
                this.effectsPanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.changeImagePanel.setVisibility(View.VISIBLE);
                this.changeImagePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        }
        else if (viewId == R.id.txtuersbybacjk) {
            this.collageView.setFreHandDrawMode(false);
            if (this.colorPanel.getVisibility() == View.VISIBLE) {
                this.colorPanel.setVisibility(View.GONE);
            } else {
                this.colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
                this.textEditPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.effectsPanel.setVisibility(View.GONE);
                this.changeImagePanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.VISIBLE);
                this.filterPanel.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.colimgers) {
            this.colorPanel.setVisibility(View.GONE);
        } else if (viewId == R.id.editfonte) {
            this.collageView.setFreHandDrawMode(false);
            if (this.textEditPanel.getVisibility() == View.VISIBLE) {
                this.textEditPanel.setVisibility(View.GONE);
            } else {
                this.effectsPanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.changeImagePanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);

                this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.fontDialog.setContentView(R.layout.kindlelayout47);
                this.fontDialog.setCancelable(true);
                this.fontDialog.setCanceledOnTouchOutside(true);
                this.fontDialog.show();

                RelativeLayout textMainView = fontDialog.findViewById(R.id.fnttxtcollers);
                ViewGroup.LayoutParams txtmdts = textMainView.getLayoutParams();
                txtmdts.height = (int) (Kindlenewclass32.screenHeight / 3.5);

                this.keyboardButton = this.fontDialog.findViewById(R.id.kyboards);
                this.textStylesButton = this.fontDialog.findViewById(R.id.txtstyles);
                this.textColorButton = this.fontDialog.findViewById(R.id.txtcolor);
                this.backTextColorButton = this.fontDialog.findViewById(R.id.backtxtcolor);
                this.shadowColorButton = this.fontDialog.findViewById(R.id.shocilors);
                this.lineSpacingButton = this.fontDialog.findViewById(R.id.lintxts);
                this.okColorButton = this.fontDialog.findViewById(R.id.okaycolors);
                this.mTextEdit = this.fontDialog.findViewById(R.id.pictureedits);
                this.fontGrid = this.fontDialog.findViewById(R.id.gridvietxts);
                this.colorGrid = this.fontDialog.findViewById(R.id.gridcoloes);
                this.backgroundColorGrid = this.fontDialog.findViewById(R.id.gridbaclcolor);
                this.shadowColorGrid = this.fontDialog.findViewById(R.id.gridcolids);
                this.outlineBackColorLayout = this.fontDialog.findViewById(R.id.outlinbackcolors);
                this.backColorsLayout = this.fontDialog.findViewById(R.id.bckcolors);
                this.opacitySeekBar = this.fontDialog.findViewById(R.id.opocitycolors);
                this.shadowSeekBar = this.fontDialog.findViewById(R.id.shkbarids);

                this.mTextEdit.setGravity(Gravity.CENTER);

                this.mTextEdit.setOnFocusChangeListener(new CaptionFocusListener(this));
                // Focus is requested before the soft keyboard is toggled below. Flags 2 and 1 are
                // the platform's SHOW_FORCED and HIDE_IMPLICIT_ONLY values.
                this.mTextEdit.requestFocus();
                this.opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekListener(this));
                this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
                this.okColorButton.setOnClickListener(new TextDoneClickListener(this));
                this.backTextColorButton.setOnClickListener(new LayoutTabClickListener(this));
                this.shadowColorButton.setOnClickListener(new SecondTabClickListener2(this));
                this.lineSpacingButton.setOnClickListener(new TextAlignToggleListener(this));
                this.textColorButton.setOnClickListener(new CollageTabFourListener(this));
                this.textStylesButton.setOnClickListener(new TabClickListener2(this));
                this.keyboardButton.setOnClickListener(new ToggleKeyboardClickListener(this));

                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
            }
        } else if (viewId == R.id.clinundos) {
            this.collageView.setFreHandDrawMode(true);
            Photokinldecollage16 view = this.collageView;
            // Undo moves the newest stroke from paths to undonePaths. For example, paths [a, b, c]
            // become [a, b], with c held for redo. An empty list leaves the drawing unchanged.
            if (view.paths.size() > 0) {
                ArrayList<PaintedPath> redo = view.undonePaths;
                ArrayList<PaintedPath> paths = view.paths;
                redo.add(paths.remove(paths.size() - 1));
                view.invalidate();
            }
        } else if (viewId == R.id.redclicks) {
            this.collageView.setFreHandDrawMode(true);
            Photokinldecollage16 view = this.collageView;
            // Redo takes the most recently undone stroke back, so undo followed by redo restores
            // the original stroke order.
            if (view.undonePaths.size() > 0) {
                ArrayList<PaintedPath> paths = view.paths;
                ArrayList<PaintedPath> redo = view.undonePaths;
                paths.add(redo.remove(redo.size() - 1));
                view.invalidate();
            }
        } else if (viewId == R.id.dncliks) {
            this.collageView.setFreHandDrawMode(false);
            if (this.filterPanel.isShown()) {
                this.filterPanel.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.imgbrsshviwsizes) {
            this.collageView.setFreHandDrawMode(true);
            if (this.brushSizeSeekBar.isShown()) {
                this.brushSizeSeekBar.setVisibility(4);
            } else {
                this.brushSizeSeekBar.setVisibility(0);
            }
        } else if (viewId == R.id.imviwcolbtns) {
            this.collageView.setFreHandDrawMode(true);
            this.useSecondColor = false;
            showColorPicker();
        } else if (viewId == R.id.imgbtns) {
            this.collageView.setFreHandDrawMode(false);
            String userInput = this.textInput.getText().toString();
            if (TextUtils.isEmpty(userInput)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int centerX = this.screenSize.x / 2;
                int centerY = this.screenSize.y / 2;
                Resources res = getResources();

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                int defaultColor = sharedPreferences.getInt("color_2", -845543);
                int textSize = (int) (this.density * 35.0f);
                // ANDing with -1 leaves the colour unchanged. %06X formats a negative int as its
                // eight unsigned hex digits, so an opaque 0xFF112233 becomes "#FF112233", the
                // alpha-first form Android colour strings use.
                int textColor = -1 & defaultColor;
                // Convert int color to a string
                String colorString = String.format("#%06X", textColor);

                this.mCurTextSticker = new TextSticker(userInput, null, textSize, defaultColor, colorString, res, getBaseContext());

                this.collageView.items.add(this.mCurTextSticker);
                // No clip path is passed, so the text is not confined to a slot.
                this.collageView.placeLastLayer(this, new RectF(((float) centerX) - (textSize * 2), (float) (centerY - 50), (float) (centerX + 100), (float) centerY), null);
                this.collageView.invalidate();
            }
            // The caption panel returns to INVISIBLE and the effects panel opens, whether or not
            // text was added.
            this.textEditPanel.setVisibility(View.INVISIBLE);
            this.textEditPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            this.effectsPanel.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.colimgviwers) {
            this.collageView.setFreHandDrawMode(false);
            this.useSecondColor = true;
            showColorPicker();
        } else if (viewId == R.id.imgforfnter) {
            this.effectsPanel.setVisibility(View.GONE);
        } else if (viewId == R.id.btnforsaves) {
            try {
                mStickerView.setLocked(true);
                if (loadedPhotoCount > this.collageView.getNumberOfRectInFrame()) {
                    if (captureCollage() != null) {
                        try {
                            Bitmap collgimgbitmp = captureCollage();
                            // This Async task execute to save collage bitmap on sdcard
                            new SaveCollageTask(this, collgimgbitmp).execute();
                        } catch (Exception unused) {
                            unused.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    }

                } else {
                    mStickerView.setLocked(false);
                    Toast.makeText(this, "Please Add Photo First...!!!", 1).show();
                }

            } catch (Exception e) {

            }

        }
    }

    /**
     * Clears temporary mirrored photos before the activity goes away. Failures are ignored, so
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            // Construct the path to the temporary collage folder
            String collageTempPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
            String appName = AppConfig.appName;
            // This matches the path FlipCollageTask writes to.
            BitmapLoader.clearFolder(collageTempPath + "/PicEditorcollage/temp");
        } catch (Exception ex) {
            // Handle exceptions silently
        }
        super.onDestroy();
    }

    /**
     * Unlocks the sticker view when the user comes back, e.g. from the saved-photo screen opened
     * after a save.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (this.mStickerView != null) {
            this.mStickerView.setLocked(false);
        }
    }

    /**
     * Switches the collage to frame selectedOption, a drawable id; choosing the current frame only
     * closes the panel. Slot cells are rebuilt from the new frame's points, the old overlay is
     * recycled, and the texture is regenerated. Photo stickers are lifted off and re-placed in
     * their previous order into slots 1, 2 and onward. Photos beyond the new frame's polygon count
     * are not re-added, so three photos moved to a two-slot frame keep the first two. Resource
     * stickers (flipped true) stay in items.
     */
    @Override
    public void onOptionSelected(int selectedOption) {
        if (this.collageIndex != selectedOption) {
            this.collageIndex = selectedOption;
            Photokinldecollage16 view = this.collageView;
            Bitmap overlay = loadScaledBitmap(selectedOption, true);
            int frameIndex = view.collageId = this.collageIndex;
            float[][] framePoints = frameApplication.pointsForFrame(frameIndex);
            ArrayList<CollageCell> pieces = new ArrayList<>();
            int p = 0;
            while (p < framePoints.length) {
                PointF mapped = view.mapPoint(view.screenSize, framePoints[p][0], framePoints[p][1]);
                CollageCell piece = new CollageCell(view.placeholderBitmap, mapped.x, mapped.y);
                p++;
                // p is incremented before it is stored, so the first cell gets index 1, matching
                // the one-based selectedIndex.
                piece.index = p;
                pieces.add(piece);
            }
            view.slots.clear();
            view.slots.addAll(pieces);
            view.slotsChanged = true;
            Bitmap oldFrame = view.frameBitmap;
            // The old overlay is recycled only if it exists and is not already recycled. System.gc
            // is only a hint to the runtime.
            if (oldFrame != null && !oldFrame.isRecycled()) {
                view.frameBitmap.recycle();
                view.frameBitmap = null;
                System.gc();
            }
            view.frameBitmap = overlay;
            view.invalidate();
            this.collageView.setTexture(addBlurShadow(createTiledTexture(this.textureResId)));
            float[][] pointsForFrame = this.frameApplication.pointsForFrame(this.collageIndex);
            float[][][] findFrameGeometry = FrameGeometryApp.findFrameGeometry(this.collageIndex);
            // The snapshot is taken before removal, so the photos survive to be re-added below.
            ArrayList<Object> stickers = new ArrayList<>(this.collageView.getImages());
            // Photos placed in the old frame are removed; resource stickers stay
            for (int k = 0; k < this.collageView.items.size(); k++) {
                // k-- re-checks the same index after a removal shifts later items left. For
                // [photoA, stickerB, photoC], A is removed at k 0, stickerB at the new k 0 is
                // kept, and photoC is removed at k 1.
                if (this.collageView.items.get(k) instanceof Sticker && !((Sticker) this.collageView.items.get(k)).flipped) {
                    this.collageView.items.remove(k);
                    k--;
                }
            }
            int i2 = 0;
            for (Object sticker : stickers) {
                if (sticker instanceof Sticker) {
                    Sticker sticker2 = (Sticker) sticker;
                    // The geometry-count bound keeps a frame with fewer polygons than photos from
                    // reading past the end of findFrameGeometry.
                    if (!sticker2.flipped && i2 < findFrameGeometry.length) {
                        float[] fArr = pointsForFrame[i2];
                        RectF rectF = new RectF(fArr[0] - 0, fArr[1] - 0, fArr[0] + 0, fArr[1] + 0);
                        // Runs before the vertex loop, so contentScaleX and contentScaleY match
                        // the current frame bitmap.
                        RectF scaleRectToView = scaleRectToView(this.screenSize, rectF);
                        Path path = new Path();
                        float[][] fArr2 = findFrameGeometry[i2];
                        boolean z = true;
                        // Each vertex is scaled and shifted by the frame's top-left corner. For
                        // example, vertex (100, 50) with both scales 0.5 and frameRect at left 20,
                        // top 40 becomes (70, 65). The first vertex starts the polygon with
                        // moveTo, and the rest join with lineTo.
                        for (int i3 = 0; i3 < fArr2.length; i3++) {
                            if (z) {
                                z = false;
                                path.moveTo(fArr2[i3][0] * this.contentScaleX + this.collageView.frameRect.left, (fArr2[i3][1] * this.contentScaleY) + this.collageView.frameRect.top);
                            } else {
                                path.lineTo((fArr2[i3][0] * this.contentScaleX) + this.collageView.frameRect.left, (fArr2[i3][1] * this.contentScaleY) + this.collageView.frameRect.top);
                            }
                        }
                        sticker2.showBorder = false;
                        this.collageView.items.add(sticker2);
                        this.collageView.placeLastLayer(getBaseContext(), scaleRectToView, path);
                        ((CollageCell) this.collageView.slots.get(i2)).filled = true;

                        this.collageView.invalidate();
                        // Advances only after a photo is placed, so slots fill in order without
                        // gaps.
                        i2++;
                    }
                }
            }
            this.collageView.invalidate();
        }
        this.changeImagePanel.setVisibility(View.GONE);
    }

    /**
     * Maps a rectangle from collage-bitmap pixels to view pixels and stores the per-axis scale in
     * contentScaleX and contentScaleY. The scale is the available size, meaning the screen minus
     * frameRect's left (or top) on both sides and truncated to an int, divided by the bitmap size.
     * Example: a 1080 by 1920 screen, frameRect left 40 and top 200, and a 1000 by 1000 bitmap
     * give scales 1.0 and 1.52, so point (500, 500) maps to (540, 960). collageView.getBitmap()
     * must be non-null.
     */
    public RectF scaleRectToView(Point point, RectF rectF) {
        RectF rectF2 = new RectF();
        Bitmap bitmap = this.collageView.getBitmap();
        float f = (float) point.x;
        float f2 = (float) point.y;
        int height = (bitmap.getHeight() / 1) + 0;
        int width = (bitmap.getWidth() / 1) + 0;
        float f3 = this.collageView.frameRect.top;
        float f4 = this.collageView.frameRect.left;
        float f5 = (((float) ((int) (f2 - (2.0f * f3)))) * 1.0f / ((float) height)) * 1.0f;
        float f6 = (((float) ((int) (f - (2.0f * f4)))) * 1.0f / ((float) width)) * 1.0f;
        this.contentScaleX = f6;
        this.contentScaleY = f5;
        // Every edge is offset by the frame's top-left, so the box stays centred on the mapped point.
        rectF2.set((rectF.left * f6) + f4, (rectF.top * f5) + f3, (rectF.right * f6) + f4, (rectF.bottom * f5) + f3);
        return rectF2;
    }

    /** A tap on a placed photo opens its dialog: flip, edit, replace or close. */
    @Override
    public void onTap(Object item, TouchTracker.TouchPoint point) {
        // Non-sticker items and resource stickers (flipped true) are ignored, so only slot photos
        // open the dialog.
        if (!(item instanceof Sticker) || ((Sticker) item).flipped) return;
        lastTouchedPoint = point;
        currentSticker = (Sticker) item;
        // Defaults to slot 1. When several slot reference points lie inside the photo, the last
        // one in slots order wins: if cells 2 and 3 both fall inside, selectedIndex ends as 3.
        selectedIndex = 1;
        for (CollageCell slot : collageView.slots) {
            if (currentSticker.contains(slot.x, slot.y)) selectedIndex = slot.index;
        }
        // Each dialog button dismisses the dialog before acting. Replace uses request code 105,
        // and edit uses 101.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.collage_photo_dialog);
        dialog.findViewById(R.id.photo_flip).setOnClickListener(new MirrorFlipClickListener(dialog, item));
        dialog.findViewById(R.id.photo_edit).setOnClickListener(new OpenFilterClickListener(dialog, item));
        dialog.findViewById(R.id.photo_replace).setOnClickListener(new PickPhotoClickListener(dialog));
        dialog.findViewById(R.id.photo_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    /** The "+" of an empty slot opens the picker for that slot. */
    @Override
    public void onButtonClick(CollageCell slot) {
        // Request code 100 sends the picked photo to LoadCollageTask, which fills slot
        // selectedIndex.
        selectedIndex = slot.index;
        startActivityForResult(new Intent(this, PhotoSelectionActivity.class), 100);
    }

    /**
     * Closes the photo dialog and opens the picker with request code 105. The result replaces
     * currentSticker through LoadImageTask.
     */
    public class PickPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public PickPhotoClickListener(Dialog dialog2) {
            this.dialog = dialog2;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Intent intent = new Intent(Photokinldecollage26.this, PhotoSelectionActivity.class);
            Photokinldecollage26.this.startActivityForResult(intent, 105);
        }
    }

    /**
     * Closes the photo dialog without changing the collage.
     */
    public class DismissClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public DismissClickListener(Dialog dialog2) {
            this.dialog = dialog2;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    /**
     * Mirrors the tapped photo left to right. The original file named by the sticker's label is
     * decoded at display size into tempBitmap, and a horizontally mirrored copy is made.
     * FlipCollageTask writes that copy to disk before FlipFileTask swaps it in. When the decode
     * returns null, no flip is started.
     */
    public class MirrorFlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object selectedItem;

        public MirrorFlipClickListener(Dialog dialog2, Object o) {
            this.dialog = dialog2;
            this.selectedItem = o;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            new Point();
            Photokinldecollage26 mcg = Photokinldecollage26.this;
            DisplayMetrics dm = mcg.getResources().getDisplayMetrics();
            Point point1 = new Point(dm.widthPixels, dm.heightPixels);
            mcg.tempBitmap = BitmapLoader.decodeScaledBitmap(mcg, point1.x, point1.y, true, null, ((Sticker) this.selectedItem).label.toString());
            try {
                if (Photokinldecollage26.this.tempBitmap != null) {
                    // preScale(-1, 1) negates x only, so each pixel row is reversed while rows
                    // keep their order. Passing true enables filtering during the transform.
                    Photokinldecollage26.this.new FlipCollageTask(Bitmap.createBitmap(Photokinldecollage26.this.tempBitmap, 0, 0, Photokinldecollage26.this.tempBitmap.getWidth(), Photokinldecollage26.this.tempBitmap.getHeight(), new Matrix() {
                        {preScale(-1.0f, 1.0f);}
                    }, true)).execute(new String[]{Photokinldecollage26.this.savedFilePath});
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Second step of the flip. It does no background work; on the UI thread it swaps
     * currentSticker for the mirrored file at path. It then dismisses the activity-level
     * loadingHelper, so it relies on FlipCollageTask having created and shown that dialog.
     */
    public class FlipFileTask extends AsyncTask<String, Void, Bitmap> {
        public final String path;

        @Override
        public void onPreExecute() {
        }

        public FlipFileTask(String str) {
            this.path = str;
        }

        @Override
        public Bitmap doInBackground(String... strArr) {
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // placePhotoInFrame runs here on the UI thread, because it changes collage view lists
            // the UI thread also reads.
            placePhotoInFrame(Photokinldecollage26.this, path, currentSticker.clipPath, currentSticker);
            Photokinldecollage26.this.loadingHelper.dismiss();
            Toast.makeText(Photokinldecollage26.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
            Photokinldecollage26.this.collageView.invalidate();
        }
    }

    /**
     * Replaces the tapped photo with a newly picked file (request 105). The background step
     * returns nothing. The swap happens in onPostExecute through placePhotoInFrame, behind this
     * task's own loading dialog.
     */
    public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingHelper;
        public final String path;

        @Override
        public void onPreExecute() {
            LoadingDialog loadingDialog = new LoadingDialog(Photokinldecollage26.this);
            this.loadingHelper = loadingDialog;
            TextView textView = loadingDialog.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                loadingDialog.textView.setText("Loading Photo...");
            }
            this.loadingHelper.show();
        }

        public LoadImageTask(String str) {
            this.path = str;
        }

        @Override
        public Bitmap doInBackground(String... strArr) {
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            placePhotoInFrame(Photokinldecollage26.this, path, currentSticker.clipPath, currentSticker);
            this.loadingHelper.dismiss();
            Photokinldecollage26.this.collageView.invalidate();
        }
    }

    /**
     * First step of the flip. It shows the shared loading dialog and writes the mirrored bitmap as
     * a timestamped PNG in DCIM/PicEditorcollage/temp. It then chains FlipFileTask with
     * savedFilePath, which doInBackground sets.
     */
    public class FlipCollageTask extends AsyncTask<String, Void, Bitmap> {
        public final Bitmap bitmap;

        @Override
        public void onPreExecute() {
            Photokinldecollage26.this.loadingHelper = new LoadingDialog(Photokinldecollage26.this);
            TextView textView = Photokinldecollage26.this.loadingHelper.textView;
            if (textView != null) {
                textView.setVisibility(0);
                Photokinldecollage26.this.loadingHelper.textView.setText("Fliping Photo...");
            }
            Photokinldecollage26.this.loadingHelper.show();
        }

        public FlipCollageTask(Bitmap bitmap2) {
            this.bitmap = bitmap2;
        }

        @Override
        public Bitmap doInBackground(String... strings) {
            String dcimPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
            String appName = AppConfig.appName;
            String appPath = dcimPath + "/PicEditorcollage" + "/temp";
            File tempDir = new File(appPath);
            // The name embeds the current time in milliseconds, so repeated flips write to
            // distinct files.
            String collageName = "temp_" + Calendar.getInstance().getTimeInMillis();
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }

            String fileName = collageName + "." + ".png";
            File filePath = new File(tempDir, fileName);

            try {
                Photokinldecollage26.this.savedFilePath = filePath.getAbsolutePath();
                FileOutputStream out = new FileOutputStream(filePath);
                // PNG is lossless, so the quality value 100 does not change the written file.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // tempBitmap is released only after the mirrored copy is written, freeing the
            // full-size original decode.
            if (Photokinldecollage26.this.tempBitmap != null) {
                Photokinldecollage26.this.tempBitmap.recycle();
                Photokinldecollage26.this.tempBitmap = null;
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            try {
                // AsyncTask.execute has to be called on the UI thread, which is where
                // onPostExecute runs.
                if (Photokinldecollage26.this.savedFilePath != null) {
                    new FlipFileTask(Photokinldecollage26.this.savedFilePath).execute(new String[]{Photokinldecollage26.this.savedFilePath});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the tapped photo's file path to Filterlandscap as inputpath with request code 101.
     * onActivityResult expects a savepath extra back and hands it to LoadFileTask.
     */
    public class OpenFilterClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object selectedItem;

        public OpenFilterClickListener(Dialog dialog2, Object o) {
            this.dialog = dialog2;
            this.selectedItem = o;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Intent intent = new Intent(Photokinldecollage26.this, Filterlandscap.class);
            intent.putExtra("inputpath", ((Sticker) this.selectedItem).label);
            Photokinldecollage26.this.startActivityForResult(intent, 101);

        }
    }

    /**
     * Fills an empty slot with a picked photo (request 100). The file is decoded off the UI thread
     * at screen size. onPostExecute builds the slot's clip path from the frame geometry, adds and
     * places a new photo sticker, and marks the cell filled. doInBackground stores path, so it is
     * set before onPostExecute reads it.
     */
    public class LoadCollageTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingHelper;
        public String path;

        @Override
        public void onPreExecute() {
            LoadingDialog loadingDialog = new LoadingDialog(Photokinldecollage26.this);
            this.loadingHelper = loadingDialog;
            TextView textView = loadingDialog.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                loadingDialog.textView.setText("Loading Photo...");
            }
            this.loadingHelper.show();
        }

        @Override
        public Bitmap doInBackground(String... strArr) {
            this.path = strArr[0];
            Photokinldecollage26 mcg = Photokinldecollage26.this;
            return BitmapLoader.decodeScaledBitmap(mcg, mcg.screenSize.x, Photokinldecollage26.this.screenSize.y, true, null, this.path);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            String path = this.path;
            float[][] pointsForFrame = Photokinldecollage26.this.frameApplication.pointsForFrame(Photokinldecollage26.this.collageIndex);
            float[][][] findFrameGeometry = FrameGeometryApp.findFrameGeometry(Photokinldecollage26.this.collageIndex);
            Path path2 = new Path();
            // selectedIndex comes from onButtonClick and is one-based, so slot 1 reads row 0 of
            // both the point array and the geometry array.
            float[] fArr = pointsForFrame[Photokinldecollage26.this.selectedIndex - 1];
            RectF rectF = new RectF(fArr[0] - 0, fArr[1] - 0, fArr[0] + 0, fArr[1] + 0);
            // Runs before the vertex loop, so the content scales it writes are current for this
            // frame.
            RectF scaleRectToView = Photokinldecollage26.this.scaleRectToView(Photokinldecollage26.this.screenSize, rectF);
            float[][] fArr2 = findFrameGeometry[Photokinldecollage26.this.selectedIndex - 1];
            boolean z = true;
            for (int i = 0; i < fArr2.length; i++) {
                if (z) {
                    z = false;
                    path2.moveTo((fArr2[i][0] * Photokinldecollage26.this.contentScaleX) + Photokinldecollage26.this.collageView.frameRect.left, (fArr2[i][1] * Photokinldecollage26.this.contentScaleY) + Photokinldecollage26.this.collageView.frameRect.top);
                } else {
                    path2.lineTo((fArr2[i][0] * Photokinldecollage26.this.contentScaleX) + Photokinldecollage26.this.collageView.frameRect.left, (fArr2[i][1] * Photokinldecollage26.this.contentScaleY) + Photokinldecollage26.this.collageView.frameRect.top);
                }
            }
            Sticker sticker = new Sticker(bitmap, Photokinldecollage26.this.getResources());
            sticker.flipped = false;
            sticker.label = path;
            sticker.showBorder = false;
            Photokinldecollage26.this.collageView.items.add(sticker);
            Photokinldecollage26.this.collageView.placeLastLayer(Photokinldecollage26.this.getBaseContext(), scaleRectToView, path2);
            ((CollageCell) Photokinldecollage26.this.collageView.slots.get(Photokinldecollage26.this.selectedIndex - 1)).filled = true;
            // Post-increment: the view receives the count from before this photo, then the
            // activity's counter grows. For example, the first load sets photoCount to 1 and
            // loadedPhotoCount to 2.
            Photokinldecollage26.this.collageView.photoCount = Photokinldecollage26.this.loadedPhotoCount++;
            this.loadingHelper.dismiss();
            Photokinldecollage26.this.collageView.invalidate();
        }
    }

    /**
     * Brings back a photo from the filter screen (request 101) and swaps it in for currentSticker.
     * It has no background work and shows a loading dialog without text.
     */
    public class LoadFileTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingHelper;
        public final String path;

        @Override
        public void onPreExecute() {
            this.loadingHelper = new LoadingDialog(Photokinldecollage26.this);
            this.loadingHelper.show();
        }

        public LoadFileTask(String str) {
            this.path = str;
        }

        @Override
        public Bitmap doInBackground(String... strArr) {
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            placePhotoInFrame(Photokinldecollage26.this, path, currentSticker.clipPath, currentSticker);
            this.loadingHelper.dismiss();
            Photokinldecollage26.this.collageView.invalidate();
        }
    }

    /**
     * Writes the captured collage in the background, then opens the result screen. The constructor
     * records the bitmap size and places the bitmap in collageBitmap for saveCollageAsPng.
     */
    public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        public Context context;

        public SaveCollageTask(Context context2, Bitmap bitmap) {
            this.context = context2;
            this.cphotswidth = bitmap.getWidth();
            this.cphotsheight = bitmap.getHeight();
            Photokinldecollage26.this.collageBitmap = bitmap;
        }

        public int cphotsheight;
        public int cphotswidth;

        @Override
        public void onPreExecute() {
            Photokinldecollage26.this.saveDialog = new LoadingDialog(Photokinldecollage26.this);
            TextView textView = Photokinldecollage26.this.saveDialog.textView;
            if (textView != null) {
                textView.setVisibility(0);
                Photokinldecollage26.this.saveDialog.textView.setText("Save Photo...");
            }
            Photokinldecollage26.this.saveDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            // With a zero width or height nothing is written, and savedImageUri keeps its earlier
            // value, which is null before a first save.
            if (this.cphotswidth != 0 && this.cphotsheight != 0) {
                Photokinldecollage26.this.savedImageUri = saveCollageAsPng(Photokinldecollage26.this);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {
            if (Photokinldecollage26.this.saveDialog != null) {
                Photokinldecollage26.this.saveDialog.dismiss();
            }
            // A null path means the write failed or never happened, so the user sees an error and
            // stays on this screen.
            if (Photokinldecollage26.this.savedImageUri == null) {
                Toast.makeText(this.context, "Something Wrong Please Try Again !!!", 1).show();
                return;
            }
            Toast.makeText(this.context, "Saving photo in your My Works", 0).show();
            // AppConfig.resultFlag is reset before the result screen opens, and the saved file
            // path travels as the intent's data Uri.
            AppConfig.resultFlag = 0;
            Intent intent2 = new Intent().setClass(Photokinldecollage26.this, Kindlenewclass12.class);
            intent2.setData(Uri.parse(Photokinldecollage26.this.savedImageUri));
            Photokinldecollage26.this.startActivity(intent2);
            Photokinldecollage26.this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            try {
                // The interstitial is shown only if mInterstitialAd has been assigned by now.
                // GlobalAppData.interstitialShowing records that it was shown.
                if (Photokinldecollage26.this.mInterstitialAd != null) {
                    Photokinldecollage26.this.mInterstitialAd.show(Photokinldecollage26.this);
                    GlobalAppData.interstitialShowing = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(voidR);
        }
    }

    /**
     * Decodes a drawable resource as RGB_565, which uses two bytes per pixel and has no alpha
     * channel. isOverlay true lets BitmapFactory scale by screen density; false keeps the file's
     * own pixel size, as for the placeholder.
     */
    public final Bitmap loadScaledBitmap(int resourceId, boolean isOverlay) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isOverlay) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Writes the capture to DCIM/PicEditorcollage as a PNG and crops it to the box of
     * non-transparent pixels. Null is returned when writing fails.
     */
    public static String saveCollageAsPng(Photokinldecollage26 photokinldecollage26) {
        // Output goes to a PicEditorcollage folder in the public DCIM directory. The log lines
        // report whether the folder had to be created.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        if (!storageDir.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean created = storageDir.mkdirs();
            Log.d("TAG", "Folder creation " + (created ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }
        String collageName = "/";
        // The file path is built by NativeAdHelper helpers from the folder, a "/" separator and a
        // .png suffix. Its parent folders are ensured before the stream opens.
        String collsen = NativeAdHelper.appendTimestamp(NativeAdHelper.fileBuilder(storageDir, collageName), ".png");
        NativeAdHelper.ensureParentDirs(collsen);
        try {
            FileOutputStream out = new FileOutputStream(collsen);
            Bitmap collageBitmap = photokinldecollage26.collageBitmap;
            int minimumX = collageBitmap.getWidth();
            int minimumY = collageBitmap.getHeight();
            int width = collageBitmap.getWidth();
            int height = collageBitmap.getHeight();
            int maximumX = 0;
            int maximumY = 0;
            // Visits every pixel with getPixel to find the bounding box of non-zero pixels; a
            // pixel counts as content unless its ARGB value is exactly 0. Example: content only at
            // (10, 20) and (30, 25) gives a crop from x 10 to 30 and y 20 to 25, so 21 by 6
            // pixels.
            int i = 0;
            while (i < width) {
                int y = 0;
                while (y < height) {
                    if (collageBitmap.getPixel(i, y) != 0) {
                        if (minimumY > y) {
                            minimumY = y;
                        }
                        if (maximumY < y) {
                            maximumY = y;
                        }
                        if (minimumX > i) {
                            minimumX = i;
                        }
                        if (maximumX < i) {
                            maximumX = i;
                        }
                    }
                    y++;
                }
                i++;
            }
            // The size spans the extreme columns and rows of content, both included. No content
            // at all leaves the bitmap uncropped.
            int croppedWidth = maximumX - minimumX + 1;
            int croppedHeight = maximumY - minimumY + 1;
            if (croppedWidth > 0 && croppedHeight > 0) {
                collageBitmap = Bitmap.createBitmap(collageBitmap, minimumX, minimumY, croppedWidth, croppedHeight);
            }
            // PNG is lossless, so the quality value 90 does not change the output.
            collageBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
        return collsen;
    }

    /**
     * Renders the StickerView into a new ARGB_8888 bitmap of the view's current size. A view with
     * zero width or height makes createBitmap throw IllegalArgumentException, which the save
     * handler's catch absorbs.
     */
    public final Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(this.mStickerView.getWidth(), this.mStickerView.getHeight(), Bitmap.Config.ARGB_8888);
        this.mStickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sets the caption background. The parsed #f2f1f0 value opens a picker whose confirmed colour
     * becomes the background; #123123 clears it to 0; any other value is applied directly. The
     * opacity bar jumps to 255 right away, before any picker result. This needs the caption dialog
     * to have been opened, since mTextEdit and opacitySeekBar are bound there.
     */
    @Override
    public void onColorSelected2(int i) {

        if (Color.parseColor("#f2f1f0") == i) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    backgroundColor = i;
                    mTextEdit.setBackgroundColor(backgroundColor);

                }
            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == i) {
            backgroundColor = 0;
            mTextEdit.setBackgroundColor(backgroundColor);
        } else {
            backgroundColor = i;
            mTextEdit.setBackgroundColor(backgroundColor);
        }

        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Handles the second background-colour callback exactly like onColorSelected2: #f2f1f0 opens a
     * picker, #123123 clears, other values apply directly, and opacity resets to 255.
     */
    @Override
    public void onIconSelected(int i) {

        if (Color.parseColor("#f2f1f0") == i) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    backgroundColor = i;
                    mTextEdit.setBackgroundColor(backgroundColor);

                }
            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == i) {
            backgroundColor = 0;
            mTextEdit.setBackgroundColor(backgroundColor);
        } else {
            backgroundColor = i;
            mTextEdit.setBackgroundColor(backgroundColor);
        }

        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Sets the caption shadow, with the same three cases. The shadow layer has radius 0.01 and
     * offset (-3, 3), so it sits three pixels left of and three pixels below the text; colour 0
     * makes it invisible.
     */
    @Override
    public void onBackgroundSelected(int i) {
        if (Color.parseColor("#f2f1f0") == i) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    shadowColor = i;
                    mTextEdit.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);

                }

            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == i) {
            shadowColor = 0;
            mTextEdit.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        } else {
            shadowColor = i;
            mTextEdit.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        }
        // The shadow bar restarts at 255 after every choice, before any picker result arrives.
        this.shadowSeekBar.setProgress(255);
    }

    /**
     * Sets the caption text colour. Here #123123, not #f2f1f0, opens the picker, and cancelling
     * the picker leaves the colour as it was.
     */
    @Override
    public void onColorSelected(int i) {
        if (Color.parseColor("#123123") == i) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    mTextEdit.setTextColor(i);
                }
            });
            colorPickerDialog.show();
        } else {
            mTextEdit.setTextColor(i);
        }
    }

    /**
     * Handles the second text-colour callback the same way as onColorSelected.
     */
    @Override
    public void onAttributeSelected(int i) {
        if (Color.parseColor("#123123") == i) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    mTextEdit.setTextColor(i);
                }
            });
            colorPickerDialog.show();
        } else {
            mTextEdit.setTextColor(i);
        }
    }

    /**
     * The font object's string form is used as an asset path such as fonts/luv01.ttf.
     * createFromAsset throws if that asset is absent.
     */
    @Override
    public void onFontSelected(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        mTextEdit.setTypeface(typeface);
    }

    /**
     * Handles the second font callback the same way as onFontSelected.
     */
    @Override
    public void onFontSelected2(Object font) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        mTextEdit.setTypeface(typeface);
    }

    /**
     * Adds a decorative resource sticker to the collage view. flipped true marks it as a
     * non-photo, so onTap ignores it and onOptionSelected leaves it in place. useClipPath false
     * keeps it from being clipped to a slot. arrangeStickers is called after the add, so the new
     * sticker is included.
     */
    @Override
    public void onImageSelected2(int resId) {
        Sticker sticker = new Sticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        this.collageView.items.add(sticker);
        sticker.useClipPath = false;
        sticker.flipped = true;
        this.collageView.getBitmap().getWidth();
        this.collageView.getBitmap().getHeight();
        this.collageView.arrangeStickers(this, true);
        this.collageView.invalidate();
    }

    /**
     * Adds a drawable sticker to the StickerView layer, which is separate from the collage view's
     * items, then closes the sticker dialog. That dialog must already have been built by the
     * stickers button.
     */
    @Override
    public void onImageSelected(int resId) {
        Context applicationContext = getApplicationContext();
        // The drawable is loaded with the API 21 Context.getDrawable.
        Drawable drawable = applicationContext.getDrawable(resId);
        mStickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Returns a same-size copy of sourceBitmap with a black shadow drawn behind its shape.
     * extractAlpha with a SOLID blur of radius 15 produces a widened alpha mask and reports in
     * offsetXY where to draw it relative to the source. The mask is drawn in black first, then the
     * original is drawn on top at (0, 0). Because the output keeps the source size, shadow falling
     * beyond the edges is cut off.
     */
    public Bitmap addBlurShadow(Bitmap sourceBitmap) {
        // Create a new bitmap with the same dimensions as the original
        Bitmap mutableBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Create a new paint object for blur and shadow
        Paint blurPaint = new Paint();
        BlurMaskFilter blurFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        blurPaint.setMaskFilter(blurFilter);

        // Extract the alpha channel directly using the blur paint
        int[] offsetXY = new int[2];
        Bitmap alphaBitmap = sourceBitmap.extractAlpha(blurPaint, offsetXY);

        // Paint for shadow
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alphaBitmap, offsetXY[0], offsetXY[1], shadowPaint);

        // Clean up the extracted alpha bitmap as it's no longer needed
        alphaBitmap.recycle();

        // Draw the original image on top of the blurred shadow
        canvas.drawBitmap(sourceBitmap, 0, 0, null); // No need for a paint object here if no effects are needed

        return mutableBitmap;
    }

    /**
     * Produces a texture shaped like the collage bitmap. resId is tiled over a bitmap of the same
     * size, then every pixel whose collage-bitmap value is exactly 0 is cleared, so texture
     * remains only under the other pixels. It uses two int arrays of width times height: 1080 by
     * 1080 needs 1,166,400 ints, about 4.7 MB each. The drawable must be a BitmapDrawable, or the
     * cast throws.
     */
    public Bitmap createTiledTexture(int resId) {
        Bitmap bitmap = collageView.getBitmap();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        // Create the tiled bitmap once with the required dimensions
        Bitmap tiledBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tiledBitmap);
        drawable.setBounds(rect);
        drawable.draw(canvas);

        // Arrays for pixel data
        int size = rect.width() * rect.height();
        int[] originalPixels = new int[size];
        int[] tiledPixels = new int[size];

        // Get pixel data from the original and tiled bitmaps
        bitmap.getPixels(originalPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        tiledBitmap.getPixels(tiledPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        // Process transparent pixels
        for (int i = 0; i < size; i++) {
            if (originalPixels[i] == Color.TRANSPARENT) {
                tiledPixels[i] = Color.TRANSPARENT;
            }
        }

        // Set the processed pixels back to the tiled bitmap
        tiledBitmap.setPixels(tiledPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        return tiledBitmap;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view, using that view's window
     * token.
     */
    public static void hideKeyboard(Context ctx, View editText) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Shadow-colour callback handled like onBackgroundSelected: #f2f1f0 opens a picker, #123123
     * removes the shadow, other values apply directly, and the shadow bar resets to 255.
     */
    @Override
    public void onThemeSelected(int theme) {

        if (Color.parseColor("#f2f1f0") == theme) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onCancel(AmbilWarnaDialog colorPickerDialog) {

                }

                @Override
                public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
                    shadowColor = i;
                    mTextEdit.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);

                }

            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == theme) {
            shadowColor = 0;
            mTextEdit.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        } else {
            shadowColor = theme;
            mTextEdit.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        }
        this.shadowSeekBar.setProgress(255);
    }

    /**
     * Dispatches returned results. A result code other than -1 (RESULT_OK) only sets this
     * activity's own result to 0 (RESULT_CANCELED). On OK, request 100 fills an empty slot, 101
     * brings back a filtered photo through savepath, and 105 replaces a tapped photo. Request 200
     * reads a flag but changes nothing.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        switch (i2) {
            case -1:
                switch (i) {
                    case 100:
                        if (intent != null && intent.getStringExtra("imgUrl") != null) {
                            new LoadCollageTask().execute(new String[]{intent.getStringExtra("imgUrl")});
                            return;
                        }
                        return;
                    case 101:
                        // A null intent or missing extras throws inside the try, and the exception
                        // is only logged.
                        try {
                            String stringExtra = intent.getExtras().getString("savepath");
                            if (stringExtra != null) {
                                new LoadFileTask(stringExtra).execute(new String[]{stringExtra});
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                    case 105:
                        if (i2 != -1 || intent == null) {
                            return;
                        }
                        String stringExtra2 = intent.getStringExtra("imgUrl");
                        if (stringExtra2 != null) {
                            Photokinldecollage26.this.new LoadImageTask(stringExtra2).execute(new String[]{stringExtra2});
                            return;
                        }
                        return;
                    case 200:
                        if (intent != null) {
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                boolean bitmapchanged = extras.getBoolean("bitmapchanged");
                                return;
                            }
                            return;
                        }
                        return;

                    default:
                        return;
                }
            default:
                setResult(0);
                return;
        }
    }
}
