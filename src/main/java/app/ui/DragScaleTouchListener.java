/*
 * Touch handler that drags a view with one finger and pans, pinch-scales and optionally rotates it
 * with two. Every event goes first to a TransformGestureDetector, whose callbacks in
 * TransformListener change pivot, scale and rotation. onTouch itself tracks one active pointer and
 * drags the view only while no scale gesture is in progress. Both paths move the view through
 * translateView, which turns a finger delta in the view's own coordinates into a parent-space
 * offset.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class DragScaleTouchListener implements View.OnTouchListener {

    public TransformGestureDetector gestureDetector;
    /**
     * Off by default; when false, the rotation angle is still computed in onScale but never
     * applied.
     */
    public boolean rotationEnabled = false;

    public DragScaleTouchListener() {
        gestureDetector = new TransformGestureDetector(new TransformListener());
    }

    public class TransformListener
            extends TransformGestureDetector.TransformGestureDetectorListener {

        /**
         * Focus point captured when a scale gesture begins; onScale uses it both as the new pivot
         * and as the base for the focus-movement delta.
         */
        public float prevX;
        public float prevY;
        public RotationTracker angleTracker = new RotationTracker();

        public TransformListener() {
        }

        @Override
        public boolean onScaleBegin(View view, TransformGestureDetector detector) {
            prevX = detector.focusX;
            prevY = detector.focusY;
            // Records the starting vector between the fingers, against which onScale measures the
            // rotation angle.
            angleTracker.set(detector.currentSpanVector);
            return true;
        }

        @Override
        public boolean onScale(View view, TransformGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float rotationDelta = RotationTracker.angleBetween(angleTracker, detector.currentSpanVector);

            float deltaX = detector.focusX - prevX;
            float deltaY = detector.focusY - prevY;

            float newPivotX = prevX;
            float newPivotY = prevY;

            // rotate and scale around the midpoint between the fingers
            if (view.getPivotX() != newPivotX || view.getPivotY() != newPivotY) {
                // Maps the view's local origin to parent space before the pivot moves, so the
                // on-screen shift caused by the new pivot can be measured and undone.
                float[] prevPos = new float[]{0f, 0f};
                view.getMatrix().mapPoints(prevPos);

                view.setPivotX(newPivotX);
                view.setPivotY(newPivotY);

                float[] currPos = new float[]{0f, 0f};
                view.getMatrix().mapPoints(currPos);

                // This will translate the view so that it appears to stay in the same place
                // even though the pivot point has changed.
                view.setTranslationX(view.getTranslationX() - (currPos[0] - prevPos[0]));
                view.setTranslationY(view.getTranslationY() - (currPos[1] - prevPos[1]));
            }

            // Translate with fingers
            translateView(view, deltaX, deltaY);

            // Scale with fingers
            float newScale = Math.max(0.5f, Math.min(8.0f, view.getScaleX() * scaleFactor));
            // The factor is applied to the current X scale and clamped to 0.5 to 8.0, e.g. 4.0
            // times 3 gives 12, stored as 8; X and Y get the same value, so the aspect ratio
            // holds.
            view.setScaleX(newScale);
            view.setScaleY(newScale);

            // Rotate with fingers. (optional)
            if (rotationEnabled) {
                // We always add angle, current max is 180 degrees and min is -180
                float newRotation = view.getRotation() + rotationDelta;

                // Keep rotation between -180 and 180
                if (newRotation > 180f) {
                    // Wraps back into range, e.g. 170 + 20 = 190 becomes -170.
                    newRotation = newRotation - 360f;
                } else if (newRotation < -180f) {
                    newRotation = newRotation + 360f;
                }

                view.setRotation(newRotation);
            }

            return false;
        }

    }

    // Mapping vector and use that vector to translate view.
    @SuppressLint("NewApi")
    public static void translateView(View v, float t_x, float t_y) {
        float[] deltaVector = new float[]{t_x, t_y};
        // mapVectors applies the view's scale and rotation but not its translation, turning a
        // delta in the view's local coordinates into the parent-space offset the translation
        // properties use; e.g. at scale 2 a 10-pixel local move becomes 20.
        v.getMatrix().mapVectors(deltaVector);

        v.setTranslationX(v.getTranslationX() + deltaVector[0]);
        v.setTranslationY(v.getTranslationY() + deltaVector[1]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees each event first, so its inProgress flag is current when the drag
        // logic below reads it.
        gestureDetector.onTouchEvent(view, event);
        final int action = event.getAction();
        switch (action & event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();

                // Only the first finger drives dragging; its id is kept rather than its index
                // because indices shift as fingers lift.
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                final int pointerIndex = event.findPointerIndex(activePointerId);
                // -1 means the tracked pointer is not in this event, e.g. after UP or CANCEL reset
                // activePointerId.
                if (pointerIndex != -1) {
                    final float x = event.getX(pointerIndex);
                    final float y = event.getY(pointerIndex);

                    if (!gestureDetector.inProgress) {
                        // lastX and lastY are not advanced: the view moves under the finger, so in
                        // local coordinates the finger returns to the down point. During a pinch
                        // the detector handles movement and this drag is skipped.
                        translateView(view,x - lastX, y - lastY);
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Extract the index of the pointer that left the touch sensor
                final int pointerIndex_ = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                final int pointerId = event.getPointerId(pointerIndex_);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex_ == 0 ? 1 : 0;
                    // Takes whichever of the first two pointers remains and rebases lastX and
                    // lastY on it, so the view does not jump to the new finger's position.
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        return true;
    }

    public float lastX;
    public float lastY;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
}
