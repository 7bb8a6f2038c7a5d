/*
 * Builds a Matrix for orientations 2 to 8 from a rotation, a horizontal mirror, or a rotation
 * followed by a mirror, then draws the photo through it into a new bitmap; any other value returns
 * the input unchanged, even when it is null.
 */
package app.ads.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a decoded photo upright by its EXIF orientation (1-8). Values 0 and 1, and unknown ones,
 * need no change and return the input.
 */
public class BitmapRotator {

    public static Bitmap rotate(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1, 1);
                break;
            case 3:
                matrix.setRotate(180);
                break;
            case 4:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case 5:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 6:
                matrix.setRotate(90);
                break;
            case 7:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case 8:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        if (bitmap == null) {
            return null;
        }
        // For 90 and -90 degrees width and height swap, so a 4000x3000 photo comes out 3000x4000.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Once a separate bitmap exists, the input is recycled, so callers must keep only the
        // returned one.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
