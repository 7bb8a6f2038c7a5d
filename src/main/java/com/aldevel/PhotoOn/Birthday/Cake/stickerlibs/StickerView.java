/*
 * Keeps the stickers in one list ordered bottom to top: drawing walks it forward, and hit tests
 * walk it backward. A touch that hits a sticker moves it to the end. Each gesture starts from a
 * snapshot of the touched sticker's matrix, and every move rebuilds the matrix from that snapshot,
 * so small errors do not add up. The selection, handle hits and gesture flags are shared between
 * interception, touch handling and drawing. The listener hears about a finished gesture only when
 * the finger lifts.
 */
package com.aldevel.PhotoOn.Birthday.Cake.stickerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.photo.sticker.Sticker;

/**
 * The layer of free stickers (pictures and rendered texts) drawn over its child views (the collage or the photo), so
 * that drawing this view renders the whole picture. One finger drags the touched sticker, two fingers scale and
 * rotate it; the handle at its top-left corner deletes it and the one at its top-right corner mirrors it. A touch
 * that hits no sticker goes to the children. Locked, the view takes no touch and draws no selection frame, so that it
 * can be rendered as it is saved.
 */
public class StickerView extends FrameLayout {

    /**
     * removeSticker and flip fire the deleted and flipped callbacks. On lift, a two-finger gesture
     * reports zoom finished, a drag over 8 px reports drag finished, and anything else reports a
     * click.
     */
    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    /**
     * Two clicks on the same sticker count as a double tap only when their lift events are less
     * than this many milliseconds apart.
     */
    private static final long DOUBLE_TAP_MS = 300;

