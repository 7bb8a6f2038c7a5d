package app.ads.ui;

import android.util.Log;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;

import c.c.b.a.a.m;
import c.c.b.a.a.z.a_2;
import c.c.b.a.a.z.b_2;

/**
 * Holds the last loaded interstitial on the activity; a failed load clears it so a stale ad is
 * never kept.
 */
public class InterstitialLoadCallback extends b_2 {
	public final Kindlenewclass32 activity;
	
	public InterstitialLoadCallback(Kindlenewclass32 activity) {
		this.activity = activity;
	}

	@Override
	public void a(m adError) {
		Log.i("interstitialAd==>", adError.b);
		activity.interstitialAd = null;
	}
	
	@Override
	public void b(Object obj) {
		// The loaded object is cast to a_2 and stored before the display callback is attached.
		a_2 interstitialAd = (a_2)obj;
		activity.interstitialAd = interstitialAd;
		android.util.Log.i("interstitialAd==>", "onAdLoaded");
		interstitialAd.b(new InterstitialDisplayCallback(this));
	}
}
