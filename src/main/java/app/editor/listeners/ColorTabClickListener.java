/*
 * Click handler for the text editor's colour tab. It highlights the shock tab and resets the other
 * six toolbar icons. It hides the keyboard, shows the background grid and its panel, and hides the
 * font, colour and icon views. On every click it builds a new BackgroundIconAdapter in colour mode
 * and attaches it to the grid. FontTabClickListener switches the same four grid views the opposite
 * way.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.BackgroundIconAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class ColorTabClickListener implements View.OnClickListener {
    public final Phtokindlelandscapectiro activity;

    public ColorTabClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only shockImage gets the pressed colour; every other tab icon goes back to the default
        // selector so a single tab looks active.
        activity.keyboardImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStylesImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.shockImage.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorImage.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is closed before the grid is shown, so the soft keyboard does not cover the
        // panel.
        Phtokindlelandscapectiro.hideKeyboard(activity, activity.pictureEditText);
        activity.fontPanel.setVisibility(View.GONE);
        activity.colorPanel.setVisibility(View.GONE);
        activity.iconGrid.setVisibility(View.GONE);
        activity.backgroundGrid.setVisibility(View.VISIBLE);
        activity.iconGridPanel.setVisibility(View.GONE);
        activity.backgroundGridPanel.setVisibility(View.VISIBLE);
        // The adapter is stored on the activity as well as set on the grid, so other activity code
        // can reach the current instance; each click replaces it.
        activity.backgroundIconAdapter = new BackgroundIconAdapter(activity, R.layout.kindlelayout43, FilterMode.colors, activity);
        activity.backgroundGrid.setAdapter(activity.backgroundIconAdapter);
    }
}
