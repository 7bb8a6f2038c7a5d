/*
 * Video lifecycle callback with no behaviour. The activity argument is not stored, and onVideoEnd
 * returns at once without acting on the video's end.
 */
package c.f.a.a.a.listeners;

import android.app.Activity;

import com.google.android.gms.ads.VideoController;

public class NoOpRewardCallback extends VideoController.VideoLifecycleCallbacks {
   public NoOpRewardCallback(Activity activity) {
   }

   @Override
   public void onVideoEnd() {
   }
}
