/*
 * Clicking replaces the sticker adapter's colors on the host with FilterMode.secondPalette, then
 * notifies the adapter so its items are rebound with that palette.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class FilterBListener implements View.OnClickListener {
    public final Photokinldecollage19 host;
    public FilterBListener(Photokinldecollage19 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.colors = FilterMode.secondPalette;
        host.stickerAdapter.notifyDataSetChanged();
    }
}
