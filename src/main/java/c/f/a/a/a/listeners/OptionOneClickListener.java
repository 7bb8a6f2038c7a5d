/*
 * Switches the activity's sticker adapter to FilterMode.alternateColors when clicked.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

public class OptionOneClickListener implements View.OnClickListener {
    public final Photokinldecollage49 activity;

    public OptionOneClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.colors = FilterMode.alternateColors;
        // Assigning the field alone changes nothing on screen, so notifyDataSetChanged makes the
        // adapter rebind its items with the new colours.
        activity.stickerAdapter.notifyDataSetChanged();
    }
}
