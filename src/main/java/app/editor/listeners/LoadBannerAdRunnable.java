/*
 * Builds and loads the banner view for the landscape activity: a new view replaces whatever
 * adContainer held, gets its unit id from a string resource, and is handed a request whose size
 * comes from the container width in dp.
 */
package app.editor.listeners;

import android.util.DisplayMetrics;

import app.util.OutlineSupport;
import c.c.b.a.a.f_2;
import c.c.b.a.a.g_2;
import c.c.b.a.a.i;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Phtokindlelandscapectiro;

public class LoadBannerAdRunnable implements Runnable {
    public final Phtokindlelandscapectiro activity;

    // Initializes the runnable with the activity.
    public LoadBannerAdRunnable(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    // Creates a banner sized to the container width (or the screen width) and loads it.
    @Override
    public void run() {
        String str = Phtokindlelandscapectiro.TAG;
        activity.adView = new i(activity);
        activity.adView.setAdUnitId(activity.getResources().getString(R.string.banner_ad_unit_id));
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        DisplayMetrics metrics = OutlineSupport.getDisplayMetrics(activity.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Width 0 means the container has not been laid out yet, so the screen width is used
        // instead; e.g. 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        float width = activity.adContainer.getWidth();
        if (width == 0.0f) {
            width = metrics.widthPixels;
        }
        g_2 adSize = g_2.a(activity, (int) (width / density));
        f_2.a_2 builder = OutlineSupport.newAdRequestBuilder(activity.adView, adSize);
        f_2 request = new f_2(builder);
        activity.adView.b(request);
    }
}
