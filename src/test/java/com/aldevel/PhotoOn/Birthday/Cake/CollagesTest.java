/*
 * Drives the saved-collages flow through Robolectric. The home screen's button opens the grid
 * activity, a tapped cell opens the single-collage viewer, and the viewer's share button opens the
 * share screen. Each test writes solid-colour pictures into DCIM/PicEditorcollage with fixed
 * modification times, so order and content can be checked by pixel colour. Each helper reads the
 * Intent that the previous screen started, so they run in that order. Pausing and then resuming
 * the grid's controller is how a test makes the grid re-read the folder after files change.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

/** My collages grid, one collage's view/delete, and its share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollagesTest {

    @Before
    public void externalStorageHoldsDcim() {
        // Points external storage at the root, so the public DCIM folder that
        // ShareTest.writePicture fills is the one the screens read and share from.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/"));
    }

    /** Home's "my collages" button, then the grid it opens. */
    static ActivityController<Kindlenewclass9> openGrid() {
        // Permissions are granted before any activity is built, so the home screen starts with
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Splashact.PERMISSIONS);
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        home.findViewById(R.id.btn_my_collages).performClick();
        // The click only records a started Intent; it is taken from the shadow and replayed into a
        // new controller so the grid gets the same extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Kindlenewclass9.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Kindlenewclass9.class, intent).setup();
    }

    /**
     * Writes a 16x16 picture of one colour and stamps its modification time. The grid orders by
     * that time, so the assert makes an ignored timestamp fail here rather than in an ordering
     * check.
     */
    static File collage(String name, int color, long modified) throws Exception {
        File file = ShareTest.writePicture("PicEditorcollage", name, 16, 16, color);
        assertTrue(file.setLastModified(modified));
        return file;
    }

    static Kindlenewclass6 tap(Kindlenewclass9 grid, int position) {
        GridView gridView = grid.findViewById(R.id.gridvwforsvaes);
        // performItemClick needs a row view, so one is built from the adapter for that position;
        // both position and id are passed as the index.
        gridView.performItemClick(gridView.getAdapter().getView(position, null, gridView), position, position);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(Kindlenewclass6.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Kindlenewclass6.class, intent).setup().get();
    }

    @Test
    public void gridListsPngsNewestFirstWithDates() throws Exception {
        File older = collage("older.png", Color.RED, 1_600_000_000_000L);
        File newer = collage("newer.png", Color.GREEN, 1_700_000_000_000L);
        // A JPEG in the same folder must be left out, which is why the count below is 2 and not 3.
        ShareTest.writePicture("PicEditorcollage", "notes.jpg", 8, 8, Color.BLACK);

        Kindlenewclass9 grid = openGrid().get();
        GridView gridView = grid.findViewById(R.id.gridvwforsvaes);
        assertEquals(View.GONE, grid.findViewById(R.id.gridtxts).getVisibility());
        assertEquals(2, gridView.getAdapter().getCount());
        View first = gridView.getAdapter().getView(0, null, gridView);
        // The expected label uses the default locale and time zone, so it follows the test machine
        // instead of a fixed string.
        String date = new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(newer.lastModified()));
        assertEquals(date, ((TextView) first.findViewById(R.id.txtnsindexs)).getText().toString());
        // Index 0 holds the newer file, so the older one sits at index 1; the pair's second
        // element is the absolute path.
        assertEquals(older.getAbsolutePath(), grid.collages.get(1).second);
    }

    @Test
    public void emptyFolderShowsEmptyTextUntilACollageIsSaved() throws Exception {
        ActivityController<Kindlenewclass9> controller = openGrid();
        Kindlenewclass9 grid = controller.get();
        assertEquals(View.VISIBLE, grid.findViewById(R.id.gridtxts).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.gridvwforsvaes).getVisibility());

        // This file is written after the grid was built, so the grid sees it only once it reloads
        // on resume.
        collage("cake.png", Color.RED, 1_600_000_000_000L);
        controller.pause().resume();
        assertEquals(View.GONE, grid.findViewById(R.id.gridtxts).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.gridvwforsvaes).getVisibility());
    }

    @Test
    public void tapShowsItAndDeleteRemovesItFromTheGrid() throws Exception {
        File keep = collage("keep.png", Color.RED, 1_600_000_000_000L);
        File gone = collage("gone.png", Color.GREEN, 1_700_000_000_000L);
        ActivityController<Kindlenewclass9> controller = openGrid();

        // Position 0 is gone.png because it is the newer of the two; its green fill at (8,8)
        // proves the viewer decoded that file.
        Kindlenewclass6 viewer = tap(controller.get(), 0);
        Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.pictureshows)).getDrawable()).getBitmap();
        assertEquals(Color.GREEN, shown.getPixel(8, 8));

        viewer.findViewById(R.id.picdelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnperokays).performClick();
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertTrue(viewer.isFinishing());

        // The resume makes the grid re-read the folder, which now leaves keep.png as its only
        // entry.
        controller.pause().resume();
        assertEquals(1, controller.get().collages.size());
        assertEquals(keep.getAbsolutePath(), controller.get().collages.get(0).second);
    }

    @Test
    public void cancelKeepsIt() throws Exception {
        File file = collage("cake.png", Color.RED, 1_600_000_000_000L);
        Kindlenewclass6 viewer = tap(openGrid().get(), 0);
        viewer.findViewById(R.id.picdelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's other button dismisses it without deleting and leaves the viewer open.
        dialog.findViewById(R.id.permisonsbtns).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void shareOpensShareScreenWithTheFile() throws Exception {
        File file = collage("cake.png", Color.BLUE, 1_600_000_000_000L);
        Kindlenewclass6 viewer = tap(openGrid().get(), 0);
        viewer.findViewById(R.id.picshre).performClick();
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), intent.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), intent.getData().getPath());
        // Sharing also stores 1 under sharecollage in the myshare preferences; 0 is the fallback
        // when the key is absent.
        assertEquals(1, viewer.getSharedPreferences("myshare", 0).getInt("sharecollage", 0));

        // The started Intent is replayed into the share screen. Its preview must show the same
        // blue picture, and its share-all button opens a chooser.
        Kindlenewclass12 share = Robolectric.buildActivity(Kindlenewclass12.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.picutreshow)).getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(8, 8));
        share.findViewById(R.id.allshers).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
    }
}
