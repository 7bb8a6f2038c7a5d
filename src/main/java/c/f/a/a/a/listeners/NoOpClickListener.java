/*
 * Click listener whose onClick does nothing. The activity passed to the constructor is neither
 * stored nor used.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

public class NoOpClickListener implements View.OnClickListener {
	
	public   NoOpClickListener(Photokinldecollage41 paramActivity)
	{
	}

	@Override
	public void onClick(View v) {

	}

}
