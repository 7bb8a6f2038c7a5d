/*
 * Keeps a list of finger strokes and an optional drawable, drawing the drawable first and every
 * stroke over it with the one shared paint. Each ACTION_DOWN starts a new Path at the end of
 * strokes and each ACTION_MOVE extends the last one. loadImage and clearDrawing change the image
 * and ask for a new layout, because onMeasure sizes the view from the image while one is set.
 */
package com.aldevel.PhotoOn.Birthday.Cake.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand drawing layer of the frame editor: a finger draws strokes over an optional loaded
 * image. With an image it takes the image's size, else the size its parent offers.
 */
public class PhotoCanvasView extends View {
    /**
     * All strokes are drawn with the single paint field, so a colour or width change on paint
     * restyles every stroke already drawn at the next draw.
     */
    public final List<Path> strokes = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Drawable image;
    public int imageWidth;
    public int imageHeight;

    public PhotoCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8f);
    }

    /** Shows the drawable stretched to width x height, under the strokes. */
    public void loadImage(Context context, Drawable drawable, int width, int height) {
        image = drawable;
        imageWidth = width;
        imageHeight = height;
        // These bounds decide where the drawable is drawn and at what size, from the view's
        // top-left corner.
        image.setBounds(0, 0, width, height);
        // A new layout is needed because onMeasure switches to the image's size once image is set.
        requestLayout();
        invalidate();
    }

    /** Removes the strokes and the loaded image. */
    public void clearDrawing() {
        strokes.clear();
        // imageWidth and imageHeight stay as they were, but onMeasure ignores them once image is
        // null.
        image = null;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (image != null) {
            setMeasuredDimension(imageWidth, imageHeight);
        } else {
            // Takes the spec sizes whatever their mode, so an AT_MOST 1080 width gives 1080, and
            // an UNSPECIFIED spec may give 0.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null) {
            image.draw(canvas);
        }
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_UP needs no case: the finished stroke simply stays in the list, and getX
                // reads the first pointer only.
                Path stroke = new Path();
                stroke.moveTo(event.getX(), event.getY());
                strokes.add(stroke);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
