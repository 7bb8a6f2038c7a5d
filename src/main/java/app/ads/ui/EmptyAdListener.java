package app.ads.ui;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;

import c.c.b.a.a.r.a_2;

/**
 * Ad listener whose callback deliberately does nothing.
 */
public class EmptyAdListener extends a_2 {
	public EmptyAdListener(Kindlenewclass32 activity) {
		
	}

	@Override
	public void a() {
		
	}
}
