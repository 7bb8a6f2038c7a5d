package c.f.a.a.a.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage35;

import c.c.b.a.a.r.a_2;

/**
 * This ad callback ignores every event.
 */
public class NoOpAdCallback extends a_2 {
   /**
    * The activity argument is accepted but never used.
    */
   public NoOpAdCallback(Photokinldecollage35 activity) {
   }

   @Override
   public void a() {
   }
}
