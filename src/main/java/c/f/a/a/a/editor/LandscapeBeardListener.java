/*
 * Click handler for the Beard category in Main_landscap's sticker picker: it retitles the picker
 * and puts a new StickerAdapter, built from StickerIds.stickerIdsFirst, into the sticker grid.
 */
package c.f.a.a.a.editor;

import android.view.View;

import photoeditor.text.StickerAdapter;
import photoeditor.text.StickerIds;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_landscap;

public class LandscapeBeardListener implements View.OnClickListener
{
    public final Main_landscap activity;

    public LandscapeBeardListener(Main_landscap activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.titleText.setText("Beard");
        // The new adapter also replaces whatever was held in the activity's stickerAdapter field.
        activity.stickerAdapter = new StickerAdapter(activity, R.layout.my_view_stks1, StickerIds.stickerIdsFirst, activity);
        this.activity.stickerGrid.setAdapter(this.activity.stickerAdapter);
    }
}
