/*
 * Robolectric tests for the text maker activity. One test sets the text and then drives the size
 * and shadow seek bars, the font strip, and the colour, shadow-colour and gravity dialogs. It
 * checks each change on the preview TextView and that confirming leaves a bitmap the size of the
 * cutout frame in GlobalAppData and finishes the activity. The other test drives the text input
 * dialog and checks that over-long text is refused with a toast while valid text reaches the
 * preview.
 */
package com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.arryitem.Main_acts_fontclass;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import photoeditor.text.TextInputDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextMakerTest {

    @Before
    public void setUp() {
        // AsyncTasks run inline, so work started by confirming has finished once the click and the
        // looper idle return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GlobalAppData.isVisible = false;
        // Both static fields are reset so that the asserts on them only see what this test's
        // confirm produced.
        GlobalAppData.cachedBitmap = null;
    }

    private Main_acts_fontclass open() {
        return Robolectric.buildActivity(Main_acts_fontclass.class,
                new Intent(RuntimeEnvironment.getApplication(), Main_acts_fontclass.class)).setup().get();
    }

    /**
     * Collects only the direct SeekBar children of rootLayout, in child order; the test addresses
     * them by index, with bar 0 controlling the text size.
     */
    private static List<SeekBar> seekBars(Main_acts_fontclass activity) {
        List<SeekBar> bars = new ArrayList<>();
        for (int i = 0; i < activity.rootLayout.getChildCount(); i++) {
            if (activity.rootLayout.getChildAt(i) instanceof SeekBar) {
                bars.add((SeekBar) activity.rootLayout.getChildAt(i));
            }
        }
        return bars;
    }

    /**
     * A DOWN followed by an UP at the same point 10 ms later, which a scroll container treats as a
     * tap on the child under that point.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Clicks a button on the most recently shown AlertDialog, then idles the main looper so the
     * dialog's handlers run.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textWithSizeFontColourShadowGravityIsDoneAsABitmap() {
        Main_acts_fontclass activity = open();
        EditText input = (EditText) activity.inputContainer.getChildAt(0);
        input.setText("Happy");
        assertEquals("Happy", activity.previewText.getText().toString());

        List<SeekBar> bars = seekBars(activity);
        bars.get(0).setProgress(120);
        assertEquals(120f, activity.previewText.getTextSize(), 0.01f);
        bars.get(1).setProgress(10);
        bars.get(2).setProgress(25);
        // With bar 1 at 10 and bar 2 at 25, the preview's shadow radius and horizontal offset are
        // both expected to be 10.
        assertEquals(10f, activity.previewText.getShadowRadius(), 0.01f);
        assertEquals(10f, activity.previewText.getShadowDx(), 0.01f);

        View fonts = activity.findViewById(R.id.horiscrolviewsautos);
        Typeface before = activity.previewText.getTypeface();
        // The child at index 3 of the font strip; tapping its horizontal centre must switch the
        // preview to a different Typeface object.
        View third = ((android.view.ViewGroup) fonts).getChildAt(3);
        tap(fonts, third.getLeft() + third.getWidth() / 2f, fonts.getHeight() / 2f);
        assertNotSame(before, activity.previewText.getTypeface());

        activity.colorButton.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Accepting the colour dialog applies the picker's colour to the text, and accepting the
        // shadow dialog stores it as shadowColor.
        assertEquals(activity.pickerColor, activity.previewText.getCurrentTextColor());

        activity.shadowButton.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.pickerColor, activity.shadowColor);
        assertEquals(activity.shadowColor, activity.previewText.getShadowColor());

        activity.gravityButton.performClick();
        // The neutral button of the gravity dialog selects left alignment; the mask ignores the
        // vertical gravity bits.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Gravity.LEFT, activity.previewText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        activity.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GlobalAppData.isVisible);
        Bitmap text = GlobalAppData.cachedBitmap;
        assertNotNull(text);
        // The confirmed bitmap has the size of cutoutFrame and contains at least one pixel of
        // exactly the text colour.
        assertEquals(activity.cutoutFrame.getWidth(), text.getWidth());
        assertEquals(activity.cutoutFrame.getHeight(), text.getHeight());
        assertTrue(hasColour(text, activity.pickerColor));
        assertTrue(activity.isFinishing());
    }

    /**
     * Scans row by row and returns at the first pixel whose ARGB value matches exactly, so an
     * anti-aliased or blended shade does not count.
     */
    private static boolean hasColour(Bitmap bitmap, int colour) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void textDialogConfirmsIntoThePreviewAndRefusesTooLongText() {
        Main_acts_fontclass activity = open();
        activity.previewText.performClick();
        TextInputDialog dialog = activity.textInputDialog;
        assertTrue(dialog.isShowing());

        // 70 characters bring the counter to -2.
        dialog.inputField.setText("abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqr");
        assertEquals("-2", dialog.countView.getText().toString());
        // Clicking the title confirms the text; the over-long text is refused with the toast, the
        // dialog stays open and the preview keeps its initial "Abc".
        dialog.titleView.performClick();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.string_doub), ShadowToast.getTextOfLatestToast());
        assertEquals("Abc", activity.previewText.getText().toString());

        dialog.inputField.setText("Hi mum");
        dialog.titleView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Hi mum", activity.previewText.getText().toString());
    }
}
