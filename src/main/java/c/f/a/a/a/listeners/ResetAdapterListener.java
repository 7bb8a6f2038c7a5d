/*
 * On click, resets the host's ImageAdapter to the shared FilterMode.colors data and notifies it so
 * that bound views redraw.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

import app.ads.ui.FilterMode;
import app.photo.sticker.ImageAdapter;

public class ResetAdapterListener implements View.OnClickListener {

    public final Photokinldecollage41 host;

    public ResetAdapterListener(Photokinldecollage41 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        ImageAdapter imageAdapter = this.host.imageAdapter;
        // Assigns a reference, so afterwards the adapter and FilterMode share one object.
        imageAdapter.colors = FilterMode.colors;
        imageAdapter.notifyDataSetChanged();
    }
}
