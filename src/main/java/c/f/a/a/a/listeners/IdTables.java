/*
 * Holds two public static int arrays that start out null.
 */
package c.f.a.a.a.listeners;

import java.util.ArrayList;

public class IdTables {
    static {
        new ArrayList<>();
    }

    public static int[] ids = null;
    public static int[] otherIds = null;
}
