package app.bitmap.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.common.util.ImageUtils;

/**
 * The colour filters that FilterImageLoader and ColorEffects chain. Each one leaves its source
 * alone and returns a new mutable ARGB_8888 bitmap of the same size; alpha is kept unless said
 * otherwise.
 */
public class ImageFilters {

    /**
     * The position is passed so filters that depend on where a pixel lies, such as the vignettes,
     * can share the loop.
     */
    private interface PixelOp {
        int apply(int x, int y, int color);
    }

    /** Adds value to red, green and blue. */
    public static Bitmap adjustBrightness(Bitmap src, int value) {
        return adjustRgb(src, value, value, value);
    }

    /** Stretches (value > 0) or flattens (value < 0) each channel around 128 by (100 + value) percent. */
    public static Bitmap adjustContrast(Bitmap src, int value) {
        int[] lut = new int[256];
        // Example: value 50 gives factor 1.5, so 200 becomes 236; value -100 turns every level
        // into 128.
        float factor = (100 + value) / 100f;
        for (int i = 0; i < 256; i++) {
            // Results outside 0..255 are left in the table; argb clamps them.
            lut[i] = Math.round((i - 128) * factor + 128);
        }
        return mapChannels(src, lut, lut, lut);
    }

    /** Moves each channel away from (value > 0) or toward (value < 0) the pixel's grey by value percent. */
    public static Bitmap adjustSaturation(Bitmap src, int value) {
        // Value -100 gives factor 0 (plain grey); 100 doubles each channel's distance from the
        // grey.
        final float factor = 1 + value / 100f;
        return mapPixels(src, (x, y, c) -> {
            float gray = luminance(c);
            return argb(Color.alpha(c), Math.round(gray + (Color.red(c) - gray) * factor),
                    Math.round(gray + (Color.green(c) - gray) * factor),
                    Math.round(gray + (Color.blue(c) - gray) * factor));
        });
    }

    /** Adds r, g and b to the red, green and blue channels. */
    public static Bitmap adjustRgb(Bitmap src, int r, int g, int b) {
        return mapChannels(src, offsetLut(r), offsetLut(g), offsetLut(b));
    }

    /** Turns the hue by hue degrees and adds sat and val to saturation and value (both 0..1). */
    public static Bitmap adjustHsv(Bitmap src, final float hue, final float sat, final float val) {
        return mapPixels(src, (x, y, c) -> {
            float[] hsv = new float[3];
            Color.RGBToHSV(Color.red(c), Color.green(c), Color.blue(c), hsv);
            // The second modulo keeps a negative sum in range: -30 plus 10 becomes 340.
            hsv[0] = ((hsv[0] + hue) % 360 + 360) % 360;
            hsv[1] = Math.max(0f, Math.min(1f, hsv[1] + sat));
            hsv[2] = Math.max(0f, Math.min(1f, hsv[2] + val));
            return Color.HSVToColor(Color.alpha(c), hsv);
        });
    }

