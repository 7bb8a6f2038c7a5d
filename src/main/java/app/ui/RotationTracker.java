package app.ui;

import android.graphics.PointF;

/** A vector between two fingers; the angle between two of them gives the rotation of a gesture. */
public class RotationTracker extends PointF {

    public RotationTracker() {
    }

    /** The angle in degrees that turns from to to, between -180 and 180. */
    public static float angleBetween(RotationTracker from, RotationTracker to) {
        // Each atan2 lies in [-180, 180], so the difference lies in [-360, 360] and one wrap of
        // 360 suffices. For example, from 170 to -170 gives -340, which wraps to 20.
        double degrees = Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
        if (degrees > 180) {
            degrees -= 360;
        } else if (degrees < -180) {
            degrees += 360;
        }
        return (float) degrees;
    }
}
