/*
 * Runs a portrait photo editor screen: a background image inside a frame, with a layer of movable
 * sticker views above it, and tools for preset backgrounds, solid colors, gallery photos,
 * stickers, cut-out images and text. A gallery pick first goes through a uCrop crop step and comes
 * back through onActivityResult, where the cropped file is decoded and scaled to the size of the
 * first preset drawable. Stickers from every source are built the same way: added to
 * stickerContainer and stickerViews, then made the single activeSticker, whose edit mode is
 * cleared before most actions. Saving draws the frame into a bitmap and crops it to its
 * non-transparent bounds on a background task. The file is written under DCIM and scanned into the
 * media store, then the result screen opens with an optional interstitial ad.
 */
package com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.ui.AppConfig;
import c.f.a.a.a.editor.PortraitAdLoadCallback;
import c.f.a.a.a.editor.PortraitBeardListener;
import c.f.a.a.a.editor.PortraitBikeListener;
import c.f.a.a.a.editor.PortraitCarListener;
import c.f.a.a.a.editor.PortraitComicListener;
import c.f.a.a.a.editor.PortraitLoveListener;
import c.f.a.a.a.editor.PortraitStickerListener;
import c.f.a.a.a.editor.PortraitTimerCancelListener;
import c.f.a.a.a.editor.PortraitTimerStopListener;
import app.photo.studio.shared.core.editor.sticker.EditCallback;
import photoeditor.text.StickerAdapter;
import photoeditor.text.StickerIds;
import photoeditor.text.StickerSelectListener;
import photoeditor.text.StickerView3;
import photoeditor.text.StickerView3.StickerListener;

import com.bumptech.glide.Glide;
import com.core.bitmap.util.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.arryitem.Main_acts_fontclass;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.yalantis.ucrop.UCrop;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The activity implements StickerSelectListener so that the sticker grid adapter, which is given
 * this activity, can hand picked drawable ids to onStickerSelected.
 */
@SuppressLint("UseValueOf")
public class Main_portrait extends Activity implements StickerSelectListener{


    /**
     * Adapter for the cut images grid, rebuilt each time showCutImagesDialog runs.
     */
    public CreationAdapter creationAdapter;
    /**
     * File path of the last cropped photo, resolved in onActivityResult from the _data column or
     * from the Uri's own path.
     */
    public String galleryPhotoPath;
    /**
     * The CreationAdapter's USE and DELETE handlers cancel this dialog, so showCutImagesDialog
     * must have created it before those buttons can run.
     */
    public Dialog cutDialog;
    /**
     * Title view of whichever dialog was opened last; the sticker and cut dialogs each reassign
     * it.
     */
    public TextView dialogTitle;
    /**
     * Recreated on every grid item click to build that item's USE/DELETE dialog.
     */
    public AlertDialog.Builder deleteDialogBuilder;
    /**
     * Image views in the third sticker dialog, each given a listener object built with this
     * activity.
     */
    public ImageView stickerView;
    public ImageView stickerApplyView;
    /**
     * Absolute path of the grid item last tapped; the USE and DELETE handlers read it later, when
     * their button is pressed.
     */
    public String selectedCreationPath;
    public GridView cutGrid;
    public FrameLayout photoFrame;

    /**
     * Copied from photoPreview's measured size in onWindowFocusChanged and applied to photoFrame.
     */
    public int canvasWidth;
    public int canvasHeight;


    /**
     * The sticker dialog opened last; onStickerSelected dismisses it after adding a sticker, so it
     * must be assigned before a sticker is picked.
     */
    public Dialog stickerDialog;
    public GridView stickerGrid;


    /**
     * Strip in the first sticker dialog, collapsed by zeroing its layout height before the dialog
     * is shown.
     */
    public HorizontalScrollView stickerScroll;
    public StickerAdapter stickerAdapter;
    /**
     * Shared callback that takes the active sticker out of edit mode; it runs before dialogs open,
     * before photo picks and saves, and on taps on the background image. With no sticker added yet
     * it does nothing.
     */
    public EditCallback editModeListener = new EditCallback() {

        @Override
        public void onEditCleared() {
            if (activeSticker != null) {
                activeSticker.setInEdit(false);
            }

        }
    };

    /**
     * Captured by savebutton on the main thread and read by saveCroppedPhoto on the task's
     * background thread, so it has to be set before the task starts.
     */
    public Bitmap savedBitmap;
    /**
     * Reference view whose measured size becomes the size of photoFrame.
     */
    public ImageView photoPreview;

    /**
     * Shown after a successful save; while it is null the ad step is skipped.
     */
    public InterstitialAd interstitialAd;


