/*
 * Receives the outcome of an interstitial ad load and records it on the activity's interstitialAd
 * field: the loaded ad on success, null on failure. A loaded ad also gets an
 * InterstitialDisplayCallback built from this callback.
 */
package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
	public final Kindlenewclass32 activity;
	
	public InterstitialLoadCallback(Kindlenewclass32 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(LoadAdError adError) {
		Log.i("interstitialAd==>", adError.getMessage());
		// Clearing the field drops any earlier ad reference when a later load fails.
		activity.interstitialAd = null;
	}
	
	@Override
	public void onAdLoaded(InterstitialAd interstitialAd) {
		// The loaded ad is stored before the display callback is attached.
		activity.interstitialAd = interstitialAd;
		android.util.Log.i("interstitialAd==>", "onAdLoaded");
		interstitialAd.setFullScreenContentCallback(new InterstitialDisplayCallback(this));
	}
}
