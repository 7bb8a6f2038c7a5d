/*
 * Holds two shared static int arrays, both null until other code assigns them.
 */
package c.f.a.a.a.listeners;

import java.util.ArrayList;

public class IntBuffers {
    public static int[] bufferA;
    public static int[] bufferB;

    static {
        new ArrayList();
        bufferA = null;
        bufferB = null;
    }
}
