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
		host.imageButton.setBackgroundResource(R.drawable.butnoselctores);
		host.shapeButton.setBackgroundResource(R.drawable.butnoselctores);
		host.photoButton.setBackgroundResource(R.drawable.butnoselctores);
		host.textButton.setBackgroundResource(R.drawable.butnoselctores);
		// Only the sticker button is marked as active.
		host.stickerButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.lineButton.setBackgroundResource(R.drawable.butnoselctores);
		host.frameButton.setBackgroundResource(R.drawable.butnoselctores);

				
		// Closes the keyboard before the panels change so it doesn't cover the grid that is about
		// to show.
		Photokinldecollage24.hideKeyboard(host, host.textEditView);
		
		host.shapePanel.setVisibility(View.GONE);
		host.textPanel.setVisibility(View.GONE);
		host.imageGrid.setVisibility(View.VISIBLE);
		host.themeGrid.setVisibility(View.GONE);
		host.textGrid.setVisibility(View.VISIBLE);
		host.stickerGrid.setVisibility(View.GONE);

		// A new adapter is built on every click, so the grid always starts fresh with FILTER_F.
		host.imageAdapter = new ImageChoiceAdapter(
			host,
			R.layout.kindlelayout43, 
			FilterMode.FILTER_F,
			host);

		host.imageGrid.setAdapter(host.imageAdapter);	
	}
}
