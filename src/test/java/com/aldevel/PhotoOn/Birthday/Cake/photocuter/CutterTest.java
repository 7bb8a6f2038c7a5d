/*
 * Robolectric tests that drive the photo-cutting flow through real activities: home screen, then
 * photo picker, cropper, editor and finishing screen, plus the saved-cuts gallery. The activities
 * hand pictures on through static fields (Photokindlecuter3.sharedBitmap,
 * Photokindlecuter5.capturedBitmap, Photokindlecuter6.currentBitmap), so a test can seed one of
 * them and then build the next activity directly. Helpers draw a known test picture, send finger
 * strokes and pinches as MotionEvents, and poll the main looper while background work finishes.
 * Most checks read pixel alpha from the editor's lastBitmap, where 0 means cut away and 255 means
 * kept.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photocuter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.Splashact;
import com.aldevel.PhotoOn.Birthday.Cake.savemethod.Photokindlesaver3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ui.ActionListeners;

/**
 * Native graphics mode makes Canvas drawing and getPixel produce real pixel values, which every
 * pixel assertion in this class relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutterTest {

    @Before
    public void resetThreshold() {
        // The default threshold is a static field, so it is set back to 30 before each test and a
        // value changed in one test cannot carry into the next.
        ActionListeners.defaultThreshold = 30;
    }

    /** A white picture with a light grey band on the left and a red square in the middle. */
    private static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(230, 230, 230));
        // For a 200×200 picture the band covers x 0–25 and the square covers 75–125 on both axes;
        // the band is 25 below white in each channel.
        canvas.drawRect(0, 0, w / 8f, h, paint);
        paint.setColor(Color.RED);
        canvas.drawRect(w * 3 / 8f, h * 3 / 8f, w * 5 / 8f, h * 5 / 8f, paint);
        return bitmap;
    }

    /**
     * Polls up to 300 times with 10 ms sleeps, about three seconds in all, and idles the main
     * looper after each sleep so that results posted back to it are delivered; the final assert
     * fails the test if the condition never turns true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Sends one single-pointer event with no modifier keys straight through the view's dispatch,
     * then recycles it because MotionEvent.obtain takes it from a pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Coordinates come as x,y pairs: the first pair is the finger-down point, each later pair is a
     * move, and the up event repeats the last pair; an odd count or fewer than two values would
     * index past the array.
     */
    private static void stroke(View view, float... xy) {
        touch(view, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(view, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(view, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    private static Photokindlecuter5 openEditor(Bitmap source) {
        // The editor takes its picture from this static field, so the field must be set before the
        // activity is built.
        Photokindlecuter3.sharedBitmap = source;
        Photokindlecuter5 editor = Robolectric.buildActivity(Photokindlecuter5.class).setup().get();
        // Idling runs any work the editor posted during setup before photoView is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(editor.photoView);
        // no offset between finger and brush
        editor.manubar.setProgress(150);
        return editor;
    }

    /** The photo's pixel under a point of the editor view (the view shows it unscaled at 0,0). */
    private static int alphaAt(Photokindlecuter5 editor, float x, float y) {
        // Float coordinates are truncated to ints; for example, w * 0.3f with w 200 reads column
        // 60.
        return Color.alpha(editor.photoView.lastBitmap.getPixel((int) x, (int) y));
    }

    /**
     * End-to-end path from the home screen. A real MediaStore row backs a PNG, the cutter button
     * opens the picker, the picker sends the file path to the cropper, and the cropper's done
     * button hands a narrower crop on to the editor.
     */
    @Test
    public void homePickCropOpensEditor() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "pick.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
        // The inserted row's DATA column supplies the file path, and the test then writes the
        // picture to that path, so the picker finds both the row and the image bytes.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            photo(200, 150).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Splashact.PERMISSIONS);
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        LinearLayout buttons = home.findViewById(R.id.homebuttons);
        View cutterButton = null;
        // The cutter button is found by comparing each TextView child's text with the open_cutter
        // string; if nothing matches, cutterButton stays null and the click below throws.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (buttons.getChildAt(i) instanceof TextView
                    && home.getString(R.string.open_cutter).contentEquals(((TextView) buttons.getChildAt(i)).getText())) {
                cutterButton = buttons.getChildAt(i);
            }
        }
        cutterButton.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Photokindlecuter10.class.getName(), open.getComponent().getClassName());

        Photokindlecuter10 picker = Robolectric.buildActivity(Photokindlecuter10.class, open).setup().get();
        LinearLayout browser = picker.findViewById(R.id.linphtooviers);
        GridView grid = (GridView) browser.getChildAt(1);
        assertEquals(1, grid.getAdapter().getCount());
        // The grid holds one entry. It is tapped twice before the crop intent is read, and that
        // intent must carry the file path as its "uri" extra.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 0, 0);
        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals(Photokindlecuter3.class.getName(), crop.getComponent().getClassName());
        assertEquals(path, crop.getStringExtra("uri"));

        Photokindlecuter3 cropper = Robolectric.buildActivity(Photokindlecuter3.class, crop).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = cropper.bitmap;
        // Column 1 lies in the grey band. After the horizontal flip the same grey must appear at
        // width − 2 and column 1 must turn white, which shows the picture was mirrored.
        int left = shown.getPixel(1, shown.getHeight() / 2);
        assertEquals(Color.rgb(230, 230, 230), left);
        cropper.findViewById(R.id.horiflipers).performClick();
        assertEquals(left, cropper.bitmap.getPixel(cropper.bitmap.getWidth() - 2, shown.getHeight() / 2));
        assertEquals(Color.WHITE, cropper.bitmap.getPixel(1, shown.getHeight() / 2));

        cropper.findViewById(R.id.buttondoners).performClick();
        Intent edit = shadowOf(cropper).getNextStartedActivity();
        assertEquals(Photokindlecuter5.class.getName(), edit.getComponent().getClassName());
        // The crop reaches the editor through the static sharedBitmap rather than the intent, and
        // it must be non-empty and narrower than the flipped picture.
        Bitmap cropped = Photokindlecuter3.sharedBitmap;
        assertTrue(cropped.getWidth() > 0 && cropped.getWidth() < cropper.bitmap.getWidth());
        assertTrue(cropper.isFinishing());
    }

    @Test
    public void pictureThatCannotBeReadClosesTheCropper() throws Exception {
        // A zero-byte file cannot be decoded, and the cropper is expected to finish during setup.
        File empty = File.createTempFile("empty", ".png");
        Intent crop = new Intent(RuntimeEnvironment.getApplication(), Photokindlecuter3.class).putExtra("uri", empty.getAbsolutePath());
        assertTrue(Robolectric.buildActivity(Photokindlecuter3.class, crop).setup().get().isFinishing());
    }

    @Test
    public void eraseUndoRedo() throws Exception {
        Photokindlecuter5 editor = openEditor(photo(200, 200));
        View view = editor.photoView;
        int w = editor.photoView.lastBitmap.getWidth();
        float y = w * 0.3f;
        editor.findViewById(R.id.buttonearse).performClick();
        // With w 200 the stroke runs along row 60 from x 60 to 140. Pixel (100, 60) must be erased
        // while (100, 180) far below stays opaque, and the undo counter then shows one step.
        stroke(view, w * 0.3f, y, w * 0.5f, y, w * 0.7f, y);
        assertEquals(0, alphaAt(editor, w * 0.5f, y));
        assertEquals(255, alphaAt(editor, w * 0.5f, w * 0.9f));
        assertEquals("1", ((TextView) editor.findViewById(R.id.textundovs)).getText().toString());

        editor.findViewById(R.id.undobuttons).performClick();
        // The test waits for currentIndex to reach −1, the state before any step, instead of
        // checking right after the click; the counters then read 0 undo and 1 redo.
        waitFor(() -> editor.photoView.currentIndex == -1);
        assertEquals(255, alphaAt(editor, w * 0.5f, y));
        assertEquals("0", ((TextView) editor.undoText).getText().toString());
        assertEquals("1", ((TextView) editor.redoText).getText().toString());

        editor.findViewById(R.id.redonbutons).performClick();
        waitFor(() -> editor.photoView.currentIndex == 0);
        assertEquals(0, alphaAt(editor, w * 0.5f, y));
        assertEquals("1", editor.undoText.getText().toString());
        assertEquals("0", editor.redoText.getText().toString());
    }

    @Test
    public void stepAfterUndoDropsTheRedo() throws Exception {
        Photokindlecuter5 editor = openEditor(photo(200, 200));
        int w = editor.photoView.lastBitmap.getWidth();
        editor.findViewById(R.id.buttonearse).performClick();
        stroke(editor.photoView, w * 0.3f, w * 0.2f, w * 0.7f, w * 0.2f);
        editor.findViewById(R.id.undobuttons).performClick();
        waitFor(() -> editor.photoView.currentIndex == -1);
        stroke(editor.photoView, w * 0.3f, w * 0.8f, w * 0.7f, w * 0.8f);
        assertEquals(1, editor.photoView.history.size());
        assertEquals("0", editor.redoText.getText().toString());
        assertTrue(!editor.redonbutons.isEnabled());
        editor.findViewById(R.id.undobuttons).performClick();
        waitFor(() -> editor.photoView.currentIndex == -1);
        assertEquals(255, alphaAt(editor, w * 0.5f, w * 0.2f));
        assertEquals(255, alphaAt(editor, w * 0.5f, w * 0.8f));
    }

    @Test
    public void autoEraseFollowsThreshold() throws Exception {
        Photokindlecuter5 editor = openEditor(photo(200, 200));
        int w = editor.photoView.lastBitmap.getWidth();
        // ThresholdSeekBarListener is an inner class, so it is created on the editor instance;
        // calling onStopTrackingTouch directly triggers what releasing the seek bar would.
        Photokindlecuter5.ThresholdSeekBarListener threshold = editor.new ThresholdSeekBarListener();
        editor.threhold.setProgress(0);
        threshold.onStopTrackingTouch(editor.threhold);
        waitFor(() -> !editor.photoView.thresholdRunning);

        // Threshold 0 has been applied and its background run awaited. A tap on white at (180, 20)
        // then clears other white pixels such as (60, 180).
        editor.findViewById(R.id.buttoauot).performClick();
        touch(editor.photoView, MotionEvent.ACTION_DOWN, w * 0.9f, w * 0.1f);
        touch(editor.photoView, MotionEvent.ACTION_UP, w * 0.9f, w * 0.1f);
        // white goes, the grey band (25 away) and the red square stay
        assertEquals(0, alphaAt(editor, w * 0.3f, w * 0.9f));
        assertEquals(255, alphaAt(editor, 1, w * 0.5f));
        assertEquals(255, alphaAt(editor, w * 0.5f, w * 0.5f));

        // Raising the progress to 20 reruns the auto-erase with a wider tolerance, which now also
        // clears the grey band at column 1 while the red centre stays. currentIndex still being 0
        // means the rerun adds no step to the history.
        editor.threhold.setProgress(20);
        threshold.onStopTrackingTouch(editor.threhold);
        waitFor(() -> !editor.photoView.thresholdRunning);
        assertEquals(0, alphaAt(editor, 1, w * 0.5f));
        assertEquals(255, alphaAt(editor, w * 0.5f, w * 0.5f));
        assertEquals(0, editor.photoView.currentIndex);
    }

    @Test
    public void lassoKeepsInsideAndRestoreBringsBack() throws Exception {
        Photokindlecuter5 editor = openEditor(photo(200, 200));
        int w = editor.photoView.lastBitmap.getWidth();
        editor.findViewById(R.id.lassobuton).performClick();
        assertEquals(View.VISIBLE, editor.extralaytut.getVisibility());
        // The lasso traces the square 50–150 on both axes. After the cut button, the centre (100,
        // 100) stays, (20, 20) and (180, 100) outside it are cleared, and the lasso panel hides.
        stroke(editor.photoView, w * 0.25f, w * 0.25f, w * 0.75f, w * 0.25f, w * 0.75f, w * 0.75f, w * 0.25f, w * 0.75f);
        editor.findViewById(R.id.cutlayotusd).performClick();
        assertEquals(View.GONE, editor.extralaytut.getVisibility());
        assertEquals(255, alphaAt(editor, w * 0.5f, w * 0.5f));
        assertEquals(0, alphaAt(editor, w * 0.1f, w * 0.1f));
        assertEquals(0, alphaAt(editor, w * 0.9f, w * 0.5f));

        // Restore paints original pixels back: a stroke along row 20 from x 30 to 40 brings (36,
        // 20) back to white and leaves (180, 100) cleared. History then holds two steps, the lasso
        // cut and the restore.
        editor.findViewById(R.id.buttonrestoreview).performClick();
        stroke(editor.photoView, w * 0.15f, w * 0.1f, w * 0.2f, w * 0.1f);
        assertEquals(Color.WHITE, editor.photoView.lastBitmap.getPixel((int) (w * 0.18f), (int) (w * 0.1f)));
        assertEquals(0, alphaAt(editor, w * 0.9f, w * 0.5f));
        assertEquals(2, editor.photoView.history.size());
    }

    @Test
    public void zoomPinchScalesTheContainer() {
        Photokindlecuter5 editor = openEditor(photo(200, 200));
        // The buttonrels click comes first, and the pinch is then sent to the cutouts container
        // rather than to the photo view.
        editor.findViewById(R.id.buttonrels).performClick();
        long now = SystemClock.uptimeMillis();
        // Two fingers start 100 apart (x 50 and 150) and spread to 150 apart (x 25 and 175), so
        // the expected scale is 150 / 100 = 1.5.
        editor.cutouts.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_DOWN, 1, 50, 150));
        // The second finger's down event carries pointer index 1 shifted into the action's index
        // bits, as Android expects for ACTION_POINTER_DOWN.
        editor.cutouts.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 50, 150));
        editor.cutouts.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_MOVE, 2, 25, 175));
        assertEquals(1.5f, editor.cutouts.getScaleX(), 0.01f);
        // painting stays off while zooming
        assertEquals(-1, editor.photoView.currentIndex);
    }

    /**
     * Builds a multi-pointer event with pointer ids 0 up to pointers − 1, x taken from x0 and x1,
     * and y fixed at 100; xs has two entries, so more than 2 pointers would index past it. The
     * trailing arguments pass no meta or button state, precision 1, and zero for device, edge
     * flags, source and flags.
     */
    private static MotionEvent pinch(long time, int action, int pointers, float x0, float x1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        float[] xs = {x0, x1};
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        return MotionEvent.obtain(time, time, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Counts pixels whose alpha is strictly between 0 and 255. Softened cut edges raise this
     * count, which is how the smoothing test detects the blur.
     */
    private static int partlyTransparent(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int a = Color.alpha(bitmap.getPixel(x, y));
                if (a > 0 && a < 255) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void smoothAndSaveWritesCutPngAndGoesHome() throws Exception {
        Photokindlecuter5 editor = openEditor(photo(200, 200));
        int w = editor.photoView.lastBitmap.getWidth();
        editor.findViewById(R.id.buttonearse).performClick();
        stroke(editor.photoView, w * 0.3f, w * 0.3f, w * 0.7f, w * 0.3f);
        editor.findViewById(R.id.svaebuttons).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Photokindlecuter6.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());
        // Saving puts the erased picture, with its stroke along row 60, into the static
        // capturedBitmap, opens Photokindlecuter6 and finishes the editor.
        Bitmap cut = Photokindlecuter5.capturedBitmap;
        assertEquals(0, Color.alpha(cut.getPixel((int) (w * 0.5f), (int) (w * 0.3f))));

        Photokindlecuter6 finish = Robolectric.buildActivity(Photokindlecuter6.class, next).setup().get();
        // Idling the main looper for 100 ms lets delayed work posted by the finishing screen run
        // before its buttons are used.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        finish.findViewById(R.id.ralsmooths).performClick();
        assertEquals(View.VISIBLE, finish.smoothPanel.getVisibility());
        finish.blurSeekBar.setProgress(4);
        // Blur level 4 is applied through the listener. waitFor watches for currentBitmap to be
        // replaced, and the result must hold more partly transparent pixels than the hard-edged
        // cut.
        finish.new BlurSeekBarListener().onStopTrackingTouch(finish.blurSeekBar);
        waitFor(() -> Photokindlecuter6.currentBitmap != cut);
        assertTrue(partlyTransparent(Photokindlecuter6.currentBitmap) > partlyTransparent(cut));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");
        dir.mkdirs();
        // The folder's existing names are recorded first so that only the file from this save
        // matches: it must start with the cutpersts string plus an underscore, end in .png and be
        // new, and exactly one such file must appear.
        String[] before = dir.list();
        finish.findViewById(R.id.imgbuttomas).performClick();
        waitFor(finish::isFinishing);
        assertEquals(Kindlenewclass32.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        File[] saved = dir.listFiles((d, name) -> name.startsWith(finish.getString(R.string.cutpersts) + "_") && name.endsWith(".png")
                && !Arrays.asList(before).contains(name));
        assertEquals(1, saved.length);
        // The saved PNG must keep the editor's width, the erased pixel's transparency and the
        // untouched red centre.
        Bitmap png = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        assertEquals(w, png.getWidth());
        assertEquals(0, Color.alpha(png.getPixel((int) (w * 0.5f), (int) (w * 0.3f))));
        assertEquals(Color.RED, png.getPixel((int) (w * 0.5f), (int) (w * 0.5f)));
    }

    @Test
    public void finishColourPaintsTheCanvas() {
        // The finishing screen reads capturedBitmap when it is created, so setting the field
        // directly skips the editor.
        Photokindlecuter5.capturedBitmap = photo(100, 100);
        Photokindlecuter6 finish = Robolectric.buildActivity(Photokindlecuter6.class).setup().get();
        finish.findViewById(R.id.raltiviwelutos).performClick();
        assertEquals(View.VISIBLE, finish.viewPanel.getVisibility());
        // Each swatch keeps its colour as a string tag, and clicking it must set the canvas
        // background to that parsed colour. The imcolropatsl button is then expected to open a
        // dialog.
        View swatch = finish.findViewById(R.id.btncolrovw3);
        swatch.performClick();
        assertEquals(Color.parseColor(swatch.getTag().toString()), ((ColorDrawable) finish.canvasLayout.getBackground()).getColor());
        finish.findViewById(R.id.imcolropatsl).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksAndOkayGoesHome() {
        Photokindlecuter5 editor = openEditor(photo(100, 100));
        // The first back press shows a dialog whose permisonsbtns button dismisses it and keeps
        // the editor open. The second press is confirmed with btnperokays, which returns home with
        // FLAG_ACTIVITY_CLEAR_TOP and finishes the editor.
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.permisonsbtns).performClick();
        assertTrue(!dialog.isShowing() && !editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnperokays).performClick();
        Intent home = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass32.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void cutPasteOpensTheEditorOnASavedCut() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");
        dir.mkdirs();
        Bitmap cut = photo(100, 100);
        // The 100×100 cut is cleared to fully transparent, then its left half (x 0–50) is painted
        // with the default Paint's opaque black, which gives a known alpha pattern.
        cut.setHasAlpha(true);
        cut.eraseColor(Color.TRANSPARENT);
        new Canvas(cut).drawRect(0, 0, 50, 100, new Paint());
        // Writing it as PhotoCut_1.png in the creations folder makes it the single entry in
        // Photokindlesaver3's grid.
        try (OutputStream out = new FileOutputStream(new File(dir, "PhotoCut_1.png"))) {
            cut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Photokindlesaver3 saved = Robolectric.buildActivity(Photokindlesaver3.class).setup().get();
        GridView grid = saved.findViewById(R.id.phtoogridview);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // Tapping the item shows a dialog; its permisonsbtns button must be labelled "Cut Paste",
        // and clicking it opens the editor.
        Button cutPaste = ShadowDialog.getLatestDialog().findViewById(R.id.permisonsbtns);
        assertEquals("Cut Paste", cutPaste.getText().toString());
        cutPaste.performClick();
        Intent edit = shadowOf(saved).getNextStartedActivity();
        assertEquals(Photokindlecuter5.class.getName(), edit.getComponent().getClassName());

        Photokindlecuter5 editor = Robolectric.buildActivity(Photokindlecuter5.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = editor.photoView.lastBitmap;
        // The column at a quarter of the width must be opaque and the one at three quarters
        // transparent, so the saved alpha must reach the editor intact.
        assertEquals(255, Color.alpha(shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2)));
        assertEquals(0, Color.alpha(shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 2)));
    }
}
