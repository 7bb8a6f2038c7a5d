/*
 * Holds two shared static int arrays, both null once the class initialises;
 * ImageSelectClickListener3 indexes idsFirst.
 */
package c.f.a.a.a.listeners;

import java.util.ArrayList;

public class ButtonIdMap {

    public static int[] idsFirst;
    public static int[] idsSecond;

    static {
        new ArrayList<>();
        idsFirst = null;
        idsSecond = null;
    }
}
