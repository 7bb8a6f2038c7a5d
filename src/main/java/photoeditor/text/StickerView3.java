/*
 * place() sets the first matrix once the view has both a size and a bitmap. It is called from
 * setImageBitmap, onSizeChanged, onDraw and onTouchEvent, so whichever comes first after layout
 * does the work. ACTION_DOWN picks a mode; MOVE applies it and UP completes it. Delete and flip
 * act only if the finger lifts on the same handle. The flip is kept out of the matrix and applied
 * only when drawing.
 */
package photoeditor.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker: a bitmap drawn under a matrix on a view that covers its whole parent. A drag on the
 * bitmap moves it. In edit mode a border and two handles show on its corners: delete (top left,
 * red) and flip (top right, blue). Touches that miss the sticker are not taken, so they reach the
 * views below.
 */
public class StickerView3 extends View {

    /** What a sticker tells its editor. */
    public interface StickerListener {
        /** The sticker was touched: it becomes the one in edit. */
        default void onSelected(StickerView3 sticker) {
        }

        /** The delete handle was tapped. */
        default void onRemoved() {
        }

        /** The sticker was moved or flipped. */
        default void onChanged(StickerView3 sticker) {
        }
    }

    /**
     * The gesture started by the current ACTION_DOWN: nothing, moving the sticker, a pending
     * delete, or a pending flip.
     */
    private static final int NONE = 0, DRAG = 1, DELETE = 2, FLIP = 3;

    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view pixels. The flip is not part of it, so hit tests and handles use
     * the unflipped frame.
     */
    public final Matrix matrix = new Matrix();
    public boolean inEdit;
    /** Mirrored left to right inside its frame; the handles keep their corners. */
    public boolean flipped;
    public StickerListener listener;

    /**
     * Set after the first placement and cleared by setImageBitmap, so each new bitmap is centred
     * again.
     */
    private boolean placed;
    private int mode = NONE;
    /**
     * Set by a drag move or a flip in the current gesture; it is reported once, on lift.
     */
    private boolean changed;
    private float lastX, lastY;
    private final float handleRadius;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView3(Context context) {
        this(context, null);
    }

    public StickerView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 dp in pixels; at density 3 this is 42 px.
        handleRadius = 14 * getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setImageResource(int resId) {
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    /** A new sticker is centred, its longer side half the view's shorter side. */
    private void place() {
        // Before layout the width is 0; the call is repeated from onSizeChanged, onDraw and
        // onTouchEvent.
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: in a 1080 x 1920 view, a 400 x 200 bitmap gets scale 540 / 400 = 1.35, which
        // makes it 540 x 270. It is then moved by (270, 825).
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /** The corners on screen: top left, top right, bottom right, bottom left (x, y pairs). */
    private float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        place();
        // A copy is used, so the mirror affects only this drawing and never the stored matrix.
        Matrix drawMatrix = new Matrix(matrix);
        if (flipped) {
            // The pivot is the bitmap's centre in bitmap pixels, so the picture mirrors inside its
            // own frame.
            drawMatrix.preScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        if (!inEdit) {
            return;
        }
        float[] c = corners();
        for (int i = 0; i < 4; i++) {
            // The modulo wraps the last corner back to the first: for i = 3, pair (c[6], c[7])
            // joins pair (c[0], c[1]).
            canvas.drawLine(c[2 * i], c[2 * i + 1], c[(2 * i + 2) % 8], c[(2 * i + 3) % 8], borderPaint);
        }
        drawHandle(canvas, c[0], c[1], Color.RED);
        drawHandle(canvas, c[2], c[3], Color.BLUE);
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        handlePaint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, handlePaint);
        // The same circle is drawn again with the stroked border paint, giving the handle an
        // outline.
        canvas.drawCircle(x, y, handleRadius, borderPaint);
    }

    private boolean near(float x, float y, float cx, float cy) {
        // The touch area is 1.5 times the drawn radius, so a 14 dp handle takes touches within 21
        // dp.
        return Math.hypot(x - cx, y - cy) <= handleRadius * 1.5f;
    }

    private boolean onBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one with zero scale, leaves the sticker
        // impossible to hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        place();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                changed = false;
                // Handles count only in edit mode and are tested before the body, so a handle
                // lying over the bitmap wins.
                if (inEdit && near(x, y, c[0], c[1])) {
                    mode = DELETE;
                } else if (inEdit && near(x, y, c[2], c[3])) {
                    mode = FLIP;
                } else if (onBitmap(x, y)) {
                    mode = DRAG;
                    if (listener != null) {
                        listener.onSelected(this);
                    }
                } else {
                    mode = NONE;
                    // Returning false tells the framework this view wants no more of the gesture,
                    // so it passes to the views below.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // In DELETE or FLIP mode a move only updates the last point; the handle's action
                // waits for the lift.
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    changed = true;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float[] up = corners();
                // Lifting away from the handle cancels the delete. When it does fire, the method
                // returns before the redraw and before onChanged.
                if (mode == DELETE && near(x, y, up[0], up[1])) {
                    mode = NONE;
                    if (listener != null) {
                        listener.onRemoved();
                    }
                    return true;
                }
                if (mode == FLIP && near(x, y, up[2], up[3])) {
                    flipped = !flipped;
                    changed = true;
                }
                mode = NONE;
                invalidate();
                if (changed && listener != null) {
                    listener.onChanged(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel clears the mode but reports nothing, even if a drag has already moved
                // the matrix.
                mode = NONE;
                return true;
            default:
                // Pointer events are claimed only while a gesture is in progress.
                return mode != NONE;
        }
    }
}
