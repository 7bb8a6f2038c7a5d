/*
 * Robolectric tests that drive the frame editor activity through its own buttons, dialogs and
 * activity results, and check what it shows by reading pixels, view visibility and editor fields.
 * Each test opens the editor the way a user would, by clicking the home screen's button through
 * openFromHome, then works through one feature. Native graphics mode makes bitmaps hold real
 * pixels, so colours can be compared exactly. Some state lives in static fields and is set up or
 * cleared where a test depends on it: the fake media rows, the editor's selected layer and blur
 * bar, the crop bitmap and the captured cut. Saved files go into public DCIM folders that the
 * helpers read back.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PickerTest;
import com.aldevel.PhotoOn.Birthday.Cake.StickerResources;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter10;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter3;
import com.aldevel.PhotoOn.Birthday.Cake.photocuter.Photokindlecuter5;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.ui.AppConfig;
import app.ads.ui.FilterMode;
import app.photo.sticker.DrawableSticker;

/** The frame photo editor, from home to the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {
    /**
     * Holds the photo files written for the media picker; JUnit deletes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Runs each AsyncTask's background work at once on the calling thread, so a test sees its
        // result after idling the main looper instead of waiting on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Restores the default executor so the inline override does not reach other test classes.
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Builds the home activity and clicks its frame-editor button. It asserts that the started
     * intent targets the editor, then builds and sets up the editor from that same intent, so any
     * extras the home screen adds are kept. Tests use the returned activity directly.
     */
    static Photokinldeeditor2 openFromHome() {
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        home.findViewById(R.id.open_frame_editor).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Photokinldeeditor2.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Photokinldeeditor2.class, intent).setup().get();
    }

    /**
     * Reads pixel (1, 1) of the view's bitmap. It is used to tell which image a view shows. It
     * throws if the drawable is not a BitmapDrawable or its bitmap has been set to null.
     */
    static int firstPixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void framePickedThenBackgroundFilledWithThePickedColour() {
        Photokinldeeditor2 editor = openFromHome();
        ImageView frame = editor.findViewById(R.id.imgvieros);
        int first = firstPixel(frame);
        // This button shows the backralouters panel, which holds the frame thumbnails.
        editor.findViewById(R.id.changerbtuootns).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.backralouters).getVisibility());
        editor.findViewById(R.id.buttonfoto3).performClick();
        // The frame now shows the tapped thumbnail's image, so their corner pixels match.
        assertEquals(firstPixel(editor.findViewById(R.id.buttonfoto3)), firstPixel(frame));
        // Guards against a thumbnail that happens to equal the starting frame, which would make
        // the check above prove nothing.
        assertNotEquals(first, firstPixel(frame));

        editor.findViewById(R.id.tncolors).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Idling lets the dialog lay out, so the saturation square has a real width before it is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        // full saturation and brightness: the square's top right corner
        View square = picker.findViewById(R.id.ambilwarna_viewSatBri);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (width, 0) picks the top-right corner; the test expects that
        // point to yield Color.RED.
        square.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, square.getWidth(), 0, 0));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the OK button posted to the main looper before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();

        View photoLayer = editor.findViewById(R.id.ralviers);
        assertEquals(Color.RED, ((ColorDrawable) photoLayer.getBackground()).getColor());
        // Choosing a colour keeps the frame's BitmapDrawable but sets its bitmap to null, and
        // hides the thumbnail panel.
        assertNull(((BitmapDrawable) frame.getDrawable()).getBitmap());
        assertEquals(View.GONE, editor.findViewById(R.id.backralouters).getVisibility());
    }

    @Test
    public void photoFromThePickerFillsTheFrame() throws Exception {
        // Writes a 300 x 200 photo. The rows list is static and shared with other tests, so it is
        // cleared before this test's single row is added: path, id "42", bucket "Camera" and 1L.
        String photoPath = CropperTest.writePhoto(tmp.newFile("photo.png"), 300, 200).getAbsolutePath();
        PickerTest.MediaProvider.rows.clear();
        PickerTest.MediaProvider.rows.add(new Object[]{photoPath, "42", "Camera", 1L});
        // Registers the fake provider under MediaStore's authority, so the picker's media queries
        // reach these rows.
        Robolectric.setupContentProvider(PickerTest.MediaProvider.class, MediaStore.AUTHORITY);
        Photokinldeeditor2 editor = openFromHome();
        editor.findViewById(R.id.buttongalleys).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Photokinldeeditor7.class.getName(), pick.intent.getComponent().getClassName());
        // The result comes back under request code 108, which the editor uses to route it to the
        // frame.
        assertEquals(108, pick.requestCode);

        // a cancelled pick leaves the frame as it is
        ImageView frame = editor.findViewById(R.id.imgvieros);
        int framePixel = firstPixel(frame);
        // A cancelled result carries no data, and the frame's pixel must stay as it was.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(framePixel, firstPixel(frame));

        // The picker is built from the intent the editor sent, so it runs with the same extras.
        Photokinldeeditor7 picker = Robolectric.buildActivity(Photokinldeeditor7.class, pick.intent).setup().get();
        FramePickerTest.tapPhoto(picker.adapter);
        ShadowDialog.getLatestDialog().findViewById(R.id.cropbtnthresd).performClick();
        // Hands the picker's recorded result code and intent back to the editor, just as the
        // system would after the picker finishes.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Bitmap shown = ((BitmapDrawable) frame.getDrawable()).getBitmap();
        // The editor shows the static AppConfig.cropBitmap object itself, not a copy of it.
        assertSame(AppConfig.cropBitmap, shown);
        // Point (460, 270) lies 20 pixels in from the right edge of a 960-wide image, at half its
        // 540 height.
        assertEquals(Color.RED, shown.getPixel(480 - 20, 270));
        // The photo layer is sized to 960 x 540, whatever the 300 x 200 source size.
        assertEquals(960, editor.findViewById(R.id.ralviers).getLayoutParams().width);
        assertEquals(540, editor.findViewById(R.id.ralviers).getLayoutParams().height);
    }

    /** Saves a cyan cut-out (and a file that is none) and picks it in "My cut-outs". */
    static void loadSavedCut(Photokinldeeditor2 editor) throws Exception {
        // The editor's "My cut-outs" dialog lists this DCIM folder.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations");
        folder.mkdirs();
        Bitmap cut = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.CYAN);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "cut1.png"))) {
            cut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-image file sits in the folder; the grid count of 1 below shows that only the PNG
        // is listed.
        new File(folder, "notes.txt").createNewFile();

        editor.findViewById(R.id.fillbuttons).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.phtoogridview);
        assertEquals(1, grid.getAdapter().getCount());
        // Selecting an item with a null view is enough for the grid's listener; the dialog must
        // close after the pick.
        grid.performItemClick(null, 0, 0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savedCutOutIsLoadedFromItsDialog() throws Exception {
        Photokinldeeditor2 editor = openFromHome();
        loadSavedCut(editor);
        BitmapDrawable loaded = (BitmapDrawable) editor.drawView.image;
        assertEquals(Color.CYAN, loaded.getBitmap().getPixel(5, 5));
        // The 40 x 30 cut is stretched to bounds 540 wide and 960 tall on the drawing layer.
        assertEquals(540, loaded.getBounds().width());
        assertEquals(960, loaded.getBounds().height());

        // a finger draws on the layer; "Clear" empties it again
        long now = SystemClock.uptimeMillis();
        // A down event followed by a move event makes exactly one stroke.
        editor.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        editor.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(1, editor.drawView.strokes.size());
        // Clearing removes both the loaded image and every stroke.
        editor.findViewById(R.id.frmaebuttons).performClick();
        assertNull(editor.drawView.image);
        assertEquals(0, editor.drawView.strokes.size());
    }

    @Test
    public void resetAsksThenEmptiesThePageAndKeepsTheDrawingLayer() throws Exception {
        Photokinldeeditor2 editor = openFromHome();
        editor.findViewById(R.id.buttonsticker).performClick();
        GridView stickers = ShadowDialog.getLatestDialog().findViewById(R.id.stikergridview);
        // Each sticker item view carries its array entry as its view id, so findViewById with
        // StickerResources.stickers[1] finds the second sticker's button.
        stickers.getAdapter().getView(1, null, stickers).findViewById(StickerResources.stickers[1]).performClick();
        assertEquals(1, editor.stickerView.stickers.size());
        ImageView frame = editor.findViewById(R.id.imgvieros);
        editor.findViewById(R.id.overbutos).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the confirmation closes it and leaves the frame bitmap in place.
        dialog.findViewById(R.id.cancleview).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(((BitmapDrawable) frame.getDrawable()).getBitmap());

        editor.findViewById(R.id.overbutos).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Confirming clears the frame bitmap and every sticker. It also strips the layer group
        // down to the drawing view and hides the clear button.
        dialog.findViewById(R.id.btiview).performClick();
        assertFalse(dialog.isShowing());
        assertNull(((BitmapDrawable) frame.getDrawable()).getBitmap());
        assertEquals(0, editor.stickerView.stickers.size());
        android.view.ViewGroup layers = editor.findViewById(R.id.sikereviraltiw);
        assertEquals(1, layers.getChildCount());
        assertSame(editor.drawView, layers.getChildAt(0));
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.frmaebuttons).getVisibility());

        // Loading a cut after the reset still works, because the drawing view survived, and it
        // shows the clear button again.
        loadSavedCut(editor);
        assertEquals(Color.CYAN, ((BitmapDrawable) editor.drawView.image).getBitmap().getPixel(5, 5));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.frmaebuttons).getVisibility());
    }

    @Test
    public void stickerTabsAndAStickerTap() {
        Photokinldeeditor2 editor = openFromHome();
        editor.findViewById(R.id.buttonsticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.stikergridview);
        // The first tab is active when the dialog opens. The asserts pin this mapping: bird to
        // first, 1 to second, 2 and 3 both to fourth, 4 to fifth, and 5 to third.
        assertSame(StickerResources.stickers, editor.stickerGridAdapter.colors);
        dialog.findViewById(R.id.stikbutonsbird).performClick();
        assertSame(FilterMode.firstColors, editor.stickerGridAdapter.colors);
        dialog.findViewById(R.id.stikbutons1).performClick();
        assertSame(FilterMode.secondColors, editor.stickerGridAdapter.colors);
        dialog.findViewById(R.id.stikbutons2).performClick();
        assertSame(FilterMode.fourthColors, editor.stickerGridAdapter.colors);
        dialog.findViewById(R.id.stikbutons3).performClick();
        assertSame(FilterMode.fourthColors, editor.stickerGridAdapter.colors);
        dialog.findViewById(R.id.stikbutons4).performClick();
        assertSame(FilterMode.fifthColors, editor.stickerGridAdapter.colors);
        dialog.findViewById(R.id.stikbutons5).performClick();
        assertSame(FilterMode.thirdColors, editor.stickerGridAdapter.colors);

        // Tapping the second item of the current set closes the dialog and adds one sticker.
        grid.getAdapter().getView(1, null, grid).findViewById(FilterMode.thirdColors[1]).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        DrawableSticker sticker = (DrawableSticker) editor.stickerView.stickers.get(0);
        assertEquals(48, sticker.getWidth());
    }

    @Test
    public void textStyledAndAddedAsASticker() {
        Photokinldeeditor2 editor = openFromHome();
        editor.findViewById(R.id.fontbuttons).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text is set directly on the editor's field rather than typed into the dialog.
        editor.textEditor.setText("Hi");

        dialog.findViewById(R.id.txtstyles).performClick();
        GridView fonts = dialog.findViewById(R.id.gridvietxts);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        // The font grid holds 39 entries. Choosing entry 2 must replace the typeface object.
        assertEquals(39, fonts.getAdapter().getCount());
        Typeface before = editor.textEditor.getTypeface();
        fonts.getAdapter().getView(2, null, fonts).findViewById(R.id.texphtoview).performClick();
        assertNotSame(before, editor.textEditor.getTypeface());

        dialog.findViewById(R.id.txtcolor).performClick();
        GridView colours = dialog.findViewById(R.id.gridcoloes);
        // Colour items use the colour value itself as their view id, so position 4 holds red.
        colours.getAdapter().getView(4, null, colours).findViewById(Color.RED).performClick();
        assertEquals(Color.RED, editor.textEditor.getCurrentTextColor());

        dialog.findViewById(R.id.backtxtcolor).performClick();
        GridView backs = dialog.findViewById(R.id.gridbaclcolor);
        assertEquals(View.VISIBLE, backs.getVisibility());
        backs.getAdapter().getView(6, null, backs).findViewById(Color.YELLOW).performClick();
        assertEquals(Color.YELLOW, ((ColorDrawable) editor.textEditor.getBackground()).getColor());
        // The opacity bar sets the background's alpha and keeps its RGB: progress 128 on yellow
        // gives argb(128, 255, 255, 0).
        editor.opacitySeekBar.setProgress(128);
        assertEquals(Color.argb(128, 255, 255, 0), ((ColorDrawable) editor.textEditor.getBackground()).getColor());

        dialog.findViewById(R.id.shocilors).performClick();
        GridView shadows = dialog.findViewById(R.id.gridcolids);
        shadows.getAdapter().getView(9, null, shadows).findViewById(Color.BLUE).performClick();
        assertEquals(Color.BLUE, editor.textEditor.getShadowColor());
        // The shadow bar works the same way on the shadow colour: progress 64 on blue gives
        // argb(64, 0, 0, 255).
        editor.shadowSeekBar.setProgress(64);
        assertEquals(Color.argb(64, 0, 0, 255), editor.textEditor.getShadowColor());

        dialog.findViewById(R.id.lintxts).performClick();
        // The mask drops the vertical gravity bits, so only the horizontal alignment is compared.
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        dialog.findViewById(R.id.okaycolors).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.stickerView.stickers.size());
        // The text is drawn into a bitmap sticker. The scan stops at the first red pixel, which
        // shows the chosen text colour was rendered.
        Bitmap text = ((BitmapDrawable) ((DrawableSticker) editor.stickerView.stickers.get(0)).drawable).getBitmap();
        boolean red = false;
        for (int x = 0; x < text.getWidth() && !red; x++) {
            for (int y = 0; y < text.getHeight() && !red; y++) {
                red = text.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
    }

    @Test
    public void emptyTextAddsNoSticker() {
        Photokinldeeditor2 editor = openFromHome();
        editor.findViewById(R.id.fontbuttons).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no text, OK neither closes the dialog nor adds a sticker.
        dialog.findViewById(R.id.okaycolors).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, editor.stickerView.stickers.size());
    }

    @Test
    public void cutOutComesBackAsALayerThatIsSelectedByTouchAndItsEdgeBarSetsItsSoftEdge() throws Exception {
        String photoPath = CropperTest.writePhoto(tmp.newFile("photo.png"), 300, 200).getAbsolutePath();
        PickerTest.MediaProvider.rows.clear();
        PickerTest.MediaProvider.rows.add(new Object[]{photoPath, "42", "Camera", 1L});
        Robolectric.setupContentProvider(PickerTest.MediaProvider.class, MediaStore.AUTHORITY);
        // the selection is static: no layer is selected before this editor opens
        Photokinldeeditor2.activeImageView = null;
        Photokinldeeditor2 first = openFromHome();
        // This button opens the cut-out flow's photo picker under request code 1.
        first.findViewById(R.id.galerybtnas).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        Photokindlecuter10 picker = Robolectric.buildActivity(Photokindlecuter10.class, pick.intent).setup().get();
        // The photo grid is the second child of linphtooviers.
        GridView photos = (GridView) ((android.view.ViewGroup) picker.findViewById(R.id.linphtooviers)).getChildAt(1);
        // Two taps on position 0 lead the picker to start the cropper.
        photos.performItemClick(null, 0, 0);
        photos.performItemClick(null, 0, 0);
        Photokindlecuter3 cropper = Robolectric.buildActivity(Photokindlecuter3.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        // Idling lets the cropper finish work posted during setup before its done button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        cropper.findViewById(R.id.buttondoners).performClick();
        Photokindlecuter5 cutter = Robolectric.buildActivity(Photokindlecuter5.class, shadowOf(cropper).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cutter.findViewById(R.id.svaebuttons).performClick();
        Intent back = shadowOf(cutter).getNextStartedActivity();
        assertEquals(Photokinldeeditor2.class.getName(), back.getComponent().getClassName());
        // The cutter returns to the editor with FLAG_ACTIVITY_CLEAR_TOP set in its intent.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Photokinldeeditor2 editor = Robolectric.buildActivity(Photokinldeeditor2.class, back).setup().get();
        android.view.ViewGroup layers = editor.findViewById(R.id.sikereviraltiw);
        // The rebuilt editor holds the drawing view plus one layer made from the cut.
        assertEquals(2, layers.getChildCount());
        View layer = layers.getChildAt(1);
        Bitmap cut = Photokindlecuter5.capturedBitmap;
        Bitmap shown = ((BitmapDrawable) ((ImageView) ((android.view.ViewGroup) layer).getChildAt(0)).getDrawable()).getBitmap();
        // The pixels are compared at the same relative spot, a quarter across and halfway down, so
        // the check still holds if the shown copy is scaled.
        assertEquals(cut.getPixel(cut.getWidth() / 4, cut.getHeight() / 2), shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2));
        // The layer's second child is the soft-edge image, whose content description records its
        // blur radius.
        ImageView soft = (ImageView) ((android.view.ViewGroup) layer).getChildAt(1);
        assertNotEquals("1", soft.getContentDescription());

        // The first press leaves the relativiers panel GONE. After a touch selects the layer, a
        // press makes it VISIBLE.
        editor.findViewById(R.id.photoopocitys).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.relativiers).getVisibility());
        long now = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Touching the layer makes its soft-edge image the static selection.
        assertSame(soft, Photokinldeeditor2.activeImageView);
        editor.findViewById(R.id.photoopocitys).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.relativiers).getVisibility());

        // the edge bar sets the soft edge's radius; at 0 the edge is sharp, radius 1
        Bitmap before = ((BitmapDrawable) soft.getDrawable()).getBitmap();
        // The blur bar is static. Moving it writes the radius into the description and into the
        // editor's blurRadius field, and swaps in a new bitmap.
        Photokinldeeditor2.blurSeekBar.setProgress(10);
        assertEquals("10", soft.getContentDescription());
        assertEquals(10, editor.blurRadius);
        assertNotSame(before, ((BitmapDrawable) soft.getDrawable()).getBitmap());
        Photokinldeeditor2.blurSeekBar.setProgress(0);
        assertEquals("1", soft.getContentDescription());
        // Clearing drops the selection and empties the photo layer.
        editor.findViewById(R.id.frmaebuttons).performClick();
        assertNull(Photokinldeeditor2.activeImageView);
        assertEquals(0, ((android.view.ViewGroup) layer).getChildCount());
        // the cut is handed over once: the editor opened again from home has no photo layer
        assertEquals(1, ((android.view.ViewGroup) openFromHome().findViewById(R.id.sikereviraltiw)).getChildCount());
    }

    static File[] saved() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        // listFiles returns null when the folder does not exist, so an empty array is returned and
        // callers can always read a length.
        File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void saveWritesANewPngEachTimeAndOpensTheShareScreen() {
        Photokinldeeditor2 editor = openFromHome();
        // Picks the second frame, whose corner pixel must appear in the saved PNG.
        editor.findViewById(R.id.buttonfoto2).performClick();
        editor.findViewById(R.id.svabemainimgview).performClick();
        // Idling runs the save's posted work, which starts the share screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
        // The share intent's data is the saved file's path.
        File file = new File(share.getData().toString());
        // The name must be more than just ".png".
        assertTrue(file.getName().endsWith(".png") && file.getName().length() > ".png".length());
        Bitmap png = BitmapFactory.decodeFile(file.getPath());
        assertEquals(firstPixel(editor.findViewById(R.id.buttonfoto2)), png.getPixel(1, 1));
        View page = editor.findViewById(R.id.reltimains);
        // The PNG has the page view's exact size.
        assertEquals(page.getWidth() + "x" + page.getHeight(), png.getWidth() + "x" + png.getHeight());
        // The count of 1 relies on the folder holding no earlier save in this test.
        assertEquals(1, saved().length);

        editor.findViewById(R.id.svabemainimgview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent second = shadowOf(editor).getNextStartedActivity();
        // A second save makes another file under a new path rather than overwriting the first.
        assertNotEquals(share.getData(), second.getData());
        assertEquals(2, saved().length);
    }

    @Test
    public void backAsksAndOkayGoesHome() {
        Photokinldeeditor2 editor = openFromHome();
        editor.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        // Dismissing the leave dialog closes it and keeps the editor open.
        leave.findViewById(R.id.permisonsbtns).performClick();
        assertFalse(leave.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        leave = ShadowDialog.getLatestDialog();
        // Confirming starts the home activity and finishes the editor.
        leave.findViewById(R.id.btnperokays).performClick();
        assertEquals(Kindlenewclass32.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
