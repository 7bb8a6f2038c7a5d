/*
 * On click, switches the host's sticker adapter to FILTER_B mode and makes its list redraw.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class FilterBClickListener implements View.OnClickListener {

	public final Photokinldecollage12 host;

	public FilterBClickListener(Photokinldecollage12 host) {
		this.host = host;
	}


	@Override public void onClick(View v)
	{
		host.stickerAdapter.colors = FilterMode.FILTER_B;
		// This notify is needed so that items already on screen rebind with FILTER_B. Without it,
		// only newly bound items would show the new mode.
		host.stickerAdapter.notifyDataSetChanged();
	}
}
