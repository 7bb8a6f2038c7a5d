/*
 * Draws a Drawable at its intrinsic size, transformed by the sticker's matrix.
 */
package app.photo.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
	public Drawable drawable;
	public Rect bounds;

	public DrawableSticker(Drawable d) {
		super();
		drawable = d;
		matrix = new Matrix();
		// Bounds are fixed at the drawable's size when the sticker is constructed and are not
		// updated afterwards.
		bounds = new Rect(0, 0, getWidth(), getHeight());
	}

	@Override
	public int getHeight() {
		return drawable.getIntrinsicHeight();
	}

	@Override
	public int getWidth() {
		return drawable.getIntrinsicWidth();
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		canvas.concat(matrix);
		drawable.setBounds(bounds);
		drawable.draw(canvas);
		canvas.restore();
	}

	@Override
	public void release() {
		// Once the drawable is released, draw and the size getters must not be called.
		if (drawable != null) drawable = null;
	}
}
