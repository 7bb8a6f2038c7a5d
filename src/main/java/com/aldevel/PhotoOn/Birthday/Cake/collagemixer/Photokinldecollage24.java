/*
 * Runs a collage editing screen. It loads an optional frame and a random texture into a
 * Photokinldecollage16 view, shows banner and interstitial ads, and lets the user add photos, text
 * stickers, decoration stickers and freehand strokes. onClick shows one tool panel at a time and
 * hides the rest, and handleBackPress closes whichever panel is open before leaving. Photo picking
 * and editing use startActivityForResult; onActivityResult maps each request code to an AsyncTask
 * that shows a LoadingDialog, works off the UI thread and then redraws the collage view. Saving
 * renders the view into the static savedBitmap, and TrimBitmapTask crops it and writes a PNG into
 * appDir.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.annotation.SuppressLint;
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
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ads.ui.FilterMode;
import app.ads.ui.FontChoiceAdapter;
import app.ads.ui.ImageChoiceAdapter;
import app.ads.ui.ImageLoadAdapter;
import app.ads.ui.ItemSelectListener;
import app.ads.ui.LoadingDialog;
import app.ads.ui.SingleImageChoiceAdapter;
import app.ads.ui.Sticker;
import app.ads.ui.TextSticker;
import app.ads.ui.ThemeChoiceAdapter;
import c.f.a.a.a.listeners.AlignToggleClickListener;
import c.f.a.a.a.listeners.ApplyModeBToMClickListener;
import c.f.a.a.a.listeners.ApplyModeCToMClickListener;
import c.f.a.a.a.listeners.ApplyModeDToMClickListener;
import c.f.a.a.a.listeners.ApplyModeEToMClickListener;
import c.f.a.a.a.listeners.BackgroundColorSeekBarListener2;
import c.f.a.a.a.listeners.ButtonIdMap;
import app.photo.listeners.TextInputWatcher;
import c.f.a.a.a.listeners.EmptyFrameIdsApp;
import c.f.a.a.a.listeners.FontLayoutTabClickListener;
import c.f.a.a.a.listeners.FrameSelectClickListener;
import c.f.a.a.a.listeners.HideSoftInputOnBlurListener;
import c.f.a.a.a.listeners.ImageSelectClickListener3;
import c.f.a.a.a.listeners.InterstitialAdLoadListenerB;
import c.f.a.a.a.listeners.OverlayModeListener;
import c.f.a.a.a.listeners.ResourceIdArrays;
import c.f.a.a.a.listeners.ShadowSeekBarListener3;
import c.f.a.a.a.listeners.StyleTabClickListener;
import c.f.a.a.a.listeners.TabLayoutClickListener;
import c.f.a.a.a.listeners.TabTwoClickListener;
import c.f.a.a.a.listeners.TextStickerConfirmListener;
import c.f.a.a.a.listeners.TextToolTabListener;
import com.core.bitmap.util.BitmapLoader;
import com.photo.collage.editor.core.CollageCell;
import c.f.a.a.a.listeners.TouchTracker;

import yuku.ambilwarna.AmbilWarnaDialog;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass28;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.Photokindlesticer12;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Serves as the listener for the collage view's taps and empty-slot buttons, and for the
 * ItemSelectListener callbacks fired by the font, color, theme and sticker adapters. Those
 * callbacks all write into textEditView or collageView.
 */
public class Photokinldecollage24 extends Activity implements View.OnClickListener, Photokinldecollage16.OnTapListener, Photokinldecollage16.OnButtonClickListener, ItemSelectListener
{

    /**
     * Toolbar and font-dialog buttons. The dialog ones are looked up again each time the font
     * dialog is rebuilt in onClick.
     */
    public ImageView okButton,styleButton,changeImageButton,colorButton,fontButton,stickerButton,saveButton,keyboardButton,colorButton2,shadowButton,backColorButton,textLineButton;
    /**
     * Tool panels, at most one of which onClick leaves visible.
     */
    public View filterPanel,stickerPanel,changeImagePanel,colorPanel;


    public AdView bannerAd;
    public FrameLayout adContainer;
    /**
     * Chooses the preference key that showColorPicker reads and writes. When true it uses
     * "color_2", which onClick reads as the color of new text stickers. When false it uses
     * "color_1", which is also applied at once as the collage draw color.
     */
    public boolean pickingDrawColor;
    /**
     * The collage canvas; every task and listener here ends by invalidating it.
     */
    public Photokinldecollage16 collageView;
    public GridView stickerGrid;

    public LinearLayout textInputPanel,textIdsLayout;
    public ImageView stickerTab3, stickerTab1;
    public ImageView stickerTab2, stickerTab4;
    public ImageView stickerTab5;
    public ArrayList<String> stickerList = new ArrayList<>();
    public ImageLoadAdapter imageLoadAdapter;
    public Dialog fontDialog,stickerDialog;
    public ImageChoiceAdapter imageChoiceAdapter;
    public SingleImageChoiceAdapter singleImageChoiceAdapter;

    public FontChoiceAdapter fontChoiceAdapter;
    /**
     * Preview text view inside the font dialog. It is set only when that dialog opens, so the
     * color, font and shadow callbacks assume the dialog was opened first.
     */
    public Photokindlesticer12 textEditView;
    public GridView colorGrid,backgroundGrid,textColorGrid,fontGrid;
    /**
     * Text background and shadow colors. Both reset to 0 in onCreate and are changed only by
     * onColorSelected2 and onThemeSelected.
     */
    public int shadowColor,bgColor;
    public EditText editText;

