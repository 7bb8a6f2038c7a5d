/*
 * Lets the user crop an image file, optionally mirrored, and passes the crop to the next screen.
 * onCreate starts loading an interstitial and decodes the file whose path arrives as the "uri"
 * extra. It rescales the image to fit the screen and shows it in a CropImageView. The two flip
 * listeners replace the bitmap field with a mirrored copy and show it again, so flips stack and
 * the crop always works on the latest version. The done listener stores the cropped result in the
 * static sharedBitmap, starts Photokindlecuter5, shows the interstitial if one is held, and closes
 * this screen.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photocuter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.ads.ui.AppConfig;
import app.ui.InterstitialLoadCallback;
import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

public class Photokindlecuter3 extends Activity {

    public Bitmap bitmap;
    public CropImageView cropView;
    public Button doneButton;
    public Button horizontalFlipButton;
    public InterstitialAd interstitialAd;
    /**
     * Static, so the crop stays reachable after this activity finishes; only the done listener
     * writes it.
     */
    public static Bitmap sharedBitmap = null;
    public Button verticalFlipButton;

    public class DoneClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // The crop is taken first, so sharedBitmap is already set when the next screen is
            // started.
            sharedBitmap = cropView.getCroppedImage();
            String str = AppConfig.screenTag;
            Intent intent = new Intent(Photokindlecuter3.this, Photokindlecuter5.class);
            startActivity(intent);
            try {
                InterstitialAd interstitialAd = Photokindlecuter3.this.interstitialAd;
                // The interstitial is used only when non-null, and GlobalAppData.interstitialShowing is
                // set only in that case.
                if (interstitialAd != null) {
                    interstitialAd.show(Photokindlecuter3.this);
                    GlobalAppData.interstitialShowing = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            finish();
        }
    }

    public class FlipHorizontalListener implements View.OnClickListener {
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // A scale of -1 on x mirrors the image left to right. createBitmap with the matrix
            // returns a new bitmap of the same size, and that bitmap replaces the field, so a
            // second flip restores the original orientation.
            matrix.preScale(-1.0f, 1.0f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            cropView.setImageBitmap(bitmap);
        }
    }

    public class FlipVerticalListener implements View.OnClickListener {
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // Same as the horizontal flip but with -1 on y, mirroring top to bottom.
            matrix.preScale(1.0f, -1.0f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            cropView.setImageBitmap(bitmap);
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout70);
        MobileAds.initialize(Photokindlecuter3.this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        AdRequest request = new AdRequest.Builder().build();
        // The ad request is issued before the image is decoded, so it is made even when the screen
        // closes at once for an unreadable file.
        InterstitialAd.load(Photokindlecuter3.this, Photokindlecuter3.this.getResources().getString(R.string.ad_unit_id), request, new InterstitialLoadCallback(Photokindlecuter3.this));
        // decodeFile returns null for an unreadable path, and the screen then closes since there
        // is nothing to crop.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (bitmap == null) {
            finish();
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        // This local shadows the field, so the unscaled source is read below while the field is
        // replaced by the scaled result.
        Bitmap bitmap = this.bitmap;
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        float aspectRatio = width / height;
        float inverseRatio = height / width;
        // Fit the image either to the screen width or to the screen height
        if (width > screenWidth || !(height > screenHeight) && (aspectRatio > 0.75f || !(inverseRatio > 1.5f))) {
            screenHeight = screenWidth * inverseRatio;
        } else {
            screenWidth = screenHeight * aspectRatio;
        }
        // The casts truncate, so fractional target sizes round down; filtering is off for this
        // scale.
        this.bitmap = Bitmap.createScaledBitmap(bitmap, (int) screenWidth, (int) screenHeight, false);
        TextView textView = (TextView) findViewById(R.id.tnmars);
        cropView = (CropImageView) findViewById(R.id.picroperviews);
        // The crop rectangle is not tied to any aspect ratio.
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(this.bitmap);
        verticalFlipButton = (Button) findViewById(R.id.verticalflipers);
        horizontalFlipButton = (Button) findViewById(R.id.horiflipers);
        doneButton = (Button) findViewById(R.id.buttondoners);
        verticalFlipButton.setOnClickListener(new FlipVerticalListener());
        horizontalFlipButton.setOnClickListener(new FlipHorizontalListener());
        doneButton.setOnClickListener(new DoneClickListener());
    }
}