    /**
     * Background image; presets, solid colors and cropped gallery photos all replace what it
     * shows.
     */
    public ImageView mainImage;
/**
 * Background thumbnail bar: background() toggles it, most tools hide it, and any key press while
 * it is visible hides it.
 */
public LinearLayout toolbar;
    public Button stickerDoneButton;
    /**
     * Holds every sticker view; each sticker's onRemoved takes it out of both this container and
     * stickerViews, keeping the two in step.
     */
    public FrameLayout stickerContainer;

    /**
     * Builds the screen in order: starts ad loading, looks up views, wires the thumbnails and tool
     * buttons, and finally adds a sticker from a shared bitmap if one was selected. stickerViews
     * is created before that last step because the sticker is added to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.my_view_portrait);

        // The completion callback is empty, and the interstitial load below starts right away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }


        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from string resources; PortraitAdLoadCallback receives this
        // activity to handle the load result.
        InterstitialAd.load(this,
                getResources().getString(R.string.ad_unit_id), adRequest,
                new PortraitAdLoadCallback(this));

        toolbar = findViewById(R.id.linerviewones);
photoFrame=findViewById(R.id.farmluotus);
        mainImage=findViewById(R.id.igmviewones);
        // Tapping the background deselects the active sticker.
        mainImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editModeListener.onEditCleared();
            }
        });
        // Default background; the same drawable also gives the target size for cropped gallery
        // photos.
        mainImage.setImageResource(R.drawable.portaitrtkindle_1);


        stickerContainer = findViewById(R.id.famalyousd);
        stickerViews = new ArrayList<View>();



        ImageView imageView1 = findViewById(R.id.imgviewbackgroun);
        ImageView imageView2 = findViewById(R.id.easre_imgviews);
        galleryButton = findViewById(R.id.glaleryptho);
        ImageView addTextImageView =  findViewById(R.id.textitxtviews);
        ImageView addStickerImageView =  findViewById(R.id.stiker_butons);
        ImageView imageView3 = findViewById(R.id.save_igmview);

        backgroundThumb1 = findViewById(R.id.background_small1);
        backgroundThumb2 = findViewById(R.id.background_small2);
        backgroundThumb3 = findViewById(R.id.background_small3);
        backgroundThumb4 = findViewById(R.id.background_small4);
        backgroundThumb5 = findViewById(R.id.background_small5);
        backgroundThumb6 = findViewById(R.id.background_small6);
        backgroundThumb7 = findViewById(R.id.background_small7);
        backgroundThumb8 = findViewById(R.id.background_small8);
        backgroundThumb9 = findViewById(R.id.background_small9);
        backgroundThumb10 = findViewById(R.id.background_small10);
        // Each thumbnail shows its matching preset: thumbnail N sets drawable portaitrtkindle_N,
        // for N from 1 to 10.
        backgroundThumb1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                mainImage.setImageResource(R.drawable.portaitrtkindle_1);


            }
        });
        backgroundThumb2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                mainImage.setImageResource(R.drawable.portaitrtkindle_2);

            }
        });

        backgroundThumb3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mainImage.setImageResource(R.drawable.portaitrtkindle_3);
            }
        });
        backgroundThumb4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                mainImage.setImageResource(R.drawable.portaitrtkindle_4);

            }
        });

        backgroundThumb5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mainImage.setImageResource(R.drawable.portaitrtkindle_5);
            }
        });
        backgroundThumb6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                mainImage.setImageResource(R.drawable.portaitrtkindle_6);

            }
        });

        backgroundThumb7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                mainImage.setImageResource(R.drawable.portaitrtkindle_7);
            }
        });
        backgroundThumb8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                mainImage.setImageResource(R.drawable.portaitrtkindle_8);

            }
        });

        backgroundThumb9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mainImage.setImageResource(R.drawable.portaitrtkindle_9);
            }
        });
        backgroundThumb10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                mainImage.setImageResource(R.drawable.portaitrtkindle_10);

            }
        });
        colorButton = findViewById(R.id.coloview);



        stickerButton = findViewById(R.id.stikeR_seconds);
        // Opens the first sticker layout, with its scroll strip collapsed and the done button
        // given a PortraitTimerCancelListener; when hasPhoto is false only a toast appears.
        stickerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                toolbar.setVisibility(View.GONE);




                if (hasPhoto) {
                    editModeListener.onEditCleared();
                    // A new dialog is built on every tap and replaces the reference that
                    // onStickerSelected later dismisses.
                    stickerDialog = new Dialog(Main_portrait.this, R.style.AppTheme);
                        stickerDialog.setContentView(R.layout.my_view_stickerxml);
                        stickerDialog.setCancelable(true);
                        stickerDialog.setCanceledOnTouchOutside(true);

                        dialogTitle = stickerDialog.findViewById(R.id.shareextview);

                        stickerGrid = stickerDialog.findViewById(R.id.grdiveiwos);
                    stickerScroll=stickerDialog.findViewById(R.id.horiscolviews);
                    ViewGroup.LayoutParams layoutParams = stickerScroll.getLayoutParams();
                    layoutParams.height = 0; // Set the height to 0 to hide it


                        dialogTitle.setText("Stickers");

                        stickerDoneButton =stickerDialog.findViewById(R.id.bcakbuttons);
                    stickerDoneButton.setOnClickListener(new PortraitTimerCancelListener(Main_portrait.this));


                        stickerDialog.show();

                }
                else
                {
                    Toast.makeText(getApplicationContext(), "First Select Photo From Gallery??", Toast.LENGTH_SHORT).show();
                }
            }
        });

        stickerButtonThird= findViewById(R.id.stiker_thirds);
        // Opens the second sticker layout; its two image views and its done button get listener
        // objects built with this activity.
        stickerButtonThird.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {



                toolbar.setVisibility(View.GONE);

                if(hasPhoto==true) {
                    editModeListener.onEditCleared();
                    stickerDialog = new Dialog(Main_portrait.this, R.style.AppTheme);
                    stickerDialog.setContentView(R.layout.my_view_stickvewis);
                    stickerDialog.setCancelable(true);
                    stickerDialog.setCanceledOnTouchOutside(true);

                    dialogTitle = stickerDialog.findViewById(R.id.shareextview);

                    stickerGrid = stickerDialog.findViewById(R.id.grdiveiwos);

                    stickerView = stickerDialog.findViewById(R.id.stikerviewo);
                    stickerApplyView = stickerDialog.findViewById(R.id.igmviestikers);

                    stickerView.setOnClickListener(new PortraitBikeListener(Main_portrait.this));
                    stickerApplyView.setOnClickListener(new PortraitCarListener(Main_portrait.this));

                    stickerDoneButton =stickerDialog.findViewById(R.id.bcakbuttons);
                    stickerDoneButton.setOnClickListener(new PortraitTimerStopListener(Main_portrait.this));


                    stickerDialog.show();

                }
                else
                {
                    Toast.makeText(getApplicationContext(), "First Select Photo From Gallery??", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Solid color tool: the picker starts at red. On OK the image is cleared and the chosen
        // color becomes the view's background, so only the color shows; Cancel leaves the
        // background unchanged.
        colorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {



                int color = Color.RED;
                AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(Main_portrait.this,
                        color, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                        // Select color logic here
                        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.portaitrtkindle_1);

                        Bitmap modifiedBitmap = Bitmap.createBitmap(originalBitmap.getWidth(),
                                originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);

                        // Clearing the image first keeps the previous picture from covering the
                        // new background color.
                        mainImage.setImageBitmap(null);
                        mainImage.setBackgroundColor(selectedColor);
                        }

                });

                colorPickerDialog.show();
            }
        });

        // Launches the system image picker with request code 1008, the code onActivityResult
        // checks before starting the crop. Any exception from the launch is ignored.
        galleryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    editModeListener.onEditCleared();
                    Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(i, 1008);
                } catch (Exception ignored) {
                }
            }
        });

        // GlobalAppData.isSelected and defaultBitmap are set outside this class; when the flag is
        // set, the shared bitmap becomes a sticker that reports through a PortraitStickerListener.
        if (GlobalAppData.isSelected) {
            final StickerView3 stickerView3 = new StickerView3(this);
            stickerView3.setImageBitmap(GlobalAppData.defaultBitmap);
            stickerView3.setOperationListener(new PortraitStickerListener(this, stickerView3));

            // addView keeps the params passed to it, so the sticker view takes MATCH_PARENT
            // centered params inside the container in place of the 200x200 params set just before.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            stickerView3.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
            stickerContainer.addView(stickerView3, layoutParams);
            stickerViews.add(stickerView3);
            // Making the new sticker active puts it in edit mode and raises it above the other
            // stickers.
            setActiveSticker(stickerView3);


        }

    }

    /**
     * Toggles the thumbnail bar: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
     */
    public void background(View view) {


        if(toolbar.getVisibility()==View.GONE)
        {
        toolbar.setVisibility(View.VISIBLE);
        }
        else
        {
            toolbar.setVisibility(View.GONE);
        }
    }


