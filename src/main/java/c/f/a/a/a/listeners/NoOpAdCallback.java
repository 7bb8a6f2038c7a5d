/*
 * Video lifecycle callback that does nothing: the constructor keeps nothing from its activity
 * argument and onVideoEnd has an empty body.
 */
package c.f.a.a.a.listeners;

import android.app.Activity;

import com.google.android.gms.ads.VideoController;

public class NoOpAdCallback extends VideoController.VideoLifecycleCallbacks {
   public NoOpAdCallback(Activity activity) {
   }

   @Override
   public void onVideoEnd() {
   }
}
