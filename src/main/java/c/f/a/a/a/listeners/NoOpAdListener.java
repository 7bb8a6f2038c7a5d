package c.f.a.a.a.listeners;

import com.aldevel.PhotoOn.Birthday.Cake.collagemixer.Photokinldecollage44;

// Callback that ignores the event it receives.
public class NoOpAdListener extends c.c.b.a.a.r.a_2 {

	public NoOpAdListener(Photokinldecollage44 host) {}

	/**
	 * Does nothing, so this event has no effect.
	 */
	@Override public void a() {}
}
