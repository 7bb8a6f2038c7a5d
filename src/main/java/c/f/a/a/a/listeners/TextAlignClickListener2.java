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
		host.boldButton.setBackgroundResource(R.drawable.butnoselctores);
		host.italicButton.setBackgroundResource(R.drawable.butnoselctores);
		host.fontButton.setBackgroundResource(R.drawable.butnoselctores);
		host.sizeButton.setBackgroundResource(R.drawable.butnoselctores);
		host.spacingButton.setBackgroundResource(R.drawable.butnoselctores);
		// Exactly one toolbar button is marked as active; every other one is reset to the default
		// background.
		host.alignButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.styleButton.setBackgroundResource(R.drawable.butnoselctores);

		// Cycles the alignment mode 1 → 2 → 3 → 1 on each click. Any other value leaves the
		// gravity and the icon unchanged.
		if(host.alignMode == 1)
		{
			host.alignMode = 2;
			// Gravity value 3 is Gravity.LEFT, 5 is Gravity.RIGHT and 17 is Gravity.CENTER.
			host.textEditView.setGravity(3);
			host.alignButton.setImageResource(R.drawable.leftfont);
		}
		else if(host.alignMode == 2)
		{
			host.alignMode = 3;
			host.textEditView.setGravity(5);
			host.alignButton.setImageResource(R.drawable.rightfont);
		}
		else if(host.alignMode == 3)
		{
			host.alignMode = 1;
			host.textEditView.setGravity(17);
			host.alignButton.setImageResource(R.drawable.centerfonts);
		}
	}
}
