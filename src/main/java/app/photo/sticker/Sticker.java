/*
 * Base for canvas layers. Subclasses supply size and drawing, and the base maps corners and center
 * through matrix, which must be set before those calls.
 */
package app.photo.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Canvas 에 그려질 Layer
 */
public abstract class Sticker {
    public Matrix matrix;
	public float[] values = new float[9];
	public boolean flipped;
	public Sticker() {}
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

	public void release() {}

	public float[] getCorners() {
		float[] pts;
		float[] corners = new float[8];

		// Order is top-left, top-right, bottom-left, bottom-right. Flipped swaps left and right x,
		// so the first corner starts at x = width.
		if (!flipped)
			pts = new float[] {0f, 0f, getWidth(), 0f, 0f, getHeight(), getWidth(), getHeight()};
		else pts = new float[] {getWidth(), 0f, 0f, 0f, getWidth(), getHeight(), 0f, getHeight()};
		matrix.mapPoints(corners, pts);
		return corners;
	}

	public PointF getMappedCenter() {
		PointF c = getCenter();
		float[] pts = new float[] {c.x, c.y};
		float[] corners = new float[2];
		matrix.mapPoints(corners, pts);
		return new PointF(corners[0], corners[1]);
	}

	public PointF getCenter() {
		// This uses integer division, so a width of 101 gives a center x of 50.
		return new PointF(getWidth() / 2, getHeight() / 2);
	}
}
