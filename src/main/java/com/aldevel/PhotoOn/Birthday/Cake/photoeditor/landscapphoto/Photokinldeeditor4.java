/*
 * Opens the image file named by the "uri" extra, scales it to fit the display, and shows it in a
 * CropImageView with a free aspect ratio. The two flip buttons replace currentBitmap with a
 * mirrored copy and show it again, so flips stack on each other. The save button passes the
 * cropped region back through static AppConfig fields and finishes with RESULT_OK.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.ads.ui.AppConfig;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.edmodo.cropper.CropImageView;

public class Photokinldeeditor4 extends Activity {

    /**
     * CropConfirmListener turns 0 into RESULT_OK (-1).
     */
    public static final int defaultFlag = 0;
    public Button saveButton, flipVerticalButton, flipHorizontalButton;
    public CropImageView cropView;
    public Bitmap currentBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.kindlelayout84);

        /*
         * Load Bitmap
         */
        Intent intent = this.getIntent();
        String uri = intent.getStringExtra("uri");
        // decodeFile returns null for a missing or undecodable file, and the activity then
        // finishes without a result.
        currentBitmap = BitmapFactory.decodeFile(uri);
        if (currentBitmap == null) {
            finish();
            return;
        }


        DisplayMetrics dm = new DisplayMetrics();
        Display display = this.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        float width = dm.widthPixels;
        float height = dm.heightPixels;
        float bw = currentBitmap.getWidth();
        float bh = currentBitmap.getHeight();
        float ratio1 = (float) bw / (float) bh;
        float ratio2 = (float) bh / bw;
        // ratio2 is 1/ratio1, so the second test holds only for images more than 1.5 times taller
        // than wide. Example on a 1080 by 1920 screen: 800 by 2000 is too tall, so width becomes
        // 1920 x 0.4 = 768 at full height, while 2000 by 1000 is too wide and becomes 1080 by 540.
        if (bw <= width && (bh > height || (ratio1 <= 0.75f && ratio2 > 1.5f))) {
            width = height * ratio1;
        } else {
            // This branch also enlarges small images, so 500 by 500 becomes 1080 by 1080.
            height = width * ratio2;
        }

        // Both sizes are truncated to int, and the scaling uses no filtering.
        currentBitmap = Bitmap.createScaledBitmap(currentBitmap, (int) (width),
                (int) (height), false);
        cropView = (CropImageView) findViewById(R.id.picropers);
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(currentBitmap);
        flipVerticalButton = (Button) findViewById(R.id.veticallfimgview);
        flipHorizontalButton = (Button) findViewById(R.id.horiflierps);
        saveButton = (Button) findViewById(R.id.svabemainimgview);
        flipVerticalButton.setOnClickListener(new FlipVerticalListener());
        flipHorizontalButton.setOnClickListener(new FlipHorizontalListener());
        saveButton.setOnClickListener(new CropConfirmListener());
    }

    public class CropConfirmListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Bitmap bitmap = cropView.getCroppedImage();
            AppConfig.cropBitmap = bitmap;
            int i = defaultFlag;
            Intent data = new Intent();
            // When the activity is embedded in a parent, the result is set on the parent instead.
            if (getParent() == null) {
                Photokinldeeditor4.this.setResult(i == 0 ? -1 : i, data);
                // The crop mode and the cropped bitmap are recorded statically before finishing. The
                // result intent carries no extras.
                AppConfig.cropMode = 2;
                Photokinldeeditor4.this.finish();
            } else {
                Photokinldeeditor4.this.getParent().setResult(i == 0 ? -1 : i, data);

                AppConfig.cropMode = 2;
                Photokinldeeditor4.this.finish();
            }
        }
    }

    public class FlipHorizontalListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // -1 on x mirrors the image left to right. A second click applies it again and
            // restores the original orientation.
            matrix.preScale(-1.0f, 1.0f);
            Bitmap bitmap = Photokinldeeditor4.this.currentBitmap;
            Photokinldeeditor4.this.currentBitmap = Bitmap
                    .createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            Photokinldeeditor4.this.currentBitmap.getHeight(),
                            matrix, true);
            Photokinldeeditor4.this.cropView.setImageBitmap(Photokinldeeditor4.this.currentBitmap);
        }
    }

    public class FlipVerticalListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // -1 on y mirrors the image top to bottom, and each click flips the current bitmap
            // again.
            matrix.preScale(1.0f, -1.0f);
            Bitmap bitmap = Photokinldeeditor4.this.currentBitmap;
            Photokinldeeditor4.this.currentBitmap = Bitmap
                    .createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            Photokinldeeditor4.this.currentBitmap.getHeight(),
                            matrix, true);
            Photokinldeeditor4.this.cropView.setImageBitmap(Photokinldeeditor4.this.currentBitmap);
        }
    }
}
