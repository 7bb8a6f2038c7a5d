/*
 * Runs six end-to-end jobs of a collage screen under Robolectric, driven by abstract hooks that
 * each subclass fills with its home label, activity class, frame table, slot anchors and three
 * activity fields. Each test opens the collage through the home screen's button and the Intent it
 * starts. It then drives the sticker overlay with synthetic touches and feeds picker and editor
 * results back through the shadow activity. It checks the drawing by rendering the
 * Photokinldecollage16 view into a bitmap and reading pixels. waitFor polls the main looper for
 * work that finishes later, and photo writes two-colour PNG inputs. CollagePartTwoTest imports
 * these static helpers too.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass28;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;
import com.photo.collage.editor.core.CollageCell;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.ads.ui.Sticker;

/** The six jobs of a collage maker, run by each collage's test through its own activity and tables. */
public abstract class CollageJobs {
    /** The home button's text. */
    abstract String homeLabel();

    /**
     * The activity the home button must start; openFromHome checks that the started Intent names
     * this class before it builds the activity.
     */
    abstract Class<? extends Activity> collage();

    /** The frames of the strip, in order; and the slot anchors of a frame. */
    abstract int[] frames();

    /**
     * Anchors are indexed by slot. The first job expects one slot per anchor of frames()[0], and
     * the frame-strip job maps anchor 0 of frames()[2] through mapPoint to find where slot 0
     * should land.
     */
    abstract float[][] anchors(int frame);

    /**
     * The texture drawable the activity holds; it must equal R.drawable.texturephotos02 after the
     * third texture cell is clicked.
     */
    abstract int textureId(Activity collage);

    /**
     * The text field the text dialog edits; the text job types into it and reads its text colour
     * and shadow colour back.
     */
    abstract android.widget.EditText textEditor(Activity collage);

    /**
     * The text background colour the activity keeps, expected to be white after background cell 3.
     */
    abstract int textBackground(Activity collage);

    /**
     * Opaque colours, since Color.rgb sets alpha to 255. Pixel checks compare exact ints, so these
     * values must reach the rendered view and the saved PNG unchanged.
     */
    private static final int BLUE = Color.rgb(20, 40, 220);
    private static final int GREEN = Color.rgb(20, 200, 40);

