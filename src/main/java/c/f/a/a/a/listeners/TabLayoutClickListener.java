/*
 * Click handler for the host's background panel. It highlights backColorButton and resets the
 * other buttons to the unselected drawable. It then hides the keyboard, shows only backgroundGrid
 * and backgroundLayout, and installs a new ImageChoiceAdapter.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.ads.ui.ImageChoiceAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class TabLayoutClickListener implements View.OnClickListener {

	public final Photokinldecollage24 host;

	public TabLayoutClickListener(Photokinldecollage24 host) {
		this.host = host;
	}

	@Override 
	public void onClick(View v)
	{
		host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		host.colorButton2.setBackgroundResource(R.drawable.butnoselctores);
		host.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		// Only backColorButton gets the txttlberbackprsds colour, so it is the tab shown as
		// selected.
		host.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
		host.okButton.setBackgroundResource(R.drawable.butnoselctores);

				
		// The keyboard opened for textEditView is closed first so that it does not cover the
		// background grid.
		Photokinldecollage24.hideKeyboard(host, host.textEditView);
		
		// This is the reverse of the colour panel's handler on the same host: backgroundGrid and
		// backgroundLayout become visible, and colorGrid and colorLayout are hidden.
		host.fontGrid.setVisibility(View.GONE);
		host.textColorGrid.setVisibility(View.GONE);
		host.backgroundGrid.setVisibility(View.VISIBLE);
		host.colorGrid.setVisibility(View.GONE);
		host.backgroundLayout.setVisibility(View.VISIBLE);
		host.colorLayout.setVisibility(View.GONE);

		// A new FILTER_F adapter with the kindlelayout43 items is made on each click and stored in
		// host.imageChoiceAdapter, replacing the previous one.
		host.imageChoiceAdapter = new ImageChoiceAdapter(
			host,
			R.layout.kindlelayout43, 
			FilterMode.FILTER_F,
			host);

		host.backgroundGrid.setAdapter(host.imageChoiceAdapter);	
	}
}
