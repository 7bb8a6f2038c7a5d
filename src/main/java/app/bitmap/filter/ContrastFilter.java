/*
 * Adjusts brightness and contrast through a 256-entry lookup table that filter builds on its first
 * call, after which PixelFilter.filter applies it to every pixel via transformPixel. Once built,
 * the table is reused until lutsBuilt is set back to false, so changing brightness or contrast
 * alone does not affect later calls.
 */
package app.bitmap.filter;

import app.common.util.ImageUtils;

public class ContrastFilter extends PixelFilter {

    public int[] blueLut, greenLut, redLut;
    public boolean lutsBuilt = false;
    public float brightness = 1.0f, contrast = 1f;

    public ContrastFilter() {
    }

    public int transformPixel(int x, int y, int pixel) {
        // The alpha byte is kept and each colour byte indexes its table, so the tables must
        // already be built by filter.
        return ((0xff << 24) & pixel)
                | (redLut[(pixel >> 16) & 0xff] << 16)
                | (greenLut[(pixel >> 8) & 0xff] << 8)
                | blueLut[pixel & 0xff];
    }

    @Override
    public int[] filter(int pixels[], int width, int height) {
        if (!lutsBuilt) {
            lutsBuilt = true;
            int lut[] = new int[256];
            for (int i = 0; i < 256; ++i) {
                // Each level is scaled by brightness, then stretched around mid-grey 0.5 by
                // contrast; with brightness 1.2 and contrast 1.1, level 128 maps to 156.
                lut[i] = ImageUtils.clampColor((int) (((i / 255f * brightness - 0.5f) * contrast + 0.5f) * 255f));
            }
            blueLut = lut;
            greenLut = lut;
            redLut = lut;
        }
        return super.filter(pixels, width, height);
    }

    @Override
    public String toString() {
        return "Colors/Contrast...";
    }

}
