package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass28;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;
import com.photo.collage.editor.core.CollageCell;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.ads.ui.Sticker;

/**
 * The six collage jobs, run the same way on each collage of part 3 (collage 41: six photos, collage 49: three).
 */
abstract class CollagePart3Jobs {
    static final int BLUE = Color.rgb(20, 40, 220);
    static final int GREEN = Color.rgb(20, 200, 40);

    /** The home button's text. */
    abstract String homeLabel();

    abstract Class<? extends Activity> collage();

    /** The frame ids of the frame strip, in strip order. */
    abstract int[] frames();

    /** The slot anchors of a frame, in frame pixels. */
    abstract float[][] anchors(int frameId);

    /** The text dialog's edit field, the chosen text background colour and the texture in use. */
    abstract TextView textField(Activity activity);

    abstract int textBackground(Activity activity);

    abstract int texture(Activity activity);

    // ---- helpers ----

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A small photo file: left half one colour, right half another. */
    static String photo(String name, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(120, 100, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(left);
        for (int x = 60; x < 120; x++) for (int y = 0; y < 100; y++) b.setPixel(x, y, right);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** Opens home, taps the collage's button and starts the collage with the Intent home sent. */
    Activity openFromHome() {
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        ViewGroup buttons = home.findViewById(R.id.homebuttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View v = buttons.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(homeLabel())) v.performClick();
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(collage().getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(collage(), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static Bitmap render(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    static Photokinldecollage16 view(Activity a) {
        return a.findViewById(R.id.photimahe);
    }

    /** Taps the "+" of the slot, checks the picker request, and hands back the picker's result. */
    static void fillSlot(Activity activity, int slot, String path) throws Exception {
        Photokinldecollage16 view = view(activity);
        CollageCell cell = view.slots.get(slot);
        int before = view.items.size();
        tap(activity.findViewById(R.id.stikmimgviews), cell.x, cell.y);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoSelectionActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(100, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("imgUrl", path));
        waitFor(() -> view.items.size() == before + 1 && cell.filled);
    }

    /** The clickable view of a grid cell (the adapters give it the item's value as id). */
    static View cell(GridView grid, int position) {
        return ((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0);
    }

    /** The one colour grid of the text dialog that a tab shows. */
    static GridView shownGrid(Dialog text) {
        GridView shown = null;
        for (int id : new int[]{R.id.gridcoloes, R.id.gridbaclcolor, R.id.gridcolids}) {
            GridView grid = text.findViewById(id);
            if (grid.getVisibility() == View.VISIBLE) {
                assertEquals(null, shown);
                shown = grid;
            }
        }
        return shown;
    }

    static int pngs(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".png"));
        return files == null ? 0 : files.length;
    }

    // ---- jobs ----

    @Test
    public void plusOpensThePickerAndItsPhotoFillsThatSlotClippedToItsPolygon() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        assertEquals(frames()[0], view.collageId);
        assertEquals(anchors(frames()[0]).length, view.slots.size());
        CollageCell first = view.slots.get(0), second = view.slots.get(1);
        assertNotEquals(BLUE, render(view).getPixel((int) first.x, (int) first.y));

        fillSlot(activity, 0, photo("blue", BLUE, BLUE));
        Bitmap shown = render(view);
        assertEquals(BLUE, shown.getPixel((int) first.x, (int) first.y));
        // the photo stops at its polygon: the next slot still shows the frame and its "+"
        assertNotEquals(BLUE, shown.getPixel((int) second.x, (int) second.y));
        assertTrue(!second.filled);
    }

    @Test
    public void tapDialogFlipsEditsAndReplacesThePhoto() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        fillSlot(activity, 0, photo("halves", BLUE, GREEN));
        CollageCell cell = view.slots.get(0);
        View stickers = activity.findViewById(R.id.stikmimgviews);

        tap(stickers, cell.x, cell.y);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.photo_flip).performClick();
        waitFor(() -> ((Sticker) view.items.get(0)).label.contains("temp_"));
        assertTrue(((Sticker) view.items.get(0)).label.contains("/DCIM/PicEditorcollage/temp/"));
        Bitmap flipped = ((Sticker) view.items.get(0)).bitmap;
        assertEquals(GREEN, flipped.getPixel(2, flipped.getHeight() / 2));
        assertEquals(BLUE, flipped.getPixel(flipped.getWidth() - 3, flipped.getHeight() / 2));
        assertEquals(1, view.items.size());

        tap(stickers, cell.x, cell.y);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Kindlenewclass28.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(101, edit.requestCode);
        assertEquals(((Sticker) view.items.get(0)).label, edit.intent.getStringExtra("inputpath"));
        String edited = photo("edited", GREEN, GREEN);
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", edited));
        waitFor(() -> edited.equals(((Sticker) view.items.get(0)).label));
        assertEquals(GREEN, render(view).getPixel((int) cell.x, (int) cell.y));

        tap(stickers, cell.x, cell.y);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_replace).performClick();
        ShadowActivity.IntentForResult replace = shadowOf(activity).getNextStartedActivityForResult();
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
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        fillSlot(activity, 0, photo("blue", BLUE, BLUE));

        activity.findViewById(R.id.chngerimgs).performClick();
        ViewGroup strip = activity.findViewById(R.id.linfrmdids);
        assertEquals(frames().length, strip.getChildCount());
        strip.getChildAt(2).performClick();
        assertEquals(frames()[2], view.collageId);
        float[][] anchors = anchors(frames()[2]);
        assertEquals(anchors.length, view.slots.size());
        PointF p = view.mapPoint(view.screenSize, anchors[0][0], anchors[0][1]);
        assertEquals(p.x, view.slots.get(0).x, 0.5);
        assertTrue(view.slots.get(0).filled);
        assertTrue(!view.slots.get(1).filled);
        assertEquals(BLUE, render(view).getPixel((int) p.x, (int) p.y));

        activity.findViewById(R.id.txtuersbybacjk).performClick();
        ViewGroup textures = activity.findViewById(R.id.linttxterids);
        textures.getChildAt(2).performClick();
        assertEquals(R.drawable.texturephotos02, texture(activity));
        int corner = render(view).getPixel((int) view.frameRect.left + 3, (int) view.frameRect.top + 3);
        assertEquals(Color.rgb(0x26, 0xA6, 0x9A), corner);
    }

    @Test
    public void stickerDialogAndTextDialogAddStickers() throws Exception {
        Activity activity = openFromHome();
        StickerView stickerView = activity.findViewById(R.id.stikmimgviews);

        activity.findViewById(R.id.stcikers).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.stikbutons2).performClick();
        GridView grid = stickers.findViewById(R.id.stikergridview);
        cell(grid, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, stickerView.stickers.size());
        assertTrue(!stickers.isShowing());

        activity.findViewById(R.id.editfonte).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        TextView field = textField(activity);
        field.setText("Happy");
        text.findViewById(R.id.txtstyles).performClick();
        GridView fonts = text.findViewById(R.id.gridvietxts);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        cell(fonts, 3).performClick();
        text.findViewById(R.id.txtcolor).performClick();
        cell(shownGrid(text), 4).performClick();
        assertEquals(Color.RED, field.getCurrentTextColor());
        text.findViewById(R.id.shocilors).performClick();
        cell(shownGrid(text), 2).performClick();
        assertEquals(Color.BLACK, field.getShadowColor());
        text.findViewById(R.id.backtxtcolor).performClick();
        cell(shownGrid(text), 3).performClick();
        assertEquals(Color.WHITE, textBackground(activity));
        text.findViewById(R.id.okaycolors).performClick();
        assertEquals(2, stickerView.stickers.size());
        assertTrue(!text.isShowing());
    }