    /** Gamma of 1 + value/100: value > 0 lightens the mid tones, black and white stay. */
    public static Bitmap applyGamma(Bitmap src, int value) {
        // Example: value 100 gives exponent 0.5, so level 128 becomes 181.
        double exponent = 1 / (1 + value / 100.0);
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            lut[i] = (int) Math.round(255 * Math.pow(i / 255.0, exponent));
        }
        return mapChannels(src, lut, lut, lut);
    }

    /** A bowed tone curve through black and white that lifts the middle grey by value levels. */
    public static Bitmap applyCurve(Bitmap src, int value) {
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            // The bow 4i(255-i)/255² is 0 at 0 and 255 and almost 1 at 128: value 40 turns 128
            // into 168.
            lut[i] = Math.round(i + value * 4f * i * (255 - i) / (255f * 255f));
        }
        return mapChannels(src, lut, lut, lut);
    }

    /**
     * Stretches the input range from black (a fraction of full scale) to white (a percent of full
     * scale) over 0..255.
     */
    public static Bitmap applyLevels(Bitmap src, float whitePercent, float blackFraction) {
        float black = blackFraction * 255f;
        // At least 1 so the division below never divides by zero when white is at or below black.
        float range = Math.max(1f, whitePercent * 255f / 100f - black);
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            // Example: white 100, black 0.1 gives black 25.5 and range 229.5, so level 140 becomes
            // 127; levels under black clamp to 0.
            lut[i] = Math.round((i - black) * 255f / range);
        }
        return mapChannels(src, lut, lut, lut);
    }

    public static Bitmap applySepia(Bitmap src) {
        return mapPixels(src, (x, y, c) -> {
            int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            // The red and green weights add to more than 1, so bright pixels clip at 255.
            return argb(Color.alpha(c), Math.round(0.393f * r + 0.769f * g + 0.189f * b),
                    Math.round(0.349f * r + 0.686f * g + 0.168f * b), Math.round(0.272f * r + 0.534f * g + 0.131f * b));
        });
    }

    /** Sets red, green and blue to the pixel's luminance. */
    public static Bitmap toGrayscale(Bitmap src) {
        return mapPixels(src, (x, y, c) -> {
            int gray = Math.round(luminance(c));
            return argb(Color.alpha(c), gray, gray, gray);
        });
    }

    /**
     * Blurs all four channels with a tent of weights 1, 2 .. radius+1 .. 2, 1 across and then down;
     * the edge pixels repeat beyond the border.
     */
    public static Bitmap stackBlur(Bitmap src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = ImageUtils.getPixels(src);
        // A radius of 0 or less returns an unblurred copy.
        if (radius > 0) {
            pixels = blurPass(pixels, w, h, radius, 1, w);
            // Across rows first, then down columns: the step and line stride are swapped.
            pixels = blurPass(pixels, w, h, radius, w, 1);
        }
        return toBitmap(pixels, w, h);
    }

    /**
     * Darkens toward the corners: a pixel at distance d from the centre (1 at the corners) keeps
     * 1 - strength/255 * d * d of its colour.
     */
    public static Bitmap applyVignette(Bitmap src, int strength) {
        final float amount = strength / 255f;
        final float cx = src.getWidth() / 2f;
        final float cy = src.getHeight() / 2f;
        return mapPixels(src, (x, y, c) -> {
            float d = distance(x, y, cx, cy);
            // Strengths above 255 make keep negative at the corners, and argb clamps those pixels
            // to black. Example: strength 128 at d = 0.5 keeps about 87%.
            float keep = 1 - amount * d * d;
            return argb(Color.alpha(c), Math.round(Color.red(c) * keep), Math.round(Color.green(c) * keep),
                    Math.round(Color.blue(c) * keep));
        });
    }

    /**
     * Lays a radial gradient from colorIn at the centre to colorOut at the corners over the photo,
     * with the gradient's own alpha times strength/255 as its opacity.
     */
    public static Bitmap applyColorVignette(Bitmap src, final int colorIn, final int colorOut, int strength) {
        final float amount = strength / 255f;
        final float cx = src.getWidth() / 2f;
        final float cy = src.getHeight() / 2f;
        return mapPixels(src, (x, y, c) -> {
            int tint = blend(colorIn, colorOut, distance(x, y, cx, cy));
            // With tint alpha 255 and strength 255 the pixel becomes the tint.
            float a = amount * Color.alpha(tint) / 255f;
            return argb(Color.alpha(c), Math.round(Color.red(c) + (Color.red(tint) - Color.red(c)) * a),
                    Math.round(Color.green(c) + (Color.green(tint) - Color.green(c)) * a),
                    Math.round(Color.blue(c) + (Color.blue(tint) - Color.blue(c)) * a));
        });
    }

    /**
     * Recolours by luminance with three RGB colours: black becomes dark, middle grey mid, white
     * light, and the tones between are mixed from the two nearest.
     */
    public static Bitmap applyTintLut(Bitmap src, int dark, int mid, int light) {
        final int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            // The upper half divides by 127 so level 255 gives exactly light.
            lut[i] = i < 128 ? blend(dark, mid, i / 128f) : blend(mid, light, (i - 128) / 127f);
        }
        // The table colour's alpha is dropped; the source pixel keeps its own.
        return mapPixels(src, (x, y, c) -> (Color.alpha(c) << 24)
                | (lut[ImageUtils.clampColor(Math.round(luminance(c)))] & 0xFFFFFF));
    }

    /** Multiplies red, green and blue by 1 + r, 1 + g and 1 + b. */
    public static Bitmap scaleChannels(Bitmap src, float r, float g, float b) {
        // A factor of -1 zeroes that channel; 1 doubles it.
        return mapChannels(src, scaleLut(1 + r), scaleLut(1 + g), scaleLut(1 + b));
    }

    private static int[] offsetLut(int offset) {
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            // Not clamped here; argb clamps the result.
            lut[i] = i + offset;
        }
        return lut;
    }

    private static int[] scaleLut(float factor) {
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            lut[i] = Math.round(i * factor);
        }
        return lut;
    }

    private static Bitmap mapChannels(Bitmap src, int[] redLut, int[] greenLut, int[] blueLut) {
        // Each table is indexed by a channel value, so it needs 256 entries.
        return mapPixels(src, (x, y, c) -> argb(Color.alpha(c), redLut[Color.red(c)], greenLut[Color.green(c)],
                blueLut[Color.blue(c)]));
    }

    /** Runs op over every pixel of a copy of src. */
    private static Bitmap mapPixels(Bitmap src, PixelOp op) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = ImageUtils.getPixels(src);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // getPixels returns a new array, so src itself is never written.
                pixels[y * w + x] = op.apply(x, y, pixels[y * w + x]);
            }
        }
        return toBitmap(pixels, w, h);
    }

    private static Bitmap toBitmap(int[] pixels, int w, int h) {
        // Always ARGB_8888, whatever the source's config.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static int[] blurPass(int[] in, int w, int h, int radius, int step, int lineStep) {
        // A separate output, because each pixel still reads its unblurred neighbours from in.
        int[] out = new int[in.length];
        int lines = step == 1 ? h : w;
        int length = step == 1 ? w : h;
        // The weights' sum: radius 2 gives 1+2+3+2+1 = 9 = (2+1)².
        int total = (radius + 1) * (radius + 1);
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    // The index is clamped to the line, so the edge pixel stands in for the pixels
                    // beyond it.
                    int c = in[start + Math.max(0, Math.min(length - 1, i + k)) * step];
                    int weight = radius + 1 - Math.abs(k);
                    a += Color.alpha(c) * weight;
                    r += Color.red(c) * weight;
                    g += Color.green(c) * weight;
                    b += Color.blue(c) * weight;
                }
                // Adding half the total rounds to nearest instead of down.
                out[start + i * step] = argb((a + total / 2) / total, (r + total / 2) / total,
                        (g + total / 2) / total, (b + total / 2) / total);
            }
        }
        return out;
    }

    /** Packs a colour with each channel clamped to 0..255. */
    private static int argb(int a, int r, int g, int b) {
        return Color.argb(ImageUtils.clampColor(a), ImageUtils.clampColor(r), ImageUtils.clampColor(g),
                ImageUtils.clampColor(b));
    }

    private static float luminance(int c) {
        return 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
    }

    /** Distance from the centre, 1 at the corners. */
    private static float distance(int x, int y, float cx, float cy) {
        // The half pixel measures from the pixel's centre.
        float dx = (x + 0.5f - cx) / cx;
        float dy = (y + 0.5f - cy) / cy;
        // Halving makes the corners 1 (dx = dy = 1); an edge midpoint is about 0.71.
        return (float) Math.sqrt((dx * dx + dy * dy) / 2);
    }

    /** Mixes the ARGB colours from and to, t = 0 giving from and 1 giving to. */
    private static int blend(int from, int to, float t) {
        return argb(Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
