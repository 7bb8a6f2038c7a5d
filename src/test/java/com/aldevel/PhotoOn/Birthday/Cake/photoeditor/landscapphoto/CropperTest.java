/*
 * Robolectric tests for the landscape cropper Photokinldeeditor4. The cropper loads a photo from
 * the path in its "uri" extra and can flip it; on save it leaves the crop in the static
 * AppConfig.cropBitmap and finishes with RESULT_OK, and for an unreadable file it finishes with
 * RESULT_CANCELED.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.aldevel.PhotoOn.Birthday.Cake.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.ui.AppConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A photo red on its left half and blue on its right half. */
    static File writePhoto(File file, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, w / 2f, h, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(w / 2f, 0, w, h, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void flipAndCropReturnsTheCroppedPhoto() throws Exception {
        File photo = writePhoto(tmp.newFile("photo.png"), 400, 200);
        // The static result is cleared first, so the non-null check below shows that this run
        // produced it.
        AppConfig.cropBitmap = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photokinldeeditor4.class).putExtra("uri", photo.getAbsolutePath());
        Photokinldeeditor4 cropper = Robolectric.buildActivity(Photokinldeeditor4.class, intent).setup().get();
        // before the flip the left is red; after it, blue
        assertEquals(Color.RED, cropper.currentBitmap.getPixel(1, 1));
        cropper.findViewById(R.id.horiflierps).performClick();
        assertEquals(Color.BLUE, cropper.currentBitmap.getPixel(1, 1));
        // Saving after the flip keeps the mirror: the crop's left edge must be blue and its right
        // edge red, and it can be no wider than the flipped photo.
        cropper.findViewById(R.id.svabemainimgview).performClick();

        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Bitmap cropped = AppConfig.cropBitmap;
        assertNotNull(cropped);
        assertTrue(cropped.getWidth() > 0 && cropped.getWidth() <= cropper.currentBitmap.getWidth());
        assertEquals(Color.BLUE, cropped.getPixel(1, cropped.getHeight() / 2));
        assertEquals(Color.RED, cropped.getPixel(cropped.getWidth() - 2, cropped.getHeight() / 2));
    }

    @Test
    public void photoThatCannotBeReadClosesTheCropperWithoutAResult() throws Exception {
        // A zero-byte file cannot be decoded, so the cropper finishes during setup without ever
        // setting RESULT_OK.
        File empty = tmp.newFile("empty.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photokinldeeditor4.class).putExtra("uri", empty.getAbsolutePath());
        Photokinldeeditor4 cropper = Robolectric.buildActivity(Photokinldeeditor4.class, intent).setup().get();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
    }
}
