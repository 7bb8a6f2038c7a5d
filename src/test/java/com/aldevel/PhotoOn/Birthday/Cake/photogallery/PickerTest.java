/*
 * Tests the photo picker activity under Robolectric, serving media rows from an in-test content
 * provider registered at the MediaStore authority and backed by real JPEG files. Each test first
 * writes photos with photo(), which creates the file and appends its row, and only then calls
 * open(), which reloads the shared image list and starts PhotoSelectionActivity. settle() then
 * drains the main looper so loading and list layout finish before the assertions. The static rows
 * list and GlobalAppData.instance.items are shared between the tests and the activity. Assertions
 * read RecyclerView child counts, the returned result, toast text and the tray count label.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldevel.PhotoOn.Birthday.Cake.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.gallery.selection.ImageData;

/** The photo picker over MediaStore rows that the test's own media provider serves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest {

    /** The media authority: one row per photo the test wrote, newest first, as MediaStore sorts them. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Each entry is {file path, bucket id, bucket name, numeric id}. The list is static so the
         * provider instance that Robolectric creates and the test see the same rows. It is cleared
         * in setUp before every test.
         */
        public static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor's columns follow the caller's projection, so each requested column is
            // filled by matching its name. Every row in the list is returned, in list order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // A fresh value array is built for each row, sized to the projection, so column
                // order matches whatever the caller asked for.
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Images.Media.DATA: values[i] = row[0]; break;
                        case MediaStore.Images.Media.BUCKET_ID: values[i] = row[1]; break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: values[i] = row[2]; break;
                        case MediaStore.Images.Media._ID: values[i] = row[3]; break;
                        // Any column other than the four known ones reads as 0.
                        default: values[i] = 0;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private File dir;

    @Before
    public void setUp() {
        // Clearing here stops photos from an earlier test from reaching this one. It must happen
        // before any photo() call.
        MediaProvider.rows.clear();
        // Registers the provider under MediaStore.AUTHORITY, so media queries made through the
        // content resolver reach MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        // The folder must exist before photo() opens a stream into it.
        dir.mkdirs();
    }

    /**
     * Writes a 40x30 JPEG filled with one colour into dir and appends a matching row. The returned
     * absolute path is the value that the tests compare with what the picker reports.
     */
    private String photo(String bucketId, String bucket, String name, int color) throws Exception {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The id is taken before the add, so it becomes size()+1: the first photo gets 1, the
        // second 2, the third 3.
        MediaProvider.rows.add(new Object[]{file.getAbsolutePath(), bucketId, bucket, (long) MediaProvider.rows.size() + 1});
        return file.getAbsolutePath();
    }

    private ActivityController<PhotoSelectionActivity> open(Intent intent) {
        // The image list is reloaded before the activity is built, after the test has added its
        // rows, so the photos written so far are what the picker starts with.
        GlobalAppData.instance.loadImages();
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<PhotoSelectionActivity> controller = Robolectric.buildActivity(PhotoSelectionActivity.class, intent).setup();
        // Lets posted loading and RecyclerView layout run, so child counts are final when the
        // caller reads them.
        settle();
        return controller;
    }

    /**
     * Runs 20 rounds of idling the main looper and then sleeping 20 ms, about 400 ms in all, so
     * work handed back from other threads gets the chance to arrive. The last idle runs anything
     * posted during the final sleep.
     */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity, int id) {
        // Returns null if the activity has no view with this id.
        return activity.findViewById(id);
    }

    @Test
    public void albumsAndTheirPhotos() throws Exception {
        // Bucket "1" gets two photos (ids 1 and 2) and bucket "2" gets one, so the picker should
        // show 2 albums, with the grid first holding the two Camera photos.
        photo("1", "Camera", "a.jpg", Color.RED);
        photo("1", "Camera", "b.jpg", Color.GREEN);
        String party = photo("2", "Party", "c.jpg", Color.BLUE);
        PhotoSelectionActivity picker = open(new Intent(RuntimeEnvironment.getApplication(), PhotoSelectionActivity.class)).get();
        RecyclerView albums = list(picker, R.id.ovr_rv_album);
        RecyclerView grid = list(picker, R.id.ovr_rv_img_album);
        assertEquals(2, albums.getChildCount());
        assertEquals(2, grid.getChildCount());
        // Album index 1 is Party. Clicking it swaps the grid to that bucket's single photo, and
        // selectedPaths then holds its path at index 0.
        albums.getChildAt(1).findViewById(R.id.viewclikers).performClick();
        // The album switch needs the looper drained before the grid count is read.
        settle();
        assertEquals(1, grid.getChildCount());
        assertEquals(party, ((ImageData) PhotoSelectionActivity.selectedPaths.get(0)).imagePath);
    }

    @Test
    public void noPhotosOpensAnEmptyPicker() {
        // With no rows, both lists stay empty and the activity still opens.
        PhotoSelectionActivity picker = open(new Intent(RuntimeEnvironment.getApplication(), PhotoSelectionActivity.class)).get();
        assertEquals(0, list(picker, R.id.ovr_rv_album).getChildCount());
        assertEquals(0, list(picker, R.id.ovr_rv_img_album).getChildCount());
    }

    /**
     * Clicks the tap target of the grid item at index. Only one idle follows, not settle(), so
     * only main-thread work that is already posted runs.
     */
    private static void tapPhoto(PhotoSelectionActivity picker, int index) {
        list(picker, R.id.ovr_rv_img_album).getChildAt(index).findViewById(R.id.viewclikers).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent pickerIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), PhotoSelectionActivity.class);
    }

    @Test
    public void tappedPhotoIsReturnedAsImgUrl() throws Exception {
        String first = photo("1", "Camera", "a.jpg", Color.RED);
        photo("1", "Camera", "b.jpg", Color.GREEN);
        PhotoSelectionActivity picker = open(pickerIntent()).get();
        // The first grid item must already show a decoded thumbnail before it is tapped.
        ImageView thumb = list(picker, R.id.ovr_rv_img_album).getChildAt(0).findViewById(R.id.img_folders_main);
        assertNotNull(thumb.getDrawable());
        // Without the "extra_from_preview" extra, one tap ends the picker: RESULT_OK, the path
        // under "imgUrl", and nothing left in items.
        tapPhoto(picker, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(first, shadowOf(picker).getResultIntent().getStringExtra("imgUrl"));
        assertEquals(0, GlobalAppData.instance.items.size());
    }

    @Test
    public void secondPhotoIsRefused() throws Exception {
        String first = photo("1", "Camera", "a.jpg", Color.RED);
        photo("1", "Camera", "b.jpg", Color.GREEN);
        // With "extra_from_preview" set to true, a tap adds the photo to items and the picker
        // stays open.
        PhotoSelectionActivity picker = open(pickerIntent().putExtra("extra_from_preview", true)).get();
        tapPhoto(picker, 0);
        assertFalse(picker.isFinishing());
        assertEquals(1, GlobalAppData.instance.items.size());
        // A second tap is refused with a toast, and items still holds only the first photo, a.jpg.
        tapPhoto(picker, 1);
        assertEquals("Only One Photo Allow!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, GlobalAppData.instance.items.size());
        assertEquals(first, GlobalAppData.instance.items.get(0).imagePath);
    }

    @Test
    public void photoThatDidNotLoadIsRefused() throws Exception {
        // The file holds text bytes, so it cannot decode as an image. Its row is added by hand,
        // with id 1, instead of through photo().
        File broken = new File(dir, "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not an image".getBytes());
        }
        MediaProvider.rows.add(new Object[]{broken.getAbsolutePath(), "1", "Camera", 1L});
        PhotoSelectionActivity picker = open(pickerIntent()).get();
        // Tapping it shows the corrupt-image toast, leaves the picker open and adds nothing to
        // items.
        tapPhoto(picker, 0);
        assertEquals("Image currpted or not support.", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertEquals(0, GlobalAppData.instance.items.size());
    }

    /** A photo left selected from before: the tray shows it, with its remove button. */
    private PhotoSelectionActivity openWithSelected(String path) {
        // Loaded here so getImagesByBucket("1") can supply the entry. open() loads the list again
        // afterwards.
        GlobalAppData.instance.loadImages();
        ImageData left = (ImageData) GlobalAppData.instance.getImagesByBucket("1").get(0);
        assertEquals(path, left.imagePath);
        // items is filled before the activity starts, so it opens with one selection and its count
        // label must read "1".
        GlobalAppData.instance.items.add(left);
        PhotoSelectionActivity picker = open(pickerIntent()).get();
        assertEquals("1", ((TextView) picker.findViewById(R.id.ovr_txt_count)).getText().toString());
        return picker;
    }

    @Test
    public void removeFromTrayAndClearAll() throws Exception {
        String path = photo("1", "Camera", "a.jpg", Color.RED);
        PhotoSelectionActivity picker = openWithSelected(path);
        RecyclerView tray = list(picker, R.id.ovr_rv_selected_img_list);
        // The remove button on the first tray entry empties items and sets the count label back to
        // "0".
        tray.getChildAt(0).findViewById(R.id.img_remove_pic).performClick();
        assertEquals(0, GlobalAppData.instance.items.size());
        assertEquals("0", ((TextView) picker.findViewById(R.id.ovr_txt_count)).getText().toString());

        // A second picker is opened with the same photo selected again. The clear button then
        // empties everything without closing the picker.
        picker = openWithSelected(path);
        picker.findViewById(R.id.ovr_btn_clear).performClick();
        assertEquals(0, GlobalAppData.instance.items.size());
        assertEquals("0", ((TextView) picker.findViewById(R.id.ovr_txt_count)).getText().toString());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void backCollapsesThePanelFirst() throws Exception {
        photo("1", "Camera", "a.jpg", Color.RED);
        PhotoSelectionActivity picker = open(pickerIntent()).get();
        VerticalSlidingPanel panel = picker.findViewById(R.id.include_overview_panel);
        // Tapping the header expands the sliding panel and hides the default home-screen panel.
        picker.findViewById(R.id.ovr_setting_header).performClick();
        assertTrue(panel.isExpanded());
        assertEquals(View.GONE, picker.findViewById(R.id.ovr_lin_default_home_screen_panel).getVisibility());
        // The first back press only collapses the panel and shows the home-screen panel again. The
        // second back press finishes the activity.
        picker.onBackPressed();
        assertFalse(panel.isExpanded());
        assertFalse(picker.isFinishing());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ovr_lin_default_home_screen_panel).getVisibility());
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }
}
