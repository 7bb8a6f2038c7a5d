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
		host.imageButton.setBackgroundResource(R.drawable.butnoselctores);
		host.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
		host.photoButton.setBackgroundResource(R.drawable.butnoselctores);
		// The text button is marked as active while the theme grid and the sticker grid are shown.
		host.textButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.stickerButton.setBackgroundResource(R.drawable.butnoselctores);
		host.lineButton.setBackgroundResource(R.drawable.butnoselctores);
		host.frameButton.setBackgroundResource(R.drawable.butnoselctores);

				
		// Hides the keyboard so it doesn't cover the grids that appear next.
		Photokinldecollage24.hideKeyboard(host, host.textEditView);

		host.shapePanel.setVisibility(View.GONE);
		host.textPanel.setVisibility(View.GONE);
		host.imageGrid.setVisibility(View.GONE);
		host.themeGrid.setVisibility(View.VISIBLE);
		host.textGrid.setVisibility(View.GONE);
		host.stickerGrid.setVisibility(View.VISIBLE);

		// A new theme adapter in FILTER_F mode is built on every click.
		host.themeAdapter = new ThemeChoiceAdapter(
			host,
			R.layout.kindlelayout43, 
			FilterMode.FILTER_F,
			host);

		host.themeGrid.setAdapter(host.themeAdapter);	
	}
}
