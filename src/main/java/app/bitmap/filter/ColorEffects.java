/*
 * Per-pixel colour effects for Android bitmaps, each taking a source bitmap and returning a result
 * bitmap. The simple effects read every pixel with getPixels into a row-major int array, compute
 * each output ARGB value from the matching input pixel, and write the array into a new ARGB_8888
 * bitmap, so for them the source is only read. Sharpen reads a 3x3 neighbourhood around each pixel
 * instead. Vintage and blendAdditive chain Canvas blending, the PixelFilter subclasses in this
 * package and ImageFilters operations, with each step feeding its bitmap to the next.
 */
package app.bitmap.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import app.common.util.ImageUtils;

public class ColorEffects {

    // Alpha
    public static Bitmap adjustAlpha(Bitmap src, int a) {
        // a, after clampColor, becomes every pixel's alpha; the source alpha is not kept.
        int w = src.getWidth();
        int h = src.getHeight();
        // The pixel at (col, row) sits at row * w + col, which matches the stride w passed to both
        // getPixels and setPixels.
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] result = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int index = row * w + col;
                int r = Color.red(pixels[index]);
                int g = Color.green(pixels[index]);
                int b = Color.blue(pixels[index]);
                int alpha = Color.alpha(pixels[index]);
                result[index] = Color.argb(ImageUtils.clampColor(a), ImageUtils.clampColor(r), ImageUtils.clampColor(g), ImageUtils.clampColor(b));
            }
        }
        Bitmap bmOut = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmOut.setPixels(result, 0, w, 0, 0, w, h);
        return bmOut;
    }

    // Postcard - Warm Tint
    public static Bitmap applyWarmTint(Bitmap src) {
        int tintValue = 50;
        tintValue = (int) ImageUtils.clamp(tintValue, 0, 100);
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] result = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int index = row * w + col;
                int r = Color.red(pixels[index]);
                int g = Color.green(pixels[index]);
                int b = Color.blue(pixels[index]);
                int alpha = Color.alpha(pixels[index]);
                // Red rises by tintValue (50) while green falls by 30 and blue by 50, and alpha is
                // copied unchanged; e.g. (220, 100, 40) gives (270, 70, -10) before clampColor.
                result[index] = Color.argb(alpha, ImageUtils.clampColor(r + tintValue), ImageUtils.clampColor(g - 30),
                        ImageUtils.clampColor(b - 50));
            }
        }
        Bitmap bmOut = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmOut.setPixels(result, 0, w, 0, 0, w, h);
        return bmOut;
    }

    // Sharpen
    public static Bitmap sharpen(Bitmap original) {
        // The centre weight 5 minus the four edge neighbours sums to 1, so a flat area keeps its
        // value and a pixel differing from its neighbours has that difference amplified.
        float[][] sharpenMatrix = {{0.0f, -1.0f, 0.0f},
                {-1.0f, 5f, -1.0f},
                {0.0f, -1.0f, 0.0f}};

        Bitmap sharpenImg = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());

        int w = original.getWidth();
        int h = original.getHeight();
        int[] pixels = new int[w * h];
        int[] result = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        Bitmap bmOut = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        int matrixWidth = sharpenMatrix[0].length;

        int alpha = 0, r = 0, g = 0, b = 0;
        int dstX = 1,dstY = h - 2;
        // Only columns 1..w-2 and rows 1..h-2 are visited, so the whole 3x3 window always lies
        // inside the image; pixels on the outer one-pixel border are never written and stay 0 in
        // result, and an image under 3 pixels wide or tall comes out all 0.
        while (dstX <= w - 2) {
            dstY = 1;
            while (dstY <= h - 2) {
                // imageMatrix[x][y] holds the neighbour at row offset x - 1 and column offset y -
                // 1 from (dstX, dstY), matching the kernel's [row][column] layout.
                int[][] imageMatrix = new int[3][matrixWidth];
                for (int x = 0; x < 3; x++) {
                    for (int y = 0; y < matrixWidth; y++) {
                        int a = pixels[((dstX + y) - 1) + ((dstY + x) - 1) * w];
                        imageMatrix[x][y] = a;
                    }
                }
                for (int x = 0; x < 3; x++) {
                    for (int y = 0; y < matrixWidth; y++) {
                        // Alpha is convolved like the colour channels; each += multiplies an int
                        // by a float and truncates the running sum back to int. Example: centre
                        // red 100 with four neighbours at 80 gives 500 - 320 = 180.
                        alpha += Color.alpha(imageMatrix[x][y]) * sharpenMatrix[x][y];
                        r += Color.red(imageMatrix[x][y]) * sharpenMatrix[x][y];
                        g += Color.green(imageMatrix[x][y]) * sharpenMatrix[x][y];
                        b += Color.blue(imageMatrix[x][y]) * sharpenMatrix[x][y];
                    }
                }
                // Sums can leave 0..255 where neighbours differ strongly, so each channel is
                // clamped before Color.argb.
                if (alpha < 0) {
                    alpha = 0;
                } else if (alpha > 255) {
                    alpha = 255;
                }
                if (r < 0) {
                    r = 0;
                } else if (r > 255) {
                    r = 255;
                }
                if (g < 0) {
                    g = 0;
                } else if (g > 255) {
                    g = 255;
                }
                if (b < 0) {
                    b = 0;
                } else if (b > 255) {
                    b = 255;
                }
                result[((dstX) + (dstY * w ))] = Color.argb(alpha, r, g, b);

                // The accumulators are declared outside the loops, so they must be zeroed here or
                // the next pixel's sum would include this one's.
                r = g = b = 0;

                alpha = 0;
                dstY++;
            }
            dstX++;
        }
        bmOut.setPixels(result, 0, w, 0, 0, w, h);
        return bmOut;
    }

    // Vintage
    public static Bitmap vintage(Bitmap bmp) {

        Bitmap overlay = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

        // overlay is one opaque colour everywhere; under MULTIPLY each channel of an opaque pixel
        // becomes source * overlay / 255, tinting the whole image by that colour.
        overlay.eraseColor(0xFFFCF3D6);
        // copy gives a mutable ARGB_8888 bitmap the Canvas can draw into, so bmp itself is not
        // drawn on.
        Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        paint.setShader(new BitmapShader(overlay, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        // bmp is drawn onto its copy first, then a rectangle covering the whole bitmap is filled
        // with the overlay shader under MULTIPLY, blending the colour into every pixel.
        canvas.drawBitmap(bmp, 0.0f, 0.0f, null);
        canvas.drawRect(0.0f, 0.0f, bmp.getWidth(), bmp.getHeight(), paint);

        bmp = bitmap;

        HsbFilter hsb = new HsbFilter();
        // Saturation drops by 0.03 and brightness rises by 0.01, both on the 0..1 scale HsbFilter
        // clamps to.
        hsb.saturationShift = -0.03f;
        hsb.brightnessShift = 0.01f;
        // PixelFilter.filter returns a row-major array of width * height values, so the stride
        // passed to createBitmap equals the width.
        bmp = Bitmap.createBitmap(hsb.filter(ImageUtils.getPixels(bmp),
                bmp.getWidth(), bmp.getHeight()), 0, bmp.getWidth(), bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

        ContrastFilter adj = new ContrastFilter();
        adj.brightness = 1.2f;
        // lutsBuilt = false makes the next filter call rebuild the lookup table from the current
        // brightness and contrast; a new ContrastFilter already starts with false.
        adj.lutsBuilt = false;
        adj.contrast = 1.1f;
        adj.lutsBuilt = false;
        bmp = Bitmap.createBitmap(
                adj.filter(ImageUtils.getPixels(bmp),
                        bmp.getWidth(), bmp.getHeight()), 0, bmp.getWidth(), bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

        // The final steps run inside out: applyLevels first, then applySepia on its result, then
        // applyColorVignette with two colours and 100.
        return ImageFilters.applyColorVignette(ImageFilters.applySepia(ImageFilters.applyLevels(bmp, 92, 0.086f)),
                0xFF888888, 0xFF000000, 100);
    }

    // Lights
    public static Bitmap blendAdditive(Bitmap src) {
        int[] colors1;
        // img1 is a contrast-raised, desaturated version of src and img2 a curve-adjusted version;
        // the two are summed per channel below.
        Bitmap img1 = ImageFilters.adjustSaturation(ImageFilters.adjustContrast(src, 60), -20);

        Bitmap img2 = ImageFilters.applyCurve(src, -50);
        int[] colors2 = ImageUtils.getPixels(img2);
        colors1 = ImageUtils.getPixels(img1);
        int[] result = new int[colors1.length];

        // Only the region covered by both images is blended, using col as the row stride.
        int row = Math.min(img1.getHeight(), img2.getHeight());
        int col = Math.min(img1.getWidth(), img2.getWidth());

        for (int y = 0; y < row; y++) {
            for (int x = 0; x < col; x++) {

                int index = y * col + x;

                //Img2 (coming top)
                int r1 = Color.red(colors2[index]);
                int g1 = Color.green(colors2[index]);
                int b1 = Color.blue(colors2[index]);
                int a1 = Color.alpha(colors2[index]);

                //Img1 (stays bottom)
                int r2 = Color.red(colors1[index]);
                int g2 = Color.green(colors1[index]);
                int b2 = Color.blue(colors1[index]);
                int a2 = Color.alpha(colors1[index]);

                // Each channel is the sum of the two layers, e.g. red 180 + 120 = 300 before
                // clampColor; Color.rgb makes every output pixel fully opaque, so neither layer's
                // alpha reaches the result.
                result[index] = Color.rgb(ImageUtils.clampColor(r1 + r2), ImageUtils.clampColor(g1 + g2), ImageUtils.clampColor(b1 + b2));
            }
        }
        // img1 is overwritten with the blend and returned; setPixels requires it to be a mutable
        // bitmap.
        img1.setPixels(result, 0, col, 0, 0, col, row);
        return img1;

    }

    // UV Karte
    // Rood Karte
    public static Bitmap applyPreset(Bitmap bitmap) {
        ImageFilters.applyLevels(bitmap, 92, 1.13f);
        return ImageFilters.adjustHsv(ImageFilters.adjustRgb(bitmap, -6, 14, 7), 7, 0, 0);
    }

    // Negative
    public static Bitmap invert(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] result = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int index = row * w + col;
                int r = Color.red(pixels[index]);
                int g = Color.green(pixels[index]);
                int b = Color.blue(pixels[index]);
                int alpha = Color.alpha(pixels[index]);
                // Each channel becomes 255 minus itself, e.g. (200, 100, 0) becomes (55, 155,
                // 255), and alpha is kept.
                result[index] = Color.argb(alpha, ImageUtils.clampColor(255 - r), ImageUtils.clampColor(255 - g), ImageUtils.clampColor(255 - b));
            }
        }
        Bitmap bmOut = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmOut.setPixels(result, 0, w, 0, 0, w, h);
        return bmOut;
    }

    // Noir - Posterize
    // Przejście do monochromatyczności
    public static Bitmap posterize(Bitmap src, int levels) {
        // Keeping levels at 1 or more stops the integer division 255 / levels below from dividing
        // by zero.
        levels = ImageUtils.clamp(levels, 1, 255);
        // 255 / levels is integer division, so floor only sees a whole number: levels = 4 gives
        // gap 63, and every levels from 128 to 255 gives gap 1, which leaves colours unchanged.
        double gap = Math.floor(255 / levels);
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] result = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int index = row * w + col;
                int r = Color.red(pixels[index]);
                int g = Color.green(pixels[index]);
                int b = Color.blue(pixels[index]);
                int alpha = Color.alpha(pixels[index]);
                // Each channel is rounded down to a multiple of gap: with gap 63, red 200 becomes
                // floor(200 / 63) * 63 = 189.
                result[index] = Color.argb(alpha, ImageUtils.clampColor((int) (Math.floor(r / gap) * gap)), ImageUtils.clampColor((int) (Math.floor(g / gap) * gap)),
                        ImageUtils.clampColor((int) (Math.floor(b / gap) * gap)));
            }
        }
        Bitmap bmOut = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmOut.setPixels(result, 0, w, 0, 0, w, h);
        return bmOut;
    }
}
