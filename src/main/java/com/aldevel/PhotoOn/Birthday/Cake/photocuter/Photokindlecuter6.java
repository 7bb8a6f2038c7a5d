/*
 * Lets the user place the image from Photokindlecuter5.capturedBitmap on a coloured background,
 * smooth it and save the result as a PNG. onCreate shows that bitmap in an ImageView inside
 * canvasLayout and sizes the layout to the bitmap after layout. It also wires a touch listener, a
 * seek bar and two slide-in panels. The colour and smoothing panels trade places with outerLayout
 * through the shared show and hide animations and their listeners. Saving draws canvasLayout into
 * a bitmap and runs SaveImageTask, which trims transparent borders, writes the file under
 * DCIM/PhotoCutCreations, requests a media scan and then opens Kindlenewclass32.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.ui.AppConfig;
import app.photo.loading.LoadingDialog;
import app.ui.DragScaleTouchListener;
import app.ui.MergeBitmapTask;
import app.ui.SaveOnDismissListener;
import app.util.ViewUtils;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class Photokindlecuter6 extends Activity implements View.OnClickListener {
    /**
     * Static and seeded from Photokindlecuter5.capturedBitmap in onCreate; the seek bar listener
     * resets it to that bitmap when the bar is moved back to 0.
     */
    public static Bitmap currentBitmap;
    public Animation hideAnimation;
    public ImageView imageView;
    public LinearLayout outerLayout;
    public SeekBar blurSeekBar;
    public RelativeLayout timerLayout;
    public RelativeLayout viewPanel;
    public RelativeLayout canvasLayout;
    public RelativeLayout smoothPanel;
    public Animation showAnimation;
    public Bitmap originalBitmap;
    /**
     * Also passed to the picker dialog as its starting colour, so a reopened picker starts from
     * the last choice.
     */
    public int selectedColor = Color.WHITE;

    public LoadingDialog saveProgress;
    /**
     * Builds two soft-edged masks from the transparency of src. The alpha channel is blurred by
     * radius and drawn with the paint's default colour. The blur is then returned shrunk by
     * 2*radius and centred (index 0), and enlarged by 2*radius, centred and cropped to the
     * original size (index 1). For a 200x100 source with radius 10, index 0 holds the blur scaled
     * to 180x80 at (10,10), and index 1 holds it scaled to 220x120 at (-10,-10).
     * createScaledBitmap needs positive sizes, so radius must be below half of the smaller side.
     */
    public Bitmap[] createBlurredOutlines(Bitmap src, int radius) {
        Bitmap outputBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Bitmap alphaBitmap = src.extractAlpha();
        Canvas canvasBlur = new Canvas();
        canvasBlur.setBitmap(outputBitmap);
        Paint paintBlur = new Paint();
        paintBlur.setAntiAlias(true);
        paintBlur.setMaskFilter(new BlurMaskFilter((float) radius, BlurMaskFilter.Blur.NORMAL));
        canvasBlur.drawBitmap(alphaBitmap, 0.0f, 0.0f, paintBlur);
        Bitmap[] outlines = new Bitmap[2];
        Bitmap innerEdge = Bitmap.createBitmap(outputBitmap.getWidth(), outputBitmap.getHeight(), outputBitmap.getConfig());
        Canvas canvasInner = new Canvas();
        canvasInner.setBitmap(innerEdge);
        canvasInner.drawBitmap(Bitmap.createScaledBitmap(outputBitmap, outputBitmap.getWidth() - radius * 2, outputBitmap.getHeight() - radius * 2, true), (float) radius, (float) radius, null);
        outlines[0] = innerEdge;
        Bitmap outerEdge = Bitmap.createBitmap(outputBitmap.getWidth(), outputBitmap.getHeight(), outputBitmap.getConfig());
        Canvas canvasOuter = new Canvas();
        canvasOuter.setBitmap(outerEdge);
        canvasOuter.drawBitmap(Bitmap.createScaledBitmap(outputBitmap, outputBitmap.getWidth() + radius * 2, outputBitmap.getHeight() + radius * 2, true), (float) (-radius), (float) (-radius), null);
        outlines[1] = outerEdge;
        return outlines;
    }
    /**
     * Returns a copy of original in which everything inside a rectangle inset by 2*margin on each
     * side is erased, leaving a frame 2*margin pixels wide. With DST_OUT and the paint's default
     * opaque colour, the drawn rectangle becomes fully transparent. For 200x100 and margin 5, the
     * area from (10,10) to (190,90) is cleared.
     */
    public Bitmap createInnerCutout(Bitmap original, int margin) {
        int cutoutSize = margin * 2;
        Bitmap cutoutBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
        Canvas canvas = new Canvas();
        canvas.setBitmap(cutoutBitmap);
        canvas.drawBitmap(original, 0.0f, 0.0f, null);
        Paint paint = new Paint(1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRect((float) cutoutSize, (float) cutoutSize, (float) (original.getWidth() - cutoutSize), (float) (original.getHeight() - cutoutSize), paint);
        paint.setXfermode(null);
        return cutoutBitmap;
    }

    public void onClick(View v) {
        int buttonId = v.getId();
        switch (buttonId) {
            case R.id.raltiviwelutos:
                // Either panel opens with showAnimation, and its listener hides outerLayout when
                // the animation ends; the listener on this shared animation is replaced on every
                // open.
                viewPanel.setVisibility(View.VISIBLE);
                viewPanel.startAnimation(showAnimation);
                showAnimation.setAnimationListener(new OuterPanelHideListener());
                return;
            case R.id.imgbuttomas:
                // The bitmap takes canvasLayout's own width and height; View.draw renders the
                // layout, its background colour and its children into it.
                Bitmap bmp = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                canvasLayout.draw(canvas);
                new SaveImageTask(this, bmp).execute(new Void[0]);
                return;
            case R.id.imcolropatsl:
                new AmbilWarnaDialog(this, selectedColor, false, new ColorPickListener()).show();
                return;

            case R.id.ralsmooths:
                smoothPanel.setVisibility(View.VISIBLE);
                smoothPanel.startAnimation(showAnimation);
                showAnimation.setAnimationListener(new OuterPanelHideListener());
                return;
            case R.id.sabimgbttuons:
                // Either close button runs hideAnimation; its listener shows outerLayout at the
                // start and hides both panels at the end.
                viewPanel.startAnimation(hideAnimation);
                hideAnimation.setAnimationListener(new PanelHideAnimationListener());
                return;
            case R.id.sabtnsd:
                smoothPanel.startAnimation(hideAnimation);
                hideAnimation.setAnimationListener(new PanelHideAnimationListener());
                return;
            case R.id.btncolrovw1:
            case R.id.btncolrovw2:
            case R.id.btncolrovw3:
            case R.id.btncolrovw4:
            case R.id.btncolrovw5:
            case R.id.btncolrovw6:
            case R.id.btncolrovw7:
            case R.id.btncolrovw8:
            case R.id.btncolrovw9:
            case R.id.btncolrovw10:
            case R.id.btncolrovw11:
            case R.id.btncolrovw12:
            case R.id.btncolrovw13:
            case R.id.btncolrovw14:
            case R.id.btncolrovw15:
                // Each preset button's tag holds a colour string such as "#FF0000".
                // Color.parseColor throws IllegalArgumentException for a tag it cannot parse, and
                // a button without a tag fails on toString.
                selectedColor = Color.parseColor(v.getTag().toString());
                canvasLayout.setBackgroundColor(selectedColor);
                return;
            default:
                return;
        }
    }

    /**
     * Saves one bitmap off the UI thread. onPreExecute shows the loading dialog, doInBackground
     * trims and writes the file and records the outcome in saveSucceeded, and onPostExecute hides
     * the dialog and reports the result.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public boolean saveSucceeded;
        public Context context;
        /**
         * The size is taken in the constructor. A zero width or height skips the save and leaves
         * saveSucceeded false, which leads to the failure toast.
         */
        public int imageHeight;
        public int imageWidth;
        public Bitmap mBitmap;

        public SaveImageTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.imageWidth = bitmap.getWidth();
            this.imageHeight = bitmap.getHeight();
            this.mBitmap = bitmap;
        }


        /**
         * The dialog is kept in the activity field, so this method can hide the one that
         * onPreExecute created.
         */
        public void onPostExecute(Void result) {
            if (saveProgress != null) {
                saveProgress.hide();
            }
            if (this.saveSucceeded) {
                Toast.makeText(this.context, "Save Photo in My Crop Function....", Toast.LENGTH_LONG).show();
                String str = AppConfig.screenTag;
                Intent intent = new Intent(context, Kindlenewclass32.class);
                context.startActivity(intent);
                // This finish belongs to the activity and closes the editor after the next screen
                // has been started.
                finish();
            } else {
                Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(result);
        }
        public void onPreExecute() {
            saveProgress = new LoadingDialog(context);
            if (saveProgress.messageView != null) {
                saveProgress.messageView.setVisibility(View.VISIBLE);
                saveProgress.messageView.setText("Save Photo...");
            }
            saveProgress.show();
            super.onPreExecute();
        }
        public Void doInBackground(Void... voidArr) {
            boolean saved = false;
            if (!(this.imageWidth == 0 || this.imageHeight == 0)) {
                Bitmap bitmap = this.mBitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int right = 0;
                int bottom = 0;
                // The bounding box starts empty: top at the bottom edge, the left bound (held in
                // width) at the right edge, and right and bottom at 0, so the first content pixel
                // sets all four.
                int top = height;
                // Find the bounding box of the non-transparent pixels
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    for (int y = 0; y < bitmap.getHeight(); y++) {
                        if (bitmap.getPixel(x, y) != 0) {
                            if (top > y) {
                                top = y;
                            }
                            if (bottom < y) {
                                bottom = y;
                            }
                            if (width > x) {
                                width = x;
                            }
                            if (right < x) {
                                right = x;
                            }
                        }
                    }
                }
                // right and bottom become the width and height of the content. With no content
                // pixel, right is not positive and the whole bitmap is kept.
                right = right - width + 1;
                bottom = bottom - top + 1;
                // Example: in a 100x50 bitmap whose content spans x 10 to 19 and y 5 to 9, left is
                // 10 and top is 5. Right becomes 10 and bottom becomes 5, so a 10x5 region at
                // (10,5) is copied out.
                mBitmap = (right > 0 && bottom > 0) ? Bitmap.createBitmap(bitmap, width, top, right, bottom) : bitmap;
                Calendar instance = Calendar.getInstance();
                // The name is the cutpersts string resource, an underscore and the current time in
                // milliseconds. It is also stored in the static AppConfig.savedFileName, and the
                // .png extension is added only to the file name.
                StringBuilder fileNameBuilder = new StringBuilder(this.context.getString(R.string.cutpersts));
                fileNameBuilder.append("_");
                fileNameBuilder.append(instance.getTimeInMillis());
                AppConfig.savedFileName = fileNameBuilder.toString();

                Bitmap bmp = this.mBitmap;
                String appName = "PhotoCutCreations";
                File storageDir = new File ( Environment.getExternalStoragePublicDirectory ( Environment.DIRECTORY_DCIM), appName);
                boolean bDirectoryCreated = true;
                if (!storageDir.exists()) {
                    Log.d("TAG", "Folder doesn't exist, creating it...");
                    // The result of mkdirs is only logged. If the folder is still missing,
                    // createNewFile below throws IOException and the save is reported as failed.
                    bDirectoryCreated = storageDir.mkdirs();
                    Log.d("TAG", "Folder creation " + ((bDirectoryCreated) ? "success" : "failed"));
                } else
                    Log.d("TAG", "Folder already exists.");

                String path = storageDir + "/";
                FileOutputStream out;
                try {
                    File dir = new File(path);
                    boolean bDirectoryExists = dir.exists();
                    if (!bDirectoryExists) {
                        dir.mkdirs();
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    int quality = 100;
                    String fileName;
                    String extension = ".png";
                    fileName = AppConfig.savedFileName + extension;
                    // Create a new Media Scanner Intent
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File f = new File(path, fileName);
                    // The scan intent gets the file's URI here, but it is broadcast only after the
                    // file is written.
                    Uri contentUri = Uri.fromFile(f);
                    mediaScanIntent.setData(contentUri);
                    f.createNewFile();
                    out = new FileOutputStream(f, true);
                    // PNG is lossless, so the quality of 100 has no effect. The image is
                    // compressed into memory first and then written to the file in one call.
                    bmp.compress(Bitmap.CompressFormat.PNG, quality, bytes);
                    out.write(bytes.toByteArray());
                    out.close();
                    // The scan is sent once the file is written.
                    sendBroadcast(mediaScanIntent);
                    saved = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A FileNotFoundException or IOException above leaves saved false; exceptions of
                // other types are not caught here.
                this.saveSucceeded = saved;
            }
            return null;
        }


    }

    /**
     * Applies the picked colour to the background and keeps it in selectedColor for the next
     * picker; cancelling changes nothing.
     */
    public class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        public ColorPickListener() {
        }

        public void onOk(AmbilWarnaDialog dialog, int color) {
            selectedColor = color;
            canvasLayout.setBackgroundColor(selectedColor);
        }

        public void onCancel(AmbilWarnaDialog dialog) {
        }
    }

    public class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public BlurSeekBarListener() {
        }

        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Work is done only when the thumb is released, not while it is dragged. At 0 the
         * untouched capturedBitmap is shown again without a dialog.
         */
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.getProgress() == 0) {
                currentBitmap = Photokindlecuter5.capturedBitmap;
                imageView.setImageBitmap(currentBitmap);
                return;
            }
            ProgressDialog progressDialog = new ProgressDialog(Photokindlecuter6.this, 2);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Processing image...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setCancelable(false);
            // The one-slot array is handed to both the MergeBitmapTask thread and the
            // SaveOnDismissListener, so a bitmap that one stores in its slot can be read by the
            // other.
            final Bitmap[] mergedBitmap = new Bitmap[1];
            // The source is always capturedBitmap, not currentBitmap, so each new value applies to
            // the original image rather than to an earlier result.
            final Bitmap bitmap = Photokindlecuter5.capturedBitmap;
            final int progress = seekBar.getProgress();
            Thread thread = new Thread(new MergeBitmapTask(Photokindlecuter6.this, mergedBitmap, bitmap, progress, progressDialog));
            thread.start();
            progressDialog.setOnDismissListener(new SaveOnDismissListener(Photokindlecuter6.this, mergedBitmap));
        }
    }

    public class OuterPanelHideListener implements Animation.AnimationListener {
        public OuterPanelHideListener() {
        }

        public void onAnimationEnd(Animation animation) {
            outerLayout.setVisibility(View.GONE);
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    }


    public void onBackPressed() {
        super.onBackPressed();
        // Back reopens Photokindlecuter5 as a new activity and closes this one.
        startActivity(new Intent(this, Photokindlecuter5.class));
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.kindlelayout79);
        TextView textView = (TextView) findViewById(R.id.tittnames);
        imageView = (ImageView) findViewById(R.id.imgviwesd);
        timerLayout =(RelativeLayout) findViewById(R.id.timraltviiews);
        outerLayout = (LinearLayout) findViewById(R.id.linouterviews);
        smoothPanel = (RelativeLayout) findViewById(R.id.relaitsmoths);
        viewPanel = (RelativeLayout) findViewById(R.id.colosrealtivs);
        canvasLayout = (RelativeLayout) findViewById(R.id.raltviiewmsd);
        try {
            originalBitmap = Photokindlecuter5.capturedBitmap;
            currentBitmap = originalBitmap;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewUtils.dpToPx(this, 105);
        // Posted so it runs after the first layout pass. canvasLayout is resized to the bitmap's
        // pixel size and drawn at 90% scale. Photokindlecuter5.capturedBitmap must be set before
        // this screen starts, or this runnable fails on a null bitmap.
        timerLayout.post(new Runnable() {
             @SuppressLint({"NewApi"})

            public void run() {
                imageView.setImageBitmap(currentBitmap);
                canvasLayout.getLayoutParams().width = currentBitmap.getWidth();
                canvasLayout.getLayoutParams().height = currentBitmap.getHeight();
                canvasLayout.setScaleX(0.90f);
                canvasLayout.setScaleY(0.90f);
            }
        });



        // Touch events on the image's parent go to a DragScaleTouchListener with rotationEnabled
        // set.
        RelativeLayout relativeLayout = (RelativeLayout) imageView.getParent();
        DragScaleTouchListener dragTouchListener = new DragScaleTouchListener();
        dragTouchListener.rotationEnabled = true;
        relativeLayout.setOnTouchListener(dragTouchListener);
        blurSeekBar = (SeekBar) findViewById(R.id.skabrsmmoths);
        // Progress 0 stands for the untouched image, the same state the listener restores when the
        // bar is brought back to 0.
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener());
        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationiup);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animationdonsd);

    }

    public class PanelHideAnimationListener implements Animation.AnimationListener {
        public PanelHideAnimationListener() {
        }

        /**
         * Both panels are hidden because this listener serves the close button of either one.
         */
        public void onAnimationEnd(Animation animation) {
            smoothPanel.setVisibility(View.GONE);
            viewPanel.setVisibility(View.GONE);
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
            // The outer row comes back as soon as the panel starts sliding out.
            outerLayout.setVisibility(View.VISIBLE);
        }
    }
}
