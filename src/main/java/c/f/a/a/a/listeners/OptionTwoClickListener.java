/*
 * Points the sticker adapter of its activity at FilterMode.defaultColors when clicked.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class OptionTwoClickListener implements View.OnClickListener {
    public final Photokinldecollage6 activity;

    public OptionTwoClickListener(Photokinldecollage6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.colors = FilterMode.defaultColors;
        // The new colour array only shows up once notifyDataSetChanged asks the adapter to rebind
        // its items.
        activity.stickerAdapter.notifyDataSetChanged();
    }
}
