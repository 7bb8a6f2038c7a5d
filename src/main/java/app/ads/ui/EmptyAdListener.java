/*
 * Video lifecycle callback whose constructor ignores the activity and whose onVideoEnd does
 * nothing.
 */
package app.ads.ui;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;

import com.google.android.gms.ads.VideoController;

public class EmptyAdListener extends VideoController.VideoLifecycleCallbacks {
	public EmptyAdListener(Kindlenewclass32 activity) {
		
	}

	@Override
	public void onVideoEnd() {
		
	}
}
