/*
 * Edits a landscape birthday template: photoImage shows the template or a cropped gallery photo
 * inside the frame farmluotus, and StickerView3 overlays are stacked in stickerLayer above it.
 * Stickers come from the sticker grid (onStickerSelected), the cut-image dialog, and GlobalAppData
 * flags read in onCreate and onResume. Each new sticker is added to both stickerLayer and
 * stickerViews and made active through setActiveSticker, which passes edit mode from the previous
 * sticker. Saving clears edit mode, draws the frame into exportBitmap, then SaveImageTask calls
 * saveImage on a worker thread and opens Kindlenewclass12 with the written path. Gallery picks
 * pass through UCrop (5:3) before being scaled into the template's size.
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

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import c.f.a.a.a.editor.LandscapeAdLoadCallback;
import c.f.a.a.a.editor.LandscapeBeardListener;
import c.f.a.a.a.editor.LandscapeComicListener;
import c.f.a.a.a.editor.LandscapeBikeListener;
import c.f.a.a.a.editor.LandscapeCarListener;
import c.f.a.a.a.editor.LandscapeLoveListener;
import c.f.a.a.a.editor.LandscapeTimerCancelListener;
import c.f.a.a.a.editor.LandscapeStickerListener;
import c.f.a.a.a.editor.LandscapeTimerStopListener;
import app.photo.studio.shared.core.editor.sticker.EditCallback;
import photoeditor.text.StickerAdapter;
import photoeditor.text.StickerIds;
import photoeditor.text.StickerSelectListener;
import photoeditor.text.StickerView3;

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
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressLint("UseValueOf")
public class Main_landscap extends Activity implements StickerSelectListener {
    public ImageView stickerTab, stickerTab2, colorButton, galleryButton;
    /**
     * The sticker currently in edit mode; it stays null until the first sticker goes through
     * setActiveSticker, and editCallback checks for that null.
     */
    public StickerView3 activeSticker;
    public LinearLayout toolbarLayout;
    public FrameLayout stickerLayer, photoFrame;
    /**
     * Holds the same sticker views that are children of stickerLayer; every add path appends here
     * and every onRemoved callback removes from both places, so the two stay in step.
     */
    public ArrayList<View> stickerViews;
    public Button backButton;
    /**
     * Both dialogs are built anew each time they are opened, so these fields refer only to the
     * most recent instance.
     */
    public Dialog stickerDialog, cutImageDialog;
    public GridView stickerGrid, cutImageGrid;
    public StickerAdapter stickerAdapter;
    public CutImageAdapter cutImageAdapter;
    public HorizontalScrollView stickerScroll;

    public TextView titleText;

    public ImageView emojiSticker, loveSticker, comicSticker;
    public AlertDialog.Builder alertBuilder;

    /**
     * Gates the sticker and text actions; when it is false those actions show a toast instead of
     * opening anything.
     */
    public Boolean hasPhoto = Boolean.TRUE;


    /**
     * Written by savebutton on the UI thread just before SaveImageTask starts, then read by
     * saveImage on the worker thread.
     */
    public Bitmap exportBitmap;
    /**
     * Set by SaveImageTask.doInBackground from saveImage; an empty string marks a failed write and
     * makes onPostExecute show the error toast.
     */
    public String savedPath;
    public ProgressDialog progressDialog;
    /**
     * Shown after a successful save only when it is non-null at that moment.
     */
    public InterstitialAd interstitialAd;
    public ImageView bgThumb1,
            bgThumb2, bgThumb3, bgThumb4, bgThumb5, bgThumb6, bgThumb7, bgThumb8, bgThumb9, bgThumb10;

    public ImageView stickerOptionButton, stickerPicker, photoImage, canvasImage;

    /**
     * Path of the cut image last tapped in the grid; the USE and DELETE buttons both read this
     * shared field rather than the row position.
     */
    public String selectedPath;
    /**
     * Measured size of canvasImage, copied onto photoFrame's layout params in
     * onWindowFocusChanged.
     */
    public int viewWidth, viewHeight;
    /**
     * Filesystem path of the last cropped image shown in photoImage.
     */
    public String pickedPath;

    /**
     * Runs on the SaveImageTask worker thread and reads activity.exportBitmap, so savebutton must
     * set that field before the task starts. An empty string is returned if the write fails.
     * I/O exceptions are logged.
     */
    public static String saveImage(Main_landscap activity) {
        String file_path;
        // Output goes to a PicEditorcollage folder under the public DCIM directory; if mkdirs
        // fails, the FileOutputStream below throws and the method returns an empty string.
        File extStorageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        if (!extStorageDirectory.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean folderCreated = extStorageDirectory.mkdirs();
            Log.d("TAG", "Folder creation " + (folderCreated ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }

        // The name is the current time in milliseconds, so two saves within the same millisecond
        // would write to the same file.
        file_path = extStorageDirectory + "/" + System.currentTimeMillis() + ".png";
        NativeAdHelper.ensureParentDirs(file_path);
        OutputStream fout;
        try {

            fout = new FileOutputStream(file_path);
            // Whatever savebutton captured last; a second save started before this runs would
            // replace it.
            Bitmap originalBitmap = activity.exportBitmap;


            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();

            // The minimums start at the far edge and the maximums at zero, so the first opaque
            // pixel found replaces them all.
            int minX = width, maxX = 0;
            int minY = height, maxY = 0;

            // Bounding box of the non-transparent pixels
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Reads one pixel per call, so a 1000 by 600 capture costs 600000 getPixel
                    // calls on the worker thread.
                    int pixel = originalBitmap.getPixel(x, y);
                    // Only pixels whose whole ARGB value is zero count as empty; a
                    // half-transparent pixel still widens the box.
                    if (pixel != Color.TRANSPARENT) {
                        if (x < minX) minX = x;
                        if (x > maxX) maxX = x;
                        if (y < minY) minY = y;
                        if (y > maxY) maxY = y;
                    }
                }
            }


            // Size spans the extreme opaque columns and rows, both included. For opaque columns
            // 10 and 110 the width is 101.
            int newWidth = maxX - minX + 1;
            // With no opaque pixel at all, maxX stays 0 and minX stays at width, so an 800 wide
            // bitmap gives 0 - 800 + 1 = -799 and takes the else branch.
            int newHeight = maxY - minY + 1;

            Bitmap finalExportBitmap;
            // A fully transparent capture keeps the whole bitmap, because createBitmap needs
            // positive sizes.
            if (newWidth > 0 && newHeight > 0) {
                // Copies just the box; for a box from (10,20) to (110,70) this is a 101 by 51
                // bitmap starting at (10,20).
                finalExportBitmap = Bitmap.createBitmap(originalBitmap, minX, minY, newWidth, newHeight);
            } else {
                finalExportBitmap = originalBitmap;
            }
            // Quality 100 is the highest setting that compress accepts.
            finalExportBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file_path = "";
        } catch (IOException e) {
            e.printStackTrace();
            file_path = "";
        }
        return file_path;
    }

    @Override
    public void onStickerSelected(int sticker) {
        StickerView3 stickerView = new StickerView3(Main_landscap.this);
        stickerView.setImageResource(sticker);
        stickerView.setOperationListener(new StickerView3.StickerListener() {
            @Override
            public void onSelected(StickerView3 sticker) {
                // Moves edit mode to the tapped sticker and raises it above its siblings in
                // stickerLayer.
                activeSticker.setInEdit(false);
                activeSticker = sticker;
                sticker.setInEdit(true);
                activeSticker.bringToFront();
            }

            @Override
            public void onRemoved() {
                // Keeps stickerViews and stickerLayer in step when the sticker's own remove
                // control fires.
                stickerViews.remove(stickerView);
                stickerLayer.removeView(stickerView);
            }

            @Override
            public void onChanged(StickerView3 sticker) {
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
        FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
        stickerView.setLayoutParams(innerParams);
        // The params passed to addView replace the 200 by 200 ones set just above, so the sticker
        // view fills stickerLayer and StickerView3 positions its image inside it.
        stickerLayer.addView(stickerView, params);
        stickerViews.add(stickerView);
        setActiveSticker(stickerView);
        // Picking a sticker closes the grid dialog so the user sees it placed straight away.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Drops edit mode on the active sticker so its handles are not drawn; callers run it before
     * capturing, opening dialogs or leaving for another screen.
     */
    public EditCallback editCallback = new EditCallback() {
        @Override
        public void onEditCleared() {
            if (activeSticker != null) {
                activeSticker.setInEdit(false);
            }
        }
    };

    /**
     * Toggles the toolbar between shown and gone on each call.
     */
    public void background(View view) {
        if (toolbarLayout.getVisibility() == View.GONE) {
            toolbarLayout.setVisibility(View.VISIBLE);
        } else {
            toolbarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lists every file in DCIM/PhotoCutCreations as a thumbnail grid in a full-screen dialog;
     * tapping one opens the USE or DELETE choice in ImageClickListener.
     */
    public void showCutImageDialog() {
        cutImageDialog = new Dialog(Main_landscap.this, R.style.AppTheme);
        cutImageDialog.setContentView(R.layout.my_view_earsdilog);
        cutImageDialog.setCancelable(true);
        cutImageDialog.setCanceledOnTouchOutside(true);
        titleText = (TextView) cutImageDialog.findViewById(R.id.shareextview);
        cutImageGrid = (GridView) cutImageDialog.findViewById(R.id.geivieones);
        titleText.setText("Cut Images");
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");
        if (!file2.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean folderCreated = file2.mkdirs();
            Log.d("TAG", "Folder creation " + (folderCreated ? "success" : "failed"));
        } else {
            Log.d("TAG", "Folder already exists.");
        }

        // Checked again because mkdirs can fail, in which case the grid is left without an
        // adapter.
        if (file2.exists()) {
            cutImageAdapter = new CutImageAdapter(Main_landscap.this);
            // Paths are added after setAdapter but before show, so the grid reads the full list at
            // its first layout.
            cutImageGrid.setAdapter(cutImageAdapter);
            try {
                // listFiles returns null when the directory can't be read, which throws here and
                // is caught below, leaving an empty grid.
                for (File f : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations/").listFiles()) {
                    cutImageAdapter.paths.add(f.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cutImageDialog.show();
    }

    /**
     * Lets the user pick a solid color, starting from red; onOk clears the image so the chosen
     * background color fills the whole view.
     */
    public void colorbg(View view) {
        int initialColor = Color.RED;
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, initialColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.kindlelandscap_1);
                Bitmap coloredBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                photoImage.setImageBitmap(null);
                photoImage.setBackgroundColor(color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });
        colorPicker.show();
    }

    /**
     * Hides the toolbar and clears edit mode before showing the cut-image dialog; any exception is
     * swallowed.
     */
    public void cropphoto(View view) {
        try {
            toolbarLayout.setVisibility(View.GONE);
            editCallback.onEditCleared();
            showCutImageDialog();
        } catch (Exception e) {

        }
    }

    /**
     * Renders the frame farmluotus, with the template and every sticker, into a new ARGB_8888
     * bitmap of the frame's size. Before layout the frame is 0 wide, and createBitmap throws for a
     * zero size.
     */
    public final Bitmap captureFrame() {
        FrameLayout frameLayout = findViewById(R.id.farmluotus);
        Bitmap bitmap = Bitmap.createBitmap(frameLayout.getWidth(),
                frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        frameLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Clears edit mode on the previous sticker first, so only the new one shows its handles, then
     * raises the new one to the top of stickerLayer.
     */
    public final void setActiveSticker(StickerView3 stickerView) {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = stickerView;
        activeSticker.setInEdit(true);
        activeSticker.bringToFront();
    }

    public void gallerybg(View v) {
        try {
            editCallback.onEditCleared();
            // Request code 1008 routes the picked image into the UCrop step in onActivityResult.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1008);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && data != null) {

            Uri selectedUri = data.getData();
            File cacheDir = getCacheDir();
            Context appContext = GlobalAppData.appContext;
            UCrop.Options options;
            // The crop is written to CropImage.jpg in the app cache, so each new crop overwrites
            // the last.
            UCrop uCrop = UCrop.of(selectedUri, Uri.fromFile(new File(cacheDir, "CropImage.jpg")));
            uCrop = uCrop.withAspectRatio(5, 3);
            // Together with the 5:3 ratio, a large crop comes out at most 1440 wide and 864 high.
            uCrop = uCrop.withMaxResultSize(1440, 1440);
            options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            uCrop.withOptions(options).start(Main_landscap.this);
        } else if (data != null) {
            final Uri resultUri = UCrop.getOutput(data);

            if (resultUri != null) {
                ImageView cropImgView = findViewById(R.id.igmviewones);
                String finalimgurl = null;
                // When the resolver returns no cursor, as it does for a file Uri, the Uri's own
                // path is used instead of the DATA column.
                Cursor cursor = getContentResolver().query(resultUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor == null) {
                    finalimgurl = resultUri.getPath();
                } else {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                    finalimgurl = cursor.getString(idx);

                    cursor.close();
                }
                pickedPath = finalimgurl;
                Bitmap mBitmap = BitmapFactory.decodeFile(finalimgurl);
                // The crop is stretched to the exact pixel size of kindlelandscap_1 without
                // filtering, so it fills the same area as the default template.
                cropImgView.setImageBitmap(Bitmap.createScaledBitmap(mBitmap, BitmapFactory.decodeResource(getResources(), R.drawable.kindlelandscap_1).getWidth(), BitmapFactory.decodeResource(
                        getResources(), R.drawable.kindlelandscap_1).getHeight(), false));
            }
        }
        // Checked whatever the request code, after both branches above.
        if (resultCode == UCrop.RESULT_ERROR) {
            onCropFailed();
        }
    }

    public final void onCropFailed() {
    }

    /**
     * Leaves for Kindlenewclass32 with a custom transition and finishes this activity, so the edit
     * is not kept on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Main_landscap.this, Kindlenewclass32.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_view_landscap);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // The load callback receives this activity; the interstitial shown after saving is
        // whatever ends up in interstitialAd.
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_id), adRequest, new LandscapeAdLoadCallback(Main_landscap.this));

        toolbarLayout = findViewById(R.id.linerviewones);
        photoFrame = findViewById(R.id.farmluotus);
        photoImage = findViewById(R.id.igmviewones);
        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editCallback.onEditCleared();
            }
        });
        // kindlelandscap_1 is the starting template; the thumbnails below swap in the others.
        photoImage.setImageResource(R.drawable.kindlelandscap_1);
        stickerLayer = findViewById(R.id.famalyousd);
        stickerViews = new ArrayList<View>();
        stickerTab = findViewById(R.id.stikeR_seconds);
        stickerTab2 = findViewById(R.id.stiker_thirds);
        ImageView bgButton = findViewById(R.id.imgviewbackgroun);
        ImageView effectButton = findViewById(R.id.easre_imgviews);
        galleryButton = findViewById(R.id.glaleryptho);
        ImageView textButton = findViewById(R.id.textitxtviews);
        ImageView stickerButton = findViewById(R.id.stiker_butons);
        ImageView saveButton = findViewById(R.id.save_igmview);

        bgThumb1 = findViewById(R.id.background_small1);
        bgThumb2 = findViewById(R.id.background_small2);
        bgThumb3 = findViewById(R.id.background_small3);
        bgThumb4 = findViewById(R.id.background_small4);
        bgThumb5 = findViewById(R.id.background_small5);
        bgThumb6 = findViewById(R.id.background_small6);
        bgThumb7 = findViewById(R.id.background_small7);
        bgThumb8 = findViewById(R.id.background_small8);
        bgThumb9 = findViewById(R.id.background_small9);
        bgThumb10 = findViewById(R.id.background_small10);

        // Thumbnail N sets template image kindlelandscap_N; the cropped-photo scaling still uses
        // kindlelandscap_1's size.
        bgThumb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_1);
            }
        });
        bgThumb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_2);
            }
        });
        bgThumb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_3);
            }
        });
        bgThumb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_4);
            }
        });
        bgThumb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_5);
            }
        });
        bgThumb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_6);
            }
        });
        bgThumb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_7);
            }
        });
        bgThumb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_8);
            }
        });
        bgThumb9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_9);
            }
        });
        bgThumb10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoImage.setImageResource(R.drawable.kindlelandscap_10);
            }
        });
        colorButton = findViewById(R.id.coloview);
        stickerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolbarLayout.setVisibility(View.GONE);
                if (hasPhoto) {
                    editCallback.onEditCleared();
                    stickerDialog = new Dialog(Main_landscap.this, R.style.AppTheme);
                    stickerDialog.setContentView(R.layout.my_view_stickerxml);
                    stickerDialog.setCancelable(true);
                    stickerDialog.setCanceledOnTouchOutside(true);
                    titleText = (TextView) stickerDialog.findViewById(R.id.shareextview);
                    stickerGrid = (GridView) stickerDialog.findViewById(R.id.grdiveiwos);
                    stickerScroll = (HorizontalScrollView) stickerDialog.findViewById(R.id.horiscolviews);
                    // A zero height hides the category strip in this dialog layout.
                    stickerScroll.getLayoutParams().height = 0;
                    titleText.setText("Stickers");
                    backButton = (Button) stickerDialog.findViewById(R.id.bcakbuttons);
                    // The back button listener receives the activity, so it can reach
                    // stickerDialog and the other public fields.
                    backButton.setOnClickListener(new LandscapeTimerCancelListener(Main_landscap.this));
                    stickerDialog.show();
                } else {
                    Toast.makeText(getApplicationContext(), "First Select Photo From Gallery??", Toast.LENGTH_SHORT).show();
                }
            }
        });
        stickerTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolbarLayout.setVisibility(View.GONE);
                if (hasPhoto) {
                    editCallback.onEditCleared();
                    stickerDialog = new Dialog(Main_landscap.this, R.style.AppTheme);
                    stickerDialog.setContentView(R.layout.my_view_stickvewis);
                    stickerDialog.setCancelable(true);
                    stickerDialog.setCanceledOnTouchOutside(true);
                    titleText = (TextView) stickerDialog.findViewById(R.id.shareextview);
                    stickerGrid = (GridView) stickerDialog.findViewById(R.id.grdiveiwos);
                    stickerOptionButton = (ImageView) stickerDialog.findViewById(R.id.stikerviewo);
                    stickerPicker = (ImageView) stickerDialog.findViewById(R.id.igmviestikers);
                    // Both category buttons get listeners built with this activity, which can
                    // rebuild the grid in the current stickerDialog.
                    stickerOptionButton.setOnClickListener(new LandscapeBikeListener(Main_landscap.this));
                    stickerPicker.setOnClickListener(new LandscapeCarListener(Main_landscap.this));
                    backButton = (Button) stickerDialog.findViewById(R.id.bcakbuttons);
                    backButton.setOnClickListener(new LandscapeTimerStopListener(Main_landscap.this));
                    stickerDialog.show();
                } else {
                    Toast.makeText(getApplicationContext(), "First Select Photo From Gallery??", Toast.LENGTH_SHORT).show();
                }
            }
        });
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int initialColor = Color.RED;
                AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Main_landscap.this, initialColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // As in colorbg, the image is cleared so the picked color shows as a full
                        // background.
                        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.kindlelandscap_1);
                        Bitmap coloredBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        photoImage.setImageBitmap(null);
                        photoImage.setBackgroundColor(color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });
                colorPicker.show();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    editCallback.onEditCleared();
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1008);
                } catch (Exception e) {
                }
            }
        });
        // When another screen has set GlobalAppData.isSelected, its defaultBitmap is placed as the
        // first sticker when the screen opens.
        if (GlobalAppData.isSelected) {
            StickerView3 stickerView = new StickerView3(Main_landscap.this);
            stickerView.setImageBitmap(GlobalAppData.defaultBitmap);
            stickerView.setOperationListener(new LandscapeStickerListener(Main_landscap.this, stickerView));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
            FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
            stickerView.setLayoutParams(innerParams);
            stickerLayer.addView(stickerView, params);
            stickerViews.add(stickerView);
            setActiveSticker(stickerView);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (toolbarLayout.getVisibility() == View.VISIBLE) {
            toolbarLayout.setVisibility(View.GONE);
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Adds GlobalAppData.cachedBitmap as a new sticker when another screen has set
            // isVisible. Resetting the flag afterwards keeps later resumes from adding it again.
            if (GlobalAppData.isVisible) {
                StickerView3 stickerView = new StickerView3(Main_landscap.this);
                stickerView.setImageBitmap(GlobalAppData.cachedBitmap);
                stickerView.setOperationListener(new StickerView3.StickerListener() {
                    @Override
                    public void onSelected(StickerView3 sticker) {
                        activeSticker.setInEdit(false);
                        activeSticker = sticker;
                        sticker.setInEdit(true);
                        activeSticker.bringToFront();
                    }

                    @Override
                    public void onRemoved() {
                        stickerViews.remove(stickerView);
                        stickerLayer.removeView(stickerView);
                    }

                    @Override
                    public void onChanged(StickerView3 sticker) {
                    }
                });
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
                FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
                stickerView.setLayoutParams(innerParams);
                stickerLayer.addView(stickerView, params);
                stickerViews.add(stickerView);
                setActiveSticker(stickerView);
            }
            // Exceptions above are swallowed; one thrown before this line leaves the flag set.
            GlobalAppData.isVisible = false;
        } catch (Exception e) {

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        canvasImage = findViewById(R.id.imgviewsoends);
        photoFrame = findViewById(R.id.farmluotus);

        // The photo frame takes the size of the template image
        viewWidth = canvasImage.getWidth();
        viewHeight = canvasImage.getHeight();

        photoFrame.getLayoutParams().width = viewWidth;
        photoFrame.getLayoutParams().height = viewHeight;


    }

    /**
     * Clears edit mode so handles are not drawn into the capture, stores the capture in
     * exportBitmap, then starts SaveImageTask; exceptions such as a zero-size frame are swallowed.
     */
    public void savebutton(View view) {
        toolbarLayout.setVisibility(View.GONE);
        try {
            editCallback.onEditCleared();
            if (captureFrame() != null) {
                exportBitmap = captureFrame();
                new SaveImageTask().execute(new Void[0]);
            } else {
                Toast.makeText(getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the sticker grid on the first sticker set; picks go to onStickerSelected, and the
     * emoji, love and comic buttons hand over to listeners that get this activity.
     */
    public void stickerbutton(View view) {
        toolbarLayout.setVisibility(View.GONE);
        if (hasPhoto) {
            editCallback.onEditCleared();
            stickerDialog = new Dialog(Main_landscap.this, R.style.AppTheme);
            stickerDialog.setContentView(R.layout.my_view_stickerxml);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            titleText = (TextView) stickerDialog.findViewById(R.id.shareextview);
            stickerGrid = (GridView) stickerDialog.findViewById(R.id.grdiveiwos);
            emojiSticker = (ImageView) stickerDialog.findViewById(R.id.emoji_sticker);
            ImageView harisSticker = (ImageView) stickerDialog.findViewById(R.id.haris_sticker);
            ImageView mutchSticker = (ImageView) stickerDialog.findViewById(R.id.mutch_sticker);
            ImageView capSticker = (ImageView) stickerDialog.findViewById(R.id.cap_sticker);
            ImageView sunglassSticker = (ImageView) stickerDialog.findViewById(R.id.sunglass_sticker);
            ImageView tattooSticker = (ImageView) stickerDialog.findViewById(R.id.tattoo_sticker);
            loveSticker = (ImageView) stickerDialog.findViewById(R.id.love_sticker);
            comicSticker = (ImageView) stickerDialog.findViewById(R.id.comic_sticker);
            stickerAdapter = new StickerAdapter(Main_landscap.this, R.layout.my_view_stks1, StickerIds.stickerIdsFirst, Main_landscap.this);
            stickerGrid.setAdapter(stickerAdapter);
            titleText.setText("Beard");
            emojiSticker.setOnClickListener(new LandscapeBeardListener(Main_landscap.this));
            loveSticker.setOnClickListener(new LandscapeLoveListener(Main_landscap.this));
            comicSticker.setOnClickListener(new LandscapeComicListener(Main_landscap.this));

            stickerDialog.show();
        } else {
            Toast.makeText(getApplicationContext(), "First Select Photo From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens Main_acts_fontclass for text input after clearing edit mode.
     */
    public void textbutton(View view) {
        toolbarLayout.setVisibility(View.GONE);
        if (hasPhoto) {
            editCallback.onEditCleared();
            startActivity(new Intent(Main_landscap.this, Main_acts_fontclass.class));
        } else {
            Toast.makeText(getApplicationContext(), "First Select Photo From Gallery??", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the capture in three steps: onPreExecute shows a progress dialog, doInBackground
     * writes the file through saveImage, and onPostExecute reports the result on the UI thread.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... strings) {
            savedPath = saveImage(Main_landscap.this);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // The progress dialog is dismissed before either outcome is reported.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (savedPath.equals("")) {
                Toast.makeText(Main_landscap.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                AppConfig.flag = 0;
                Main_landscap main_landscap = Main_landscap.this;
                new Integer(0).toString();
                // Scanning the new file lets it appear in gallery apps; MediaScanner connects as
                // soon as it is constructed.
                new MediaScanner(main_landscap.getApplicationContext(), new File(main_landscap.savedPath));
                Intent intent = new Intent().setClass(Main_landscap.this, Kindlenewclass12.class);
                // savedPath is a plain filesystem path, so the parsed Uri has no scheme.
                intent.setData(Uri.parse(savedPath));
                startActivity(intent);
                try {
                    // The ad is shown after the result screen has been started; a failure while
                    // showing is only logged.
                    if (interstitialAd != null) {
                        interstitialAd.show(Main_landscap.this);
                        GlobalAppData.interstitialShowing = true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            super.onPostExecute(aVoid);
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(Main_landscap.this);
            progressDialog.setMessage("Please wait ...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * One cell per file path in paths, each a thumbnail loaded by Glide. getItem returns null
     * because callers index paths directly.
     */
    public class CutImageAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public ArrayList<String> paths = new ArrayList<>();

        public CutImageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return paths.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return (long) position;
        }

        @SuppressLint("ViewHolder")
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call, without reusing convertView.
            View rowView = inflater.inflate(R.layout.my_view_border, parent, false);
            ImageView imageView = rowView.findViewById(R.id.imgboderview);
            imageView.setOnClickListener(new ImageClickListener(position));
            Glide.with(Main_landscap.this).load(paths.get(position)).into(imageView);
            return rowView;
        }

        /**
         * Captures the row position so the tap resolves to the right path in paths.
         */
        public class ImageClickListener implements View.OnClickListener {
            public final int position;

            public ImageClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                selectedPath = new File(paths.get(position)).getAbsolutePath();
                alertBuilder = new AlertDialog.Builder(Main_landscap.this);
                alertBuilder.setMessage("Choose any one options?");
                alertBuilder.setCancelable(true);
                alertBuilder.setPositiveButton("USE", new DialogInterface.OnClickListener() {
                    @SuppressLint("InlinedApi")
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Decodes the file with its longest side capped at 720 and stores it in
                        // GlobalAppData.defaultBitmap, the same field onCreate reads when
                        // isSelected is set.
                        GlobalAppData.defaultBitmap = BitmapLoader.decodeMaxSide(selectedPath, 720, false);
                        StickerView3 stickerView = new StickerView3(Main_landscap.this);
                        stickerView.setImageBitmap(GlobalAppData.defaultBitmap);
                        stickerView.setOperationListener(new StickerView3.StickerListener() {
                            @Override
                            public void onSelected(StickerView3 sticker) {
                                activeSticker.setInEdit(false);
                                activeSticker = sticker;
                                sticker.setInEdit(true);
                                activeSticker.bringToFront();
                            }

                            @Override
                            public void onRemoved() {
                                stickerViews.remove(stickerView);
                                stickerLayer.removeView(stickerView);
                            }

                            @Override
                            public void onChanged(StickerView3 sticker) {
                            }
                        });
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
                        FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
                        stickerView.setLayoutParams(innerParams);
                        stickerLayer.addView(stickerView, params);
                        stickerViews.add(stickerView);
                        setActiveSticker(stickerView);
                        // Closes both the choice dialog and the grid, leaving the new sticker
                        // visible and active.
                        dialog.cancel();
                        cutImageDialog.cancel();
                    }
                });
                alertBuilder.setNegativeButton("DELETE", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // Deletes only regular files. The scan broadcast asks the media store
                            // to drop the entry, and closing the grid means the next open lists
                            // the folder afresh.
                            if (new File(selectedPath).isFile()) {
                                new File(selectedPath).delete();
                                Main_landscap.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(selectedPath))));
                                Toast.makeText(Main_landscap.this, "Creation deleted.", Toast.LENGTH_SHORT).show();
                            }
                            dialog.cancel();
                            cutImageDialog.cancel();
                        } catch (Exception e) {
                        }
                    }
                });
                AlertDialog alert11 = alertBuilder.create();
                alert11.show();
            }
        }
    }

    /**
     * Asks the system media scanner to index one file: the constructor connects,
     * onMediaScannerConnected starts the scan, and onScanCompleted disconnects.
     */
    public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        public MediaScannerConnection connection;

        public String filePath;

        public MediaScanner(Context context, File file) {
            this.filePath = file.getAbsolutePath();
            this.connection = new MediaScannerConnection(context, this);
            this.connection.connect();
        }

        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.connection.scanFile(this.filePath, (String) null);
        }

        public void onScanCompleted(String path, Uri uri) {
            this.connection.disconnect();
        }
    }
}