    // ---- helpers ----

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is 15 seconds. With a 10 ms sleep per round, the condition is checked at
        // most about 1500 times before the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Running queued main-thread tasks each round lets posted callbacks reach the
            // activity. The condition is checked first, so one that already holds returns without
            // sleeping.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One more idle after the condition holds, so tasks posted alongside the final state run
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** A small photo file: left half one colour, right half another. */
    static String photo(String name, int left, int right) throws Exception {
        // The image is 120 by 100 pixels. drawColor paints all of it the left colour, then columns
        // 60 to 119 are overwritten, so x 0 to 59 keep the left colour. A horizontal mirror
        // therefore swaps the colours seen at x 2 and x 117.
        Bitmap b = Bitmap.createBitmap(120, 100, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(left);
        for (int x = 60; x < 120; x++) for (int y = 0; y < 100; y++) b.setPixel(x, y, right);
        // The file goes to the app cache directory under the given name, so two calls with one
        // name overwrite the same file and return the same path. The tests use distinct names
        // wherever a label change must be seen.
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** Opens home, taps the collage button and starts the collage with the Intent home sent. */
    static Activity openFromHome(String label, Class<? extends Activity> collage) {
        // setup() takes the home activity through create, start and resume, so its buttons exist
        // and respond to clicks.
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        ViewGroup buttons = home.findViewById(R.id.homebuttons);
        // Only direct children of homebuttons are searched. Every Button whose text equals the
        // label is clicked; if none matches, no Intent is recorded and the lookup after the loop
        // fails.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View v = buttons.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(label)) v.performClick();
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(collage.getName(), intent.getComponent().getClassName());
        // Building the collage with the recorded Intent hands the activity whatever extras home
        // put into it.
        Activity activity = Robolectric.buildActivity(collage, intent).setup().get();
        // Runs the tasks the collage posted while starting, before the caller inspects its views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void tap(View v, float x, float y) {
        // A tap is a DOWN and an UP at the same point 50 ms apart, sent straight to the view with
        // no MOVE and meta state 0.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
    }

    static Bitmap render(View v) {
        // The bitmap takes the view's current size; Bitmap.createBitmap rejects a zero width or
        // height, so the view must already have a size.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** Taps the "+" of the slot, checks the picker request, and returns the picker's result. */
    static void fillSlot(Activity activity, Photokinldecollage16 view, int slot, String path, int filledBefore) throws Exception {
        // The slot's centre is in the collage view's coordinates. The tap goes to the sticker
        // overlay at those same coordinates, and the picker must open in response.
        CollageCell cell = view.slots.get(slot);
        tap(activity.findViewById(R.id.stikmimgviews), cell.x, cell.y);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoSelectionActivity.class.getName(), request.intent.getComponent().getClassName());
        // A fill request must carry code 100, distinct from the 101 for edit and the 105 for
        // replace that are checked elsewhere.
        assertEquals(100, request.requestCode);
        // The picker's answer is simulated with RESULT_OK and the file path in the "imgUrl" extra.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("imgUrl", path));
        // filledBefore must equal the item count before this fill. For example, filling slot 2
        // after slots 0 and 1 passes 2 and waits for 3 items with the cell marked filled; a wrong
        // count makes the wait time out.
        waitFor(() -> view.items.size() == filledBefore + 1 && cell.filled);
    }

    /**
     * The collage view under R.id.photimahe, typed as Photokinldecollage16 for every collage these
     * tests drive.
     */
    static Photokinldecollage16 view(Activity a) {
        return a.findViewById(R.id.photimahe);
    }

    // ---- jobs ----

    @Test
    public void plusOpensThePickerAndItsPhotoFillsThatSlotClippedToItsPolygon() throws Exception {
        Activity activity = openFromHome(homeLabel(), collage());
        Photokinldecollage16 view = view(activity);
        // The collage opens on the first frame of the strip, with one slot per anchor of that
        // frame.
        assertEquals(frames()[0], view.collageId);
        assertEquals(anchors(frames()[0]).length, view.slots.size());
        CollageCell first = view.slots.get(0), second = view.slots.get(1);
        // The first slot's centre pixel before any photo is kept to show that the later blue comes
        // from the photo and not from the empty frame.
        int before = render(view).getPixel((int) first.x, (int) first.y);

        fillSlot(activity, view, 0, photo("blue", BLUE, BLUE), 0);
        Bitmap shown = render(view);
        assertEquals(BLUE, shown.getPixel((int) first.x, (int) first.y));
        assertNotEquals(before, BLUE);
        // the photo stops at its polygon: the next slot still shows the frame and its "+"
        assertNotEquals(BLUE, shown.getPixel((int) second.x + 30, (int) second.y + 30));
        assertTrue(!second.filled);
    }

    @Test
    public void cancelledPickerLeavesTheSlotEmptyAndADragMovesThePhotoWithoutTheDialog() throws Exception {
        Activity activity = openFromHome(homeLabel(), collage());
        Photokinldecollage16 view = view(activity);
        CollageCell cell = view.slots.get(0);
        View stickers = activity.findViewById(R.id.stikmimgviews);
        tap(stickers, cell.x, cell.y);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled pick returns no data Intent; the slot must stay empty and no item may be
        // added.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(view.items.isEmpty() && !cell.filled);

        fillSlot(activity, view, 0, photo("blue", BLUE, BLUE), 0);
        // The item placed by the fill is read as a Sticker so its centre can be tracked through
        // the drag.
        Sticker placed = (Sticker) view.items.get(0);
        float x = placed.centerX;
        // The latest dialog before the drag, possibly null. It is compared by identity afterwards
        // to show that the drag opened no tap dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        long t = SystemClock.uptimeMillis();
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cell.x, cell.y, 0));
        // One MOVE 25 px right, then UP there; the photo's centre must follow by 25 px within half
        // a pixel.
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, cell.x + 25, cell.y, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, cell.x + 25, cell.y, 0));
        assertEquals(x + 25, placed.centerX, 0.5);
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void tapDialogFlipsEditsAndReplacesThePhoto() throws Exception {
        Activity activity = openFromHome(homeLabel(), collage());
        Photokinldecollage16 view = view(activity);
        fillSlot(activity, view, 0, photo("halves", BLUE, GREEN), 0);
        CollageCell cell = view.slots.get(0);
        View stickers = activity.findViewById(R.id.stikmimgviews);

        // Tapping a filled slot opens the photo dialog instead of the picker.
        tap(stickers, cell.x, cell.y);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.photo_flip).performClick();
        // Flip puts the mirrored photo in a new file whose path contains "temp_", and the
        // sticker's label becomes that path; the wait polls for it.
        waitFor(() -> ((Sticker) view.items.get(0)).label.contains("temp_"));
        Bitmap flipped = ((Sticker) view.items.get(0)).bitmap;
        // The halves photo was blue on the left and green on the right. After the flip, x 2 is
        // green and x width-3 is blue, and the count stays 1, so the flip replaces the photo in
        // place.
        assertEquals(GREEN, flipped.getPixel(2, flipped.getHeight() / 2));
        assertEquals(BLUE, flipped.getPixel(flipped.getWidth() - 3, flipped.getHeight() / 2));
        assertEquals(1, view.items.size());

        tap(stickers, cell.x, cell.y);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_edit).performClick();
        // Edit starts Kindlenewclass28 for result with code 101 and passes the current photo path,
        // the flipped file, as "inputpath".
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Kindlenewclass28.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(101, edit.requestCode);
        assertEquals(((Sticker) view.items.get(0)).label, edit.intent.getStringExtra("inputpath"));
        editedThenReplaced(activity, view, stickers, cell, edit);
    }

    /** The editor's result takes the slot; then "replace" opens the picker, whose photo takes it. */
    static void editedThenReplaced(Activity activity, Photokinldecollage16 view, View stickers, CollageCell cell,
            org.robolectric.shadows.ShadowActivity.IntentForResult edit) throws Exception {
        // The editor's output is simulated as a new all-green file returned under "savepath". The
        // label must switch to that path, and the slot's centre must render green.
        String edited = photo("edited", GREEN, GREEN);
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", edited));
        waitFor(() -> edited.equals(((Sticker) view.items.get(0)).label));
        assertEquals(GREEN, render(view).getPixel((int) cell.x, (int) cell.y));

        // Another tap on the same cell reopens the dialog. Replace returns to the picker with code
        // 105, and its "imgUrl" answer must become the label while the count stays at 1.
        tap(stickers, cell.x, cell.y);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_replace).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult replace = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoSelectionActivity.class.getName(), replace.intent.getComponent().getClassName());
        assertEquals(105, replace.requestCode);
        String other = photo("other", BLUE, BLUE);
        shadowOf(activity).receiveResult(replace.intent, Activity.RESULT_OK, new Intent().putExtra("imgUrl", other));
        waitFor(() -> other.equals(((Sticker) view.items.get(0)).label));
        assertEquals(BLUE, render(view).getPixel((int) cell.x, (int) cell.y));
        assertEquals(1, view.items.size());
    }

    @Test
    public void frameStripMovesThePhotosAndTextureStripRepaints() throws Exception {
        Activity activity = openFromHome(homeLabel(), collage());
        Photokinldecollage16 view = view(activity);
        fillSlot(activity, view, 0, photo("blue", BLUE, BLUE), 0);

        // chngerimgs shows the frame strip, which must hold one child per entry of frames(), in
        // the same order.
        activity.findViewById(R.id.chngerimgs).performClick();
        ViewGroup frames = activity.findViewById(R.id.linfrmdids);
        assertEquals(frames().length, frames.getChildCount());
        // Picking the third frame needs at least three frames, and the collage id must switch to
        // that frame.
        frames.getChildAt(2).performClick();
        assertEquals(frames()[2], view.collageId);
        float[] anchor = anchors(frames()[2])[0];
        // mapPoint scales the new frame's first anchor to the screen. Slot 0 must sit there within
        // half a pixel, still filled, and draw blue, so the photo moves with its slot.
        PointF p = view.mapPoint(view.screenSize, anchor[0], anchor[1]);
        assertEquals(p.x, view.slots.get(0).x, 0.5);
        assertTrue(view.slots.get(0).filled);
        assertEquals(BLUE, render(view).getPixel((int) p.x, (int) p.y));

        // txtuersbybacjk shows the texture strip; its third child must select texturephotos02.
        activity.findViewById(R.id.txtuersbybacjk).performClick();
        ViewGroup textures = activity.findViewById(R.id.linttxterids);
        textures.getChildAt(2).performClick();
        assertEquals(R.drawable.texturephotos02, textureId(activity));
        // Sampled 3 px inside the frame rectangle's top-left corner, where the third texture must
        // show this fixed colour.
        int corner = render(view).getPixel((int) view.frameRect.left + 3, (int) view.frameRect.top + 3);
        assertEquals(Color.rgb(0x26, 0xA6, 0x9A), corner);
    }

    @Test
    public void stickerDialogAndTextDialogAddStickers() throws Exception {
        Activity activity = openFromHome(homeLabel(), collage());
        StickerView stickerView = activity.findViewById(R.id.stikmimgviews);

        // stcikers opens the sticker dialog. The first cell's child adds one sticker to the
        // overlay and closes the dialog.
        activity.findViewById(R.id.stcikers).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = stickers.findViewById(R.id.stikergridview);
        cell(grid, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, stickerView.stickers.size());
        assertTrue(!stickers.isShowing());

        // editfonte opens the text dialog, and the text goes into the field from textEditor before
        // any style is chosen.
        activity.findViewById(R.id.editfonte).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        textEditor(activity).setText("Happy");
        // Cell positions index the adapters' lists, so the expected values hold only while those
        // lists keep their order: colour cell 4 gives red, shadow cell 2 gives black, and
        // background cell 3 gives white.
        text.findViewById(R.id.txtstyles).performClick();
        GridView fonts = text.findViewById(R.id.gridvietxts);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        cell(fonts, 3).performClick();
        text.findViewById(R.id.txtcolor).performClick();
        GridView colours = text.findViewById(R.id.gridcoloes);
        cell(colours, 4).performClick();
        assertEquals(Color.RED, textEditor(activity).getCurrentTextColor());
        text.findViewById(R.id.shocilors).performClick();
        GridView shadows = text.findViewById(R.id.gridcolids);
        cell(shadows, 2).performClick();
        assertEquals(Color.BLACK, textEditor(activity).getShadowColor());
        text.findViewById(R.id.backtxtcolor).performClick();
        GridView backs = text.findViewById(R.id.gridbaclcolor);
        cell(backs, 3).performClick();
        assertEquals(Color.WHITE, textBackground(activity));
        // okaycolors commits the text as a second sticker and closes the dialog.
        text.findViewById(R.id.okaycolors).performClick();
        assertEquals(2, stickerView.stickers.size());
        assertTrue(!text.isShowing());
    }

    @Test
    public void freehandStrokeUndoAndRedo() throws Exception {
        Activity activity = openFromHome(homeLabel(), collage());
        Photokinldecollage16 view = view(activity);
        // filters switches the collage view to drawing, and the seek bar's progress of 30 becomes
        // the stroke width.
        activity.findViewById(R.id.filters).performClick();
        android.widget.SeekBar size = activity.findViewById(R.id.sekbrforbrhshizs);
        size.setProgress(30);
        long t = SystemClock.uptimeMillis();
        // The stroke runs across the view's middle from x 20 to 280. The sample at x 150, 12 px
        // below the line, lies inside a 30 px stroke whose half-width is 15.
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 280, y, 0));
        // One DOWN-MOVE-UP must record exactly one path, drawn with the seek bar's width.
        assertEquals(1, view.paths.size());
        assertEquals(30f, view.paths.get(0).paint.getStrokeWidth(), 0);
        assertEquals(0xFFF31919, render(view).getPixel(150, y + 12));

        // clinundos removes the path and the stroke leaves the render; redclicks puts it back.
        activity.findViewById(R.id.clinundos).performClick();
        assertEquals(0, view.paths.size());
        assertNotEquals(0xFFF31919, render(view).getPixel(150, y + 12));
        activity.findViewById(R.id.redclicks).performClick();
        assertEquals(1, view.paths.size());
        assertEquals(0xFFF31919, render(view).getPixel(150, y + 12));
    }

    @Test
    public void saveWritesANewPngEachTimeOnlyWithEverySlotFilled() throws Exception {
        Activity activity = openFromHome(homeLabel(), collage());
        Photokinldecollage16 view = view(activity);
        // Saves go to DCIM/PicEditorcollage in public external storage, and pngs counts only the
        // .png files there.
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        String blue = photo("blue", BLUE, BLUE);
        int slots = view.slots.size();
        // Every slot but the last is filled, each with filledBefore equal to its index because the
        // slots fill in order; a one-slot collage fills none here.
        for (int i = 0; i < slots - 1; i++) fillSlot(activity, view, i, blue, i);

        // With a slot still empty, save must only show the toast and write nothing.
        activity.findViewById(R.id.btnforsaves).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pngs(out));

        fillSlot(activity, view, slots - 1, blue, slots - 1);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the picker requests are not the share screen
        }
        // Two saves in a row must each start Kindlenewclass12 and raise the .png count to n, so
        // the second save adds a file rather than overwriting the first.
        for (int n = 1; n <= 2; n++) {
            activity.findViewById(R.id.btnforsaves).performClick();
            final int expected = n;
            // The wait covers both the share Intent and the file, since either may appear first.
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null && pngs(out) == expected);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
            // The share Intent's data path names the saved file, which must be a non-empty .png.
            File saved = new File(share.getData().getPath());
            assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
            Bitmap png = android.graphics.BitmapFactory.decodeFile(saved.getPath());
            // The saved image covers only the frame rectangle. Slot 0's centre minus the
            // rectangle's left and top gives its pixel in the file, which must be blue; for
            // example, a centre at x 110 with left 10 samples x 100.
            assertEquals(BLUE, png.getPixel(
                    (int) view.slots.get(0).x - (int) view.frameRect.left, (int) view.slots.get(0).y - (int) view.frameRect.top));
            assertEquals((int) view.frameRect.width() + "x" + (int) view.frameRect.height(), png.getWidth() + "x" + png.getHeight());
            // A short pause between the two saves.
            Thread.sleep(5);
        }
        // The run ends with the failing case, which replaces the output folder.
        saveFailsWhereTheFolderIsAFile(activity, out);
    }

    /** With a plain file where the output folder goes, save says it failed and opens no share screen. */
    static void saveFailsWhereTheFolderIsAFile(Activity activity, File folder) throws Exception {
        // Empties the folder and swaps it for a plain file of the same name. listFiles returns
        // null if the folder does not exist, so the earlier saves must have created it.
        for (File f : folder.listFiles()) assertTrue(f.delete());
        assertTrue(folder.delete() && folder.createNewFile());
        // Drains earlier started Intents, so the final check sees only what this save starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens the earlier steps started
        }
        // The toast count before the click lets the wait detect the new toast even though earlier
        // toasts stay counted.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btnforsaves).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Something Wrong Please Try Again !!!", ShadowToast.getTextOfLatestToast());
        // A failed save must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The clickable view of a grid cell (the adapters give it the item's value as id). */
    static View cell(GridView grid, int position) {
        // getView with a null convertView builds a fresh cell for the position instead of
        // returning the one shown in the grid. Its root is cast to ViewGroup, and its first child
        // is clicked directly.
        return ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0);
    }

    static int pngs(File dir) {
        // listFiles returns null when the directory is missing or is a file, which counts as 0.
        File[] files = dir.listFiles((d, name) -> name.endsWith(".png"));
        return files == null ? 0 : files.length;
    }
}
