/*
 * Sets the sticker adapter of Photokinldecollage32 to FilterMode.MODE_B on tap.
 * notifyDataSetChanged then makes the list rebind its items so they reflect the new mode.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class ApplyModeBToFClickListener implements View.OnClickListener {
    public final Photokinldecollage32 host;

    public ApplyModeBToFClickListener(Photokinldecollage32 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stickerAdapter.colors=FilterMode.MODE_B;
        host.stickerAdapter.notifyDataSetChanged();
    }
}