    @Test
    public void freehandStrokeUndoAndRedo() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        activity.findViewById(R.id.filters).performClick();
        SeekBar size = activity.findViewById(R.id.sekbrforbrhshizs);
        size.setProgress(30);
        long t = SystemClock.uptimeMillis();
        int y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 280, y, 0));
        assertEquals(1, view.paths.size());
        assertEquals(30f, view.paths.get(0).paint.getStrokeWidth(), 0);
        assertEquals(0xFFF31919, render(view).getPixel(150, y + 12));

        activity.findViewById(R.id.clinundos).performClick();
        assertEquals(0, view.paths.size());
        assertNotEquals(0xFFF31919, render(view).getPixel(150, y + 12));
        activity.findViewById(R.id.redclicks).performClick();
        assertEquals(1, view.paths.size());
        assertEquals(0xFFF31919, render(view).getPixel(150, y + 12));
    }

    @Test
    public void saveWritesANewPngEachTimeOnlyWithEverySlotFilled() throws Exception {
        Activity activity = openFromHome();
        Photokinldecollage16 view = view(activity);
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        String blue = photo("blue", BLUE, BLUE);
        int slots = view.slots.size();
        for (int i = 0; i < slots - 1; i++) fillSlot(activity, i, blue);

        activity.findViewById(R.id.btnforsaves).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pngs(out));

        fillSlot(activity, slots - 1, blue);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the picker requests are not the share screen
        }
        for (int n = 1; n <= 2; n++) {
            activity.findViewById(R.id.btnforsaves).performClick();
            final int expected = n;
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null && pngs(out) == expected);
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
            File saved = new File(share.getData().getPath());
            assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
            assertEquals(BLUE, BitmapFactory.decodeFile(saved.getPath()).getPixel(
                    (int) view.slots.get(0).x - (int) view.frameRect.left, (int) view.slots.get(0).y - (int) view.frameRect.top));
            Thread.sleep(5);
        }
    }
}
