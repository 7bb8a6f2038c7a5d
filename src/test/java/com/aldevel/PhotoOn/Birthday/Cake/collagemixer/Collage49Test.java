/*
 * Runs every CollageJobs job against the three-photo collage Photokinldecollage49, opened from the
 * "Collage of 3" home button, with ShapeApplication4's frame table and slot anchors.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.app.Activity;
import android.widget.EditText;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import c.f.a.a.a.listeners.ShapeApplication4;

/** The collage of three photos (frames shapebigthree, points ShapeApplication4, polygons ShapePolygons). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Collage49Test extends CollageJobs {
    String homeLabel() {
        return "Collage of 3";
    }

    Class<? extends Activity> collage() {
        return Photokinldecollage49.class;
    }

    int[] frames() {
        return ShapeApplication4.shapeIds;
    }

    float[][] anchors(int frame) {
        return new ShapeApplication4().getPoints(frame);
    }

    /**
     * The jobs read these three activity fields directly: the texture after a texture cell is
     * picked, the field the text dialog edits, and the text background colour.
     */
    int textureId(Activity collage) {
        return ((Photokinldecollage49) collage).textureId;
    }

    EditText textEditor(Activity collage) {
        return ((Photokinldecollage49) collage).textSticker;
    }

    int textBackground(Activity collage) {
        return ((Photokinldecollage49) collage).textBackgroundColor;
    }
}
