package com.core.bitmap.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes photos at the size a screen needs, and clears the editors' temp folders.
 */
public class BitmapLoader {

    /**
     * Decodes the file at path (or, with no path, the uri) no larger than width x height; with
     * keepAspect the photo keeps its proportions inside that box, else it is stretched to it.
     * Returns null when nothing can be decoded.
     */
    public static Bitmap decodeScaledBitmap(Context context, int width, int height, boolean keepAspect, Uri uri, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This pass reads only the size; no pixels are decoded.
        decode(context, uri, path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || width <= 0 || height <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles while the halved image still covers the target on both sides.
        // Example: 4000x3000 for 1000x700 gives 2, then 4 (1000x750), then stops because 500 <
        // 1000.
        while (bounds.outWidth / (options.inSampleSize * 2) >= width && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(context, uri, path, options);
        if (bitmap == null) {
            return null;
        }
        int outWidth = width;
        int outHeight = height;
        if (keepAspect) {
            // min(1, ...) means keepAspect never enlarges. Without keepAspect the result is
            // exactly width x height, stretched or enlarged as needed.
            float scale = Math.min(1f, Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight()));
            outWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
            outHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
        }
        // When no scaling is needed the decoded bitmap itself is returned.
        if (outWidth == bitmap.getWidth() && outHeight == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
    }

    /** Decodes the file with its longer side at most maxSide (exactly maxSide when upscale is set). */
    public static Bitmap decodeMaxSide(String path, int maxSide, boolean upscale) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        // Example: 4000x3000 with maxSide 1024 gives scale 0.256, so 1024x768.
        float scale = maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1f && !upscale) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Decodes the file to fit the screen, keeping its proportions. */
    public static Bitmap decodeToScreen(String path, Point screenSize) {
        // With a null context only path is used; a null path gives null.
        return decodeScaledBitmap(null, screenSize.x, screenSize.y, true, null, path);
    }

    /** Deletes the files directly inside the folder; the folder itself stays. */
    public static void clearFolder(String folderPath) {
        File[] files = new File(folderPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                // Failed deletes are ignored, and subfolders are not touched.
                file.delete();
            }
        }
    }

    private static Bitmap decode(Context context, Uri uri, String path, BitmapFactory.Options options) {
        // A path takes precedence over the uri.
        if (path != null) {
            return BitmapFactory.decodeFile(path, options);
        }
        if (uri == null || context == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
