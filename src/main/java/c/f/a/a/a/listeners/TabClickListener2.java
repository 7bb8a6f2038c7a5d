/*
 * Click handler for the host's font panel. It highlights textStylesButton and resets the others to
 * the unselected drawable. It then hides the keyboard, shows only fontGrid, and fills it with a
 * new FontAdapter.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import app.photo.sticker.FontAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class TabClickListener2 implements View.OnClickListener {

	public final Photokinldecollage26 host;

	public TabClickListener2(Photokinldecollage26 host) {
		this.host = host;
	}

	@Override 
	public void onClick(View v)
	{
		host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		// textStylesButton alone gets the txttlberbackprsds colour, which marks the font tab as
		// active.
		host.textStylesButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.lineSpacingButton.setBackgroundResource(R.drawable.butnoselctores);
		host.okColorButton.setBackgroundResource(R.drawable.butnoselctores);



		// Hides the keyboard opened for mTextEdit so that the font grid shown next is not covered.
		Photokinldecollage26.hideKeyboard(host,host.mTextEdit);


        // fontGrid is the only view this handler makes visible. The other five are set to GONE so
        // that they take no layout space.
        host.fontGrid.setVisibility(View.VISIBLE);
        host.colorGrid.setVisibility(View.GONE);
        host.backgroundColorGrid.setVisibility(View.GONE);
        host.shadowColorGrid.setVisibility(View.GONE);
        host.outlineBackColorLayout.setVisibility(View.GONE);
        host.backColorsLayout.setVisibility(View.GONE);

		// Builds the adapter from host.fontAssetPaths with the kindlelayout40 item layout, not the
		// kindlelayout43 layout that the colour tabs use. A new adapter replaces host.fontAdapter
		// on every click.
		host.fontAdapter = new FontAdapter(
			host,
			R.layout.kindlelayout40, 
			host.fontAssetPaths,
			host);

		host.fontGrid.setAdapter(host.fontAdapter);	
	}
}