    /**
     * Draw order is list order, so the last sticker is the topmost one and the first to be hit.
     */
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * Holds the selected sticker, or null; its frame is drawn only while it is still in the list,
     * because the list is public and can change without going through this view.
     */
    public Sticker currentSticker;
    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener listener;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    /**
     * Holds the touched sticker's matrix at ACTION_DOWN, and again when the second finger lands.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * downX and downY hold the first finger at ACTION_DOWN; downDistance and downAngle hold the
     * two-finger span and direction when the second finger lands.
     */
    private float downX, downY, downDistance, downAngle;
    /**
     * zoomed stays set for the rest of the gesture, so lifting one of two fingers does not turn
     * the gesture into a drag; moved becomes set once a drag goes over 8 px.
     */
    private boolean zoomed, moved;
    private long lastTapTime;
    private Sticker lastTapped;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels; at density 2 this is 24 px.
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2);
        handlePaint.setColor(Color.GRAY);
        setWillNotDraw(false);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Constrained, a dragged sticker keeps its centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Adds the sticker at the centre of the view, scaled to half its smaller side, and selects it. */
    public void addSticker(final Sticker sticker) {
        // Before layout the size is 0, so the add is posted again until the view has a size.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker);
                }
            });
            return;
        }
        if (sticker.matrix == null) sticker.matrix = new Matrix();
        // Worked example: in a 1000 x 800 view, a 200 x 100 sticker gets scale 800 / 2 / 200 = 2,
        // which makes it 400 x 200. It is then moved by (300, 300) to the centre. Math.max(1, ...)
        // keeps a zero-sized sticker from dividing by zero.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(1, Math.max(sticker.getWidth(), sticker.getHeight()));
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public boolean removeSticker(Sticker sticker) {
        // The selection, callback and redraw change only if the sticker was really in the list.
        boolean removed = stickers.remove(sticker);
        if (removed) {
            if (currentSticker == sticker) currentSticker = null;
            if (listener != null) listener.onStickerDeleted(sticker);
            invalidate();
        }
        return removed;
    }

    /** Mirrors the sticker left to right about its centre. */
    public void flip(Sticker sticker) {
        PointF c = sticker.getCenter();
        // preScale applies the mirror in the sticker's own coordinates, before its scale, rotation
        // and position, so the pivot is read in those coordinates too.
        sticker.matrix.preScale(-1, 1, c.x, c.y);
        sticker.flipped = !sticker.flipped;
        if (listener != null) listener.onStickerFlipped(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, then the stickers above them, then the selection frame on top.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (!locked && currentSticker != null && stickers.contains(currentSticker)) {
            float[] c = currentSticker.getCorners();
            // The outline joins corner pairs 0-1-3-2-0, so pairs 2 and 3 lie on the side opposite
            // pairs 0 and 1; the handles sit on pairs 0 and 1.
            canvas.drawLine(c[0], c[1], c[2], c[3], framePaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], framePaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], framePaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], framePaint);
            canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
            canvas.drawCircle(c[2], c[3], handleRadius, handlePaint);
        }
    }

    /** The topmost sticker under the point, or null. */
    public Sticker findSticker(float x, float y) {
        float[] p = new float[2];
        Matrix inverse = new Matrix();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker s = stickers.get(i);
            // A matrix that cannot be inverted, such as one with zero scale, makes its sticker
            // impossible to hit.
            if (!s.matrix.invert(inverse)) continue;
            // The touch is mapped back into the sticker's own pixel space, so a rotated or scaled
            // sticker is tested against a plain 0..width by 0..height box.
            inverse.mapPoints(p, new float[]{x, y});
            if (p[0] >= 0 && p[1] >= 0 && p[0] <= s.getWidth() && p[1] <= s.getHeight()) return s;
        }
        return null;
    }

    private boolean onHandle(float x, float y, int corner) {
        if (currentSticker == null) return false;
        float[] c = currentSticker.getCorners();
        // corner is 0 or 1. The touch area is 1.5 times the drawn radius, so 18 dp around a 12 dp
        // handle.
        return Math.hypot(x - c[corner * 2], y - c[corner * 2 + 1]) <= handleRadius * 1.5f;
    }

    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        // Gives the direction from pointer 0 to pointer 1 in degrees, from -180 to 180.
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is intercepted. Returning true takes the whole gesture from the
        // children, and its later events come to onTouchEvent.
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        float x = event.getX(), y = event.getY();
        return onHandle(x, y, 0) || onHandle(x, y, 1) || findSticker(x, y) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles are tested before stickers, and only on the selected sticker, so a
                // handle wins over any sticker lying under it.
                if (onHandle(x, y, 0)) {
                    removeSticker(currentSticker);
                    return true;
                }
                if (onHandle(x, y, 1)) {
                    flip(currentSticker);
                    return true;
                }
                Sticker hit = findSticker(x, y);
                if (hit == null) {
                    if (currentSticker != null) {
                        currentSticker = null;
                        invalidate();
                    }
                    // Returning false on a miss lets the children, or the views below, have the
                    // rest of this gesture.
                    return false;
                }
                currentSticker = hit;
                // Removing and adding again puts the touched sticker at the end of the list, which
                // is the top.
                stickers.remove(hit);
                stickers.add(hit);
                downMatrix.set(hit.matrix);
                downX = x;
                downY = y;
                zoomed = false;
                moved = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a zoom; a third finger changes nothing.
                if (currentSticker != null && event.getPointerCount() == 2) {
                    downMatrix.set(currentSticker.matrix);
                    downDistance = distance(event);
                    downAngle = angle(event);
                    zoomed = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) return false;
                if (zoomed && event.getPointerCount() >= 2 && downDistance > 0) {
                    // Scaling and rotating about the centre keep the centre where it is, so
                    // reading it before the reset gives the same point as the snapshot's centre.
                    PointF mid = currentSticker.getMappedCenter();
                    currentSticker.matrix.set(downMatrix);
                    // Example: fingers 100 px apart at the start and 150 px now give scale 1.5; an
                    // angle change from 0 to 30 degrees rotates the sticker by 30 degrees.
                    float scale = distance(event) / downDistance;
                    currentSticker.matrix.postScale(scale, scale, mid.x, mid.y);
                    currentSticker.matrix.postRotate(angle(event) - downAngle, mid.x, mid.y);
                } else if (!zoomed) {
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        PointF c = currentSticker.getMappedCenter();
                        // Example: in a view 1000 px wide, a centre at x = 1100 is clamped to
                        // 1000, so the sticker is moved back by 100 px.
                        float cx = Math.max(0, Math.min(getWidth(), c.x)), cy = Math.max(0, Math.min(getHeight(), c.y));
                        currentSticker.matrix.postTranslate(cx - c.x, cy - c.y);
                    }
                    // The threshold is 8 raw pixels, not dp; a smaller wobble still counts as a
                    // click on lift.
                    moved |= Math.hypot(x - downX, y - downY) > 8;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (currentSticker == null || listener == null) return true;
                if (zoomed) {
                    listener.onStickerZoomFinished(currentSticker);
                } else if (moved) {
                    listener.onStickerDragFinished(currentSticker);
                } else {
                    listener.onStickerClicked(currentSticker);
                    // A double tap also reports a click for each of its two taps.
                    if (lastTapped == currentSticker && event.getEventTime() - lastTapTime < DOUBLE_TAP_MS) {
                        listener.onStickerDoubleTapped(currentSticker);
                    }
                    lastTapped = currentSticker;
                    lastTapTime = event.getEventTime();
                }
                return true;
            default:
                // POINTER_UP, CANCEL and other actions are taken, but they change nothing.
                return true;
        }
    }
}
