/*
 * Click handler whose onClick does nothing; the activity passed to its constructor is not kept.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage26;

public class NoOpListener implements View.OnClickListener {
    public NoOpListener(Photokinldecollage26 activity) {}

    @Override
    public void onClick(View v) { }
}
