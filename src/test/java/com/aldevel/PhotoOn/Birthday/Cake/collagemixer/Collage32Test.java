/*
 * Runs every CollageJobs job against the two-photo collage Photokinldecollage32, opened from the
 * "Collage of 2" home button, with ShapeApplication3's frame table and slot anchors.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.app.Activity;
import android.widget.EditText;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import c.f.a.a.a.listeners.ShapeApplication3;

/** The collage of two photos (frames shapebigtwo, points ShapeApplication3, polygons ShapeApplication2). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Collage32Test extends CollageJobs {
    String homeLabel() {
        return "Collage of 2";
    }

    Class<? extends Activity> collage() {
        return Photokinldecollage32.class;
    }

    int[] frames() {
        return ShapeApplication3.shapeDrawables;
    }

    float[][] anchors(int frame) {
        return new ShapeApplication3().getPoints(frame);
    }

    /**
     * The jobs read these three activity fields directly: the texture after a texture cell is
     * picked, the field the text dialog edits, and the text background colour.
     */
    int textureId(Activity collage) {
        return ((Photokinldecollage32) collage).textureId;
    }

    EditText textEditor(Activity collage) {
        return ((Photokinldecollage32) collage).textStickerView;
    }

    int textBackground(Activity collage) {
        return ((Photokinldecollage32) collage).textColor;
    }
}
