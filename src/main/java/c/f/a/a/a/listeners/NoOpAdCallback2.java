package c.f.a.a.a.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage9;

import c.c.b.a.a.r.a_2;

/**
 * Empty override of the a() callback, so nothing happens when it fires.
 */
public class NoOpAdCallback2 extends a_2 {
    public NoOpAdCallback2(Photokinldecollage9 host) {
    }

    @Override
    public void a() {
    }
}
