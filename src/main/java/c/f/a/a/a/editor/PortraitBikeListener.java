/*
 * Click handler for the Bike category in Main_portrait: it only sets the dialog title, and the
 * sticker grid keeps its current adapter.
 */
package c.f.a.a.a.editor;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_portrait;

public class PortraitBikeListener implements View.OnClickListener
{
    public final Main_portrait activity;

    public PortraitBikeListener(Main_portrait activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.dialogTitle.setText("Bike");
    }
}
