/*
 * Click handler for the editor tab that shows the icon colour grid. It highlights
 * backTextColorImage and resets the other six toolbar icons. It then hides the keyboard, font
 * panel and colour panel. It shows iconGrid and iconGridPanel and hides the background grid views,
 * the reverse of ColorTabClickListener. Each click creates a new IconColorAdapter in colour mode.
 */
package app.editor.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class FontTabClickListener implements View.OnClickListener {
    public final Phtokindlelandscapectiro activity;

    public FontTabClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All seven icons are set on every click, so the highlight moves here regardless of which
        // tab was active before.
        activity.keyboardImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStylesImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.shockImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorImage.setBackgroundResource(R.color.txttlberbackprsds);
        activity.lineTextImage.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorImage.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(activity, activity.pictureEditText);
        activity.fontPanel.setVisibility(View.GONE);
        activity.colorPanel.setVisibility(View.GONE);
        activity.iconGrid.setVisibility(View.VISIBLE);
        activity.backgroundGrid.setVisibility(View.GONE);
        activity.iconGridPanel.setVisibility(View.VISIBLE);
        activity.backgroundGridPanel.setVisibility(View.GONE);
        // A new adapter is made on every click and kept on the activity's iconColorAdapter field,
        // replacing the previous one.
        activity.iconColorAdapter = new IconColorAdapter(activity, R.layout.kindlelayout43, FilterMode.colors, activity);
        activity.iconGrid.setAdapter(activity.iconColorAdapter);
    }
}
