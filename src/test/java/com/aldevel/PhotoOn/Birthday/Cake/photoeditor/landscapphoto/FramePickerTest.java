/*
 * Robolectric tests for the frame editor's two photo pickers, Photokinldeeditor7 and
 * Photokindleportrate1, run over one photo served by PickerTest.MediaProvider. Each test builds a
 * picker from pickerIntent, taps the photo with tapPhoto, and then checks the activity result: the
 * "path" extra and the bitmap left in AppConfig.cropBitmap or AppConfig.selectedBitmap. The extras
 * on the intent decide whether the picker shows a crop dialog with a fixed box or returns at once.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PickerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import app.ads.ui.AppConfig;
import app.ui.LayoutLoader;

/** The frame editor's photo pickers, over one photo that the test's media provider lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramePickerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The field is static so that the helpers and the tests share the path of the photo written in
     * setUp.
     */
    static String photoPath;

    @Before
    public void setUp() throws Exception {
        photoPath = CropperTest.writePhoto(tmp.newFile("photo.png"), 300, 200).getAbsolutePath();
        // the picker's media provider, serving this one photo row
        PickerTest.MediaProvider.rows.clear();
        PickerTest.MediaProvider.rows.add(new Object[]{photoPath, "42", "Camera", 1L});
        Robolectric.setupContentProvider(PickerTest.MediaProvider.class, MediaStore.AUTHORITY);
        // the photo decodes on the main thread, so the crop box is ready once the looper idles
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // cropBitmap is cleared so each test can tell whether the picker set it.
        AppConfig.cropBitmap = null;
    }

    @After
    public void tearDown() {
        // Restores the AsyncTask executor that setUp replaced.
        ShadowPausedAsyncTask.reset();
    }

    static Intent pickerIntent(Class<?> picker) {
        return new Intent(RuntimeEnvironment.getApplication(), picker)
                .setType("image/*").putExtra("phtoocropdiog", true).putExtra("phooviwers", 2);
    }

    /** Opens the album, then taps its photo. */
    static void tapPhoto(LayoutLoader browser) {
        // Each tap passes a real item view from the adapter, and the grid must hold one entry both
        // before and after the first tap. The final idle lets the decode finish and the dialog
        // appear.
        GridView grid = browser.gridView;
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void landscapePickerCropsThePhotoInItsBox() {
        Photokinldeeditor7 picker = Robolectric.buildActivity(Photokinldeeditor7.class, pickerIntent(Photokinldeeditor7.class)).setup().get();
        tapPhoto(picker.adapter);
        // The crop dialog must be showing and its OK button enabled, which requires the crop box
        // to be ready once the looper has idled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Button ok = (Button) ShadowDialog.getLatestDialog().findViewById(R.id.cropbtnthresd);
        assertTrue(ok.isEnabled());
        ok.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(photoPath, shadowOf(picker).getResultIntent().getStringExtra("path"));
        Bitmap cropped = AppConfig.cropBitmap;
        // The crop box is 960×540. A 300×200 photo scaled to the box height of 540 has scale 2.7
        // and width 810, and the red/blue split is expected at x 480, the box's middle, so columns
        // 460 and 500 fall on either side of it.
        assertEquals(960, cropped.getWidth());
        assertEquals(540, cropped.getHeight());
        // the photo fills the box's height: red on its left, blue on its right
        assertEquals(Color.RED, cropped.getPixel(480 - 20, 270));
        assertEquals(Color.BLUE, cropped.getPixel(480 + 20, 270));
    }

    @Test
    public void portraitPickerReturnsTheWholePhotoWithNone() {
        Photokindleportrate1 picker = Robolectric.buildActivity(Photokindleportrate1.class, pickerIntent(Photokindleportrate1.class)).setup().get();
        tapPhoto(picker.listAdapter);
        assertEquals(1080, picker.cropLayout.getLayoutParams().width);
        assertEquals(1920, picker.cropLayout.getLayoutParams().height);
        // The none button returns the decoded photo itself, so AppConfig.cropBitmap is the same
        // object as picker.bitmap and keeps the unflipped layout, red on the left and blue on the
        // right.
        ShadowDialog.getLatestDialog().findViewById(R.id.cropdilobutnone).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(photoPath, shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertSame(picker.bitmap, AppConfig.cropBitmap);
        assertEquals(Color.RED, AppConfig.cropBitmap.getPixel(1, 1));
        assertEquals(Color.BLUE, AppConfig.cropBitmap.getPixel(AppConfig.cropBitmap.getWidth() - 2, 1));
    }

    @Test
    public void modeThreeReturnsTheDecodedPhotoWithoutTheBox() {
        // With "phooviwers" 3 the picker shows no crop box and puts the decoded photo in
        // AppConfig.selectedBitmap instead.
        Intent intent = pickerIntent(Photokinldeeditor7.class).putExtra("phooviwers", 3);
        Photokinldeeditor7 picker = Robolectric.buildActivity(Photokinldeeditor7.class, intent).setup().get();
        // selectedBitmap is cleared after setup but before the tap, so only the tap can fill it.
        AppConfig.selectedBitmap = null;
        tapPhoto(picker.adapter);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(photoPath, shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertEquals(Color.BLUE, AppConfig.selectedBitmap.getPixel(AppConfig.selectedBitmap.getWidth() - 2, 1));
        assertFalse(picker.cropDialog != null && picker.cropDialog.isShowing());
    }

    @Test
    public void withoutTheCropFlagThePathReturnsAtOnceAndBackReturnsNothing() {
        // Without the crop flag no dialog opens, the path is returned at once, and cropBitmap
        // stays null as setUp left it.
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), Photokinldeeditor7.class);
        Photokinldeeditor7 picker = Robolectric.buildActivity(Photokinldeeditor7.class, plain).setup().get();
        tapPhoto(picker.adapter);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(photoPath, shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertNull(AppConfig.cropBitmap);

        Photokindleportrate1 other = Robolectric.buildActivity(Photokindleportrate1.class, pickerIntent(Photokindleportrate1.class)).setup().get();
        // Pressing back on a picker that has picked nothing finishes it with RESULT_CANCELED and
        // no result intent.
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        assertFalse(shadowOf(other).getResultIntent() != null);
    }
}
