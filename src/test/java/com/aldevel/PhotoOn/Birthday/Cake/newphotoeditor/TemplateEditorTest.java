/*
 * Robolectric tests that drive the landscape and portrait template editors the way a user would,
 * with each test run once per editor. Every test opens the editor through the home screen's button
 * and the Intent that button starts. It then clicks views, answers dialogs and dispatches touches,
 * and checks the template ImageView, the sticker layer, the Intents started and the files written.
 * Each parameter row supplies the editor class, the label of its home button and the drawable
 * expected after the third template thumbnail is picked. The helpers idle the main looper after
 * clicks so that posted work finishes before the asserts run.
 */
package com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.arryitem.Main_acts_fontclass;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

import photoeditor.text.StickerIds;
import photoeditor.text.StickerView3;

/** The jobs of the two template editors, each run on both. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateEditorTest {

    /**
     * Each row holds a display name, the editor Activity class, the string resource of the home
     * button's label and the drawable resource of the third template; the name "{0}" makes the
     * runs show up as "landscape" and "portrait".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> editors() {
        return Arrays.asList(new Object[][]{
                {"landscape", Main_landscap.class, R.string.open_landscape_editor, R.drawable.kindlelandscap_3},
                {"portrait", Main_portrait.class, R.string.open_portrait_editor, R.drawable.portaitrtkindle_3},
        });
    }

    /**
     * Filled from one parameter row; homeButtonText is matched against button text and
     * thirdTemplate is decoded to compare pixels and sizes.
     */
    private final Class<? extends Activity> editorClass;
    private final int homeButtonText;
    private final int thirdTemplate;

    /**
     * The name parameter is only used by the runner to label the run, so it is not stored.
     */
    public TemplateEditorTest(String name, Class<? extends Activity> editorClass, int homeButtonText, int thirdTemplate) {
        this.editorClass = editorClass;
        this.homeButtonText = homeButtonText;
        this.thirdTemplate = thirdTemplate;
    }

    @Before
    public void setUp() {
        // AsyncTasks run inline on the calling thread, so background work started by a click has
        // finished by the time the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These static flags are reset so that each test starts with no pending text sticker or
        // selection carried over from another test.
        GlobalAppData.isVisible = false;
        GlobalAppData.isSelected = false;
    }

    /**
     * Runs every task queued on the paused main looper, including posted runnables and dialog
     * dismissals.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor the way home does: its button, then the Intent home sends. */
    private ActivityController<? extends Activity> openFromHome() {
        // setup() takes the home activity through create, start and resume, so its button row is
        // laid out and clickable.
        Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
        ViewGroup buttons = home.findViewById(R.id.homebuttons);
        Button open = null;
        // Scans only the direct children of the button row; if several labels match, the last one
        // wins, and if none match, the assert below fails.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(home.getString(homeButtonText))) {
                open = (Button) child;
            }
        }
        assertNotNull(open);
        open.performClick();
        // Robolectric records the started Intent without launching anything, so the test builds
        // the editor itself from that same Intent to keep the extras home sends.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(editorClass.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(editorClass, intent).setup();
        idle();
        return controller;
    }

    /**
     * Assumes the drawable is a BitmapDrawable and fails with a cast error otherwise; for a
     * 1000x600 bitmap it reads pixel (500, 300).
     */
    private static int centrePixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Clicks a button such as BUTTON_POSITIVE on the most recently shown AlertDialog, then idles
     * so the click's handlers and the dismissal complete.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * Creates the parent folders, fills a bitmap of the given size with one colour and writes it
     * as a lossless PNG (the quality value is ignored for PNG); it returns the same file so
     * callers can chain Uri.fromFile.
     */
    private static File writePhoto(File file, int width, int height, int colour) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void templateThenColourThenGalleryPhotoThroughUCrop() throws IOException {
        Activity editor = openFromHome().get();
        ImageView template = editor.findViewById(R.id.igmviewones);
        editor.findViewById(R.id.background_small3).performClick();
        // The top-left pixel of the decoded third template must equal the pixel at the centre of
        // what the ImageView shows.
        int third = BitmapFactory.decodeResource(editor.getResources(), thirdTemplate).getPixel(0, 0);
        assertEquals(third, centrePixel(template));

        editor.findViewById(R.id.coloview).performClick();
        // Accepting the colour dialog unchanged is expected to apply red. The image bitmap becomes
        // null and the background becomes a red ColorDrawable.
        press(DialogInterface.BUTTON_POSITIVE);
        assertNull(((BitmapDrawable) template.getDrawable()).getBitmap());
        assertEquals(Color.RED, ((ColorDrawable) template.getBackground()).getColor());

        editor.findViewById(R.id.glaleryptho).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // The pick Intent must carry request code 1008, because the editor's result handling is
        // keyed on that code.
        assertEquals(1008, pick.requestCode);
        // The picked photo goes to the real uCrop screen, with the Intent the editor sends; the crop
        // item of its toolbar's menu writes the cropped photo, and its result goes back to the editor.
        Uri photo = Uri.fromFile(writePhoto(new File(editor.getCacheDir(), "picked.png"), 200, 200, Color.GREEN));
        // Feeding the picked Uri back as a successful result makes the editor start uCrop for its
        // own result, with UCrop.REQUEST_CROP.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        UCropActivity uCrop = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        idle();
        android.widget.Toolbar toolbar = uCrop.findViewById(com.yalantis.ucrop.R.id.toolbar);
        // Invokes the toolbar's crop action directly; idling afterwards lets the cropped file be
        // written and the activity finish with RESULT_OK.
        toolbar.getMenu().performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0);
        idle();
        assertTrue(uCrop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(uCrop).getResultCode());
        Intent result = shadowOf(uCrop).getResultIntent();
        assertEquals(new File(editor.getCacheDir(), "CropImage.jpg").getPath(), UCrop.getOutput(result).getPath());
        Bitmap written = BitmapFactory.decodeFile(UCrop.getOutput(result).getPath());
        // the editor's aspect ratio (5:3 landscape, 3:5 portrait) reaches the crop
        assertEquals(editorClass == Main_landscap.class, written.getWidth() > written.getHeight());
        // Returning uCrop's result Intent to the editor makes it load CropImage.jpg into the
        // template view, scaled to the template art's dimensions.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, result);
        Bitmap shown = ((BitmapDrawable) template.getDrawable()).getBitmap();
        Bitmap templateSize = BitmapFactory.decodeResource(editor.getResources(), thirdTemplate);
        assertEquals(templateSize.getWidth(), shown.getWidth());
        assertEquals(templateSize.getHeight(), shown.getHeight());
        // the template art's size in the crop's ratio, not a thumbnail's
        assertEquals(editorClass == Main_landscap.class ? "1000x600" : "600x1000", shown.getWidth() + "x" + shown.getHeight());
        // the JPEG crop of the green photo
        assertTrue(Color.red(centrePixel(template)) < 16 && Color.green(centrePixel(template)) > 240);
    }

    /**
     * Opens the sticker dialog, selects a tab, and builds the grid's first cell through the
     * adapter with a null convertView. It then clicks the cell's first child. The dialog must
     * close and the layer must gain exactly one child, and the new sticker is taken as the last
     * child because it is added on top.
     */
    private StickerView3 addStickerFromTab(Activity editor, int tab) {
        FrameLayout layer = editor.findViewById(R.id.famalyousd);
        int before = layer.getChildCount();
        editor.findViewById(R.id.stiker_butons).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(tab).performClick();
        GridView grid = dialog.findViewById(R.id.grdiveiwos);
        View cell = grid.getAdapter().getView(0, null, grid);
        ((ViewGroup) cell).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, layer.getChildCount());
        StickerView3 sticker = (StickerView3) layer.getChildAt(layer.getChildCount() - 1);
        idle();
        return sticker;
    }

    /**
     * Sends DOWN for the first point, UP for the last and MOVE for any in between, spaced 10 ms
     * apart. Two equal points make a tap, three make a drag, and a single point sends only DOWN.
     */
    private static void touch(View view, float[]... points) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, action, points[i][0], points[i][1], 0));
        }
    }

    /**
     * Maps the bitmap's top-left (index 0) and top-right (index 1) corners through the sticker's
     * matrix into layer coordinates; the tests tap corner 1 to flip and corner 0 to delete.
     */
    private static float[] corner(StickerView3 sticker, int index) {
        float[] points = {0, 0, sticker.bitmap.getWidth(), 0};
        sticker.matrix.mapPoints(points);
        return new float[]{points[2 * index], points[2 * index + 1]};
    }

    /**
     * Maps the centre of the sticker's bitmap through its matrix, giving the point where the
     * sticker is drawn on screen.
     */
    private static float[] centre(StickerView3 sticker) {
        float[] point = {sticker.bitmap.getWidth() / 2f, sticker.bitmap.getHeight() / 2f};
        sticker.matrix.mapPoints(point);
        return point;
    }

    /**
     * Reads the raw bitmap rather than the drawn view, so flips and the matrix do not affect the
     * result.
     */
    private static int stickerColour(StickerView3 sticker) {
        return sticker.bitmap.getPixel(sticker.bitmap.getWidth() / 2, sticker.bitmap.getHeight() / 2);
    }

    @Test
    public void stickersFromEachTabThenSelectFlipAndDelete() {
        Activity editor = openFromHome().get();
        FrameLayout layer = editor.findViewById(R.id.famalyousd);
        StickerView3 beard = addStickerFromTab(editor, R.id.emoji_sticker);
        float[] middle = centre(beard);
        // A drag of half the centre's x moves the sticker sideways, for example from x=500 to
        // x=250, so that later stickers do not overlap it.
        float shift = middle[0] / 2;
        float[] left = {middle[0] - shift, middle[1]};
        touch(layer, middle, left, left);
        StickerView3 love = addStickerFromTab(editor, R.id.love_sticker);
        float[] right = {middle[0] + shift, middle[1]};
        // This drag also starts at middle, where the newly added love sticker is expected to sit,
        // and moves it to the right.
        touch(layer, middle, right, right);
        StickerView3 comic = addStickerFromTab(editor, R.id.comic_sticker);

        // The first drawable of each of the three sticker id arrays; pixel (24, 24) of each is
        // compared with the centre of the matching sticker's bitmap.
        int[] firsts = {StickerIds.stickerIdsFirst[0], StickerIds.stickerIdsSecond[0], StickerIds.stickerIdsThird[0]};
        StickerView3[] added = {beard, love, comic};
        for (int i = 0; i < 3; i++) {
            Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), firsts[i]);
            assertEquals(expected.getPixel(24, 24), stickerColour(added[i]));
        }
        assertNotEquals(stickerColour(beard), stickerColour(love));
        assertNotEquals(stickerColour(love), stickerColour(comic));
        // The most recently added sticker is the one in edit mode, and the earlier ones are not.
        assertTrue(comic.inEdit && !beard.inEdit);

        float[] beardCentre = centre(beard);
        assertEquals(middle[0] - shift, beardCentre[0], 0.5f);
        // The point 0.9*shift to the left of the beard's centre is far from the comic sticker (at
        // middle) and the love sticker (at middle+shift), so only the beard is under the tap.
        float[] onBeardOnly = {beardCentre[0] - shift * 0.9f, beardCentre[1]};
        touch(layer, onBeardOnly, onBeardOnly);
        assertTrue(beard.inEdit);
        assertFalse(comic.inEdit);
        // Selecting a sticker brings it to the front, making it the layer's last child.
        assertEquals(beard, layer.getChildAt(layer.getChildCount() - 1));

        assertFalse(beard.flipped);
        float[] flip = corner(beard, 1);
        // A tap on the top-right corner flips the sticker; a tap on the top-left corner, below,
        // removes only that sticker.
        touch(layer, flip, flip);
        assertTrue(beard.flipped);

        float[] delete = corner(beard, 0);
        touch(layer, delete, delete);
        assertEquals(2, layer.getChildCount());
        assertEquals(-1, layer.indexOfChild(beard));
        assertTrue(layer.indexOfChild(love) >= 0 && layer.indexOfChild(comic) >= 0);
    }

    @Test
    public void otherStickerDialogsTitleTheirTabsAndCloseOnBack() {
        Activity editor = openFromHome().get();
        // The second sticker button opens a dialog titled "Stickers", and its back button
        // dismisses it.
        editor.findViewById(R.id.stikeR_seconds).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        assertEquals("Stickers", ((TextView) stickers.findViewById(R.id.shareextview)).getText().toString());
        stickers.findViewById(R.id.bcakbuttons).performClick();
        assertFalse(stickers.isShowing());

        editor.findViewById(R.id.stiker_thirds).performClick();
        Dialog packs = ShadowDialog.getLatestDialog();
        TextView title = packs.findViewById(R.id.shareextview);
        // Each tab of the third dialog changes the shared title: one tab sets "Bike" and another
        // sets "Car".
        packs.findViewById(R.id.stikerviewo).performClick();
        assertEquals("Bike", title.getText().toString());
        packs.findViewById(R.id.igmviestikers).performClick();
        assertEquals("Car", title.getText().toString());
        packs.findViewById(R.id.bcakbuttons).performClick();
        assertFalse(packs.isShowing());
    }

    @Test
    public void doneTextComesBackAsASticker() {
        ActivityController<? extends Activity> controller = openFromHome();
        Activity editor = controller.get();
        editor.findViewById(R.id.textitxtviews).performClick();
        Intent textIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Main_acts_fontclass.class.getName(), textIntent.getComponent().getClassName());
        // The editor is paused while the text activity runs, so that resuming it is what triggers
        // it to pick up the text bitmap.
        controller.pause();
        Main_acts_fontclass text = Robolectric.buildActivity(Main_acts_fontclass.class, textIntent).setup().get();
        text.confirmButton.performClick();
        idle();
        assertTrue(text.isFinishing());

        controller.resume();
        FrameLayout layer = editor.findViewById(R.id.famalyousd);
        assertEquals(1, layer.getChildCount());
        StickerView3 sticker = (StickerView3) layer.getChildAt(0);
        // The sticker holds the bitmap the text activity left in GlobalAppData.cachedBitmap, and
        // it starts in edit mode.
        assertEquals(GlobalAppData.cachedBitmap, sticker.bitmap);
        assertTrue(sticker.inEdit);
        // The flag is cleared once the bitmap is used, so the extra pause and resume below must
        // not add a second sticker.
        assertFalse(GlobalAppData.isVisible);
        controller.pause().resume();
        assertEquals(1, layer.getChildCount());
    }

    private static Paint paint(int colour) {
        Paint paint = new Paint();
        paint.setColor(colour);
        return paint;
    }

    /** The colour the sticker view draws where the point (x, y) of its bitmap sits. */
    private static int shownAt(StickerView3 sticker, float x, float y) {
        // Draws the whole view into a bitmap of the view's size, then maps the bitmap point
        // through the matrix. On a flipped sticker, the same bitmap point therefore shows the
        // colour from the mirrored side.
        Bitmap screen = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(screen));
        float[] point = {x, y};
        sticker.matrix.mapPoints(point);
        return screen.getPixel((int) point[0], (int) point[1]);
    }

    @Test
    public void savedCutOutIsUsedAsAStickerThenDeleted() throws IOException {
        // The cut-images dialog lists files from DCIM/PhotoCutCreations; this 40x20 image is
        // magenta on its left half and cyan on its right half (x 20 to 40).
        File cut = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PhotoCutCreations/cut.png");
        writePhoto(cut, 40, 20, Color.MAGENTA);
        Bitmap halves = BitmapFactory.decodeFile(cut.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(halves).drawRect(20, 0, 40, 20, paint(Color.CYAN));
        try (FileOutputStream out = new FileOutputStream(cut)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity editor = openFromHome().get();
        FrameLayout layer = editor.findViewById(R.id.famalyousd);

        editor.findViewById(R.id.easre_imgviews).performClick();
        Dialog cutImages = ShadowDialog.getLatestDialog();
        assertEquals("Cut Images", ((TextView) cutImages.findViewById(R.id.shareextview)).getText().toString());
        GridView grid = cutImages.findViewById(R.id.geivieones);
        // The grid must show exactly one entry, the file written above.
        assertEquals(1, grid.getAdapter().getCount());
        // Clicking an entry opens an AlertDialog: the positive button places the image as a
        // sticker, and the negative button, used further down, deletes the file.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imgboderview).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(cutImages.isShowing());
        assertEquals(1, layer.getChildCount());
        StickerView3 sticker = (StickerView3) layer.getChildAt(0);
        assertEquals(40, sticker.bitmap.getWidth());
        assertEquals(Color.MAGENTA, shownAt(sticker, 10, 10));
        float[] flip = corner(sticker, 1);
        touch(layer, flip, flip);
        // After the flip, bitmap point (10, 10) is drawn where the cyan right half now sits.
        assertEquals(Color.CYAN, shownAt(sticker, 10, 10));

        editor.findViewById(R.id.easre_imgviews).performClick();
        cutImages = ShadowDialog.getLatestDialog();
        grid = cutImages.findViewById(R.id.geivieones);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imgboderview).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(cut.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        // Deleting the file shows a toast but leaves the sticker already on the layer in place.
        assertEquals(1, layer.getChildCount());
    }

    /** Pixels whose centres lie in [from, to). */
    private static int pixels(float from, float to) {
        // Counts the pixels whose centres (i + 0.5) fall inside the range; for example, 10.3 to
        // 20.7 gives ceil(20.2) - ceil(9.8) = 21 - 10 = 11 pixels.
        return (int) Math.ceil(to - 0.5f) - (int) Math.ceil(from - 0.5f);
    }

    @Test
    public void saveWritesATrimmedNewFileOpensShareAndBackGoesHome() {
        Activity editor = openFromHome().get();
        ImageView template = editor.findViewById(R.id.igmviewones);
        // Saving writes the capture and then starts the share screen; idling lets both finish
        // before the started Intent is read.
        editor.findViewById(R.id.save_igmview).performClick();
        idle();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getData().getPath());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage"),
                saved.getParentFile());
        // The file name is made only of digits followed by .png, so each save writes a new file.
        assertTrue(saved.getName().matches("\\d+\\.png"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(picture);
        // the capture is cut down to the pixels the template covers, its edges included
        RectF drawn = new RectF(template.getDrawable().getBounds());
        // The drawable's bounds, mapped through the image matrix, give the rectangle in view
        // coordinates where the template art is drawn; the saved picture must match it after pixel
        // rounding.
        template.getImageMatrix().mapRect(drawn);
        assertEquals(pixels(drawn.left, drawn.right), picture.getWidth());
        assertEquals(pixels(drawn.top, drawn.bottom), picture.getHeight());

        // Back starts the home activity and finishes the editor.
        editor.onBackPressed();
        Intent home = shadowOf(editor).getNextStartedActivity();
        assertEquals(Kindlenewclass32.class.getName(), home.getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
