package c.f.a.a.a.listeners;

import java.util.ArrayList;

public class LayoutCache {

	static {
		// A list is created here but never kept
		new ArrayList<>();
	}

	/**
	 * Both start as null until some code assigns them, so readers must check for null first.
	 */
	public static int[] savedIds = null;
	public static int[] savedOrder = null;
}
