/*
 * Holds two shared static int arrays, both null until other code assigns them.
 */
package c.f.a.a.a.listeners;

import java.util.ArrayList;

public class PixelCache {

	static
	{
		new ArrayList<>();
	}
	public static int[] firstBuffer = null;
	public static int[] secondBuffer = null;
}
