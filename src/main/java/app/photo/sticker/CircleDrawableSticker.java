/*
 * Draws a circle at (cx, cy) in untransformed canvas coordinates, then draws the drawable through
 * the matrix, so the circle doesn't follow the sticker's moves.
 */
package app.photo.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class CircleDrawableSticker extends DrawableSticker {

    public float cx, cy, radius = 30;

	public CircleDrawableSticker(Drawable d) {
		super(d);
	}

    public void drawWithCircle(Canvas canvas, Paint paint) {
        canvas.drawCircle(cx, cy,  radius, paint);
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();

    }
}
