package com.aldevel.PhotoOn.Birthday.Cake;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The frame editor's frame picture (a landscape frame, or the cropped photo).
 */
public class Imgview_kibdle extends ImageView {
    /**
     * The context-and-attributes constructor is what lets layouts inflate this view from XML.
     */
    public Imgview_kibdle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
