/*
 * Gives a view on Photokinldecollage19 a click listener whose taps have no effect.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage19;

public class NoOpToolClickListener implements View.OnClickListener {
    public NoOpToolClickListener(Photokinldecollage19 host) {
    }

    @Override
    public void onClick(View v) {
        // No operation
    }
}
