/*
 * Handles a failed segmentation. originalBitmap stays the unsegmented resized image and
 * overlayBitmap gets a mutable copy of it; then the analyzer is stopped and the canvas and brush
 * mode are reset.
 */
package app.retouch.ui;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnFailureListener;
import com.aldevel.PhotoOn.Birthday.Cake.retouch.CutCutActivity;

import java.io.IOException;

public class SegmentationFailureListener implements OnFailureListener {

    public final CutCutActivity activity;
    public final Bitmap bitmap;

    public SegmentationFailureListener(CutCutActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onFailure(Exception e) {

        // Detection failure.
        activity.overlayBitmap = bitmap.copy(bitmap.getConfig(), true);
        if (activity.segmentationAnalyzer != null) {
            try {
                // An IOException from stop is ignored so the reset below still runs.
                activity.segmentationAnalyzer.stop();
            } catch (IOException e1) {
            }
        }

        activity.resetEditCanvas();
        CutCutActivity.resetBrushMode(activity);

    }
}
