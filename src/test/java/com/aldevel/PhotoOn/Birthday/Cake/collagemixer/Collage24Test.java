/*
 * Opens Photokinldecollage24 directly with a COLLAGE extra naming one frame drawable and checks
 * what its buttons do to the Photokinldecollage16 view. A texture picked from the strip fills the
 * frame, and a sticker or a text each becomes one flipped Sticker in the view's items. Saving
 * writes one PNG, and drawn strokes can be undone and redone. The render, cell, waitFor and pngs
 * helpers come from CollageJobs.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.cell;
import static com.aldevel.PhotoOn.Birthday.Cake.collagemixer.CollageJobs.render;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.ui.Sticker;

/**
 * Collage 24, the damaged copy: nothing starts it and its frame list is empty, so it is started here with a frame the
 * way its twins are. It shows the frame with its texture; decorations, texts and strokes go onto the collage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Collage24Test {
    private Photokinldecollage24 open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photokinldecollage24.class)
                .putExtra("COLLAGE", R.drawable.shapebigthree01);
        Photokinldecollage24 activity = Robolectric.buildActivity(Photokinldecollage24.class, intent).setup().get();
        // Idles the main looper so work the screen posts during setup has run before a test reads
        // the view.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void textureStripAndDecorationsPaintTheCollage() {
        Photokinldecollage24 activity = open();
        Photokinldecollage16 view = activity.collageView;
        // This frame gives the view no slots.
        assertEquals(0, view.slots.size());

        activity.findViewById(R.id.txtuersbybacjk).performClick();
        ViewGroup textures = activity.findViewById(R.id.linttxterids);
        // The third child of the texture strip selects texturephotos02.
        textures.getChildAt(2).performClick();
        assertEquals(R.drawable.texturephotos02, activity.textureResId);
        assertEquals(Color.rgb(0x26, 0xA6, 0x9A),
                render(view).getPixel((int) view.frameRect.left + 3, (int) view.frameRect.top + 3));

        activity.findViewById(R.id.stcikers).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        // The sticker_4 tab fills the grid; its first cell adds that sticker and closes the
        // dialog.
        stickers.findViewById(R.id.sticker_4).performClick();
        GridView grid = stickers.findViewById(R.id.girdviwfortivkers);
        cell(grid, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!stickers.isShowing());
        assertEquals(1, view.items.size());
        Sticker decoration = (Sticker) view.items.get(0);
        assertTrue(decoration.flipped);
        int centre = render(view).getPixel((int) decoration.centerX, (int) decoration.centerY);
        // The rendered pixel at the sticker's centre matches its bitmap's middle pixel, so the
        // sticker is drawn centred on that point.
        assertEquals(decoration.bitmap.getPixel(decoration.bitmap.getWidth() / 2, decoration.bitmap.getHeight() / 2), centre);
    }

    @Test
    public void saveWritesTheTrimmedCollageAsAPng() throws Exception {
        Photokinldecollage24 activity = open();
        activity.findViewById(R.id.btnforsaves).performClick();
        // Saving finishes in the background, and the toast signals that it is done.
        CollageJobs.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, CollageJobs.pngs(Photokinldecollage24.appDir));
    }

    @Test
    public void textDialogPutsTheTextOnTheCollageAndStrokesUndo() {
        Photokinldecollage24 activity = open();
        Photokinldecollage16 view = activity.collageView;

        activity.findViewById(R.id.editfonte).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        activity.textEditView.setText("Happy");
        text.findViewById(R.id.txtcolor).performClick();
        GridView colours = text.findViewById(R.id.gridcolids);
        // Colour cell 4 sets the editor's text colour to red.
        cell(colours, 4).performClick();
        assertEquals(Color.RED, activity.textEditView.getCurrentTextColor());
        text.findViewById(R.id.okaycolors).performClick();
        assertTrue(!text.isShowing());
        assertEquals(1, view.items.size());
        assertTrue(((Sticker) view.items.get(0)).flipped);

        // After the filters button, a drag on the view records a stroke in paths.
        activity.findViewById(R.id.filters).performClick();
        long t = SystemClock.uptimeMillis();
        int y = view.getHeight() / 2;
        // A press at x 20 and a release at x 280 on the middle row make one stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 280, y, 0));
        assertEquals(1, view.paths.size());
        // Undo moves the stroke to undonePaths, and redo brings it back into paths.
        activity.findViewById(R.id.clinundos).performClick();
        assertEquals(0, view.paths.size());
        assertNotEquals(0, view.undonePaths.size());
        activity.findViewById(R.id.redclicks).performClick();
        assertEquals(1, view.paths.size());
    }
}