    public TextSticker selectedTextSticker;
    public Sticker selectedSticker;
    public ThemeChoiceAdapter themeChoiceAdapter;
    public SeekBar shadowSeekBar,opacitySeekBar,brushSeekBar;
    public LinearLayout backgroundLayout,colorLayout;
    public Bitmap frameBitmap;
    /**
     * Display size in pixels, filled in onCreate. New text stickers are centered on it and it is
     * handed to the collage view.
     */
    public Point screenSize;
    public int selectedIndex = 1;
    /**
     * Editor for the private "myshare" preferences. Color choices go to the default preferences
     * instead.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    /**
     * Asset-relative font paths, in the form Typeface.createFromAsset expects; 39 entries.
     */
    public String[] fontPaths = new String[]{"fonts/luv01.ttf",
            "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf",
            "fonts/luv05.ttf", "fonts/luv06.otf", "fonts/luv07.TTF",
            "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
            "fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf",
            "fonts/luv14.otf", "fonts/luv15.ttf", "fonts/luv16.ttf",
            "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf",
            "fonts/luv20.ttf","fonts/luv21.ttf", "fonts/luv22.ttf",
            "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
            "fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf",
            "fonts/luv29.otf", "fonts/luv30.otf", "fonts/luv31.ttf",
            "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf",
            "fonts/luv35.ttf", "fonts/luv36.ttf", "fonts/luv37.ttf",
            "fonts/luv38.ttf","fonts/luv39.ttf"};

    // Request codes used with startActivityForResult
    private static final int REQUEST_SELECT_PHOTO = 100;

    /**
     * Result from the Kindlenewclass28 editor. Its "savepath" extra is loaded by
     * LoadSavedPhotoTask.
     */
    private static final int REQUEST_PICK_PHOTO = 101;

    /**
     * Result from the picker opened through a photo's "replace" button. Its "imgUrl" extra is
     * loaded by LoadPhotoTask.
     */
    private static final int REQUEST_PREVIEW = 105;

    /**
     * Result whose "bitmapchanged" extra is read in onActivityResult.
     */
    private static final int REQUEST_EDIT = 200;


    /**
     * Saving goes ahead only when collageView.getNumberOfRectInFrame() is below this value, so
     * with 1 only a count of 0 or less passes.
     */
    public int minRectCount = 1;

    /**
     * Slot index of the empty cell whose "+" was tapped last, set in onButtonClick.
     */
    public int selectedButtonIndex;

    /**
     * Screen density. New text stickers use density * 35 pixels as their size.
     */
    public float density;
    /**
     * Unflipped photo decoded by FlipClickListener. It is recycled by SaveFlippedPhotoTask once
     * the mirrored copy has been written.
     */
    public Bitmap tempBitmap;

    // Path of the last flipped photo written to the temp folder
    public String savedPath;
    /**
     * Frame drawable resource id from the "COLLAGE" extra; 0 means no frame is decoded.
     */
    public int collageType;

    /**
     * Static so the save path and TrimBitmapTask share one bitmap. TrimBitmapTask replaces it with
     * the cropped result.
     */
    public static Bitmap savedBitmap;
    /**
     * Activity-level dialog. SaveFlippedPhotoTask shows it and FlipPhotoTask dismisses it, so the
     * two tasks must run in that order.
     */
    public LoadingDialog loadingDialog;

    /**
     * Output folder for saved collages, created in onCreate and written by TrimBitmapTask.
     */
    public static File appDir;

    /**
     * Drawable id of the texture chosen at random in onCreate.
     */
    public int textureResId;

    /**
     * Read from the "PHOTO_TYPE" extra, but only when "COLLAGE" is also present.
     */
    public int photoType;

    /**
     * Progress dialog shown by saveCollage and dismissed in TrimBitmapTask.onPostExecute.
     */
    public LoadingDialog saveDialog;

    /**
     * Current brush width, never below 10, as clamped by the seek bar listener.
     */
    public int brushSize;

    /**
     * Text entry panel. onCreate and the add-text button make it INVISIBLE, so it keeps its layout
     * space, while the other panels use GONE.
     */
    public LinearLayout textPanel1;

    public EmptyFrameIdsApp mEmptyFrameIds;

    public InterstitialAd interstitialAd;

