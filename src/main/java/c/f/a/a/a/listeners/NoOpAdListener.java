package c.f.a.a.a.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage41;

import com.google.android.gms.ads.VideoController;

// Callback that ignores the event it receives.
public class NoOpAdListener extends VideoController.VideoLifecycleCallbacks {

	public NoOpAdListener(Photokinldecollage41 host) {}

	/**
	 * Does nothing, so this event has no effect.
	 */
	@Override public void onVideoEnd() {}
}
