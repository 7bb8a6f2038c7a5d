/*
 * Click handler that closes Main_portrait's stickerDialog through cancel(), so any cancel listener
 * set on that dialog runs.
 */
package c.f.a.a.a.editor;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.Main_portrait;

public class PortraitTimerStopListener implements View.OnClickListener
{
    public final Main_portrait activity;

    public PortraitTimerStopListener(Main_portrait activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.stickerDialog.cancel();
    }
}
