/*
 * Holds a drawing Path together with the Paint used to draw it, both kept in public mutable
 * fields.
 */
package c.f.a.a.a.listeners;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintedPath {

    public Paint paint;
    public Path path;

    public PaintedPath(Path path, int mBrushSizeProgress, int brushDensityProgress, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
