/*
 * Exercises the saved cut-outs grid that the home screen's cut-outs button opens. Tapping a cell
 * shows a dialog: its confirm button deletes that picture, starts home and finishes the grid,
 * while its other button starts the cutter screen with the picture. openGrid grants permissions,
 * clicks the button and replays the started Intent into a new grid controller. Pictures go into
 * DCIM/PhotoCutCreations through ShareTest.writePicture. In the empty case, the empty text and the
 * grid swap visibility once a file appears and the grid is paused and resumed.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;

import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter3;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;
import com.aldevel.PhotoOn.Birthday.Cake.savemethod.Photokindlesaver3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** My cut-outs grid, deleting one, and Cut Paste. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutoutsTest {

    static ActivityController<Photokindlesaver3> openGrid() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Splashact.PERMISSIONS);
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        home.findViewById(R.id.btn_my_cutouts).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Photokindlesaver3.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Photokindlesaver3.class, intent).setup();
    }

    @Test
    public void listsCutoutsAndDeleteGoesHome() throws Exception {
        File older = ShareTest.writePicture("PhotoCutCreations", "older.png", 16, 16, Color.RED);
        File newer = ShareTest.writePicture("PhotoCutCreations", "newer.png", 16, 16, Color.GREEN);
        // Explicit times fix the order, newest first, so position 0 below is newer.png.
        assertTrue(older.setLastModified(1_600_000_000_000L));
        assertTrue(newer.setLastModified(1_700_000_000_000L));

        Photokindlesaver3 grid = openGrid().get();
        GridView gridView = grid.findViewById(R.id.phtoogridview);
        assertEquals(View.GONE, grid.findViewById(R.id.mycretiovniew).getVisibility());
        assertEquals(2, gridView.getAdapter().getCount());

        // The row view is built from the adapter because performItemClick needs one.
        gridView.performItemClick(gridView.getAdapter().getView(0, null, gridView), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnperokays).performClick();
        assertFalse(newer.exists());
        assertTrue(older.exists());
        // After deleting, the grid starts the home screen and finishes itself.
        Intent home = shadowOf(grid).getNextStartedActivity();
        assertEquals(Kindlenewclass32.class.getName(), home.getComponent().getClassName());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void cutPasteOpensTheCutterWithThePicture() throws Exception {
        ShareTest.writePicture("PhotoCutCreations", "cut.png", 16, 16, Color.BLUE);
        Photokindlesaver3 grid = openGrid().get();
        GridView gridView = grid.findViewById(R.id.phtoogridview);
        gridView.performItemClick(gridView.getAdapter().getView(0, null, gridView), 0, 0);
        // The second button starts the cutter. The picture is read from the static
        // Photokindlecuter3.sharedBitmap, whose blue centre pixel shows that cut.png was loaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.permisonsbtns).performClick();
        Intent cutter = shadowOf(grid).getNextStartedActivity();
        assertEquals(Photokindlecuter5.class.getName(), cutter.getComponent().getClassName());
        assertEquals(Color.BLUE, Photokindlecuter3.sharedBitmap.getPixel(8, 8));
    }

    @Test
    public void emptyFolderShowsEmptyTextUntilACutoutIsSaved() throws Exception {
        ActivityController<Photokindlesaver3> controller = openGrid();
        Photokindlesaver3 grid = controller.get();
        assertEquals(View.VISIBLE, grid.findViewById(R.id.mycretiovniew).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.phtoogridview).getVisibility());

        ShareTest.writePicture("PhotoCutCreations", "cut.png", 16, 16, Color.BLUE);
        // Pause then resume makes the grid re-read the folder and swap the two views.
        controller.pause().resume();
        assertEquals(View.GONE, grid.findViewById(R.id.mycretiovniew).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.phtoogridview).getVisibility());
    }
}
