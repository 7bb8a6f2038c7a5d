package c.f.a.a.a.listeners;

import c.c.b.a.a.r.a_2;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage51;

/**
	 * A task that does nothing
	 * * **/
public class NoOpTask2 extends a_2 {

        /**
         * The target is not stored; this task keeps no state.
         */
        public NoOpTask2(Photokinldecollage51 target) {

        }
        /**
         * This override does nothing when run.
         */
        @Override
        public void a() {}
}
