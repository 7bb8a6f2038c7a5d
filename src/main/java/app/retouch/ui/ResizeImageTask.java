/*
 * Loads the image at activity.imagePath at reduced size, turned upright by its EXIF orientation,
 * and starts segmentation on it. run decodes on the calling thread, stores the result in
 * activity.originalBitmap, and posts the rest to the UI thread. There, a null bitmap cancels and
 * finishes the activity; otherwise a segmentation analyzer is created, kept in
 * activity.segmentationAnalyzer and run asynchronously. SegmentationSuccessListener or
 * SegmentationFailureListener then handles the outcome, each given the resized bitmap. run also
 * writes activity.maxWidth and maxHeight.
 */
package app.retouch.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

import java.io.File;

import app.image.size.ImageSize;

public class ResizeImageTask implements Runnable {

    public final CutCutActivity activity;

    public ResizeImageTask(CutCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        ImageSize imageSize = new ImageSize(activity.imagePath);
        // Images wider than the screen get a target of half their size, and others keep full size;
        // for example, 4000x3000 on a screen 1080 pixels wide targets 2000x1500.
        if (imageSize.getWidth() > width) {
            activity.maxWidth = imageSize.getWidth() / 2;
            activity.maxHeight = imageSize.getHeight() / 2;
        } else {
            activity.maxWidth = imageSize.getWidth() / 1;
            activity.maxHeight = imageSize.getHeight() / 1;
        }
        // maxWidth and maxHeight only guide the choice of a power-of-two sample size, so the
        // decoded bitmap can be larger than them.
        Bitmap resizedBitmap =
                resizeBitmap(
                        activity.imagePath,
                        activity.maxWidth,
                        activity.maxHeight);
        activity.originalBitmap = resizedBitmap;
        if (activity.originalBitmap != null) {
            Log.d("resizedBitmap", "resizedBitmap : w" + activity.originalBitmap.getWidth() + " h " + activity.originalBitmap.getHeight());
        }
        // Toasts, finishing and creating the analyzer happen on the UI thread; the analysis result
        // arrives later through the listeners.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null bitmap means decoding failed, so the editor exits with RESULT_CANCELED
                // instead of segmenting.
                if (activity.originalBitmap == null) {
                    Toast.makeText(activity, "Image may be corrupted", Toast.LENGTH_SHORT).show();
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                } else {
                    Bitmap finalOverlayBitmap = activity.originalBitmap;
                    //-----------Image Segmentation code starts------
                    MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                            .setExact(true)
                            .setAnalyzerType(0)
                            .setScene(2)
                            .create();
                    // The analyzer is stored on the activity so the success and failure listeners
                    // can stop it.
                    activity.segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
                    Task<MLImageSegmentation> task = activity.segmentationAnalyzer.asyncAnalyseFrame(MLFrame.fromBitmap(finalOverlayBitmap));
                    //-----------Image Segmentation code ends------
                    task.addOnSuccessListener(new SegmentationSuccessListener(activity, finalOverlayBitmap))
                            .addOnFailureListener(new SegmentationFailureListener(activity, finalOverlayBitmap))
                    ;
                }
            }
        });
    }

    /**
     * Decodes imagePath sampled down by a power of two and rotated to its EXIF orientation,
     * returning null if decoding fails.
     */
    private Bitmap resizeBitmap(String imagePath, int maxWidth, int maxHeight) {
        int rotateValue = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only reads the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        int inSampleSize = 1;
        if (imageHeight > maxHeight || imageWidth > maxWidth) {
            final int halfHeight = imageHeight / 2;
            final int halfWidth = imageWidth / 2;

            // Doubles the sample size while both halved sides still reach the target. For
            // 4000x3000 with a 2000x1500 target, 1500/1 and 2000/1 pass so the size becomes 2,
            // then 750 fails, giving a 2000x1500 decode.
            while ((halfHeight / inSampleSize) >= maxHeight && (halfWidth / inSampleSize) >= maxWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        // inJustDecodeBounds is turned off so the second decode returns pixels at the chosen
        // sample size.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = true;
        try {
            ExifInterface exif = new ExifInterface(new File(imagePath).getAbsolutePath());
            // Only 90, 180 and 270 degree rotations are handled; a normal, flipped or missing
            // orientation leaves rotateValue at 0, and so does any read error, which is printed.
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (rotation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotateValue = 180;
            } else if (rotation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotateValue = 90;
            } else if (rotation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotateValue = 270;
            }
            Log.i("RotateImage", "Exif orientation: " + rotation);
            Log.i("RotateImage", "Rotate value: " + rotateValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap resizeBitmap;
        if (rotateValue <= 0) {
            resizeBitmap = BitmapFactory.decodeFile(imagePath, options);
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateValue);

            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (bitmap == null) {
                resizeBitmap = null;
            } else {
                // The rotated copy is filtered; at 90 and 270 degrees its width and height are
                // swapped relative to the decoded bitmap.
                resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return resizeBitmap;
    }
}
