/*
 * Tests StickerView touch handling on a 400x400 view holding 100x100 bitmap stickers. Touches are
 * delivered directly to onInterceptTouchEvent and onTouchEvent, and a listener appends each
 * callback's name to events so that tests can check which callbacks fired and in what order. The
 * tests cover dragging, touches that miss every sticker, locking, the delete and flip corner
 * handles, and hit testing after a delete.
 */
package com.aldevel.PhotoOn.Birthday.Cake.stickerlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.photo.sticker.DrawableSticker;
import app.photo.sticker.Sticker;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty list.
     * Names are appended in callback order.
     */
    private final List<String> events = new ArrayList<>();

    private StickerView laidOutView() {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        // Layout with no parent still gives the view its 400x400 size. addSticker then centres a
        // sticker at (200,200), as the drag test asserts.
        view.layout(0, 0, 400, 400);
        view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            public void onStickerClicked(Sticker s) { events.add("clicked"); }
            public void onStickerDeleted(Sticker s) { events.add("deleted"); }
            public void onStickerDragFinished(Sticker s) { events.add("dragged"); }
            public void onStickerZoomFinished(Sticker s) { events.add("zoomed"); }
            public void onStickerFlipped(Sticker s) { events.add("flipped"); }
            public void onStickerDoubleTapped(Sticker s) { events.add("double"); }
        });
        return view;
    }

    /**
     * Calls onTouchEvent directly, skipping dispatch and intercept, recycles the event and returns
     * whether the view consumed it.
     */
    private static boolean touch(StickerView v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        boolean r = v.onTouchEvent(e);
        e.recycle();
        return r;
    }

    private static DrawableSticker sticker() {
        // The bitmap is blank, so only the sticker's 100x100 bounds matter for hit testing.
        return new DrawableSticker(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void dragMovesTheTouchedStickerAndMissesPassThrough() {
        StickerView view = laidOutView();
        DrawableSticker s = sticker();
        view.addSticker(s);
        PointF c = s.getMappedCenter();
        assertEquals(200, c.x, 1);
        assertEquals(200, c.y, 1);
        long t = SystemClock.uptimeMillis();
        // (20,380) lies outside the sticker, which spans about 150..250 on both axes, so the view
        // must not intercept it.
        assertFalse("a touch beside every sticker goes to the child views",
                view.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 380, 0)));
        assertTrue(view.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0)));
        assertTrue(touch(view, MotionEvent.ACTION_DOWN, 200, 200));
        // Moving by (+50,+30) carries the centre from (200,200) to (250,230). The UP that follows
        // fires "dragged".
        touch(view, MotionEvent.ACTION_MOVE, 250, 230);
        touch(view, MotionEvent.ACTION_UP, 250, 230);
        c = s.getMappedCenter();
        assertEquals(250, c.x, 1);
        assertEquals(230, c.y, 1);
        assertEquals("dragged", events.get(events.size() - 1));
        // Once locked, a touch on the sticker is neither intercepted nor consumed.
        view.setLocked(true);
        assertFalse(view.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 230, 0)));
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 250, 230));
    }

    @Test
    public void cornerHandlesDeleteAndFlip() {
        StickerView view = laidOutView();
        DrawableSticker s = sticker();
        view.addSticker(s);
        float[] corners = s.getCorners();
        // getCorners holds x,y pairs: [0],[1] is the first corner and [2],[3] the second. A DOWN
        // on the second corner flips the sticker, and a DOWN on the first deletes it.
        touch(view, MotionEvent.ACTION_DOWN, corners[2], corners[3]);
        assertTrue(s.flipped);
        touch(view, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        assertTrue(view.stickers.isEmpty());
        // Only these two callbacks fire, in this order. The handle touches report no click.
        assertEquals("[flipped, deleted]", events.toString());
        DrawableSticker other = sticker();
        view.addSticker(other);
        // After the delete, a newly added sticker at the same centre is the one findSticker
        // returns.
        assertSame(other, view.findSticker(200, 200));
    }
}
