/*
 * Gives a view on Photokinldecollage32 a click listener whose taps have no effect.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage32;

public class NoOpBorderClickListener implements View.OnClickListener {
    public NoOpBorderClickListener(Photokinldecollage32 host) {
    }

    @Override
    public void onClick(View v) {
        // No operation
    }
}
