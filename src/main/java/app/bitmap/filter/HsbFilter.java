/*
 * Shifts the saturation and brightness of each pixel in HSV space while keeping its alpha, applied
 * per pixel through PixelFilter.filter. The hsv field is a single scratch buffer reused by every
 * transformPixel call on the instance.
 */
package app.bitmap.filter;

import android.graphics.Color;

public class HsbFilter extends PixelFilter {

    public float hsv[] = new float[3];
    public float saturationShift = 0.0f, brightnessShift = 0.0f;

    public int transformPixel(int x, int y, int pixel) {
        int alpha = (0xff << 24) & pixel;
        Color.RGBToHSV((pixel >> 16) & 0xff, (pixel >> 8) & 0xff, pixel & 0xff, hsv);
        hsv[0] += 0.0f;
        while (hsv[0] < 0f)
            hsv[0] += Math.PI * 2;
        // Shifts are added on the 0..1 scale and clamped, e.g. saturation 0.02 with shift -0.03
        // becomes 0.
        hsv[1] += saturationShift;
        if (hsv[1] < 0f)
            hsv[1] = 0f;
        else if (hsv[1] > 1f)
            hsv[1] = 1;
        hsv[2] += brightnessShift;
        if (hsv[2] < 0f)
            hsv[2] = 0f;
        else if (hsv[2] > 1f)
            hsv[2] = 1;
        // HSVToColor returns an opaque colour, so its alpha is masked off and the source alpha put
        // back.
        pixel = alpha | (Color.HSVToColor(hsv) & 0xffffff);
        return pixel;
    }

    @Override
    public String toString() {
        return "Colors/Adjust HSB...";
    }

}
