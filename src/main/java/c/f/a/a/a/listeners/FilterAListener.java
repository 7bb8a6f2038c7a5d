/*
 * On click, points the host activity's sticker adapter at FilterMode.firstPalette and calls
 * notifyDataSetChanged so its items rebind using the new colors array.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class FilterAListener implements View.OnClickListener {
    public final Photokinldecollage32 host;
    public FilterAListener(
            Photokinldecollage32 activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.colors = FilterMode.firstPalette;
        host.stickerAdapter.notifyDataSetChanged();
    }
}
