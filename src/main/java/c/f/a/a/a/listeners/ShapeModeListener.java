/*
 * Clicking replaces the sticker adapter's colors on the host with FilterMode.fourthPalette, then
 * notifies the adapter so its items are rebound with that palette.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class ShapeModeListener implements View.OnClickListener {
    public final Photokinldecollage26 host;
    public ShapeModeListener(Photokinldecollage26 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.colors = FilterMode.fourthPalette;
        host.stickerAdapter.notifyDataSetChanged();
    }
}
