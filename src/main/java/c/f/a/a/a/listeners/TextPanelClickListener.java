/*
 * Click handler for the host's text colour panel. It highlights colorButton and resets the other
 * buttons to the unselected drawable. It then hides the keyboard, shows only colorGrid, and fills
 * it with a new ColorAdapter.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.photo.sticker.ColorAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class TextPanelClickListener implements View.OnClickListener {

	public final Photokinldecollage19 host;

	public TextPanelClickListener(Photokinldecollage19 host) {
		this.host = host;
	}

	@Override public void onClick(View v) {
		host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		// colorButton is the only button given the txttlberbackprsds colour, so it shows as the
		// selected tab.
		host.colorButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		host.lineButton.setBackgroundResource(R.drawable.butnoselctores);
		host.okButton.setBackgroundResource(R.drawable.butnoselctores);

		// Hides the keyboard opened for textEditView so that the colour grid is not covered.
		Photokinldecollage19.hideKeyboard(host, host.textEditView);

		host.backColorLayout.setVisibility(View.GONE);
		// colorGrid is the one view made visible here. The five other panels are set to GONE so
		// that only this grid takes space.
		host.colorGrid.setVisibility(View.VISIBLE);
		host.textGridView.setVisibility(View.GONE);
		host.backgroundGrid.setVisibility(View.GONE);
		host.colorIdGrid.setVisibility(View.GONE);
		host.backColorsLayout.setVisibility(View.GONE);		

		// A new FILTER_F adapter with kindlelayout43 items replaces host.colorAdapter on each
		// click, so the grid is rebuilt from the start.
		host.colorAdapter = new ColorAdapter(
			host,
			R.layout.kindlelayout43, 
			FilterMode.FILTER_F,
			host);

		host.colorGrid.setAdapter(host.colorAdapter);
	}
}
