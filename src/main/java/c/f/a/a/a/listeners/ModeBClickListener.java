/*
 * Switches the host's image adapter to FilterMode.MODE_B on click, then calls notifyDataSetChanged
 * so the bound views rebind. Setting the field without that call would leave the visible items in
 * the old mode.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

/**
 * Listener that switches the sticker adapter to MODE_B and refreshes it.
 */
public class ModeBClickListener implements View.OnClickListener {

    public final Photokinldecollage41 host;

    public ModeBClickListener(Photokinldecollage41 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.imageAdapter.colors = FilterMode.MODE_B;
        host.imageAdapter.notifyDataSetChanged();
    }
}