    /**
     * Runs on SaveImageTask's background thread. It writes caller.savedBitmap, trimmed to its
     * non-transparent bounds, to a new file under DCIM/PicEditorcollage. It returns the file path,
     * or an empty string when opening or writing the file fails. Example: in a 4x3 bitmap whose
     * only non-transparent pixels are (1,1) and (2,1), the scan gives minX 1, maxX 2, minY 1 and
     * maxY 1, so a 2x1 region starting at (1,1) is written.
     */
    public static String saveCroppedPhoto(Main_portrait caller) {

        // A failed mkdirs is only logged; if the folder is still missing, opening the stream
        // throws FileNotFoundException and the method returns an empty string.
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        String path = "";

        // Check if folder exists, create if it doesn't
        if (!myDir.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean created = myDir.mkdirs();
            Log.d("TAG", "Folder creation " + (created ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }

        // Each save gets its own file, named by the time of the save.
        String fname = myDir + "/" + System.currentTimeMillis();
        String extension=".png";

        FileOutputStream out = null;
        // The path is set before the try block. A failed write resets it to an empty string,
        // which the empty-string check in onPostExecute reports as an error.
        path = fname+extension;

        File dir = new File(path).getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }

        try {
            out = new FileOutputStream(path);

            Bitmap bitmap = caller.savedBitmap;

            // Find the bounding box of non-empty pixels
            int minX = bitmap.getWidth();
            // The minimums start at the bitmap size and the maximums at 0, so the first
            // non-transparent pixel sets all four bounds.
            int minY = bitmap.getHeight();
            int maxX = 0;
            int maxY = 0;
            // The loop calls getPixel once per pixel, column by column, so the time grows with
            // width times height. Only a pixel equal to Color.TRANSPARENT (value 0) counts as
            // empty; a zero-alpha pixel with any color bits still widens the box.
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                        if (minY > j) {
                            minY = j;
                        }
                        if (maxY < j) {
                            maxY = j;
                        }
                        if (minX > i) {
                            minX = i;
                        }
                        if (maxX < i) {
                            maxX = i;
                        }
                    }
                }
            }

