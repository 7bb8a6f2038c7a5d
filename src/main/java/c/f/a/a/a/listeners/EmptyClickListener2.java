/*
 * Click listener that ignores both its constructor argument and every click, so attaching it makes
 * clicks do nothing.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

public class EmptyClickListener2 implements View.OnClickListener {
    public EmptyClickListener2(Photokinldecollage6 photokinldecollage) {
    }

    @Override
    public void onClick(View view) {
    }
}
