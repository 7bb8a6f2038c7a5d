/*
 * Click handler for the text-style tab of the second editor activity. It marks textStyleButton as
 * pressed and resets the other six buttons. It hides the keyboard for the text editor and shows
 * the font grid while hiding the colour, background-colour and shadow grids and both back-colour
 * layouts. It then fills the grid with a new FontAdapter built from the activity's fontPaths.
 */
package app.editor.listeners;

import android.view.View;

import app.photo.sticker.FontAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

public class PhotoPanelTabClickListener implements View.OnClickListener {
    public final Photokinldeeditor2 activity;

    public PhotoPanelTabClickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is closed before the grid appears, so the soft keyboard does not cover it.
        Photokinldeeditor2.hideKeyboard(activity, activity.textEditor);
        // Of the six panels switched here, only fontGrid is left visible.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineBackColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click from the activity's current fontPaths and kept on
        // fontGridAdapter.
        activity.fontGridAdapter = new FontAdapter(activity, R.layout.kindlelayout40, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontGridAdapter);
    }
}
