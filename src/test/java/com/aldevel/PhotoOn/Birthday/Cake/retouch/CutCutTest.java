/*
 * Tests the cut-out editor CutCutActivity and how it is launched from the home screen. photo()
 * writes a 60x40 PNG with a red square on white, and open() starts the editor on that path, then
 * polls until the cut bitmap exists or the activity has finished. Edits are driven with synthetic
 * touches: bitmap points are turned into view points using the image view's zoom and translation.
 * Results are read as pixel alpha from currentBitmap. GlobalAppData.flag and
 * GlobalAppData.thumbnail are statics shared with the activity, and they are reset after every
 * test.
 */
package com.aldevel.PhotoOn.Birthday.Cake.retouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutCutTest {

    /**
     * An opaque colour for the box. The assertions compare whole ARGB values against it, so the
     * cut must keep these exact RGB values.
     */
    private static final int RED = Color.rgb(220, 20, 20);

    @After
    public void resetFlag() {
        // aCallerWantingTheCutGetsItTrimmed sets flag to true and the activity fills thumbnail.
        // Both are statics, so without this reset they would carry into later tests.
        GlobalAppData.flag = false;
        GlobalAppData.thumbnail = null;
    }

    /** A 60x40 photo: a red box (20..39, 10..29) on a plain white background. */
    private static String photo() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 20; x < 40; x++) {
            for (int y = 10; y < 30; y++) {
                bitmap.setPixel(x, y, RED);
            }
        }
        // The file name is fixed, so each call overwrites the same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "subject.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the red pixels keep their exact value, which the pixel-equality
            // assertions depend on.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static CutCutActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CutCutActivity.class).putExtra("path", path);
        CutCutActivity activity = Robolectric.buildActivity(CutCutActivity.class, intent).setup().get();
        // Ends either when currentBitmap is set or when the activity finishes, as it does when
        // decoding fails. A successful open therefore never hands back a null bitmap.
        waitFor(() -> activity.currentBitmap != null || activity.isFinishing());
        return activity;
    }

    /**
     * Polls for up to 10 seconds of wall time, idling the main looper and sleeping 10 ms each
     * round. After the deadline it idles once more and asserts, so a timeout fails the test
     * instead of returning quietly.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** One-finger stroke through the given bitmap points, mapped to the view as the activity maps touches. */
    private static void stroke(CutCutActivity activity, int... xy) {
        float zoom = activity.imageView.getCurrentZoom();
        PointF trans = activity.imageView.getTransForm();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // View x is trans.x plus the bitmap x times zoom. For example, with zoom 2 and trans.x
            // 10, bitmap x 28 becomes view x 66.
            float vx = trans.x + xy[i] * zoom;
            // Y is mapped the same way, and touchOffsetY, the activity's own field, is added on
            // top.
            float vy = trans.y + xy[i + 1] * zoom + activity.touchOffsetY;
            // DOWN is sent only at the first point, a MOVE at every point including the first, and
            // UP only at the last. All events share one timestamp. xy must hold an even number of
            // values, at least two.
            if (i == 0) {
                activity.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
            }
            activity.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, vx, vy, 0));
            if (i == xy.length - 2) {
                activity.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, vx, vy, 0));
            }
        }
    }

    /**
     * Builds one event with pointers 0 and 1 at (160-spread, 150) and (160+spread, 150), so the
     * fingers are 2*spread apart. Going from spread 40 to spread 80 doubles that distance from 80
     * to 160.
     */
    private static MotionEvent twoFingers(int action, float spread) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 160 + (i == 0 ? -spread : spread);
            coords[i].y = 150;
        }
        long t = SystemClock.uptimeMillis();
        // After the coordinates come metaState 0, buttonState 0, x and y precision 1, then
        // deviceId, edgeFlags, source and flags, all 0.
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static int alpha(CutCutActivity activity, int x, int y) {
        // 0 means fully transparent and 255 fully opaque.
        return Color.alpha(activity.currentBitmap.getPixel(x, y));
    }

    @Test
    public void homePicksAPhotoThenOpensTheCutOut() {
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        ViewGroup buttons = home.findViewById(R.id.homebuttons);
        View button = null;
        // Finds the button whose text matches the AI-cutout string. If several match, the last one
        // wins. If none matches, button stays null and performClick throws.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button
                    && home.getString(R.string.home_ai_cutout).equals(((Button) child).getText().toString())) {
                button = child;
            }
        }
        button.performClick();
        // The click must have started PhotoSelectionActivity for a result.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PhotoSelectionActivity.class.getName(), pick.intent.getComponent().getClassName());

        // Sends back RESULT_OK with an "imgUrl". Home should then start CutCutActivity with the
        // same path under "path". The path is never opened here, so it does not need to exist.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("imgUrl", "/sdcard/DCIM/cake.jpg"));
        Intent cut = shadowOf(home).getNextStartedActivity();
        assertEquals(CutCutActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/cake.jpg", cut.getStringExtra("path"));
    }

    @Test
    public void opensWithTheForegroundCutOut() throws IOException {
        CutCutActivity activity = open(photo());
        assertFalse(activity.isFinishing());
        // The cut keeps the photo's 60x40 size.
        assertEquals(60, activity.currentBitmap.getWidth());
        assertEquals(40, activity.currentBitmap.getHeight());
        // Both corner samples lie on the white background and must come out transparent. The box
        // centre (30,20) must keep its exact red.
        assertEquals(0, alpha(activity, 5, 5));
        assertEquals(0, alpha(activity, 55, 35));
        assertEquals(RED, activity.currentBitmap.getPixel(30, 20));
        // The image view must show this same bitmap object, not a copy.
        assertEquals(activity.currentBitmap, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void eraseUndoRedoRestoreZoomAndBackgroundColour() throws IOException {
        CutCutActivity activity = open(photo());
        // Erase (the default tool after the cut): a stroke across the red box.
        stroke(activity, 28, 20, 32, 20);
        // The stroke runs from x=28 to x=32 on row 20, so (30,20) is erased. (22,12) is also
        // inside the box but off the stroke, so it stays opaque.
        assertEquals(0, alpha(activity, 30, 20));
        assertEquals(255, alpha(activity, 22, 12));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_undo)).getText().toString());

        activity.findViewById(R.id.btn_undo).performClick();
        assertEquals(RED, activity.currentBitmap.getPixel(30, 20));
        // After one undo the undo label reads "", not "0", and the redo label reads "1".
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_undo)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_redo)).getText().toString());
        activity.findViewById(R.id.btn_redo).performClick();
        assertEquals(0, alpha(activity, 30, 20));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_undo)).getText().toString());

        // Restore: the ghost of the original shows, and hides while "show original" is held.
        activity.findViewById(R.id.lin_Restore).performClick();
        View showOriginal = activity.findViewById(R.id.show_original_btn);
        assertEquals(View.VISIBLE, showOriginal.getVisibility());
        // In restore mode the removed background shows as a ghost with alpha 150.
        assertEquals(150, alpha(activity, 5, 5));
        long t = SystemClock.uptimeMillis();
        // While show-original is held, the ghost drops to alpha 0. Releasing it brings it back to
        // 150.
        showOriginal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0, alpha(activity, 5, 5));
        showOriginal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(150, alpha(activity, 5, 5));
        // A restore stroke over x 4..6 on row 5 brings (5,5) back as opaque white. The untouched
        // (55,35) keeps the ghost alpha of 150.
        stroke(activity, 4, 5, 6, 5);
        assertEquals(Color.WHITE, activity.currentBitmap.getPixel(5, 5));
        assertEquals(150, alpha(activity, 55, 35));

        // Zoom: a two-finger spread enlarges the picture and paints nothing.
        activity.findViewById(R.id.lin_Zoom).performClick();
        // Switching to the zoom tool removes the ghost, so the background reads as transparent
        // again.
        assertEquals(0, alpha(activity, 55, 35));
        float zoom = activity.imageView.getCurrentZoom();
        // POINTER_DOWN with pointer index 1 shifted into the action bits, followed by moves at
        // spread 40 and then 80. The finger distance goes from 80 to 160, so the zoom must double
        // within 0.01.
        activity.imageView.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40));
        activity.imageView.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 40));
        activity.imageView.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 80));
        assertEquals(zoom * 2, activity.imageView.getCurrentZoom(), 0.01f);
        // (5,5) keeps the white restored earlier, which shows the gesture painted nothing.
        assertEquals(Color.WHITE, activity.currentBitmap.getPixel(5, 5));

        // Background: a swatch colours the preview behind the cut.
        activity.findViewById(R.id.lin_Background).performClick();
        RecyclerView swatches = activity.findViewById(R.id.recycler_view_color_picker);
        // The swatch list is measured and laid out by hand at 320x48 so that it binds view
        // holders, letting findViewHolderForAdapterPosition(3) return one.
        swatches.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        swatches.layout(0, 0, 320, 48);
        swatches.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The swatch at position 3 is expected to set mainLayout's background to the light_blue
        // colour.
        assertEquals(ContextCompat.getColor(activity, R.color.light_blue),
                ((ColorDrawable) activity.mainLayout.getBackground()).getColor());
    }

    @Test
    public void saveWritesThePngWithTheEditedAlpha() throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");
        CutCutActivity activity = open(photo());
        stroke(activity, 28, 20, 32, 20);
        activity.findViewById(R.id.btn_save).performClick();
        // Saving finishes the activity, so the wait ends only once the file has been written.
        waitFor(activity::isFinishing);
        File[] saved = folder.listFiles((dir, name) -> name.endsWith(".png"));
        assertNotNull(saved);
        // Exactly one PNG is expected in the folder.
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        assertEquals(60, png.getWidth());
        // The saved file keeps the edited alpha: the erased (30,20) and the background (5,5) are
        // transparent, and the unerased box pixel (22,12) is exact red.
        assertEquals(0, Color.alpha(png.getPixel(30, 20)));
        assertEquals(0, Color.alpha(png.getPixel(5, 5)));
        assertEquals(RED, png.getPixel(22, 12));
    }

    @Test
    public void aCallerWantingTheCutGetsItTrimmed() throws IOException {
        // With flag set, the save button hands the cut back to the caller instead of writing a
        // file.
        GlobalAppData.flag = true;
        CutCutActivity activity = open(photo());
        activity.findViewById(R.id.lin_save).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("data", shadowOf(activity).getResultIntent().getStringExtra("data"));
        // The thumbnail is the cut trimmed to its opaque area: the red box spans x 20..39 and y
        // 10..29, giving 20x20, with corners (0,0) and (19,19) both red.
        assertEquals(RED, GlobalAppData.thumbnail.getPixel(0, 0));
        assertEquals(20, GlobalAppData.thumbnail.getWidth());
        assertEquals(20, GlobalAppData.thumbnail.getHeight());
        assertEquals(RED, GlobalAppData.thumbnail.getPixel(19, 19));
    }

    @Test
    public void aPhotoThatCannotBeDecodedIsCancelled() throws IOException {
        File bad = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.jpg");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("not a photo".getBytes());
        }
        // open() returns here because isFinishing satisfies its wait even though no bitmap was
        // made.
        CutCutActivity activity = open(bad.getAbsolutePath());
        assertTrue(activity.isFinishing());
        // A photo that cannot be decoded ends the editor with RESULT_CANCELED and the
        // corrupted-image toast.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("Image may be corrupted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksYesCancelsNoThanksStays() throws IOException {
        CutCutActivity activity = open(photo());
        activity.findViewById(R.id.back_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // btn_right closes the dialog and leaves the editor open.
        dialog.findViewById(R.id.btn_right).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.back_button).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // btn_left finishes the editor with RESULT_CANCELED.
        dialog.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
