/* Stand-in for Huawei ML Kit image segmentation (not served by any registry here): the analyser keeps the pixels that differ clearly from the corners' colours. */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    /** The input's pixels with the background made transparent; the input's size. */
    public Bitmap getForeground() {
        return foreground;
    }
}
