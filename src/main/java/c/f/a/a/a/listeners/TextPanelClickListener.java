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
		host.boldButton.setBackgroundResource(R.drawable.butnoselctores);
		host.italicButton.setBackgroundResource(R.drawable.butnoselctores);
		// The font button is marked as active, but it is the color grid that opens.
		host.fontButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.sizeButton.setBackgroundResource(R.drawable.butnoselctores);
		host.spacingButton.setBackgroundResource(R.drawable.butnoselctores);
		host.alignButton.setBackgroundResource(R.drawable.butnoselctores);
		host.styleButton.setBackgroundResource(R.drawable.butnoselctores);

		// The keyboard is hidden before the color grid is shown so it doesn't cover it.
		Photokinldecollage19.hideKeyboard(host, host.textEditView);

		host.textPanel.setVisibility(View.GONE);
		host.colorGrid.setVisibility(View.VISIBLE);
		host.fontGrid.setVisibility(View.GONE);
		host.sizeGrid.setVisibility(View.GONE);
		host.spacingGrid.setVisibility(View.GONE);
		host.styleGrid.setVisibility(View.GONE);		

		// A new adapter in FILTER_F mode is built each time, which throws away the previous grid
		// state.
		host.colorAdapter = new ColorAdapter(
			host,
			R.layout.kindlelayout43, 
			FilterMode.FILTER_F,
			host);

		host.colorGrid.setAdapter(host.colorAdapter);
	}
}
