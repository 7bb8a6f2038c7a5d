package c.f.a.a.a.listeners;

/**
 * The touch the collage view hands to its tap callback.
 */
public class TouchTracker {

    /** A touch position in the collage view's coordinates. */
    public static class TouchPoint {
        /**
         * These are plain public fields, so callers may change x and y after construction.
         */
        public float x;
        public float y;

        public TouchPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
