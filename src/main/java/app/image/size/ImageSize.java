package app.image.size;

import android.graphics.BitmapFactory;

/**
 * Width and height of an image file, read from its header without decoding the pixels; both are
 * -1 when the file cannot be read as an image.
 */
public class ImageSize {

    public final int width;
    public final int height;

    public ImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read; decodeFile returns no bitmap in this mode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // outWidth and outHeight stay -1 when decoding fails.
        width = options.outWidth;
        height = options.outHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
