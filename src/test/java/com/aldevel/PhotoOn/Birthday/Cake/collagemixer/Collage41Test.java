package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.app.Activity;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import c.f.a.a.a.listeners.CollageApp;

/** The collage of six photos, from home, through the six collage jobs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Collage41Test extends CollagePart3Jobs {
    @Override
    String homeLabel() {
        return "Collage of 6";
    }

    @Override
    Class<? extends Activity> collage() {
        return Photokinldecollage41.class;
    }

    @Override
    int[] frames() {
        return CollageApp.SHAPE_IDS;
    }

    @Override
    float[][] anchors(int frameId) {
        return new CollageApp().getTemplatePoints(frameId);
    }

    @Override
    TextView textField(Activity activity) {
        return ((Photokinldecollage41) activity).textEditView;
    }

    @Override
    int textBackground(Activity activity) {
        return ((Photokinldecollage41) activity).bgColor;
    }

    @Override
    int texture(Activity activity) {
        return ((Photokinldecollage41) activity).textureRes;
    }
}
