package c.f.a.a.a.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage15;

import c.c.b.a.a.r.a_2;

/**
 * A task whose a() does nothing.
 */
public class NoOpTask extends a_2 {
    @Override
    public void a() {

    }
    /**
     * The host argument is ignored.
     */
    public NoOpTask(Photokinldecollage15 host) {
        super();
    }
}
