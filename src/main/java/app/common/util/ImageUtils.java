package app.common.util;

import android.graphics.Bitmap;

/**
 * Small pixel helpers the filters share.
 */
public class ImageUtils {

    /** Keeps a colour channel value inside 0..255. */
    public static int clampColor(int value) {
        return Math.max(0, Math.min(255, value));
    }

    public static int clamp(int value, int min, int max) {
        // When min is above max, min is returned.
        return Math.max(min, Math.min(max, value));
    }

    /** All pixels of the bitmap, row by row, with the width as the stride. */
    public static int[] getPixels(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // A stride equal to the width packs the rows with no gaps.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }
}
