package c.f.a.a.a.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage39;
import c.c.b.a.a.r.a_2;

/**
 * The constructor ignores the activity, and the callback a() does nothing.
 */
public class AdCloseListener extends a_2 {
    public AdCloseListener(Photokinldecollage39 activity) {

    }

    @Override
    public void a() {

    }
}
