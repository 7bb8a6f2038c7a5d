/*
 * Click handler that cycles the text alignment of host.textEditView on each press. It also marks
 * lineButton as the selected tab and resets the other buttons.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class TextAlignClickListener2 implements View.OnClickListener {

	public final Photokinldecollage19 host;

	public TextAlignClickListener2(Photokinldecollage19 host) {
		this.host = host;
	}

	@Override public void onClick(View view) {
		host.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		host.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		host.colorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.shadowButton.setBackgroundResource(R.drawable.butnoselctores);
		// lineButton alone gets the txttlberbackprsds colour, and its icon below changes to show
		// the new alignment.
		host.lineButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.okButton.setBackgroundResource(R.drawable.butnoselctores);

		// selectedIndex moves 1 to 2 to 3 and back to 1. For example, a value of 1 becomes 2, sets
		// gravity 3 (Gravity.LEFT) and shows the leftfont icon. Any value other than 1, 2 or 3
		// leaves the alignment and icon unchanged, though the button backgrounds are still reset.
		if(host.selectedIndex == 1)
		{
			host.selectedIndex = 2;
			host.textEditView.setGravity(3);
			host.lineButton.setImageResource(R.drawable.leftfont);
		}
		else if(host.selectedIndex == 2)
		{
			host.selectedIndex = 3;
			// Gravity 5 is Gravity.RIGHT, and it goes together with the rightfont icon.
			host.textEditView.setGravity(5);
			host.lineButton.setImageResource(R.drawable.rightfont);
		}
		else if(host.selectedIndex == 3)
		{
			host.selectedIndex = 1;
			// Gravity 17 is Gravity.CENTER, the value Android uses for centring on both axes.
			// Setting it closes the cycle back to index 1.
			host.textEditView.setGravity(17);
			host.lineButton.setImageResource(R.drawable.centerfonts);
		}
	}
}
