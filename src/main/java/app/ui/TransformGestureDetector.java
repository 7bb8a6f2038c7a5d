/*
 * Tracks a two-finger gesture on a view. The second finger going down starts it, and each move
 * re-measures the first two pointers and reports to the listener. A finger lift, the last finger
 * up or a cancel ends it. The listener's return values decide whether the gesture starts and when
 * the reference span moves.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture on a view: focus (the midpoint), span vector and scale factor. The values at
 * the start of the gesture stay the reference until the listener's onScale returns true.
 */
public class TransformGestureDetector {

    /** Receives the gesture; the default does nothing. */
    public static class TransformGestureDetectorListener {
        public boolean onScaleBegin(View view, TransformGestureDetector detector) {
            return true;
        }

        public boolean onScale(View view, TransformGestureDetector detector) {
            return false;
        }

        public void onScaleEnd(View view, TransformGestureDetector detector) {
        }
    }

    public final TransformGestureDetectorListener listener;
    public float focusX;
    public float focusY;
    public boolean inProgress;
    public RotationTracker currentSpanVector = new RotationTracker();
    private float previousSpan;
    private float currentSpan;

    public TransformGestureDetector(TransformGestureDetectorListener listener) {
        this.listener = listener;
    }

    public float getScaleFactor() {
        // Current span over reference span: fingers 200 px apart at the reference and 300 px apart
        // now give 1.5. A zero reference span, with both fingers on one point, gives 1 instead of
        // a division by zero.
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Only the second finger starts a gesture; a third finger going down makes the count 3 and
        // is ignored.
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            measure(event);
            previousSpan = currentSpan;
            // A listener returning false here leaves inProgress false, so the moves of this
            // gesture are skipped.
            inProgress = listener.onScaleBegin(view, this);
        } else if (action == MotionEvent.ACTION_MOVE && inProgress && event.getPointerCount() >= 2) {
            measure(event);
            if (listener.onScale(view, this)) {
                previousSpan = currentSpan;
            }
        } else if ((action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2)
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (inProgress) {
                listener.onScaleEnd(view, this);
                inProgress = false;
            }
        }
        return true;
    }

    private void measure(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        // Updated in place on every measure, so a listener that wants to compare angles across
        // events must copy it first.
        currentSpanVector.set(x1 - x0, y1 - y0);
        currentSpan = currentSpanVector.length();
    }
}
