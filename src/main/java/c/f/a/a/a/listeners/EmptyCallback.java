package c.f.a.a.a.listeners;

import android.app.Activity;
import com.google.android.gms.ads.VideoController;

/**
 * Callback whose onVideoEnd() does nothing; the activity argument is ignored.
 */
public class EmptyCallback extends VideoController.VideoLifecycleCallbacks
{


    public  EmptyCallback(Activity paramActivity)
    {
    }

    @Override
    public void onVideoEnd()
    {
    }
}
