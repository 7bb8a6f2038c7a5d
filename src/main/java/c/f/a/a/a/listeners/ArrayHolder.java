/*
 * Holds two shared static int arrays, cacheA and cacheB, both initially null.
 */
package c.f.a.a.a.listeners;

import java.util.ArrayList;

public class ArrayHolder {
    public static int[] cacheA = null, cacheB = null;

    static {
        new ArrayList<>();
    }
}
