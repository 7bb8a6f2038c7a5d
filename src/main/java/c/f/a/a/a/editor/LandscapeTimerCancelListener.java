/*
 * Click handler that closes Main_landscap's stickerDialog through cancel(), so any cancel listener
 * set on that dialog runs.
 */
package c.f.a.a.a.editor;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_landscap;

public class LandscapeTimerCancelListener implements View.OnClickListener
{
    public final Main_landscap activity;

    public LandscapeTimerCancelListener(Main_landscap activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.stickerDialog.cancel();
    }
}
