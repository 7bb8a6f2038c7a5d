/*
 * Video lifecycle callback that ignores its Photokinldecollage49 argument and gives onVideoEnd an
 * empty body, so the end of a video triggers nothing.
 */
package c.f.a.a.a.listeners;

import com.google.android.gms.ads.VideoController;
import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage49;

/**
	 * A task that does nothing
	 * * **/
public class NoOpTask2 extends VideoController.VideoLifecycleCallbacks {

        public NoOpTask2(Photokinldecollage49 target) {

        }
        @Override
        public void onVideoEnd() {}
}