    /**
     * One Animation instance is shared by all five toolbar buttons, so they bounce in step.
     */
    public Animation bounceAnimation;

    
    /**
     * Builds the screen in a fixed order: folders, extras, ads, collage view and brush, panels and
     * texture tiles, screen size, frame, text input, collage view setup, texture, and finally the
     * sticker button row.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout14);
        // Private preferences under "myshare"; the draw and text colors are kept in the default
        // preferences instead.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        bgColor = 0;
        shadowColor = 0;
        String appName = AppConfig.folderName;

        mEmptyFrameIds = new EmptyFrameIdsApp();
        // mkdirs also creates any missing parents. The output and work folders are made before
        // anything can write to them.
        appDir = new File(AppConfig.outputFolderPath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File fil = new File(AppConfig.workFolderPath);

        if (!fil.exists()) {
            fil.mkdirs();
        }
        changeImagePanel= findViewById(R.id.incled_f);

        collageType=0;

        // Without a "COLLAGE" extra, collageType stays 0 and photoType keeps its default, so no
        // frame is decoded below.
        final Bundle extra = getIntent().getExtras();
        if (extra != null) {
            if (extra.containsKey("COLLAGE")) {
                photoType = extra.getInt("PHOTO_TYPE");
                collageType = extra.getInt("COLLAGE");
            }

        }
        // Starts the ads SDK, then requests an interstitial. The load listener is given this
        // activity to act on when the ad arrives.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_id),
                adRequest, new InterstitialAdLoadListenerB(this));

        // Any failure in this ad block is only printed, so onCreate goes on to set up the collage
        // view either way.
        try {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            // An empty test-device list, so the request configuration marks no device as a test
            // device.
            List testDeviceIds = new ArrayList();
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder()
                            .setTestDeviceIds(testDeviceIds)
                            .build();
            MobileAds.setRequestConfiguration(configuration);




            adContainer = findViewById(R.id.ad_view_container);
            // Posting defers the banner setup until the container has been laid out, so getWidth()
            // returns its measured width.
            adContainer.post(new Runnable() {

                @Override
                public void run() {
                    // Create a new ad view.
                    bannerAd = new AdView(Photokinldecollage24.this);
                    bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
                    adContainer.removeAllViews();
                    adContainer.addView(bannerAd);

                    // Size the banner to the container width and load it.
                    DisplayMetrics outMetrics = NativeAdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());

                    float displayDensity = outMetrics.density;

                    float adWidthPixels = adContainer.getWidth();
                    // If the container still measures 0, the full screen width is used instead.
                    if (adWidthPixels == 0.0f) {
                        adWidthPixels = (float) outMetrics.widthPixels;
                    }

                    // The adaptive banner size takes a width in dp. For example, 1080 px at
                    // density 2.625 gives 411 dp after the int cast.
                    int adWidth = (int) (adWidthPixels / displayDensity);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Photokinldecollage24.this, adWidth);
                    AdRequest.Builder builder = NativeAdHelper.applyAdSize(bannerAd, adSize);
                    AdRequest bannerRequest = builder.build();
                    bannerAd.loadAd(bannerRequest);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        collageView = findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        // Initial stroke color, read from the default preferences under "color_1", which
        // showColorPicker updates.
        int color2 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.setDrawColor(color2);

        brushSeekBar = findViewById(R.id.sekbrforbrhshizs);
        // Progress runs from 0 to 50 and starts at 10.
        brushSeekBar.setMax(50);
        brushSeekBar.setProgress(10);
        brushSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Clamps the brush to at least 10. Progress 4 gives 10, and progress 25 gives 25.
                int size = i < 10 ? 10 : i;
                brushSize = size;
                collageView.setBrushSize(size);


            }
        });
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
        changeImageButton = findViewById(R.id.chngerimgs);
        colorButton = findViewById(R.id.txtuersbybacjk);
        fontButton = findViewById(R.id.editfonte);
        stickerButton = findViewById(R.id.stcikers);
        saveButton = findViewById(R.id.btnforsaves);

        changeImageButton.startAnimation(bounceAnimation);
        colorButton.startAnimation(bounceAnimation);
        fontButton.startAnimation(bounceAnimation);
        saveButton.startAnimation(bounceAnimation);
        stickerButton.startAnimation(bounceAnimation);

        colorPanel = findViewById(R.id.incled_c);
        stickerPanel = findViewById(R.id.incled_d);
        textInputPanel = findViewById(R.id.fnters);

        textIdsLayout = findViewById(R.id.linttxterids);
        // Cleared so repeated inflation does not stack tiles. Note that the loop below adds to
        // this layout without the null check.
        if (textIdsLayout != null) {
            textIdsLayout.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Adds one tile per entry of AppConfig.textureIds. Each tile's view id is its position i,
        // and every tile shares a FrameSelectClickListener bound to this activity.
        for (int i = 0; i < AppConfig.textureIds.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new FrameSelectClickListener(this));
            ImageView imageView = relativeLayout.findViewById(R.id.picimgers);
            imageView.setImageResource(AppConfig.textureIds[i]);
            textIdsLayout.addView(relativeLayout);

        }

        colorPanel.setVisibility(View.GONE);
        filterPanel = findViewById(R.id.incled_a);


        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();

        Point screenSize = new Point();

        // Display.getSize is used when present; on platforms without it the older getWidth and
        // getHeight calls fill the point.
        try {

            display.getSize(screenSize);
        } catch (NoSuchMethodError error) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }

        this.screenSize = screenSize;

        // The placeholder for empty slots is decoded without density scaling.
        Bitmap defaultBitmap = decodeBitmap(R.drawable.photoads, false);
        // A non-zero collageType is a drawable id. Its frame is decoded with density scaling and
        // given to both this activity and the view.
        if (collageType != 0) {
            Bitmap frame1 = decodeBitmap(collageType, true);
            this.frameBitmap = frame1;
            collageView.frameBitmap = frame1;
            collageView.invalidate();

            collageView.invalidate();
        }

        editText = findViewById(R.id.editorids);
        // Typing and focus changes on the text field go to helper listeners bound to this
        // activity.
        editText.addTextChangedListener(new TextInputWatcher(this));

        editText.setOnFocusChangeListener(new HideSoftInputOnBlurListener(this));


        stickerList.clear();
        textPanel1 = findViewById(R.id.incled_b);
        textPanel1.setVisibility(View.INVISIBLE);

        // Configures the view before the texture is built: frame type id, placeholder bitmap,
        // screen size and an empty slot list.
        Photokinldecollage16 collageView = this.collageView;

        int selectedType = collageType;
        collageView.collageId = selectedType;
        collageView.placeholderBitmap = defaultBitmap;

        collageView.screenSize = screenSize;

        collageView.slots.clear();


        density = getResources().getDisplayMetrics().density;

        // Two independent random picks are made. The first only decides whether to use
        // texturephotos03; otherwise the second pick supplies the texture.
        if(AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)] == R.drawable.txtpltfont) {
            textureResId = R.drawable.texturephotos03;
        } else {
            textureResId = AppConfig.textureIds[new Random().nextInt(AppConfig.textureIds.length)];
        }
        // The texture is first cut to the opaque area of the collage bitmap, then given a blurred
        // black outline before the view receives it.
        collageView.setTexture(createShadowBitmap(createMaskedTexture(textureResId)));
        collageView.invalidate();
        final LinearLayout linearLayout = findViewById(R.id.linfrmdids);
        final int[] mIds =  ButtonIdMap.idsFirst;
        final int size = (int) getResources().getDimension(R.dimen.txtsize);
        if (linearLayout != null)
            linearLayout.removeAllViewsInLayout();

        // Swaps the static id arrays. The loop runs over idsFirst's length but indexes idsSecond,
        // so idsSecond must be at least as long.
        ButtonIdMap.idsFirst = EmptyFrameIdsApp.emptyIds;
        ButtonIdMap.idsSecond = ResourceIdArrays.stickerIds;
        for (int i = 0; i < ButtonIdMap.idsFirst.length; i++) {
            // Square buttons, sized from the txtsize dimension, with 5 px margins on every side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(ButtonIdMap.idsSecond[i]);
            // The view id is the loop index, so the click listener can tell which sticker button
            // was pressed by its id.
            imageView.setId(i);
            imageView.setOnClickListener(new ImageSelectClickListener3(this, imageView));
            linearLayout.addView(imageView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            boolean bitmapChanged = true;
            // A newly picked photo for an empty slot is loaded by LoadImageTask, from the "imgUrl"
            // extra.
            if (requestCode == REQUEST_SELECT_PHOTO) {
                if (data != null && data.getStringExtra("imgUrl") != null) {
                    new LoadImageTask().execute(new String[]{data.getStringExtra("imgUrl")});
                }
            } else if (requestCode == REQUEST_PICK_PHOTO) {
                // The catch also covers a null data intent or missing extras, which would
                // otherwise throw here.
                try {
                    String savePath = data.getExtras().getString("savepath");
                    if (savePath != null) {
                        new LoadSavedPhotoTask(savePath).execute(new String[]{savePath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_PREVIEW) {
                if (data != null) {
                    String path = data.getStringExtra("imgUrl");
                    if (path != null) {
                        new LoadPhotoTask(path).execute(new String[]{path});
                    }
                }
            } else if (requestCode == REQUEST_EDIT) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        bitmapChanged = extras.getBoolean("bitmapchanged");
                    }
                }
            }
            return;
        }
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onDestroy() {

        try {


            String externalStorageDirectory = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));

            String appName = AppConfig.folderName;
            BitmapLoader.clearFolder(externalStorageDirectory + "/PicEditorcollage/temp");
        } catch (Exception e) {
        }

        try {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            if (bannerAd != null) {
                bannerAd.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (bannerAd != null) {
                bannerAd.resume();
            }
        } catch (Exception e) {
        }


    }


    @Override
    public void onOptionSelected(int type) {
        // Picking the frame type already in use only closes the change-image panel.
        if (collageType == type) {
            changeImagePanel.setVisibility(View.GONE);

            return;
        }
        collageType = type;

        Photokinldecollage16 collageView = this.collageView;

        Bitmap frameBitmap = decodeBitmap(type, true);

        int selectedType = collageType;

        collageView.collageId = selectedType;

        Objects.requireNonNull(collageView.slotPoints);

        ArrayList listOfRects = new ArrayList();

        throw null;
    }

    /**
     * Decode bitmap from resource id
     */
    public final Bitmap decodeBitmap(int resId, boolean requireSave) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (requireSave) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    public void onClickBack(View v) {
        handleBackPress();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Freehand mode is turned off first. Then the first visible panel, checked in a fixed order,
     * is hidden and the method returns. Only when no panel is shown does the activity finish
     * through super.onBackPressed.
     */
    public final void handleBackPress() {


        collageView.setFreHandDrawMode(false);

        collageView.setFreHandDrawMode(false);
        if (textPanel1.isShown()) {
            textPanel1.setVisibility(View.GONE);
            return;
        }

        if (filterPanel.isShown()) {
            filterPanel.setVisibility(View.GONE);
            return;
        }

        if (colorPanel.isShown()) {
            colorPanel.setVisibility(View.GONE);
            return;
        }

        if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
            return;
        }

        if (textInputPanel.isShown()) {
            textInputPanel.setVisibility(View.GONE);
            return;
        }

        if (changeImagePanel.isShown()) {
            changeImagePanel.setVisibility(View.GONE);
            return;
        }


        super.onBackPressed();
    }


