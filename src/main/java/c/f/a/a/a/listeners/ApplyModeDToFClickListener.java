/*
 * Sets the sticker adapter of Photokinldecollage19 to FilterMode.MODE_D on tap.
 * notifyDataSetChanged then makes the list rebind its items so they reflect the new mode.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class ApplyModeDToFClickListener implements View.OnClickListener {
    public final Photokinldecollage19 host;

    public ApplyModeDToFClickListener(Photokinldecollage19 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.colors=FilterMode.MODE_D;
        host.stickerAdapter.notifyDataSetChanged();
    }
}
