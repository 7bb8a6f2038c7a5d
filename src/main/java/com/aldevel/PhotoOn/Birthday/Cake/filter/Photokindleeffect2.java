package com.aldevel.PhotoOn.Birthday.Cake.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the filtered photo on the filter screens and hands it back for saving.
 */
public class Photokindleeffect2 extends ImageView {
    private Bitmap bitmap;

    public Photokindleeffect2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        // Kept so that getResultBitmap returns exactly the bitmap set here. It is null until
        // setBitmap is called.
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getResultBitmap() {
        return bitmap;
    }
}
