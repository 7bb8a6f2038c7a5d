/*
 * Click handler for the Car category in Main_landscap: it only sets the title text, and the
 * sticker grid keeps its current adapter.
 */
package c.f.a.a.a.editor;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_landscap;

public class LandscapeCarListener implements View.OnClickListener
{
    public final Main_landscap activity;

    public LandscapeCarListener(Main_landscap activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.titleText.setText("Car");
    }
}
