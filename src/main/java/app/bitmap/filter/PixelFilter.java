/*
 * Base for per-pixel filters: filter walks the image row by row, copying each row into a buffer,
 * passing every pixel with its coordinates to transformPixel and writing the results into a new
 * array, so the input array is not changed.
 */
package app.bitmap.filter;

public abstract class PixelFilter {

    public int width, height;

    public abstract int transformPixel(int x, int y, int pixel);

    public int[] filter(int pixels[], int width, int height) {
        // The image size is kept in fields, where transformPixel implementations can read it.
        this.width = width;
        this.height = height;
        this.width = width;
        this.height = height;
        int pixel[] = new int[width];
        // pixels must hold at least width * height values in row-major order.
        int transform[] = new int[this.width * this.height];
        for (int y = 0; y < this.height; y++) {
            for (int x = 0, offset = y * this.width; offset < (y * this.width + this.width); x++, offset++)
                pixel[x] = pixels[offset];
            for (int x = 0; x < this.width; x++)
                pixel[x] = transformPixel(x, y, pixel[x]);
            for (int x = 0, offset = y * this.width; offset < (y * this.width + this.width); x++, offset++)
                transform[offset] = pixel[x];
        }
        return transform;
    }

}
