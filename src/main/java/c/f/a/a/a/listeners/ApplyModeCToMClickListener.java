/*
 * Sets the image adapter of Photokinldecollage24 to FilterMode.MODE_C on tap. notifyDataSetChanged
 * then forces every visible item to rebind with the new option set.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class ApplyModeCToMClickListener implements View.OnClickListener {
    public final Photokinldecollage24 host;

    public ApplyModeCToMClickListener(Photokinldecollage24 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.imageLoadAdapter.optionIds=FilterMode.MODE_C;
        host.imageLoadAdapter.notifyDataSetChanged();
    }
}
