package com.aldevel.PhotoOn.Birthday.Cake.retouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

// An ImageView whose picture is fitted into the view and can then be zoomed with two fingers
// and moved (two fingers always, one finger when pan is on). The image matrix holds the whole
// transform, so a view point (x, y) is bitmap point ((x - trans.x) / zoom, (y - trans.y) / zoom).
public class TouchImageView extends ImageView {

    public static final float MIN_ZOOM = 1.0f;
    public static final float MAX_ZOOM = 5.0f;

    public Matrix imageMatrix = new Matrix();
    // Zoom relative to the fitted picture (1 = fitted).
    public float normalizedScale = 1.0f;
    public boolean panEnabled = true;

    public float lastX;
    public float lastY;
    public float lastSpan;
    public int lastPointerCount;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A new bitmap always opens fitted, with no zoom carried over from the previous one.
        normalizedScale = 1.0f;
        fitImage();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    // Centres the picture at the largest size that fits the view, then reapplies the zoom
    // about the view's centre.
    public void fitImage() {
        // Until layout has run or a drawable is set there is nothing to fit. onSizeChanged calls
        // this again once the view has a size.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float bw = getDrawable().getIntrinsicWidth();
        float bh = getDrawable().getIntrinsicHeight();
        if (bw <= 0 || bh <= 0) {
            return;
        }
        // Example: a 1080x1920 view and a 4000x3000 bitmap give scale min(0.27, 0.64) = 0.27, so
        // 1080x810 shown, with (1920 - 810) / 2 = 555 px above.
        float scale = Math.min(getWidth() / bw, getHeight() / bh);
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bw * scale) / 2, (getHeight() - bh * scale) / 2);
        // The zoom is applied last, about the view's centre, so refitting after a size change
        // keeps the user's zoom level.
        imageMatrix.postScale(normalizedScale, normalizedScale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(imageMatrix);
    }

    // Absolute scale of the picture: view pixels per bitmap pixel.
    public float getCurrentZoom() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // MSCALE_X is the scale only while the matrix has no rotation. This class only scales and
        // translates it.
        return values[Matrix.MSCALE_X];
    }

    // Position of the bitmap's top-left corner in the view.
    public PointF getTransForm() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    public void setPan(boolean pan) {
        panEnabled = pan;
    }

    // Multiplies the zoom by factor about the focus, given as a fraction of the view's size.
    // With stretchToSuper the result may leave the MIN_ZOOM..MAX_ZOOM range.
    public void scaleImage(double factor, float focusX, float focusY, boolean stretchToSuper) {
        zoomBy((float) factor, focusX * getWidth(), focusY * getHeight(), stretchToSuper);
    }

    public void zoomBy(float factor, float px, float py, boolean stretchToSuper) {
        float target = normalizedScale * factor;
        if (!stretchToSuper) {
            // A zoom already outside the range (0.9 after opening) may stay there, never go further.
            target = Math.max(Math.min(MIN_ZOOM, normalizedScale), Math.min(Math.max(MAX_ZOOM, normalizedScale), target));
        }
        // The factor is recomputed from the clamped target so the matrix and normalizedScale stay
        // in step. For example, zoom 4 times 2 clamps to 5, so the matrix gets 1.25.
        factor = target / normalizedScale;
        normalizedScale = target;
        imageMatrix.postScale(factor, factor, px, py);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        // A MotionEvent always carries at least one pointer, so count is never 0.
        x /= count;
        y /= count;
        // Only the first two fingers set the span. A third finger moves the centroid but not the
        // zoom.
        float span = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;

        int action = event.getActionMasked();
        // Moves are applied only while the finger count is unchanged. Adding a finger shifts the
        // centroid, which would otherwise jump the picture.
        if (action == MotionEvent.ACTION_MOVE && count == lastPointerCount) {
            if (count > 1 || panEnabled) {
                imageMatrix.postTranslate(x - lastX, y - lastY);
                setImageMatrix(imageMatrix);
            }
            // lastSpan is 0 on the first two-finger event, so the first move only records the span
            // and never divides by zero.
            if (count > 1 && lastSpan > 0 && span > 0) {
                zoomBy(span / lastSpan, x, y, false);
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        // After a finger is lifted the next MOVE only takes a new reference point.
        lastPointerCount = action == MotionEvent.ACTION_POINTER_UP ? -1 : count;
        invalidate();
        return true;
    }
}
