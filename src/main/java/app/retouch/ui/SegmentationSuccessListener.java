/*
 * Handles a finished segmentation. If a foreground bitmap came back it replaces originalBitmap,
 * while overlayBitmap becomes a mutable copy of the unsegmented input. The analyzer is then
 * stopped and the canvas and brush mode are reset.
 */
package app.retouch.ui;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

import java.io.IOException;

public class SegmentationSuccessListener implements OnSuccessListener {

    public final CutCutActivity activity;
    public final Bitmap bitmap;

    public SegmentationSuccessListener(CutCutActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onSuccess(Object o) {
        MLImageSegmentation segmentation = (MLImageSegmentation) o;
        // With a null result or a null foreground, originalBitmap keeps the resized image, as on
        // the failure path.
        if (segmentation != null) {
            if (segmentation.getForeground() != null) {
                activity.originalBitmap = segmentation.getForeground();
            }
        }
        // Recognize success.

        activity.overlayBitmap = bitmap.copy(bitmap.getConfig(), true);
        if (activity.segmentationAnalyzer != null) {
            try {
                activity.segmentationAnalyzer.stop();
            } catch (IOException e) {
            }
        }

        // Runs after both bitmap fields are assigned, so any read of them during the reset sees
        // the new values.
        activity.resetEditCanvas();
        CutCutActivity.resetBrushMode(activity);


    }
}
