package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.app.Activity;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import c.f.a.a.a.listeners.ShapeApplication4;

/** The collage of three photos, from home, through the six collage jobs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Collage49Test extends CollagePart3Jobs {
    @Override
    String homeLabel() {
        return "Collage of 3";
    }

    @Override
    Class<? extends Activity> collage() {
        return Photokinldecollage49.class;
    }

    @Override
    int[] frames() {
        return ShapeApplication4.shapeIds;
    }

    @Override
    float[][] anchors(int frameId) {
        return new ShapeApplication4().getPoints(frameId);
    }

    @Override
    TextView textField(Activity activity) {
        return ((Photokinldecollage49) activity).textSticker;
    }

    @Override
    int textBackground(Activity activity) {
        return ((Photokinldecollage49) activity).textBackgroundColor;
    }

    @Override
    int texture(Activity activity) {
        return ((Photokinldecollage49) activity).textureId;
    }
}
