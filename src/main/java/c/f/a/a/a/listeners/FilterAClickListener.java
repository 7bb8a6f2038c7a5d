/*
 * On click, switches the host's sticker adapter to FILTER_A mode and makes its list redraw.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class FilterAClickListener implements View.OnClickListener {

	public final Photokinldecollage12 host;

	public FilterAClickListener(Photokinldecollage12 host) {
		this.host = host;
	}

	@Override public void onClick(View v)
	{
		host.stickerAdapter.colors = FilterMode.FILTER_A;
		// Setting colors alone does not refresh views that are already bound, so this notify makes
		// the adapter rebind them in the new mode.
		host.stickerAdapter.notifyDataSetChanged();
	}
}
