/*
 * Plugs the four-photo collage into the shared CollageJobs checks. It names the home label and the
 * activity class, takes the frame list and each frame's anchor points from ShapeApplication, and
 * reads the texture, text editor and text colour straight from Photokinldecollage12's fields.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.app.Activity;
import android.widget.EditText;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import c.f.a.a.a.listeners.ShapeApplication;

/** The collage of four photos (frames shapebigfour, points ShapeApplication, polygons PuzzleApplication). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Collage12Test extends CollageJobs {
    String homeLabel() {
        return "Collage of 4";
    }

    Class<? extends Activity> collage() {
        return Photokinldecollage12.class;
    }

    int[] frames() {
        return ShapeApplication.SHAPE;
    }

    float[][] anchors(int frame) {
        // A new ShapeApplication is built on each call.
        return new ShapeApplication().getPointsForShape(frame);
    }

    int textureId(Activity collage) {
        return ((Photokinldecollage12) collage).textureResId;
    }

    EditText textEditor(Activity collage) {
        return ((Photokinldecollage12) collage).pictureEditor;
    }

    int textBackground(Activity collage) {
        return ((Photokinldecollage12) collage).textColor;
    }
}
