package c.f.a.a.a.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage23;

import c.c.b.a.a.r.a_2;

/**
 * This reward callback ignores its event.
 */
public class NoOpRewardCallback extends a_2 {
   /**
    * The activity argument is accepted but never used.
    */
   public NoOpRewardCallback(Photokinldecollage23 activity) {
   }

   @Override
   public void a() {
   }
}
