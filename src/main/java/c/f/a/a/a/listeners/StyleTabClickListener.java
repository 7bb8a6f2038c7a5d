/*
 * Click handler for the host's colour panel. It resets the other buttons to the unselected
 * drawable and highlights shadowButton. It then hides the keyboard, shows only colorGrid and
 * colorLayout, and installs a new ThemeChoiceAdapter.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.ads.ui.FilterMode;
import app.ads.ui.ThemeChoiceAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage24;

public class StyleTabClickListener implements View.OnClickListener {

	public final Photokinldecollage24 host;

	public StyleTabClickListener(Photokinldecollage24 host) {
		this.host = host;
	}

	@Override 
	public void onClick(View v)
	{
		host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		host.colorButton2.setBackgroundResource(R.drawable.butnoselctores);
		// shadowButton is the only button given the txttlberbackprsds colour, so it is the one
		// that shows as selected after this click.
		host.shadowButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
		host.okButton.setBackgroundResource(R.drawable.butnoselctores);

				
		// The keyboard opened for textEditView is closed before the grids change so that it does
		// not cover colorGrid.
		Photokinldecollage24.hideKeyboard(host, host.textEditView);

		host.fontGrid.setVisibility(View.GONE);
		host.textColorGrid.setVisibility(View.GONE);
		host.backgroundGrid.setVisibility(View.GONE);
		host.colorGrid.setVisibility(View.VISIBLE);
		host.backgroundLayout.setVisibility(View.GONE);
		host.colorLayout.setVisibility(View.VISIBLE);

		// A new FILTER_F adapter is created on each click and replaces host.themeChoiceAdapter.
		// Any state held by the old adapter is not carried over.
		host.themeChoiceAdapter = new ThemeChoiceAdapter(
			host,
			R.layout.kindlelayout43, 
			FilterMode.FILTER_F,
			host);

		host.colorGrid.setAdapter(host.themeChoiceAdapter);	
	}
}
