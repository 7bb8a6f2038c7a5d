/*
 * Runnable that builds an outlined cutout from a source bitmap for a given position index, hands
 * it back through a one-element array, then dismisses a progress dialog. It relies on the
 * activity's originalBitmap, its createBlurredOutlines and createInnerCutout helpers, and the
 * shared Photokindlecuter5.capturedBitmap. The result is written to bitmaps[0] before the
 * dismissal, so a dismiss listener that reads that array, as SaveOnDismissListener does, sees the
 * new value.
 */
package app.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter6;

public class MergeBitmapTask implements Runnable {


    public final Photokindlecuter6 activity;
    public final Bitmap[] bitmaps;
    public final Bitmap source;
    public final int position;
    public final ProgressDialog progressDialog;

    public MergeBitmapTask(Photokindlecuter6 activity, Bitmap[] bitmaps, Bitmap source, int position, ProgressDialog progressDialog) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        this.source = source;
        this.position = position;
        this.progressDialog = progressDialog;
    }

    /**
     * Builds the outlined cutout into bitmaps[0]; it keeps the current bitmap if any step fails,
     * including running out of memory.
     */
    public void run() {
        Bitmap[] bitmaps = this.bitmaps;
        Photokindlecuter6 photokindlecuter6 = this.activity;
        Bitmap source = this.source;
        int i = this.position;
        Bitmap originalBitmap = Photokindlecuter6.currentBitmap;

        Bitmap destinationBitmap = originalBitmap;

        try {
            Bitmap maskedBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
            // Rescales the activity's original bitmap to the source size and stores it back, so
            // both draws below line up pixel for pixel at (0,0).
            photokindlecuter6.originalBitmap = Bitmap.createScaledBitmap(photokindlecuter6.originalBitmap, source.getWidth(), source.getHeight(), false);
            Bitmap[] outlines = photokindlecuter6.createBlurredOutlines(source, i);
            Canvas canvas = new Canvas();
            canvas.setBitmap(maskedBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(outlines[1], 0.0f, 0.0f, paint);
            // SRC_IN keeps the original image only where outlines[1] has alpha, masking it to that
            // shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(photokindlecuter6.originalBitmap, 0.0f, 0.0f, paint);

            Bitmap mergedBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
            Canvas canvas2 = new Canvas();
            canvas2.setBitmap(mergedBitmap);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            canvas2.drawBitmap(outlines[0], 0.0f, 0.0f, paint2);
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // A second SRC_IN pass keeps the masked image only where outlines[0] has alpha.
            canvas2.drawBitmap(maskedBitmap, 0.0f, 0.0f, paint2);
            Bitmap innerCutout = photokindlecuter6.createInnerCutout(Photokindlecuter5.capturedBitmap, i);
            if (innerCutout != null) {
                // The inner cutout is drawn on top with normal blending; a null result simply
                // leaves it out.
                canvas2.drawBitmap(innerCutout, 0.0f, 0.0f, null);
            }


            // The outline bitmaps are freed once composed, since nothing below uses them.
            outlines[0].recycle();
            outlines[1].recycle();
            destinationBitmap = mergedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {

            error.printStackTrace();
        }

        bitmaps[0] = destinationBitmap;
        // Reached on every path, including failure, so the progress dialog is always dismissed.
        progressDialog.dismiss();
    }
}
