/*
 * Load callback for an interstitial ad. It stores the loaded ad on the host, or clears the host's
 * reference when loading fails.
 */
package c.f.a.a.a.listeners;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage6;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdListener4 extends InterstitialAdLoadCallback {

	public final Photokinldecollage6 host;

	public InterstitialAdListener4(Photokinldecollage6 host) {
		this.host = host;
	}

	@Override public void onAdFailedToLoad(LoadAdError error)
	{
		// Logs only the error's message; the failed ad is then dropped.
		Log.i("interstitialAd==>", error.getMessage());
		// Clearing the field lets code that reads host.interstitialAd see that no ad is ready.
		host.interstitialAd = null;
	}



	@Override public void onAdLoaded(InterstitialAd loaded)
	{
		InterstitialAd interstitialAd = loaded;
		host.interstitialAd = interstitialAd;
		Log.i("interstitialAd==>", "onAdLoaded");
		// The show callback is attached as soon as the ad loads, so it is in place before any
		// later show call. It is given this listener, which gives it a way back to the host.
		interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
	}
}
