/*
 * A RelativeLayout that keeps the width-to-height ratio given by its XML attributes and measures
 * itself as the largest box of that ratio that fits inside the space the parent offers.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photogallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * Scale relative layout with attribute
 */
public class ScaleRelativeLayout extends RelativeLayout {
    /**
     * These are static, so every instance shares them and each constructor overwrites them; the
     * layout inflated last sets the ratio for all.
     */
    public static int designWidth = 640, designHeight = 360;

    public ScaleRelativeLayout(Context context, AttributeSet attrs) {

        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleRelativeLayout);
        // The attributes are read by styleable index 0 and 1. A missing height defaults to 640,
        // not to the field's initial 360.
        designWidth = a.getInt(0, 640);
        designHeight = a.getInt(1, 640);
        a.recycle();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square design: measure with the width for both sides first
        if (designHeight == designWidth) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }

        int allotedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int allotedHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example with a 640x360 design: offered 1080x1000 gives 360*1080/640 = 607, which fits,
        // so 1080x607. Offered 1080x500, 607 is too tall, so the width becomes 640*500/360 = 888,
        // giving 888x500.
        int ratioHeight = (int) ((float) (designHeight * allotedWidth) / designWidth);
        if (ratioHeight > allotedHeight) {

            int ratioWidth = (int) ((float) (designWidth * allotedHeight) / designHeight);
            allotedWidth = ratioWidth;

        } else {
            allotedHeight = ratioHeight;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(allotedWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(allotedHeight, MeasureSpec.EXACTLY));
    }
}
