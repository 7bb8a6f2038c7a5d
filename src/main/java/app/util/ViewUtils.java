/*
 * Converts dp to pixels and decodes drawables at a reduced sample size.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Sizes and bitmaps for views. */
public class ViewUtils {

    public static int dpToPx(Context context, int dp) {
        // At density 2.0, 16 dp gives 32 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Decodes a drawable, sampled down while it stays at least reqWidth x reqHeight. */
    public static Bitmap loadScaledBitmap(Context context, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int sampleSize = 1;
        // Doubles the sample while halving once more still meets both limits. A 4000x3000 image
        // with a 1000x750 request goes 1, 2, 4 and stops, decoding at 1000x750.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
