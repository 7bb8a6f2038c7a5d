/*
 * Runs every CollageJobs job against the six-photo collage Photokinldecollage41, with CollageApp's
 * frames and template points. It overrides the sticker and text job because this activity's text
 * dialog places its shadow colours in a different grid.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import c.f.a.a.a.listeners.CollageApp;

/** The collage of six photos (frames shapebigsix, points CollageApp, polygons ShapeLayoutApp). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Collage41Test extends CollageJobs {
    String homeLabel() {
        return "Collage of 6";
    }

    Class<? extends Activity> collage() {
        return Photokinldecollage41.class;
    }

    int[] frames() {
        return CollageApp.SHAPE_IDS;
    }

    float[][] anchors(int frame) {
        return new CollageApp().getTemplatePoints(frame);
    }

    /**
     * This activity names its fields textureRes, textEditView and bgColor, and the hooks here map
     * the jobs onto them.
     */
    int textureId(Activity collage) {
        return ((Photokinldecollage41) collage).textureRes;
    }

    EditText textEditor(Activity collage) {
        return ((Photokinldecollage41) collage).textEditView;
    }

    int textBackground(Activity collage) {
        return ((Photokinldecollage41) collage).bgColor;
    }

    /** As for the other collages, except that 41's shadow tab shows its colours in the background-colour grid. */
    @Override
    @Test
    public void stickerDialogAndTextDialogAddStickers() throws Exception {
        // The sticker step is as in CollageJobs: the first cell of the sticker grid adds one
        // sticker and closes the dialog.
        Activity activity = openFromHome(homeLabel(), collage());
        StickerView stickerView = activity.findViewById(R.id.stikmimgviews);

        activity.findViewById(R.id.stcikers).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        cell(stickers.findViewById(R.id.stikergridview), 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, stickerView.stickers.size());
        assertTrue(!stickers.isShowing());

        activity.findViewById(R.id.editfonte).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        // The field is fetched once and reused for the text colour and shadow checks.
        EditText field = textEditor(activity);
        field.setText("Happy");
        // The style tab shows the font grid, and font cell 3 is picked before the colour tab's
        // cell 4, which must turn the text red.
        text.findViewById(R.id.txtstyles).performClick();
        GridView fonts = text.findViewById(R.id.gridvietxts);
        assertEquals(View.VISIBLE, fonts.getVisibility());
        cell(fonts, 3).performClick();
        text.findViewById(R.id.txtcolor).performClick();
        cell(text.findViewById(R.id.gridcoloes), 4).performClick();
        assertEquals(Color.RED, field.getCurrentTextColor());
        text.findViewById(R.id.shocilors).performClick();
        // After the shadow tab, gridbaclcolor must be visible, and its cell 2 must set the text
        // shadow to black.
        GridView shadows = text.findViewById(R.id.gridbaclcolor);
        assertEquals(View.VISIBLE, shadows.getVisibility());
        cell(shadows, 2).performClick();
        assertEquals(Color.BLACK, field.getShadowColor());
        // The background tab then fills the same grid id, and its cell 3 must leave bgColor white.
        text.findViewById(R.id.backtxtcolor).performClick();
        cell(text.findViewById(R.id.gridbaclcolor), 3).performClick();
        assertEquals(Color.WHITE, textBackground(activity));
        // OK adds the text as a second sticker and closes the dialog.
        text.findViewById(R.id.okaycolors).performClick();
        assertEquals(2, stickerView.stickers.size());
        assertTrue(!text.isShowing());
    }
}