    @Override
    public void onClick(View v)
    {
        // The draw panel: closing it ends freehand mode, and opening it enables freehand mode and
        // hides the other five panels.
        if (v.getId() == R.id.filters){
            if (filterPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                filterPanel.setVisibility(View.GONE);



            } else {
                collageView.setFreHandDrawMode(true);
                textPanel1.setVisibility(View.GONE);

                colorPanel.setVisibility(View.GONE);

                stickerPanel.setVisibility(View.GONE);

                textInputPanel.setVisibility(View.GONE);

                changeImagePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.VISIBLE);
                filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));


            }
        }

        else if (v.getId() == R.id.stcikers){
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            } else {
                textPanel1.setVisibility(View.GONE);
                textInputPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.GONE);
            }
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.kindlelayout30);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            stickerGrid = stickerDialog.findViewById(R.id.girdviwfortivkers);

            imageLoadAdapter = new ImageLoadAdapter(this, R.layout.kindlelayout43, FilterMode.items, this);
            stickerGrid.setAdapter(imageLoadAdapter);
            stickerTab1 = stickerDialog.findViewById(R.id.sticker_1);
            stickerTab2 = stickerDialog.findViewById(R.id.sticker_2);
            stickerTab3 = stickerDialog.findViewById(R.id.sticker_3);
            stickerTab4 = stickerDialog.findViewById(R.id.sticker_4);
            stickerTab5 = stickerDialog.findViewById(R.id.sticker_5);
            stickerTab1.setOnClickListener(new OverlayModeListener(this));
            stickerTab4.setOnClickListener(new ApplyModeBToMClickListener(this));
            stickerTab2.setOnClickListener(new ApplyModeCToMClickListener(this));
            stickerTab3.setOnClickListener(new ApplyModeEToMClickListener(this));
            stickerTab5.setOnClickListener(new ApplyModeDToMClickListener(this));
            stickerDialog.show();
        }

        else if (v.getId() == R.id.stickergrids){
            stickerPanel.setVisibility(View.GONE);
        }


        else if (v.getId() == R.id.chngerimgs) {
            collageView.setFreHandDrawMode(false);
            if (changeImagePanel.getVisibility() == View.VISIBLE) {
                changeImagePanel.setVisibility(View.GONE);
                return;
            } else {

                textPanel1.setVisibility(View.GONE);
                textInputPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                changeImagePanel.setVisibility(View.VISIBLE);
                changeImagePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));

            }
        }
        else if (v.getId() == R.id.txtuersbybacjk) {

            collageView.setFreHandDrawMode(false);
            if (colorPanel.getVisibility() == View.VISIBLE) {
                colorPanel.setVisibility(View.GONE);
                return;
            } else {
                colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
            textPanel1.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            textInputPanel.setVisibility(View.GONE);
            changeImagePanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.VISIBLE);
            filterPanel.setVisibility(View.GONE);
        }

        else if (v.getId() == R.id.colimgers){
            colorPanel.setVisibility(View.GONE);
        }

        else if (v.getId() == R.id.editfonte) {

            collageView.setFreHandDrawMode(false);
            if (textPanel1.getVisibility() == View.VISIBLE) {
                textPanel1.setVisibility(View.GONE);
                return;
            }
            textInputPanel.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            changeImagePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);



            fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            fontDialog.setContentView(R.layout.kindlelayout47);
            fontDialog.setCancelable(true);
            fontDialog.setCanceledOnTouchOutside(true);
            fontDialog.show();

            RelativeLayout mTextLayout = fontDialog.findViewById(R.id.fnttxtcollers);
            ViewGroup.LayoutParams textLayoutParams = mTextLayout.getLayoutParams();
            // The preview area gets screenHeight / 2.2 pixels. For example, 1920 gives 872 after
            // truncation.
            textLayoutParams.height = (int) (Kindlenewclass32.screenHeight / 2.2);
            keyboardButton = fontDialog.findViewById(R.id.kyboards);
            styleButton = fontDialog.findViewById(R.id.txtstyles);
            colorButton2 = fontDialog.findViewById(R.id.txtcolor);
            backColorButton = fontDialog.findViewById(R.id.backtxtcolor);
            shadowButton = fontDialog.findViewById(R.id.shocilors);
            textLineButton = fontDialog.findViewById(R.id.lintxts);
            okButton = fontDialog.findViewById(R.id.okaycolors);
            textEditView = fontDialog.findViewById(R.id.pictureedits);
            fontGrid = fontDialog.findViewById(R.id.gridvietxts);
            textColorGrid = fontDialog.findViewById(R.id.gridcoloes);
            backgroundGrid = fontDialog.findViewById(R.id.gridbaclcolor);
            colorGrid = fontDialog.findViewById(R.id.gridcolids);
            backgroundLayout = fontDialog.findViewById(R.id.outlinbackcolors);
            colorLayout = fontDialog.findViewById(R.id.bckcolors);
            opacitySeekBar = fontDialog.findViewById(R.id.opocitycolors);
            shadowSeekBar = fontDialog.findViewById(R.id.shkbarids);
            textEditView.setGravity(Gravity.CENTER);

            opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekBarListener2(this));
            shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener3(this));
            okButton.setOnClickListener(new TextStickerConfirmListener(this));
            backColorButton.setOnClickListener(new TabLayoutClickListener(this));
            shadowButton.setOnClickListener(new StyleTabClickListener(this));
            textLineButton.setOnClickListener(new AlignToggleClickListener(this));
            colorButton2.setOnClickListener(new FontLayoutTabClickListener(this));
            styleButton.setOnClickListener(new TabTwoClickListener(this));
            keyboardButton.setOnClickListener(new TextToolTabListener(this));

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open so text can be typed into the dialog at once.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        else if (v.getId() == R.id.clinundos){
            collageView.setFreHandDrawMode(true);
            Photokinldecollage16 collageView = this.collageView;
            if (collageView.paths.size() > 0) {
                collageView.undonePaths.add(collageView.paths.remove(collageView.paths.size() - 1));

                collageView.invalidate();
            }
        }
        else if(v.getId()==R.id.redclicks){
            collageView.setFreHandDrawMode(true);
            Photokinldecollage16 collageView = this.collageView;
            if (collageView.undonePaths.size() > 0) {
                collageView.paths.add(collageView.undonePaths.remove(collageView.undonePaths.size() - 1));
                collageView.invalidate();
            }
        }

        else if (v.getId() == R.id.dncliks) {
            collageView.setFreHandDrawMode(false);
            if (filterPanel.isShown()) {
                filterPanel.setVisibility(View.GONE);
            }
        }
        else if (v.getId() == R.id.imgbrsshviwsizes) {
            collageView.setFreHandDrawMode(true);
            if (brushSeekBar.isShown()) {
                brushSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSeekBar.setVisibility(View.VISIBLE);
            }
        }
        else if (v.getId() == R.id.imviwcolbtns){
            collageView.setFreHandDrawMode(true);
            pickingDrawColor = false;
            showColorPicker();
        }



        else if (v.getId() == R.id.imgbtns) {
            collageView.setFreHandDrawMode(false);
            String inputText = editText.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int x = (screenSize.x / 2);
                int y = (screenSize.y / 2);
                Resources resources = getResources();
                final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                int textColor = sharedPrefs.getInt("color_2", -845543);
                // For example, density 3 gives 105 px. On a 1080x1920 screen that places the text
                // in the rect (330, 910, 640, 960).
                int size = (int) (density * 35);
                // And-ing with ~0 leaves the color unchanged. An opaque color is negative, so %06X
                // prints it as eight hex digits including alpha.
                selectedTextSticker = new TextSticker(inputText, null, size, textColor, String.format("#%06X", textColor & ~0), resources, getBaseContext());
                collageView.items.add(selectedTextSticker);
                collageView.placeLastLayer(Photokinldecollage24.this, new RectF((float) x - size * 2, y - 50, x + 100, y), null);
                collageView.invalidate();
            }

            textPanel1.setVisibility(View.INVISIBLE);
            textPanel1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            textInputPanel.setVisibility(View.VISIBLE);
        }
        else if (v.getId() == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            pickingDrawColor = true;
            showColorPicker();
        }

        else if (v.getId() == R.id.imgforfnter){
            textInputPanel.setVisibility(View.GONE);
        }

        else if (v.getId() == R.id.btnforsaves){
            try {
                if (this.minRectCount > this.collageView.getNumberOfRectInFrame()) {
                    if (renderCollageBitmap() != null) {

                        try {
                            savedBitmap = renderCollageBitmap();
                            saveCollage();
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
     * Writes a mirrored photo to the DCIM temp folder as PNG, then starts FlipPhotoTask with that
     * file's path.
     */
    public class SaveFlippedPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final Bitmap bitmap;



        public SaveFlippedPhotoTask(Bitmap bitmap) {

            this.bitmap = bitmap;
        }

        @Override
        public void onPreExecute(){
            loadingDialog = new LoadingDialog(Photokinldecollage24.this);
            LoadingDialog loadingDialogStore = loadingDialog;
            TextView textView = loadingDialogStore.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                loadingDialogStore.textView.setText("Fliping Photo...");
            }
            loadingDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... strArr) {
            String appName = AppConfig.folderName;
            File file =
                    new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)) +
                            "/PicEditorcollage" + "/temp");
            String str = "temp_" + Calendar.getInstance().getTimeInMillis();
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, str + "." + ".png");
            try {
                // savedPath is set before writing, so if the write fails, onPostExecute still
                // starts FlipPhotoTask with that path.
                savedPath = file2.getAbsolutePath();
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();

            } catch (Exception e) {

                e.printStackTrace();
                Bitmap lastSaved = savedBitmap;
            }


            // The unflipped decode is no longer needed once the mirrored copy exists, so it is
            // recycled here.
            if (tempBitmap != null) {
                tempBitmap.recycle();
                tempBitmap = null;
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap1) {

            try {
                if (savedPath != null) {
                    new FlipPhotoTask(savedPath).execute(savedPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Applies the mirrored file to the tapped sticker through applyPhotoFromPath, using its clip
     * path, and ends the flip chain.
     */
    public class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final String path;


        public FlipPhotoTask(String path2) {

            this.path = path2;
        }


        @Override
        public void onPreExecute() {
        }

        @Override
        public Bitmap doInBackground(String... strArr) {
            Sticker sticker = selectedSticker;
            // Needs selectedSticker, which onTap sets before the flip button can be pressed.
            applyPhotoFromPath(Photokinldecollage24.this, path, sticker.clipPath, sticker);
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Dismisses the dialog shown by SaveFlippedPhotoTask, not one of its own.
            loadingDialog.dismiss();

            Toast.makeText(Photokinldecollage24.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
            collageView.invalidate();
        }


    }

    /**
     * Loads the file saved by the editor into the tapped sticker. Its own loadingDialog field
     * hides the activity's one of the same name.
     */
    public class LoadSavedPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;
        public final String path;

        public LoadSavedPhotoTask(String str) {
            this.path = str;
        }

        @Override
        public void onPreExecute() {
            loadingDialog = new LoadingDialog(Photokinldecollage24.this);
            loadingDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... strArr) {
            Sticker sticker = selectedSticker;
            applyPhotoFromPath(Photokinldecollage24.this, path, sticker.clipPath, sticker);
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            loadingDialog.dismiss();

            collageView.invalidate();
        }
    }


    /**
     * The photo dialog's flip button. It decodes the sticker's photo scaled to the screen, mirrors
     * it and passes it to SaveFlippedPhotoTask.
     */
    public class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FlipClickListener(Dialog dialog, Object obj) {
            this.dialog = dialog;
            this.item = obj;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            Point point = new Point();
            Activity activity = Photokinldecollage24.this;
            Bitmap mBitmap = savedBitmap;


            Resources resources = activity.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // The screen size in pixels is the target size for the scaled decode.
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            point = new Point(width, height);

            // The sticker's label holds the photo's file path, which is decoded here.
            tempBitmap = BitmapLoader.decodeScaledBitmap(Photokinldecollage24.this, point.x, point.y, true, null, ((Sticker) item).label.toString());

            try {
                if (tempBitmap != null) {
                    Bitmap cb = Photokinldecollage24.this.tempBitmap;

                    // Mirror the photo horizontally
                    Matrix matrix = new Matrix();
                    // Scale (-1, 1) maps x to -x. createBitmap shifts the result back into place,
                    // so the mirrored copy keeps the source width and height.
                    matrix.preScale(-1.0f, 1.0f);

                    Bitmap bitmap = Bitmap.createBitmap(cb, 0, 0, cb.getWidth(), cb.getHeight(), matrix, true);
                    // The argument passed is ignored; SaveFlippedPhotoTask writes the bitmap it
                    // was constructed with.
                    new SaveFlippedPhotoTask(bitmap).execute(savedPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

        /**
         * Loads a picked photo for an empty slot behind a "Loading Photo..." dialog, then
         * dismisses it and redraws.
         */
        public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
            public LoadingDialog loadingDialog;

            @Override
            public void onPreExecute() {
                this.loadingDialog = new LoadingDialog(Photokinldecollage24.this);
                LoadingDialog loadingDialogStore = this.loadingDialog;
                TextView textView = loadingDialogStore.textView;
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                    loadingDialogStore.textView.setText("Loading Photo...");
                }
                this.loadingDialog.show();
            }

            @Override
            public Bitmap doInBackground(String... strArr) {
                String path = strArr[0];
                Objects.requireNonNull(Photokinldecollage24.this.mEmptyFrameIds);
                int defaultValue = c.f.a.a.a.listeners.AppConfig.defaultValue;
                new Path();
                throw null;
            }

            @Override
            public void onPostExecute(Bitmap bitmap1)
            {
                this.loadingDialog.dismiss();
                Photokinldecollage24.this.collageView.invalidate();
            }
        }


        /**
         * A tap on a photo opens the photo dialog (flip, edit, replace, close) for it; texts and decorations have
         * none.
         */
        @Override
        public void onTap(Object item, TouchTracker.TouchPoint point) {
            // Decoration stickers from onImageSelected2 have flipped set to true, so they get no
            // photo dialog, and neither do text stickers.
            if (!(item instanceof Sticker) || ((Sticker) item).flipped) return;
            selectedSticker = (Sticker) item;
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.collage_photo_dialog);
            dialog.findViewById(R.id.photo_flip).setOnClickListener(new FlipClickListener(dialog, item));
            dialog.findViewById(R.id.photo_edit).setOnClickListener(new OpenEditorClickListener(dialog, item));
            dialog.findViewById(R.id.photo_replace).setOnClickListener(new LaunchActivityClickListener(dialog));
            dialog.findViewById(R.id.photo_close).setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
        }

        /** The "+" of an empty slot opens the picker for that slot. */
        @Override
        public void onButtonClick(CollageCell slot) {
            // The slot's index is recorded before the picker opens; the result returns through
            // onActivityResult as REQUEST_SELECT_PHOTO.
            selectedButtonIndex = slot.index;
            startActivityForResult(new Intent(this, PhotoSelectionActivity.class), REQUEST_SELECT_PHOTO);
        }

        public class LaunchActivityClickListener implements View.OnClickListener {
            public final Dialog dialog;

            public LaunchActivityClickListener(Dialog dialog2) {
                this.dialog = dialog2;
            }

            @Override
            public void onClick(View view) {
                this.dialog.dismiss();
                // REQUEST_PREVIEW routes the returned "imgUrl" extra to LoadPhotoTask.
                startActivityForResult(new Intent(Photokinldecollage24.this, PhotoSelectionActivity.class), REQUEST_PREVIEW);
            }
        }

        /**
         * The photo dialog's edit button. It sends the sticker's file path to Kindlenewclass28,
         * whose "savepath" result LoadSavedPhotoTask loads.
         */
        public class OpenEditorClickListener implements View.OnClickListener {
            public final Dialog dialog;
            public final Object item;

            public OpenEditorClickListener(Dialog dialog, Object obj) {

                this.dialog = dialog;
                this.item = obj;
            }

            @Override
            public void onClick(View v) {

                dialog.dismiss();
                startActivityForResult(new Intent(Photokinldecollage24.this, Kindlenewclass28.class).putExtra("inputpath", ((Sticker) item).label), REQUEST_PICK_PHOTO);
            }
        }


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
     * Loads the replacement photo chosen through REQUEST_PREVIEW into selectedSticker, behind its
     * own dialog.
     */
    public class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;
        public final String photoPath;

        public LoadPhotoTask(String str) {
            this.photoPath = str;
        }

        @Override
        public void onPreExecute() {
            LoadingDialog loadingDialog2 = new LoadingDialog(Photokinldecollage24.this);
            this.loadingDialog = loadingDialog2;
            TextView textView = loadingDialog2.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                loadingDialog2.textView.setText("Loading Photo...");
            }
            this.loadingDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... strArr) {
            Sticker sticker = Photokinldecollage24.this.selectedSticker;
            applyPhotoFromPath(Photokinldecollage24.this, this.photoPath, sticker.clipPath, sticker);
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap)
        {
            this.loadingDialog.dismiss();
            Photokinldecollage24.this.collageView.invalidate();
        }
    }

    public static void applyPhotoFromPath(Photokinldecollage24 activity, String fullImagePath, Path clipPath, Object focusedItem) {
        Objects.requireNonNull(activity.mEmptyFrameIds);
        throw null;
    }

        @Override
        public void onAttributeSelected(int textColor) {
            if (Color.parseColor("#123123") == textColor) {
                AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog((Activity) Photokinldecollage24.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int ljksapsajasdlka) {
                        textEditView.setTextColor(ljksapsajasdlka);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });
                colorPickerDialog.show();
                return;
            }
            textEditView.setTextColor(textColor);
        }

    @Override
    public void onFontSelected2(Object font2) {
        String path = font2.toString();
        Typeface typeFace2 = Typeface.createFromAsset(getAssets(), path);
        textEditView.setTypeface(typeFace2);
    }
    @Override
    public void onColorSelected2(int textColor) {
        if (Color.parseColor("#f2f1f0") == textColor) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog((Activity) Photokinldecollage24.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {


                @Override
                public void onOk(AmbilWarnaDialog dialog, int ljksapsajasdlka) {
                    bgColor = ljksapsajasdlka;
                    textEditView .setBackgroundColor(bgColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == textColor) {
            bgColor = 0;
            textEditView .setBackgroundColor(bgColor);
        } else {
            bgColor = textColor;
            textEditView .setBackgroundColor(bgColor);
        }
        // Runs right after the picker is shown, not after OK, so the opacity slider returns to 255
        // for every choice.
        opacitySeekBar.setProgress(255);
    }

    public final Bitmap renderCollageBitmap() {
        // An ARGB_8888 bitmap the same size as the view, so transparent areas stay transparent in
        // the PNG. A view with zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(bitmap));
        return bitmap;
    }
    public static void hideKeyboard(final Context ctx, View view) {
        // Hides the keyboard using the given view's window token.
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    @Override
    public void onImageSelected2(int stickerId) {
        Sticker selectedItem = new Sticker(BitmapFactory.decodeResource(getResources(), stickerId), getResources());
        this.collageView.items.add(selectedItem);

        selectedItem.useClipPath = false;
        selectedItem.flipped = true;
        Bitmap bitmap = this.collageView.getBitmap();
        int width = bitmap.getWidth();
        Bitmap bitmap2 = collageView.getBitmap();
        int height = bitmap2.getHeight();
        collageView.arrangeStickers(this, true);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        this.collageView.invalidate();
    }
    @Override
    public void onThemeSelected(int textColor) {
        if (Color.parseColor("#f2f1f0") == textColor) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog((Activity) Photokinldecollage24.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {


                @Override
                public void onOk(AmbilWarnaDialog dialog, int loppsashadow) {
                    shadowColor = loppsashadow;
                    textEditView .setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            });
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == textColor) {
            shadowColor = 0;
            textEditView .setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        } else {
            shadowColor = textColor;
            textEditView .setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        }
        // Resets the shadow slider to 255 as soon as the choice is handled, before any picker OK.
        shadowSeekBar.setProgress(255);
    }


    // Tiles the texture over the collage area and keeps it only where the collage bitmap is not transparent
    public Bitmap createMaskedTexture(int texture) {


        // The collage bitmap supplies both the size and the mask. Both pixel arrays hold width *
        // height ints; 1080x1080 is 1,166,400 each.
        Bitmap bottom = this.collageView.getBitmap();
        int width = bottom.getWidth();
        int height = bottom.getHeight();

        Rect outRect = new Rect(0, 0, width, height);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(texture);
        // The texture repeats in both directions to fill the bounds rather than stretching.
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap bitmap = Bitmap.createBitmap(outRect.width(), outRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        bitmapDrawable.setBounds(outRect);
        bitmapDrawable.draw(canvas);
        int[] bottomPixels = new int[(outRect.width() * outRect.height())];
        int[] topPixels = new int[(outRect.width() * outRect.height())];
        bottom.getPixels(bottomPixels, 0, outRect.width(), 0, 0, outRect.width(), outRect.height());
        bitmap.getPixels(topPixels, 0, outRect.width(), 0, 0, outRect.width(), outRect.height());

        for (int i = 0; i < bottomPixels.length; i++) {
            // Only a pixel equal to 0 clears the texture. A transparent white pixel, 0x00FFFFFF,
            // is not 0, so the texture stays there.
            if (bottomPixels[i] == 0) {
                topPixels[i] = 0;
            }
        }
        bitmap.setPixels(topPixels, 0, outRect.width(), 0, 0, outRect.width(), outRect.height());
        return bitmap;
    }



    /**
     * Draws a black, solid-blurred copy of the mask's alpha under the mask itself. The result
     * keeps the mask's size, so blur past the edges is clipped.
     */
    public Bitmap createShadowBitmap(Bitmap mask) {
        Bitmap image = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        final Paint maskPaint = new Paint();
        // SOLID blur keeps the opaque area and adds a 15 px soft edge outside it.
        maskPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offset = {0, 0};

        // extractAlpha fills offset with where the blurred alpha must be drawn; it is usually
        // negative because the blur grows the bounds.
        Bitmap shadowBitmap = mask.extractAlpha(maskPaint, offset);

        final Paint shadowPainter = new Paint();
        shadowPainter.setColor(Color.BLACK);

        canvas.drawBitmap(shadowBitmap, offset[0], offset[1], shadowPainter);
        // The alpha bitmap is recycled once it has been drawn, since it is only needed for this
        // one draw.
        shadowBitmap.recycle();


        canvas.drawBitmap(mask, 0, 0, null);

        return image;
    }





    /**
     * Show color picker
     */
    public void showColorPicker() {
        final SharedPreferences cPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the stored color for whichever key pickingDrawColor selects.
        int selectedColor = pickingDrawColor ? cPrefs.getInt("color_2", -845543) : cPrefs.getInt("color_1", -845543);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {


            @Override
            public void onCancel(AmbilWarnaDialog d) {
            }

            @Override
            public void onOk(AmbilWarnaDialog d, int color) {
                // A text color is only stored and used for the next added text. A draw color is
                // stored and also applied to the view at once.
                if (pickingDrawColor) {
                    NativeAdHelper.saveInt(cPrefs, "color_2", color);
                    return;
                }
                NativeAdHelper.saveInt(cPrefs, "color_1", color);
                collageView.setDrawColor(color);
            }
        });
        dialog.show();
    }
    /**
     * Crops the rendered collage to its non-transparent bounds and writes it to appDir as a PNG
     * named after the app name and the current millis.
     */
    public class TrimBitmapTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public int sourceWidth;
        public int sourceHeight;
        public boolean saved;

        /**
         * Stores the bitmap in the static savedBitmap and records its size for the zero-size
         * check.
         */
        public TrimBitmapTask(Context context2, Bitmap bitmap) {

            this.context = context2;
            sourceWidth = bitmap.getWidth();
            sourceHeight = bitmap.getHeight();
            savedBitmap = bitmap;
        }

        @Override
        public void onPreExecute() {

            super.onPreExecute();
        }

        // Crops the saved bitmap to the bounds of its non-transparent pixels
        @Override
        public Void doInBackground(Void... voidArr) {
            // Scans every pixel column by column with getPixel and keeps the extreme x and y of
            // non-zero pixels. safeLeft and safeTop start at the width and height so the first hit
            // lowers them.
            if (sourceWidth != 0 && sourceHeight != 0) {

                Bitmap bitmap = savedBitmap;
                int safeLeft = bitmap.getWidth();
                int safeTop = bitmap.getHeight();
                int safeRight = 0;
                // Holds the lowest non-transparent row found so far, the bottom edge of the crop.
                int y = 0;
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    for (int y2 = 0; y2 < bitmap.getHeight(); y2++) {
                        if (bitmap.getPixel(x, y2) != 0) {
                            if (safeTop > y2) {
                                safeTop = y2;
                            }
                            if (y < y2) {
                                y = y2;
                            }
                            if (safeLeft > x) {
                                safeLeft = x;
                            }
                            if (safeRight < x) {
                                safeRight = x;
                            }
                        }
                    }
                }
                // The width and height span the extreme coordinates, both included. For example,
                // content in columns 2 through 5 gives 5 - 2 + 1 = 4.
                int trimWidth = safeRight - safeLeft + 1;
                int trimHeight = y - safeTop + 1;
                // If no pixel is found, the size is not positive and the bitmap is kept at its full size.
                if (trimWidth > 0 && trimHeight > 0) {

                    bitmap = Bitmap.createBitmap(bitmap, safeLeft, safeTop, trimWidth, trimHeight);

                }
                // The static field now holds the cropped bitmap, or the full one when nothing was
                // found.
                savedBitmap = bitmap;
                AppConfig.fileName = new StringBuilder(String.valueOf(context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
                try {
                    FileOutputStream outputStream = new FileOutputStream(new File(appDir, AppConfig.fileName + ".png"));
                    // saved is true only when compress succeeds; an exception leaves it false and
                    // the toast reports failure.
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {
            LoadingDialog dialog = saveDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            Toast.makeText(context, saved ? "Saved Successfully" : "Saving Failed", Toast.LENGTH_SHORT).show();

            super.onPostExecute(voidR);
        }
    }


    @SuppressLint("InlinedApi")
    public void saveCollage() {
        saveDialog = new LoadingDialog(Photokinldecollage24.this);
        LoadingDialog saveDialogStore = saveDialog;
        TextView textView = saveDialogStore.textView;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            saveDialogStore.textView.setText("Save Photo...");
        }
        saveDialog.show();
        Bitmap bitmap = savedBitmap;
        new TrimBitmapTask(Photokinldecollage24.this, bitmap).execute(new Void[0]);
    }



}
