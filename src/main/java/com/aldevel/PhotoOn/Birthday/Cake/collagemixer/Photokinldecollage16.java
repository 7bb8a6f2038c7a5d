package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ads.ui.Sticker;
import app.ads.ui.TextSticker;
import c.f.a.a.a.listeners.PaintedPath;
import c.f.a.a.a.listeners.TouchTracker;
import com.photo.collage.editor.core.CollageCell;

/**
 * The collage canvas every collage maker shows: the frame drawn to fit the view with its texture, the photos each
 * clipped to its slot's polygon, a "+" on every empty slot, the texts and decorations, and the freehand strokes.
 * A finger drags the touched item, two fingers scale and rotate it; a tap on a "+" or on an item goes to the
 * activity's callbacks. In freehand mode a finger draws a stroke instead.
 */
public class Photokinldecollage16 extends View {

    /** Told when a placed item is tapped, with the touch position. */
    public interface OnTapListener {
        void onTap(Object item, TouchTracker.TouchPoint point);
    }

    /** Told when the "+" of an empty slot is tapped. */
    public interface OnButtonClickListener {
        void onButtonClick(CollageCell slot);
    }

    /** The slot anchor points of a frame, in frame-bitmap pixels (the activity's points table). */
    public interface SlotPoints {
        float[][] pointsFor(int frameId);
    }

    /**
     * Kept in add order. Later items draw above earlier ones within each layer, and hit tests walk
     * from the end.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<CollageCell> slots = new ArrayList<>();
    public boolean slotsChanged;
    public final ArrayList<PaintedPath> paths = new ArrayList<>();
    public final ArrayList<PaintedPath> undonePaths = new ArrayList<>();
    public Bitmap frameBitmap;
    public Bitmap placeholderBitmap;
    public Point screenSize;
    public final RectF frameRect = new RectF();
    public int collageId;
    public SlotPoints slotPoints;
    /** Bit 1: items rotate; bit 2: items scale unevenly. */
    public int touchFlags = 1;
    public Sticker selectedSticker;
    public int photoCount;

    private Bitmap texture;
    private OnTapListener tapListener;
    private OnButtonClickListener buttonListener;
    private boolean freeHand;
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path currentPath;
    private Object touched;
    private CollageCell touchedSlot;
    private float lastX, lastY, downX, downY, lastDistance, lastAngle;
    private boolean moved;

    public Photokinldecollage16(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setColor(Color.RED);
        drawPaint.setStrokeWidth(10);
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        buttonListener = listener;
    }

    public void setDrawColor(int color) {
        drawPaint.setColor(color);
    }

    public void setBrushSize(int size) {
        drawPaint.setStrokeWidth(size);
    }

    public void setFreHandDrawMode(boolean on) {
        freeHand = on;
    }

    /** The texture, a bitmap of the frame's size, drawn over the frame. */
    public void setTexture(Bitmap bitmap) {
        texture = bitmap;
        invalidate();
    }

    /** The frame bitmap. */
    public Bitmap getBitmap() {
        return frameBitmap;
    }

    public int getNumberOfRectInFrame() {
        return slots.size();
    }

    /** The live list of placed items (photos, decorations and texts). */
    public List<Object> getImages() {
        return items;
    }

    /** Maps a point of the frame bitmap to the view, the frame being drawn into frameRect inside the given area. */
    public PointF mapPoint(Point area, float x, float y) {
        updateFrameRect();
        float sx = (int) (area.x - 2 * frameRect.left) / (float) frameBitmap.getWidth();
        float sy = (int) (area.y - 2 * frameRect.top) / (float) frameBitmap.getHeight();
        return new PointF(x * sx + frameRect.left, y * sy + frameRect.top);
    }

    /**
     * Places the last added item: a photo is centred on the rect and clipped to the path (no path: not clipped), a
     * text is laid out in the rect.
     */
    public void placeLastLayer(Context context, RectF rect, Path clipPath) {
        if (items.isEmpty()) return;
        Object item = items.get(items.size() - 1);
        if (item instanceof Sticker) {
            Sticker sticker = (Sticker) item;
            sticker.useClipPath = clipPath != null;
            if (clipPath != null) sticker.repositionWithClip(context.getResources(), rect, clipPath);
            else sticker.reposition(context.getResources(), rect);
        } else if (item instanceof TextSticker) {
            ((TextSticker) item).layout(context.getResources(), rect);
        }
        postInvalidate();
    }