            // Crop the bitmap to the bounding box, its extreme rows and columns included
            int width = maxX - minX + 1;
            // Example: a 100x80 fully transparent bitmap keeps minX 100 and maxX 0, so width is 0
            // - 100 + 1 = -99 and the check below fails.
            int height = maxY - minY + 1;
            // A fully transparent bitmap leaves min above max, and is saved uncropped.
            if (width > 0 && height > 0) {
                bitmap = Bitmap.createBitmap(bitmap, minX, minY, width, height);
            }

            // Save the cropped bitmap to the file
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The empty string is what onPostExecute treats as a failed save.
            path = "";

        } catch (IOException e) {
            e.printStackTrace();
            path = "";
        }

        return path;

    }



    /**
     * Draws photoFrame, with the background image and the sticker layer, into an ARGB_8888 bitmap
     * of the frame's current size. If the frame has zero width or height, createBitmap throws
     * IllegalArgumentException, and savebutton's catch ignores it.
     */
    public final Bitmap captureCanvas() {
        FrameLayout mainLayout = findViewById(R.id.farmluotus);

        Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(),
                mainLayout.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);




        mainLayout.draw(canvas);

        return bitmap;
    }






    /**
     * Keeps only one sticker in edit mode: the previous sticker, if any, leaves edit mode, and the
     * given one enters it and is raised above the others. The argument must be non-null.
     */
    public final void setActiveSticker(StickerView3 stickerView3) {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }

        activeSticker = stickerView3;
        activeSticker.setInEdit(true);

        // Time to bring this to the front.
        activeSticker.bringToFront();
    }

    /**
     * Does the same as the gallery button's handler: clears edit mode and starts the pick with
     * request code 1008, ignoring exceptions.
     */
    public void gallerybg(View view) {

        try {
            editModeListener.onEditCleared();
            Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickPhotoIntent, 1008);
        }
        catch (Exception ignored)
        {

        }
    }

    /**
     * Checked by the sticker and text tools before they open; it starts true.
     */
    public Boolean hasPhoto = true;


    /**
     * Handles two stages. First, request 1008 with RESULT_OK (-1) starts uCrop on the picked Uri,
     * writing CropImage.jpg in the cache dir with a 3:5 aspect and at most 1440 px per side. Then
     * any other result whose intent carries a uCrop output Uri loads that file into the background
     * image. A result code of 96 also calls onEditFinished, whichever branch ran.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Uri path;
        if (i == 1008 && i2 == -1 && intent != null) {
            UCrop uCrop = UCrop.of(intent.getData(), Uri.fromFile(new File(getCacheDir(), "CropImage.jpg"))).withAspectRatio(3.0f, 5.0f).withMaxResultSize(1440, 1440);
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            uCrop.withOptions(options).start(this);
        } else if (!(intent == null || (path = UCrop.getOutput(intent)) == null)) {
            // Gets a file path from the _data column when the resolver returns a cursor, and
            // otherwise from the Uri's own path, which for the Uri.fromFile output given to uCrop
            // is the cache file's path.
            ImageView imageView = findViewById(R.id.igmviewones);
            String realPathFromURI;
            Cursor query = getContentResolver().query(path, new String[]{"_data"}, null, null, null);
            if (query == null) {
                realPathFromURI = path.getPath();
            } else {
                query.moveToFirst();
                realPathFromURI = query.getString(query.getColumnIndexOrThrow("_data"));
                query.close();
            }
            this.galleryPhotoPath = realPathFromURI;


            Bitmap defaultBitmap = BitmapFactory.decodeFile(
                    realPathFromURI

            );

            // Target size is the size of the default background image
            int targetWidth = BitmapFactory.decodeResource(getResources(), R.drawable.portaitrtkindle_1).getWidth();
            int targetHeight = BitmapFactory.decodeResource(getResources(), R.drawable.portaitrtkindle_1).getHeight();

            // Resize the bitmap to match the background image size
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(defaultBitmap, targetWidth, targetHeight, false);

            // Set the resized bitmap as the content of the ImageView
            imageView.setImageBitmap(resizedBitmap);
        }
        if (i2 == 96) {




                onEditFinished();


        }
    }

    /**
     * Receives a sticker drawable id, for example from the StickerAdapter built in stickerbutton,
     * which is given this activity as its listener. It builds a sticker with remove and select
     * handling, adds it as the active sticker, then closes the sticker dialog. stickerDialog must
     * already be assigned, which any of the three sticker tools does.
     */
    @Override
    public void onStickerSelected(int resourceId) {

        final StickerView3 stickerView3 = new StickerView3(this);
        stickerView3.setImageResource(resourceId);
        stickerView3.setOperationListener(new StickerListener() {
            @Override
            public void onRemoved() {
                // Removal takes the view out of both the list and the container, keeping them in
                // step.
                stickerViews.remove(stickerView3);
                stickerContainer.removeView(stickerView3);
            }

            @Override
            public void onSelected(StickerView3 inSticker)
            {
                // Every add path in this class calls setActiveSticker, so once a sticker exists
                // activeSticker is non-null here.
                activeSticker.setInEdit(false);

                activeSticker = inSticker;

                inSticker.setInEdit(true);

                activeSticker.bringToFront();
            }


            @Override
            public void onChanged(StickerView3 sticker) {
            }
        });

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        stickerView3.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        stickerContainer.addView(stickerView3, layoutParams);
        stickerViews.add(stickerView3);
        setActiveSticker(stickerView3);

        // The dialog is dismissed only if it is still showing.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }

    }



    /**
     * Called from onActivityResult when the result code is 96.
     */
    public final void onEditFinished() {



    }



    /**
     * Save pipeline: onPreExecute shows a progress dialog, doInBackground writes the file, and
     * onPostExecute reports the outcome on the main thread. The result travels through the
     * savedFilePath field, not through the task's result type.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... arg) {
            savedFilePath = saveCroppedPhoto(Main_portrait.this);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // An empty path from saveCroppedPhoto means the write failed.
            if (savedFilePath.equals("")) {
                Toast.makeText(Main_portrait.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                // The shared AppConfig counter is reset after each successful save.
                AppConfig.counter = 0;
                String configText = AppConfig.text;

                new Integer(0).toString();
                // Building the client connects to the media scanner at once, so the new file is
                // scanned even though no reference is kept.
                MediaScannerClient mediaScannerClient = new MediaScannerClient(getApplicationContext(), new File(savedFilePath));
                Intent intent = new Intent().setClass(Main_portrait.this, Kindlenewclass12.class);
                // The data is the plain file path parsed as a Uri, with no scheme.
                intent.setData(Uri.parse(savedFilePath));
                startActivity(intent);

                try {
                    // The ad is shown after the result screen starts; if showing throws, the
                    // exception is printed and interstitialShowing is not set.
                    if (interstitialAd != null) {
                        interstitialAd.show(Main_portrait.this);
                        GlobalAppData.interstitialShowing=true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }


            }
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            // A new progress dialog is made for each run; outside touches don't cancel it, and
            // onPostExecute dismisses it only if it is still showing.
            progressDialog = new ProgressDialog(Main_portrait.this);
            progressDialog.setMessage("Please wait ...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            super.onPreExecute();
        }

    }


    /**
     * Scans one file into the media store. The constructor connects, the connect callback requests
     * the scan, and the completion callback disconnects. scanFile is only called from
     * onMediaScannerConnected because the connection must be up first.
     */
    public final class MediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public String path;
        public MediaScannerConnection scanner;

        public MediaScannerClient(Context context, File file) {
            this.path = file.getAbsolutePath();
            this.scanner = new MediaScannerConnection(context, this);
            this.scanner.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.scanner.scanFile(this.path, null);
        }

        @Override
        public void onScanCompleted(String str, Uri uri) {
            this.scanner.disconnect();
        }
    }

    /**
     * Runs on each focus gain or loss, after layout, so photoPreview has a measured size here; the
     * frame's layout params are set to that size.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        photoPreview = findViewById(R.id.imgviewsoends);


        photoFrame=findViewById(R.id.farmluotus);

         canvasWidth = photoPreview.getWidth();
        canvasHeight = photoPreview.getHeight();
        photoFrame.getLayoutParams().width = canvasWidth;
        photoFrame.getLayoutParams().height = canvasHeight;

    }

    public ProgressDialog progressDialog;
    public ImageView stickerButton;
    public ImageView stickerButtonThird;
    public ImageView colorButton;
    public ImageView galleryButton;

    /**
     * Ten thumbnails, each mapped in onCreate to one preset drawable.
     */
    public ImageView backgroundThumb1;
    public ImageView backgroundThumb2;
    public ImageView backgroundThumb3;
    public ImageView backgroundThumb4;
    public ImageView backgroundThumb5;
    public ImageView backgroundThumb6;
    public ImageView backgroundThumb7;
    public ImageView backgroundThumb8;
    public ImageView backgroundThumb9;
    public ImageView backgroundThumb10;
    /**
     * Category views in the stickerbutton dialog, wired to PortraitBeardListener,
     * PortraitLoveListener and PortraitComicListener.
     */
    public ImageView emojiStickerView;
    public ImageView loveStickerView;
    public ImageView comicStickerView;

    /**
     * The one sticker in edit mode; it is null until the first sticker is added.
     */
    public StickerView3 activeSticker;
    /**
     * Every sticker view added to stickerContainer and not yet removed, in the order added.
     */
    public ArrayList<View> stickerViews;


    /**
     * Written by doInBackground and read by onPostExecute; AsyncTask runs these in that order, so
     * the read sees the write.
     */
    public String savedFilePath;

    /**
     * While the thumbnail bar is visible, any key only hides the bar and returns false without
     * calling super. Otherwise the back key calls onBackPressed before super.onKeyDown runs, and
     * other keys go straight to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

                if(toolbar.getVisibility()==View.VISIBLE)
                {
                    toolbar.setVisibility(View.GONE);
                    return false;
                }

                //Handle the back button
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                }

        return super.onKeyDown(keyCode, event);


    }

    /**
     * Starts Kindlenewclass32 with the custom exit animation and finishes this activity, removing
     * it from the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent mainIntent = new Intent(this, Kindlenewclass32.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        finish();

    }



    /**
     * Takes a sticker bitmap handed over through GlobalAppData: when isVisible is set,
     * cachedBitmap becomes a new active sticker. The flag is then cleared so that later resumes,
     * such as returning from the text screen, don't add the sticker again. Exceptions are ignored.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            if (GlobalAppData.isVisible) {
                final StickerView3 stickerView3 = new StickerView3(this);
                stickerView3.setImageBitmap(GlobalAppData.cachedBitmap);
                stickerView3.setOperationListener(new StickerListener() {
                    @Override
                    public void onChanged(StickerView3 sticker) {
                    }
                    @Override
                    public void onRemoved() {
                        stickerViews.remove(stickerView3);
                        stickerContainer.removeView(stickerView3);
                    }

                    @Override
                    public void onSelected(StickerView3 inSticker)
                    {
                        activeSticker.setInEdit(false);

                        activeSticker = inSticker;

                        inSticker.setInEdit(true);

                        activeSticker.bringToFront();
                    }
                });

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                stickerView3.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
                stickerContainer.addView(stickerView3, layoutParams);
                stickerViews.add(stickerView3);
                setActiveSticker(stickerView3);

            }
            GlobalAppData.isVisible = false;
        } catch (Exception ignored) {

        }
    }


    /**
     * Grid adapter over the file paths in the creations folder; tapping an item offers USE, which
     * adds the image as a sticker, or DELETE, which removes the file.
     */
    public class CreationAdapter extends BaseAdapter {

        // Inflater for the grid item layout.
        public LayoutInflater inflater;

        // Holds the absolute paths of the files in the creations folder.
        public ArrayList<String> paths = new ArrayList<String>();

        public CreationAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);

        }

        @Override
        public int getCount() {
            return paths.size();
        }

        /**
         * Items are read from paths by position, not through getItem, which returns null.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new item view on every call and ignores convertView; the SuppressLint covers
         * that lint warning.
         */
        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            convertView = this.inflater.inflate(R.layout.my_view_border, parent, false);
            ImageView gridImage = convertView.findViewById(R.id.imgboderview);

            gridImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Kept in a field so the dialog buttons, which run later, know which file was
                    // tapped.
                    selectedCreationPath = new File(paths.get(position)).getAbsolutePath();

                    deleteDialogBuilder = new AlertDialog.Builder(Main_portrait.this);
                    deleteDialogBuilder.setMessage("Choose any one options?");
                    deleteDialogBuilder.setCancelable(true);

                    deleteDialogBuilder.setPositiveButton("USE",
                            new DialogInterface.OnClickListener() {
                                @SuppressLint("InlinedApi")
                                public void onClick(DialogInterface dialog, int id) {

                                    // The decoded image is stored in the shared
                                    // GlobalAppData.defaultBitmap, the same field onCreate reads
                                    // when isSelected is set.
                                    GlobalAppData.defaultBitmap = BitmapLoader.decodeMaxSide(selectedCreationPath, 720, false);

                                    final StickerView3 stickerView3 = new StickerView3(Main_portrait.this);
                                    stickerView3.setImageBitmap(GlobalAppData.defaultBitmap);
                                    stickerView3.setOperationListener(new StickerListener() {
                                        @Override
                                        public void onRemoved() {
                                            stickerViews.remove(stickerView3);
                                            stickerContainer.removeView(stickerView3);
                                        }

                                        @Override
                                        public void onSelected(StickerView3 inSticker)
                                        {
                                            activeSticker.setInEdit(false);

                                            activeSticker = inSticker;

                                            inSticker.setInEdit(true);

                                            activeSticker.bringToFront();
                                        }


                                        @Override
                                        public void onChanged(StickerView3 sticker) {

                                        }
                                    });

                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                                    stickerView3.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
                                    stickerContainer.addView(stickerView3, layoutParams);
                                    stickerViews.add(stickerView3);
                                    setActiveSticker(stickerView3);

                                    // Once the sticker is added, both the option dialog and the
                                    // grid dialog close.
                                    dialog.cancel();
                                   cutDialog.cancel();


                                }
                            });

                    deleteDialogBuilder.setNegativeButton("DELETE",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    try {
                                        {
                                            // Only regular files are deleted; the scan broadcast
                                            // tells the media store that the file changed.
                                            // Exceptions are ignored, which leaves both dialogs
                                            // open.
                                            if (new File(selectedCreationPath).isFile()) {
                                                new File(selectedCreationPath).delete();
                                                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(selectedCreationPath))));
                                                Toast.makeText(Main_portrait.this, "Creation deleted.", Toast.LENGTH_SHORT).show();
                                            }

                                            dialog.cancel();
                                            cutDialog.cancel();

                                        }
                                    } catch (Exception e) {

                                    }

                                }

                            });

                    AlertDialog alertDialog = deleteDialogBuilder.create();
                    alertDialog.show();
                }
            });
            // Glide loads each path into its item image asynchronously.
            Glide.with(Main_portrait.this)
                    .load(paths.get(position))
                    .into(gridImage);

            return convertView;
        }

    }
    /**
     * Builds the cut images dialog: makes sure DCIM/PhotoCutCreations exists, fills a new
     * CreationAdapter with the absolute path of every entry listFiles returns, then shows the
     * dialog. When the folder can't be read, listFiles returns null; the loop's exception is
     * caught and printed, and the grid stays empty.
     */
    public void showCutImagesDialog()
    {
        cutDialog = new Dialog(Main_portrait.this, R.style.AppTheme);
        cutDialog.setContentView(R.layout.my_view_earsdilog);
        cutDialog.setCancelable(true);
        cutDialog.setCanceledOnTouchOutside(true);

        dialogTitle = cutDialog.findViewById(R.id.shareextview);
        cutGrid = cutDialog.findViewById(R.id.geivieones);

        dialogTitle.setText("Cut Images");

        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");
        // Have the object build the directory structure, if needed.
        if (!myDir.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean created = myDir.mkdirs();
            Log.d("TAG", "Folder creation " + (created ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }

        if (myDir.exists()) {


            creationAdapter = new CreationAdapter(Main_portrait.this);
            cutGrid.setAdapter(creationAdapter);
            try {


                // A file object of the creations folder
                File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations/");
                File[] files = f.listFiles();

                for (File file : files) {
                    creationAdapter.paths.add(file.getAbsolutePath());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cutDialog.show();
    }


    /**
     * Cut images tool: hides the thumbnail bar, clears edit mode and opens the dialog, ignoring
     * any exception.
     */
    public void cropphoto(View view) {

        try {
            toolbar.setVisibility(View.GONE);

            editModeListener.onEditCleared();
            showCutImagesDialog();
        }
        catch (Exception ignored)
        {

        }


    }


    /**
     * Same color flow as colorButton's handler in onCreate: the picker starts at red, and OK
     * clears the image and sets the chosen background color.
     */
    public void colorbg(View view) {


        int color = Color.RED;
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(Main_portrait.this, color, true,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                        // Select color logic here
                        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.portaitrtkindle_1);

                        Bitmap modifiedBitmap = Bitmap.createBitmap(originalBitmap.getWidth(),
                                originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);

                        mainImage.setImageBitmap(null);
                        mainImage.setBackgroundColor(selectedColor);
                    }
                });

        colorPickerDialog.show();









    }

    /**
     * Hides the thumbnail bar, clears edit mode, captures the frame into savedBitmap, then starts
     * SaveImageTask. The bitmap must be set before execute because the task reads it on its own
     * thread. Exceptions are ignored, so a failed capture shows nothing.
     */
    public void savebutton(View view) {


        toolbar.setVisibility(View.GONE);

        try {

            editModeListener.onEditCleared();


            if (captureCanvas() != null) {
                savedBitmap = captureCanvas();
                Main_portrait.SaveImageTask saveImageTask = new Main_portrait.SaveImageTask();
                saveImageTask.execute();

            } else {
                Toast.makeText(getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();

            }
        }
        catch (Exception ex)
        {

        }

    }

    /**
     * Opens the main sticker dialog titled Beard, with StickerIds.stickerIdsFirst in its grid. The
     * adapter gets this activity as its last argument, so a grid pick lands in onStickerSelected.
     * Three category views get listener objects built with this activity.
     */
    public void stickerbutton(View view) {

        toolbar.setVisibility(View.GONE);


        if (hasPhoto) {
            editModeListener.onEditCleared();
            stickerDialog = new Dialog(Main_portrait.this, R.style.AppTheme);
            stickerDialog.setContentView(R.layout.my_view_stickerxml);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);

            dialogTitle = stickerDialog.findViewById(R.id.shareextview);

            stickerGrid = stickerDialog.findViewById(R.id.grdiveiwos);

            emojiStickerView = stickerDialog.findViewById(R.id.emoji_sticker);
            ImageView hairStickerView = stickerDialog.findViewById(R.id.haris_sticker);
            ImageView mustacheStickerView = stickerDialog.findViewById(R.id.mutch_sticker);
            ImageView capStickerView = stickerDialog.findViewById(R.id.cap_sticker);
            ImageView sunglassStickerView = stickerDialog.findViewById(R.id.sunglass_sticker);
            ImageView tattooStickerView = stickerDialog.findViewById(R.id.tattoo_sticker);
            loveStickerView = stickerDialog.findViewById(R.id.love_sticker);
            comicStickerView = stickerDialog.findViewById(R.id.comic_sticker);

            stickerAdapter = new StickerAdapter(Main_portrait.this, R.layout.my_view_stks1, StickerIds.stickerIdsFirst, Main_portrait.this);
            stickerGrid.setAdapter(stickerAdapter);

            dialogTitle.setText("Beard");

            emojiStickerView.setOnClickListener(new PortraitBeardListener(this));
           loveStickerView.setOnClickListener(new PortraitLoveListener(this));
            comicStickerView.setOnClickListener(new PortraitComicListener(this));


            stickerDialog.show();

        } else {
            Toast.makeText(getApplicationContext(), "First Select Photo From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens Main_acts_fontclass after clearing edit mode when hasPhoto is set; otherwise a toast
     * appears.
     */
    public void textbutton(View view) {

        toolbar.setVisibility(View.GONE);
        if(hasPhoto==true) {
            editModeListener.onEditCleared();
            Intent intent = new Intent(Main_portrait.this, Main_acts_fontclass.class);
            startActivity(intent);
        }
        else
        {
            Toast.makeText(getApplicationContext(), "First Select Photo From Gallery??", Toast.LENGTH_SHORT).show();
        }

    }
}
