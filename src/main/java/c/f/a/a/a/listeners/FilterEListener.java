/*
 * Clicking replaces the sticker adapter's colors on the host with FilterMode.fifthPalette, then
 * notifies the adapter so its items are rebound with that palette.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class FilterEListener implements View.OnClickListener {
    public final Photokinldecollage12 host;
    public FilterEListener(Photokinldecollage12 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.colors = FilterMode.fifthPalette;
        host.stickerAdapter.notifyDataSetChanged();
    }
}
