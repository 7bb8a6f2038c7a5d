package app.photo.editor.core.base;

import com.aldevel.PhotoOn.Birthday.Cake.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps AppOpenManager.isShowingAd true only while the app-open ad is on screen; a shown ad cannot
 * be shown again, so it is dropped afterwards.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public FullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dropped because a shown app-open ad cannot be shown again.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // The next ad is loaded only after a dismiss; a failed show does not reload.
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
