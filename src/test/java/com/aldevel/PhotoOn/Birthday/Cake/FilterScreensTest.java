/*
 * Runs the two filter screens, Kindlenewclass28 and Filterlandscap, on a generated photo passed as
 * the inputpath extra. Background work fills a strip of preview buttons, one per registry filter.
 * Tapping one makes the Photokindleeffect2 view produce a new result bitmap. The last child of the
 * layout root is the done button: it writes a PNG and returns its path as savepath with RESULT_OK,
 * or finishes with RESULT_CANCELED when no filter was tapped. The filtering runs off the main
 * thread, so every check goes through waitFor, which keeps idling the main looper until the result
 * arrives.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.aldevel.PhotoOn.Birthday.Cake.filter.Photokindleeffect2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import c.f.a.a.a.effects.EffectRegistry;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterScreensTest {
    private static final int LEFT = Color.rgb(200, 60, 30);
    private static final int RIGHT = Color.rgb(30, 120, 220);
    /**
     * View ids of two preview buttons in the strip, looked up directly with findViewById.
     */
    private static final int GRAY = 27;
    private static final int INVERT = 8;

    @Test
    public void kindlenewclass28ShowsPreviewsAppliesTappedFilterAndReturnsPng() throws Exception {
        Activity screen = Robolectric.buildActivity(Kindlenewclass28.class, filterIntent(Kindlenewclass28.class, 0))
                .setup().get();
        ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.scrlfiltr)).getChildAt(0);
        // One preview per entry in EffectRegistry.FILTER_TYPES, so adding a filter changes this
        // count.
        assertEquals(EffectRegistry.FILTER_TYPES.length, strip.getChildCount());
        // the worker fills each preview with its filtered thumbnail
        ImageButton grayPreview = (ImageButton) strip.findViewById(GRAY);
        waitFor(() -> isGray(((BitmapDrawable) grayPreview.getDrawable()).getBitmap().getPixel(50, 50)));

        Bitmap shown = tapAndWait(screen, GRAY);
        // Pixel (5,5) lies in the LEFT half and (35,5) in the RIGHT half, so the two greys differ.
        assertEquals(Color.rgb(98, 98, 98), shown.getPixel(5, 5));
        assertEquals(Color.rgb(104, 104, 104), shown.getPixel(35, 5));

        Bitmap saved = done(screen);
        // With frame 0 the whole 40x30 photo is opaque and nothing is trimmed; saved (0,0) and
        // (39,29) are corners of the two halves.
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        assertEquals(Color.rgb(98, 98, 98), saved.getPixel(0, 0));
        assertEquals(Color.rgb(104, 104, 104), saved.getPixel(39, 29));
    }

    @Test
    public void filterlandscapAppliesTappedFilterAndSavesTheOpaquePart() throws Exception {
        // a transparent two-pixel frame: the saved PNG holds only the photo inside it
        Activity screen = Robolectric.buildActivity(Filterlandscap.class, filterIntent(Filterlandscap.class, 2))
                .setup().get();
        Bitmap shown = tapAndWait(screen, INVERT);
        // Inverting LEFT gives 255-200, 255-60 and 255-30, that is (55,195,225).
        assertEquals(Color.rgb(55, 195, 225), shown.getPixel(5, 5));

        Bitmap saved = done(screen);
        // The 2-pixel transparent border is cut off, giving 40-2*2 by 30-2*2 = 36x26. Saved (0,0)
        // is photo pixel (2,2), and saved (35,25) is photo pixel (37,27), which is RIGHT inverted
        // to (225,135,35).
        assertEquals(36, saved.getWidth());
        assertEquals(26, saved.getHeight());
        assertEquals(Color.rgb(55, 195, 225), saved.getPixel(0, 0));
        assertEquals(Color.rgb(225, 135, 35), saved.getPixel(35, 25));
    }

    @Test
    public void doneWithNoFilterTappedJustCloses() throws Exception {
        for (Class<? extends Activity> cls : new Class[]{Kindlenewclass28.class, Filterlandscap.class}) {
            Activity screen = Robolectric.buildActivity(cls, filterIntent(cls, 0)).setup().get();
            Photokindleeffect2 preview = screen.findViewById(R.id.filterlister);
            // Waits for the first result so the screen has finished loading before done is
            // pressed.
            waitFor(() -> preview.getResultBitmap() != null);
            ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            // The done button is the last child of the content root, as done() also asserts.
            root.getChildAt(root.getChildCount() - 1).performClick();
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        }
    }

    /** A 40x30 photo, red-orange on the left and blue on the right, inside a transparent frame. */
    private static Intent filterIntent(Class<?> screen, int frame) throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Only the inner rectangle is painted; the frame pixels keep createBitmap's transparent
        // start.
        for (int y = frame; y < 30 - frame; y++) {
            for (int x = frame; x < 40 - frame; x++) {
                photo.setPixel(x, y, x < 20 ? LEFT : RIGHT);
            }
        }
        // The frame width is part of the file name, so the two frame sizes write separate files in
        // the cache dir.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + frame + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("inputpath", file.getAbsolutePath());
    }

    /** Taps the filter's preview in the strip and returns the photo the screen then shows. */
    private static Bitmap tapAndWait(Activity screen, int filter) {
        Photokindleeffect2 preview = screen.findViewById(R.id.filterlister);
        waitFor(() -> preview.getResultBitmap() != null);
        Bitmap before = preview.getResultBitmap();
        screen.findViewById(R.id.scrlfiltr).findViewById(filter).performClick();
        // Compares references: the wait ends only when the view hands back a different bitmap
        // object.
        waitFor(() -> preview.getResultBitmap() != before);
        return preview.getResultBitmap();
    }

    /** Taps done and returns the PNG named by the result's "savepath". */
    private static Bitmap done(Activity screen) {
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        View done = root.getChildAt(root.getChildCount() - 1);
        assertTrue(done instanceof Button);
        done.performClick();
        // Saving runs in the background, so the screen finishes some time after the click.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("savepath");
        assertTrue(path, path.contains("/DCIM/PicEditorcollage/temp/temp_") && path.endsWith(".png"));
        return BitmapFactory.decodeFile(path);
    }

    private static boolean isGray(int color) {
        return Color.red(color) == Color.green(color) && Color.green(color) == Color.blue(color);
    }

    /** Runs the main looper until the background work has delivered, for at most 20 s. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is checked only after a failed try, so a condition that is already true
        // passes without sleeping; a miss after 20 s fails with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first runs results posted from background threads before the condition reads
            // them.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
