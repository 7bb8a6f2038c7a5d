/*
 * Checks the filters against pixel values worked out by hand, using Robolectric with native
 * graphics so that real pixels are read back. The first test runs each colour filter over a
 * four-pixel row and checks that the source row is left unchanged. The second test blurs a single
 * white dot, sharpens a grey edge, and vignettes a flat square.
 */
package app.bitmap.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import c.f.a.a.a.effects.EffectRegistry.FilterType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterRulesTest {

    @Test
    public void colourFiltersGiveTheValuesWorkedOutByHand() {
        Bitmap photo = row(Color.rgb(200, 100, 30), Color.rgb(100, 100, 100), Color.BLACK, Color.WHITE);
        FilterImageLoader loader = new FilterImageLoader(RuntimeEnvironment.getApplication(), 0, 4, 1, photo);

        // contrast +70: (c - 128) * 1.7 + 128, clamped
        assertEquals(Color.rgb(250, 80, 0), loader.applyFilter(FilterType.Contrast).getPixel(0, 0));
        // brighten +30, clamped at white
        Bitmap brighter = loader.applyFilter(FilterType.Brighten);
        assertEquals(Color.rgb(230, 130, 60), brighter.getPixel(0, 0));
        assertEquals(Color.WHITE, brighter.getPixel(3, 0));
        // grey = 0.299 r + 0.587 g + 0.114 b
        assertEquals(Color.rgb(122, 122, 122), loader.applyFilter(FilterType.Gray).getPixel(0, 0));
        // sepia of grey 100: (0.393 + 0.769 + 0.189) * 100, ...
        assertEquals(Color.rgb(135, 120, 94), loader.applyFilter(FilterType.Sepia).getPixel(1, 0));
        // the tri-tone table turns black into its dark colour and white into its light one
        Bitmap bluegreen = loader.applyFilter(FilterType.Bluegreen);
        assertEquals(0xFF002066, bluegreen.getPixel(2, 0));
        assertEquals(Color.WHITE, bluegreen.getPixel(3, 0));
        // Each channel becomes 255 minus itself: 255 - 200 = 55, 255 - 100 = 155, 255 - 30 = 225.
        assertEquals(Color.rgb(55, 155, 225), loader.applyFilter(FilterType.Invert).getPixel(0, 0));
        // the photo itself is left alone
        assertEquals(Color.rgb(200, 100, 30), photo.getPixel(0, 0));
    }

    @Test
    public void neighbourhoodFiltersSpreadAndSharpenInBothDirections() {
        Bitmap dot = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.BLACK);
        dot.setPixel(2, 2, Color.WHITE);
        // radius 1: weights 1 2 1 across, then down
        Bitmap blurred = ImageFilters.stackBlur(dot, 1);
        // Each pass divides by 4. The centre gets 255 * 2/4 * 2/4 = 63.75, which becomes 64. The
        // pixel above it gets 255 * 2/4 * 1/4 = 31.9, which becomes 32. The diagonal gets 255 / 16
        // = 15.9, which becomes 16. The corner is outside radius 1 and stays black.
        assertEquals(Color.rgb(64, 64, 64), blurred.getPixel(2, 2));
        assertEquals(Color.rgb(32, 32, 32), blurred.getPixel(2, 1));
        assertEquals(Color.rgb(16, 16, 16), blurred.getPixel(1, 1));
        assertEquals(Color.BLACK, blurred.getPixel(0, 0));

        // a horizontal edge: grey 100 above, 200 below; the kernel 5c minus the four neighbours
        Bitmap edge = Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888);
        edge.eraseColor(Color.rgb(100, 100, 100));
        for (int x = 0; x < 5; x++) {
            edge.setPixel(x, 2, Color.rgb(200, 200, 200));
            edge.setPixel(x, 3, Color.rgb(200, 200, 200));
        }
        Bitmap sharp = ColorEffects.sharpen(edge);
        // At (2, 1): 5 * 100 minus (100 + 200 + 100 + 100) = 0, which is black. At (2, 2): 1000
        // minus (100 + 200 + 200 + 200) = 300, which is clamped to 255, white.
        assertEquals(Color.BLACK, sharp.getPixel(2, 1));
        assertEquals(Color.WHITE, sharp.getPixel(2, 2));

        Bitmap flat = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        flat.eraseColor(Color.rgb(200, 200, 200));
        Bitmap vignette = ImageFilters.applyVignette(flat, 191);
        // The centre keeps its colour while the corner drops below 70, so the darkening grows
        // toward the edges.
        assertEquals(Color.rgb(200, 200, 200), vignette.getPixel(10, 10));
        assertTrue(Color.red(vignette.getPixel(0, 0)) < 70);
    }

    private static Bitmap row(int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(colors.length, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(colors, 0, colors.length, 0, 0, colors.length, 1);
        return bitmap;
    }
}
