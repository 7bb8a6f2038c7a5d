/*
 * Builds and loads an anchored adaptive banner ad for the editor activity. When run, it creates a
 * fresh AdView and stores it on the activity. It swaps that view into the activity's ad container,
 * sizes it from the container or screen width in density-independent pixels, and starts the load.
 * The activity's adBanner and adContainer fields are shared with the rest of the activity.
 */
package app.editor.listeners;

import android.util.DisplayMetrics;

import app.ads.nativead.NativeAdHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

import java.util.Objects;

public class BannerAdSetupTask implements Runnable {
    public final Photokinldeeditor2 activity;

    public BannerAdSetupTask(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Photokinldeeditor2 photokinldeeditor2 = activity;
        // A null activity makes this throw NullPointerException before any view is created.
        Objects.requireNonNull(photokinldeeditor2);
        AdView adView = new AdView(photokinldeeditor2);
        photokinldeeditor2.adBanner = adView;
        adView.setAdUnitId(photokinldeeditor2.getResources().getString(R.string.banner_ad_unit_id));
        // Clearing the container first means a repeated run leaves one banner in it, not a stack
        // of them.
        photokinldeeditor2.adContainer.removeAllViews();
        photokinldeeditor2.adContainer.addView(photokinldeeditor2.adBanner);
        DisplayMetrics metrics = NativeAdHelper.getDisplayMetrics(photokinldeeditor2.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // Before the container is laid out its width is 0, so the screen width is used instead.
        float adWidthPixels = photokinldeeditor2.adContainer.getWidth();
        // Pixels are converted to dp by dividing by density, then truncated. For example, a
        // 1080-pixel width at density 2.75 gives 392.7, which becomes 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(photokinldeeditor2, (int) ((adWidthPixels == 0.0F ? metrics.widthPixels : adWidthPixels) / density));
        // The helper takes the banner and size and returns the builder whose built request is
        // loaded below.
        AdRequest.Builder adRequestBuilder = NativeAdHelper.applyAdSize(photokinldeeditor2.adBanner, adSize);
        AdRequest adRequest = adRequestBuilder.build();
        photokinldeeditor2.adBanner.loadAd(adRequest);
    }
}
