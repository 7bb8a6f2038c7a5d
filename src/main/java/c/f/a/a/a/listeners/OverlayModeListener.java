/*
 * On click, sets the host's image-load adapter optionIds to FilterMode.firstPalette and calls
 * notifyDataSetChanged so the adapter rebinds its items from that array.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class OverlayModeListener implements View.OnClickListener {
    public final Photokinldecollage24 host;
    public OverlayModeListener(Photokinldecollage24 activity) { host = activity; }

    @Override
    public void onClick(View v) {
        host.imageLoadAdapter.optionIds = FilterMode.firstPalette;
        host.imageLoadAdapter.notifyDataSetChanged();
    }
}
