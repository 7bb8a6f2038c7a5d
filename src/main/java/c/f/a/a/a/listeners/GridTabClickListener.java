/*
 * Click handler that switches the host's text editor to its back-colour panel. It resets the six
 * other tool buttons to the unselected drawable and highlights backColorBtn. It then hides the
 * keyboard, shows only backColorGrid and outlineColorsLayout, and fills the grid with a new
 * adapter.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.IconColorAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class GridTabClickListener implements View.OnClickListener {

	public final Photokinldecollage32 host;

	public GridTabClickListener(Photokinldecollage32 host) {
		this.host = host;
	}

	@Override 
	public void onClick(View v) {
		host.editKeyboardBtn.setBackgroundResource(R.drawable.butnoselctores);
		host.editStyleBtn.setBackgroundResource(R.drawable.butnoselctores);
		host.editColorBtn.setBackgroundResource(R.drawable.butnoselctores);
		host.shadowColorBtn.setBackgroundResource(R.drawable.butnoselctores);
		// backColorBtn is the only button given the txttlberbackprsds colour, which marks it as
		// the selected tab.
		host.backColorBtn.setBackgroundResource(R.color.txttlberbackprsds);
		host.lineTextBtn.setBackgroundResource(R.drawable.butnoselctores);
		host.okColorBtn.setBackgroundResource(R.drawable.butnoselctores);
		
		// Closes the keyboard opened for textStickerView so that it does not cover the panel shown
		// next.
		Photokinldecollage32.hideKeyboard(host, host.textStickerView);
		host.textGrid.setVisibility(View.GONE);
		host.colorGrid.setVisibility(View.GONE);
		host.backColorGrid.setVisibility(View.VISIBLE);
		host.colorIdsGrid.setVisibility(View.GONE);
		host.outlineColorsLayout.setVisibility(View.VISIBLE);
		host.backColorsLayout.setVisibility(View.GONE);
		// A new IconColorAdapter in FILTER_F mode is built on every click and replaces any earlier
		// one stored in host.iconAdapter. The host is passed twice, as the context and in the last
		// parameter.
		host.iconAdapter = new IconColorAdapter(
			host,
			R.layout.kindlelayout43, 
			FilterMode.FILTER_F,
			host);
		host.backColorGrid.setAdapter(host.iconAdapter);	
	}
}
