/*
 * Click listener that ignores its Photokinldecollage12 argument and does nothing when clicked.
 */
package c.f.a.a.a.listeners;

import android.view.View;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage12;

public class NoOpClickListener2 implements View.OnClickListener {
    public NoOpClickListener2(Photokinldecollage12 target) {

    }
    @Override
    public void onClick(View v) {

    }
}
