/*
 * Click handler for the host's keyboard tab. It highlights keyboardButton, resets the other six
 * buttons, and toggles the soft keyboard. Unlike the other tab handlers, it changes no grid
 * visibility.
 */
package c.f.a.a.a.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class ToggleKeyboardClickListener implements View.OnClickListener {

	public final Photokinldecollage26 host;

	public ToggleKeyboardClickListener(Photokinldecollage26 host) {
		this.host = host;
	}

	@Override 
	public void onClick(View view)
	{
		// keyboardButton is the only button given the txttlberbackprsds colour, which marks the
		// keyboard tab as selected.
		host.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
		host.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
		host.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		host.lineSpacingButton.setBackgroundResource(R.drawable.butnoselctores);
		host.okColorButton.setBackgroundResource(R.drawable.butnoselctores);


		InputMethodManager inputMgr = (InputMethodManager)
			host.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggling opens the keyboard when it is hidden, using SHOW_FORCED. When the keyboard is
		// already shown, the same call hides it under the HIDE_IMPLICIT_ONLY flag.
		inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
								 InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
