/*
 * Runs the same six collage jobs as CollageJobs against three collages, one parameter row each,
 * and reuses its static helpers. Each row gives the home label, the activity class, the frame
 * table, the expected slot count and the editor activity the edit action must start. A one-slot
 * collage has no second slot, so these checks take the slot count from the row and loop over the
 * other slots, and save fills slot 0 first only when there are more slots. Several jobs check more
 * than CollageJobs does: the flip folder and toast, the texture colour picker, each sticker tab
 * and each text tab.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.editedThenReplaced;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.photo;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.pngs;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.render;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.saveFailsWhereTheFolderIsAFile;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.tap;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.view;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.aldevel.PhotoOn.Birthday.Cake.Filterlandscap;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass28;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;
import com.photo.collage.editor.core.CollageCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

import app.ads.ui.Sticker;
import app.ads.ui.TextSticker;
import app.photo.sticker.ImageAdapter;
import c.f.a.a.a.listeners.CollageFrameApplication;
import c.f.a.a.a.listeners.FrameDrawableApp;
import c.f.a.a.a.listeners.ShapeApplication5;

/** The six collage jobs, through collages 6 (five photos), 19 (one framed photo) and 26 (one landscape photo). */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollagePartTwoTest {
    private static final int BLUE = Color.rgb(20, 40, 220);
    private static final int GREEN = Color.rgb(20, 200, 40);

    /**
     * The name pattern "{0}" labels each run with its home-button text.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> collages() {
        // Each row holds the label, activity, frame ids, slot count and editor. The landscape
        // collage edits with Filterlandscap, and the other two use Kindlenewclass28.
        return Arrays.asList(new Object[][] {
                {"Collage of 5", Photokinldecollage6.class, ShapeApplication5.shapeResIds, 5, Kindlenewclass28.class},
                {"Frame collage", Photokinldecollage19.class, FrameDrawableApp.frameDrawables, 1,
                        Kindlenewclass28.class},
                {"Landscape collage", Photokinldecollage26.class, CollageFrameApplication.frameResIds, 1,
                        Filterlandscap.class},
        });
    }

    private final String homeLabel;
    private final Class<? extends Activity> collage;
    private final int[] frames;
    /**
     * The expected slot count of the first frame, which must stay the same after a frame change.
     */
    private final int slotCount;
    private final Class<? extends Activity> editor;

    public CollagePartTwoTest(String homeLabel, Class<? extends Activity> collage, int[] frames, int slotCount,
            Class<? extends Activity> editor) {
        this.homeLabel = homeLabel;
        this.collage = collage;
        this.frames = frames;
        this.slotCount = slotCount;
        this.editor = editor;
    }

    // ---- jobs ----

    @Test
    public void plusOpensThePickerAndItsPhotoFillsThatSlot() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        // The collage opens on the first frame with the row's slot count.
        assertEquals(frames[0], view.collageId);
        assertEquals(slotCount, view.slots.size());
        CollageCell first = view.slots.get(0);

        fillSlot(activity, view, 0, photo("blue", BLUE, BLUE));
        Bitmap shown = render(view);
        assertEquals(BLUE, shown.getPixel((int) first.x, (int) first.y));
        Sticker placed = (Sticker) view.items.get(0);
        // The placed photo must have a clip path. For each other slot, the photo must not contain
        // that slot's centre, the slot stays unfilled and its centre is not blue; with one slot
        // the loop does not run.
        assertNotNull(placed.clipPath);
        // the photo stops at its polygon: the other slots still show their "+"
        for (int i = 1; i < view.slots.size(); i++) {
            CollageCell other = view.slots.get(i);
            assertFalse(other.filled);
            assertFalse(placed.contains(other.x, other.y));
            assertNotEquals(BLUE, shown.getPixel((int) other.x, (int) other.y));
        }
    }

    @Test
    public void aCancelledPickerLeavesTheSlotEmpty() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        // The last slot is used, which is slot 0 when there is only one.
        CollageCell cell = view.slots.get(slotCount - 1);
        tap(activity.findViewById(R.id.stikmimgviews), cell.x, cell.y);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertFalse(cell.filled);
        assertTrue(view.items.isEmpty());
        // The result code stays RESULT_CANCELED, the default for an activity that has not called
        // setResult, so the cancel makes the collage report no result of its own.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void tapDialogFlipsEditsAndReplacesThePhoto() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        fillSlot(activity, view, 0, photo("halves", BLUE, GREEN));
        CollageCell cell = view.slots.get(0);
        View stickers = activity.findViewById(R.id.stikmimgviews);

        tap(stickers, cell.x, cell.y);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_flip).performClick();
        // Polls until the flip has replaced the label with the path of the temp_ copy.
        waitFor(() -> ((Sticker) view.items.get(0)).label.contains("temp_"));
        String flippedPath = ((Sticker) view.items.get(0)).label;
        // the mirrored copy goes to the collage folder's temp folder under DCIM
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage/temp");
        // The copy's parent directory must be exactly DCIM/PicEditorcollage/temp.
        assertEquals(temp.getAbsolutePath(), new File(flippedPath).getParent());
        Bitmap flipped = ((Sticker) view.items.get(0)).bitmap;
        assertEquals(GREEN, flipped.getPixel(2, flipped.getHeight() / 2));
        assertEquals(BLUE, flipped.getPixel(flipped.getWidth() - 3, flipped.getHeight() / 2));
        // The flip also shows a toast, and there is still a single item.
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, view.items.size());

        tap(stickers, cell.x, cell.y);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        // The editor class comes from the row, and it must receive the flipped path, since the
        // flip replaced the label.
        assertEquals(editor.getName(), edit.intent.getComponent().getClassName());
        assertEquals(101, edit.requestCode);
        assertEquals(flippedPath, edit.intent.getStringExtra("inputpath"));
        editedThenReplaced(activity, view, stickers, cell, edit);
    }

    @Test
    public void frameStripMovesThePhotosAndTextureStripRepaints() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        fillSlot(activity, view, 0, photo("blue", BLUE, BLUE));

        activity.findViewById(R.id.chngerimgs).performClick();
        ViewGroup frameStrip = activity.findViewById(R.id.linfrmdids);
        assertEquals(frames.length, frameStrip.getChildCount());
        // The third frame needs at least three frame ids in the row, and the slot count must not
        // change with the frame.
        frameStrip.getChildAt(2).performClick();
        assertEquals(frames[2], view.collageId);
        assertEquals(slotCount, view.slots.size());
        CollageCell moved = view.slots.get(0);
        assertTrue(moved.filled);
        // Idles before rendering so that work queued by the frame change runs first; then slot 0's
        // new centre must draw blue.
        ShadowLooper.idleMainLooper();
        assertEquals(BLUE, render(view).getPixel((int) moved.x, (int) moved.y));

        activity.findViewById(R.id.txtuersbybacjk).performClick();
        ViewGroup textures = activity.findViewById(R.id.linttxterids);
        // The corner sample is 2 px inside the frame rectangle; textures 1 and 2 must draw
        // different colours there.
        int cornerX = (int) view.frameRect.left + 2, cornerY = (int) view.frameRect.top + 2;
        textures.getChildAt(1).performClick();
        int first = render(view).getPixel(cornerX, cornerY);
        textures.getChildAt(2).performClick();
        assertNotEquals(first, render(view).getPixel(cornerX, cornerY));
        // the "own colour" cell opens the colour picker; its colour fills the frame
        textures.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the colour picker's positive button is pressed with its preset colour, the frame
        // corner must draw red.
        ShadowLooper.idleMainLooper();
        assertEquals(Color.RED, render(view).getPixel(cornerX, cornerY));
    }

    @Test
    public void stickerDialogAndTextDialogAddStickers() throws Exception {
        Activity activity = openFromHome();
        StickerView stickerView = activity.findViewById(R.id.stikmimgviews);

        activity.findViewById(R.id.stcikers).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView stickerGrid = stickers.findViewById(R.id.stikergridview);
        // A HashSet of int[] compares arrays by identity, so add fails only when a tab shows the
        // same array object as an earlier tab; stikbutons3 is exempt.
        java.util.Set<int[]> sets = new java.util.HashSet<>();
        for (int tab : new int[] {R.id.stikbutonsbird, R.id.stikbutons1, R.id.stikbutons3, R.id.stikbutons4, R.id.stikbutons5, R.id.stikbutons2}) {
            stickers.findViewById(tab).performClick();
            assertTrue(stickerGrid.getAdapter().getCount() > 0);
            // each tab shows its own sticker set; tab 3 does nothing
            assertTrue(tab == R.id.stikbutons3 || sets.add(((ImageAdapter) stickerGrid.getAdapter()).colors));
        }
        // Reselects stikbutons2, the last tab in the loop, and adds its first sticker.
        stickers.findViewById(R.id.stikbutons2).performClick();
        clickCell(stickers.findViewById(R.id.stikergridview), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, stickerView.stickers.size());
        assertFalse(stickers.isShowing());

        activity.findViewById(R.id.editfonte).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        // The text is typed into the dialog's own pictureedits field, not into the activity field
        // CollageJobs reads.
        EditText typed = text.findViewById(R.id.pictureedits);
        typed.setText("Happy");
        text.findViewById(R.id.txtstyles).performClick();
        assertEquals(View.VISIBLE, text.findViewById(R.id.gridvietxts).getVisibility());
        clickCell(text.findViewById(R.id.gridvietxts), 3);
        text.findViewById(R.id.txtcolor).performClick();
        clickCell(text.findViewById(R.id.gridcoloes), 4);
        assertEquals(Color.RED, typed.getCurrentTextColor());
        // each tab shows its own grid: background colour, shadow colour; the line tab turns the alignment
        text.findViewById(R.id.backtxtcolor).performClick();
        // Opening the background tab must hide the colour grid, and the shadow tab then hides the
        // background grid.
        assertEquals(View.VISIBLE, text.findViewById(R.id.gridbaclcolor).getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.gridcoloes).getVisibility());
        clickCell(text.findViewById(R.id.gridbaclcolor), 3);
        // The field's background becomes a ColorDrawable of the chosen white.
        assertEquals(Color.WHITE, ((ColorDrawable) typed.getBackground()).getColor());
        text.findViewById(R.id.shocilors).performClick();
        assertEquals(View.VISIBLE, text.findViewById(R.id.gridcolids).getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.gridbaclcolor).getVisibility());
        clickCell(text.findViewById(R.id.gridcolids), 2);
        assertEquals(Color.BLACK, typed.getShadowColor());
        // lintxts changes the alignment; HORIZONTAL_GRAVITY_MASK drops the vertical part before
        // the comparison. The keyboard tab is clicked before OK.
        text.findViewById(R.id.lintxts).performClick();
        assertEquals(Gravity.LEFT, typed.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        text.findViewById(R.id.kyboards).performClick();
        text.findViewById(R.id.okaycolors).performClick();
        assertEquals(2, stickerView.stickers.size());
        assertFalse(text.isShowing());

        // the text panel's own text goes onto the collage
        ((EditText) activity.findViewById(R.id.editorids)).setText("Cake");
        // imgbtns takes the activity's editorids text; the newest item in the collage view must be
        // a TextSticker holding "Cake".
        activity.findViewById(R.id.imgbtns).performClick();
        Object last = view(activity).items.get(view(activity).items.size() - 1);
        assertTrue(last instanceof TextSticker);
        assertEquals("Cake", ((TextSticker) last).text);
    }

    @Test
    public void freehandStrokeUndoAndRedo() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        activity.findViewById(R.id.filters).performClick();
        Bitmap before = render(view);
        // Draws on the sticker overlay from (40, 60) to (200, 60), and the drag passes x 120 at
        // its fifth step.
        drag(activity.findViewById(R.id.stikmimgviews), 40, 60, 200, 60);
        assertEquals(1, view.paths.size());
        // The midpoint pixel must differ from the render taken before drawing.
        assertNotEquals(before.getPixel(120, 60), render(view).getPixel(120, 60));

        activity.findViewById(R.id.clinundos).performClick();
        assertEquals(0, view.paths.size());
        // Undo moves the path to undonePaths and the midpoint returns to its earlier colour; redo
        // moves it back.
        assertEquals(1, view.undonePaths.size());
        assertEquals(before.getPixel(120, 60), render(view).getPixel(120, 60));

        activity.findViewById(R.id.redclicks).performClick();
        assertEquals(1, view.paths.size());
        assertEquals(0, view.undonePaths.size());
    }

    @Test
    public void saveWritesANewPngEachTimeAndOpensTheShareScreen() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        // With more than one slot, filling slot 0 leaves a slot empty; a one-slot collage stays
        // empty instead.
        if (slotCount > 1) {
            fillSlot(activity, view, 0, photo("first", BLUE, BLUE));
        }
        // a slot still empty: nothing is written
        activity.findViewById(R.id.btnforsaves).performClick();
        // The warning toast must appear and no .png may be written.
        ShadowLooper.idleMainLooper();
        assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pngs(folder));

        // Fills the rest: from slot 1 when slot 0 is already filled, otherwise from slot 0.
        for (int i = slotCount > 1 ? 1 : 0; i < slotCount; i++) {
            fillSlot(activity, view, i, photo("slot" + i, GREEN, GREEN));
        }
        // Two saves with a short pause must give different paths and two files, and the second
        // file's size must equal the frame rectangle's width by height.
        String first = save(activity);
        Thread.sleep(5);
        String second = save(activity);
        assertNotEquals(first, second);
        assertEquals(2, pngs(folder));
        Bitmap saved = BitmapFactory.decodeFile(second);
        assertEquals((int) view.frameRect.width() + "x" + (int) view.frameRect.height(), saved.getWidth() + "x" + saved.getHeight());
        saveFailsWhereTheFolderIsAFile(activity, folder);
    }

    // ---- helpers ----

    /** Taps save, waits for the share screen and returns the path it was given, checking the file is there. */
    private static String save(Activity activity) throws Exception {
        // Drains started Intents, such as fillSlot's picker requests, so the wait below sees only
        // the share Intent.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the picker requests made while filling the slots
        }
        activity.findViewById(R.id.btnforsaves).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
        // The data Uri's string is used directly as a file path, so the Intent must carry a plain
        // path naming an existing .png file.
        String path = share.getData().toString();
        assertTrue(path.endsWith(".png"));
        assertTrue(new File(path).isFile());
        return path;
    }

    /** Opens this collage from home (CollageJobs.openFromHome) and lays it out. */
    private Activity openFromHome() {
        Activity activity = CollageJobs.openFromHome(homeLabel, collage);
        // Draws the collage view once before any job reads its slots, items or frame rectangle.
        render(view(activity));
        return activity;
    }

    private static void fillSlot(Activity activity, Photokinldecollage16 view, int slot, String path) throws Exception {
        // Passes the current item count, so callers need not track how many slots are filled.
        CollageJobs.fillSlot(activity, view, slot, path, view.items.size());
    }

    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten MOVE events at tenths of the way, 10 ms apart. From x 40 to 200 each step is 16 px,
        // so step 5 lands at x 120, and the UP comes at the end point 120 ms after DOWN.
        for (int i = 1; i <= 10; i++) {
            float f = i / 10f;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * f,
                    y0 + (y1 - y0) * f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Clicks the clickable view of a grid cell, as the adapter built it. */
    private static void clickCell(GridView grid, int position) {
        // Unlike CollageJobs.cell, this searches for the clickable view instead of taking the
        // first child.
        View cell = grid.getAdapter().getView(position, null, grid);
        clickable(cell).performClick();
    }

    private static View clickable(View v) {
        // Searches depth-first: the view itself if it has a click listener, otherwise the first
        // such descendant in child order, otherwise null, which makes clickCell throw.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
