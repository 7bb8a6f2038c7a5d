/*
 * An image view that draws a brush cursor over its image. After the image is drawn, onDraw paints
 * circles centred at (centerX, centerY - offsetY), styled by mode: rings of brushSize for draw and
 * erase, a translucent disc of radius plus rings for circle mode, and fixed rings with a dot for
 * zoom. When offsetY is positive, a white-outlined red dot of radius also marks the unshifted
 * point (centerX, centerY). Callers set the public fields directly; setMODE redraws and
 * setBrushSize does not.
 */
package com.aldevel.PhotoOn.Birthday.Cake.retouch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

public class BrushImageView extends AppCompatImageView {
    public float offsetY = 0, centerX = 0, centerY = 0, brushSize = 0, radius = 0;
    public int mode = 1;

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public float getRadious() {
        return radius;
    }

    /**
     * The mode values are instance fields. The default mode of 1 equals modeDraw, and a mode of 0
     * or modeNone draws only the image.
     */
    public int modeDraw = 1, modeCircle = 4, modeZoom = 5, modeErase = 3, modeNone = 6;

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        Log.d("brush", " mode " + mode);
        if (mode != 0 && mode != modeNone) {
            Log.e("SAVE_COUNT", "" + canvas.getSaveCount());
            // If a saved state is still on the stack, it is popped before saving again.
            if (canvas.getSaveCount() > 1)
                canvas.restore();
            canvas.save();
            // A positive offsetY lifts the cursor above the touch point, so a filled red marker
            // with a 1 px white edge is drawn at the point itself.
            if (offsetY > 0) {
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                canvas.drawCircle(centerX, centerY, radius, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(centerX, centerY, radius - 1, paint);
            }


            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setAntiAlias(true);



            if (mode == modeDraw || mode == modeErase) {
                // The red ring sits at brushSize and the white ring 2 px further out, both at the
                // lifted position.
                canvas.drawCircle(centerX, centerY - offsetY, brushSize, paint);

                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(2);
                canvas.drawCircle(centerX, centerY - offsetY, brushSize + 2, paint);

            } else if (mode == modeCircle) { /*** Cricle ****/
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);

                // The alpha of 30 is set after setColor, so the fill is drawn in translucent red.
                paint.setColor(Color.RED);
                paint.setAlpha(30);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX, centerY - offsetY, radius, paint);


                // draw small drawCircle
                paint.setColor(Color.RED);
                paint.setStrokeWidth(2);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(centerX, centerY - offsetY, brushSize, paint);


                paint.setColor(Color.WHITE);
                canvas.drawCircle(centerX, centerY - offsetY, brushSize + 2, paint);

            } else if (mode == modeZoom) {

                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(8);
                // Zoom rings use fixed pixel radii of 70 and 20 and ignore brushSize and radius.
                canvas.drawCircle(centerX, centerY - offsetY, 70, paint);
                paint.setStrokeWidth(1);
                canvas.drawCircle(centerX, centerY - offsetY, 20, paint);
                paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX, centerY - offsetY, 1f, paint);
            }
        }

    }


    /**
     * This does not call invalidate, so the new size shows only on the next redraw.
     */
    public void setBrushSize(float f) {

        brushSize = f;

    }

    /**
     * Calls invalidate so the cursor is redrawn in the new mode at once.
     */
    public void setMODE(int mode) {
        this.mode = mode;

        invalidate();
    }
}
