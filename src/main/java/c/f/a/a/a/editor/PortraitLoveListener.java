/*
 * Click handler for the Love category in Main_portrait's sticker picker: it retitles the dialog
 * and puts a new StickerAdapter, built from StickerIds.stickerIdsSecond, into the sticker grid.
 */
package c.f.a.a.a.editor;

import android.view.View;

import photoeditor.text.StickerAdapter;
import photoeditor.text.StickerIds;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_portrait;

public class PortraitLoveListener implements View.OnClickListener
{
    public final Main_portrait activity;

    public PortraitLoveListener(Main_portrait activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.dialogTitle.setText("Love");
        // The new adapter also replaces whatever was held in the activity's stickerAdapter field.
        activity.stickerAdapter = new StickerAdapter(activity, R.layout.my_view_stks1, StickerIds.stickerIdsSecond, activity);
        this.activity.stickerGrid.setAdapter(this.activity.stickerAdapter);
    }
}