    /** Lays the items out again; a newly added item (the last one) goes to the centre of the frame. */
    public void arrangeStickers(Context context, boolean newItem) {
        if (newItem && !items.isEmpty()) {
            updateFrameRect();
            // A zero-size rect on the frame's centre, so the item is placed around that single
            // point.
            RectF centre = new RectF(frameRect.centerX(), frameRect.centerY(), frameRect.centerX(), frameRect.centerY());
            placeLastLayer(context, centre, null);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Updated in place so that slot mapping uses the new view size.
        if (screenSize != null) screenSize.set(w, h);
        updateFrameRect();
        // Builds nothing when slots already exist, so a resize does not move the "+" buttons
        // already made.
        buildSlots();
    }

    /** Fits the frame, centred, into the view. */
    private void updateFrameRect() {
        // Before layout the width is 0. The rect then keeps its last value.
        if (frameBitmap == null || getWidth() == 0) return;
        // Fits the whole frame. Example: a 1000x1000 frame in a 1080x1920 view scales by 1.08 and
        // fills (0, 420, 1080, 1500).
        float scale = Math.min(getWidth() / (float) frameBitmap.getWidth(), getHeight() / (float) frameBitmap.getHeight());
        float w = frameBitmap.getWidth() * scale, h = frameBitmap.getHeight() * scale;
        frameRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
    }

    /** Builds the "+" slots of the current frame from its points once the frame is there. */
    private void buildSlots() {
        // Runs once per frame: only an empty slot list is filled again. collageId 0 builds no
        // slots.
        if (!slots.isEmpty() || slotPoints == null || frameBitmap == null || screenSize == null || collageId == 0) return;
        float[][] points = slotPoints.pointsFor(collageId);
        for (int i = 0; points != null && i < points.length; i++) {
            PointF p = mapPoint(screenSize, points[i][0], points[i][1]);
            CollageCell slot = new CollageCell(placeholderBitmap, p.x, p.y);
            // Slot numbers start at 1 and follow the order of the points table.
            slot.index = i + 1;
            slots.add(slot);
        }
    }

    /**
     * An unflipped Sticker counts as a photo. Flipped ones are decorations and draw in the upper
     * layer with the texts.
     */
    private static boolean isPhoto(Object item) {
        return item instanceof Sticker && !((Sticker) item).flipped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateFrameRect();
        buildSlots();
        // Cleared on every draw.
        slotsChanged = false;
        // Layer order, bottom to top: frame, texture, photos, "+" of empty slots, texts and
        // decorations, then strokes.
        if (frameBitmap != null && !frameBitmap.isRecycled()) canvas.drawBitmap(frameBitmap, null, frameRect, null);
        if (texture != null) canvas.drawBitmap(texture, null, frameRect, null);
        for (Object item : items) {
            if (isPhoto(item)) ((Sticker) item).draw(canvas);
        }
        for (CollageCell slot : slots) {
            if (!slot.filled && slot.icon != null) {
                canvas.drawBitmap(slot.icon, slot.x - slot.icon.getWidth() / 2f, slot.y - slot.icon.getHeight() / 2f, null);
            }
        }
        Rect bounds = new Rect(0, 0, getWidth(), getHeight());
        for (Object item : items) {
            if (item instanceof TextSticker) ((TextSticker) item).draw(canvas, bounds);
            else if (item instanceof Sticker && !isPhoto(item)) ((Sticker) item).draw(canvas);
        }
        for (PaintedPath p : paths) canvas.drawPath(p.path, p.paint);
        if (currentPath != null) canvas.drawPath(currentPath, drawPaint);
    }

    /**
     * Texts and decorations are searched before photos, newest first, so the item drawn on top
     * takes the touch.
     */
    private Object findItem(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof TextSticker && ((TextSticker) item).contains(x, y)) return item;
            if (item instanceof Sticker && !isPhoto(item) && ((Sticker) item).contains(x, y)) return item;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (isPhoto(item) && ((Sticker) item).contains(x, y)) return item;
        }
        return null;
    }

    /**
     * Both helpers read pointers 0 and 1, so they need at least two fingers down.
     */
    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0));
    }

    /** Moves the item by (dx, dy), then scales it by the factor and turns it by the angle (radians) about its centre. */
    private void transform(Object item, float dx, float dy, float scale, float turn) {
        if (item instanceof Sticker) {
            Sticker s = (Sticker) item;
            // The box is resized about the moved centre. Example: a 200-wide sticker pinched by
            // 1.5 becomes 300 wide on the same centre.
            float cx = s.centerX + dx, cy = s.centerY + dy;
            float hw = (s.right - s.left) / 2 * scale, hh = (s.bottom - s.top) / 2 * scale;
            s.centerX = cx;
            s.centerY = cy;
            s.left = cx - hw;
            s.right = cx + hw;
            s.top = cy - hh;
            s.bottom = cy + hh;
            if ((touchFlags & 1) != 0) s.rotation += turn;
            // Both axes get the same factor. A scale of 0 counts as 1 so the first pinch does not
            // leave it at 0.
            s.scaleX = s.scaleY = (s.scaleX == 0 ? 1 : s.scaleX) * scale;
        } else if (item instanceof TextSticker) {
            TextSticker t = (TextSticker) item;
            t.left += dx;
            t.right += dx;
            t.top += dy;
            t.bottom += dy;
            t.centerX += dx;
            t.centerY += dy;
            // Only the text size scales. The text's bounds are just moved.
            t.paint.setTextSize(t.paint.getTextSize() * scale);
            if ((touchFlags & 1) != 0) t.rotation += turn;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (freeHand) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    currentPath = new Path();
                    currentPath.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (currentPath != null) currentPath.lineTo(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    if (currentPath != null) {
                        currentPath.lineTo(x, y);
                        // A copy of the paint, so later colour or brush changes leave finished
                        // strokes as they were.
                        paths.add(new PaintedPath(currentPath, (int) drawPaint.getStrokeWidth(), 0, new Paint(drawPaint)));
                        // A new stroke makes the undone strokes unreachable for redo.
                        undonePaths.clear();
                        currentPath = null;
                    }
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedSlot = null;
                touched = null;
                // Empty slots are checked before items, and the last matching slot wins.
                for (CollageCell slot : slots) {
                    if (!slot.filled && slot.contains(x, y)) touchedSlot = slot;
                }
                if (touchedSlot == null) touched = findItem(x, y);
                if (touched instanceof Sticker) selectedSticker = (Sticker) touched;
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                // With nothing under the finger the view returns false, so it receives no further
                // events of this gesture.
                return touchedSlot != null || touched != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch. It also marks the gesture as moved, so lifting
                // never counts as a tap.
                if (event.getPointerCount() == 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touched == null) return true;
                // The positive-distance check keeps the scale ratio from dividing by zero.
                if (event.getPointerCount() >= 2 && lastDistance > 0) {
                    float d = distance(event), a = angle(event);
                    transform(touched, 0, 0, d / lastDistance, a - lastAngle);
                    lastDistance = d;
                    lastAngle = a;
                } else if (event.getPointerCount() == 1) {
                    // The item follows the finger only once it has left the 10-pixel circle around
                    // the down point. From then on it moves by each step's delta.
                    moved |= Math.hypot(x - downX, y - downY) > 10;
                    if (moved) transform(touched, x - lastX, y - lastY, 1, 0);
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap goes to the empty slot's "+" first, else to the touched item.
                if (!moved) {
                    if (touchedSlot != null && buttonListener != null) buttonListener.onButtonClick(touchedSlot);
                    else if (touched != null && tapListener != null) tapListener.onTap(touched, new TouchTracker.TouchPoint(x, y));
                }
                touched = null;
                touchedSlot = null;
                return true;
            default:
                return true;
        }
    }
}
