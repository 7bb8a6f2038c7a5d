/*
 * Draws a Drawable as a sticker that can be moved and rotated within the bounds held by its
 * Sticker base. initDrawable must run before draw, because it fills the drawable field that draw
 * uses and sets the geometry. The first call sizes the sticker from the view, and later calls keep
 * its stored center and scale.
 */
package app.gallery.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    public transient Drawable drawable;
    public int mode = 2;
    public Drawable sourceDrawable;

    public DrawableSticker(Drawable drawable, Resources resources) {
        super(resources);
        sourceDrawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep this rotation from affecting anything the canvas draws afterwards.
        canvas.save();
        float centerX = 0.5f * (right + left);
        float centerY = 0.5f * (bottom + top);

        drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);

        canvas.translate(centerX, centerY);
        // rotation is stored in radians and converted to degrees here. The surrounding translate
        // pair makes it turn about the box center, so rotation PI/2 turns the sticker 90 degrees
        // about its middle.
        canvas.rotate((rotation * 180) / ((float) Math.PI));
        canvas.translate(-centerX, -centerY);

        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void initDrawable(Context context, float xPos, float yPos) {
        Resources resources = context.getResources();
        setResources(resources);

        drawable = sourceDrawable;
        if (mode == 1) {
            drawable = resources.getDrawable(0);
        }
        this.intrinsicWidth = drawable.getIntrinsicWidth();
        this.intrinsicHeight = drawable.getIntrinsicHeight();

        // Unless this is the first placement, the stored scale is reused unchanged.
        float newWidth = scaledWidth;
        float newHeight = scaledHeight;
        if (needsScale) {
            // First placement: scale so the sticker's larger side is 15% of the view's larger side
            newWidth = (float) (Math.max(viewWidth, viewHeight) / Math.max(intrinsicWidth, intrinsicHeight) * 0.15);
            // Example: a 1000x2000 view and a 400x200 drawable give 2000 / 400 * 0.15 = 0.75. The
            // same factor is used for height, so the aspect ratio is kept.
            newHeight = newWidth;
            // Clearing the flag sends every later call down the else branch.
            needsScale = false;
        } else {
            // Later calls ignore the given position and reuse the stored center, so
            // re-initializing, for example with new resources, does not move the sticker.
            xPos = centerX;
            yPos = centerY;
        }
        setGeometry(xPos, yPos, newWidth, newHeight, rotation);
    }
}
