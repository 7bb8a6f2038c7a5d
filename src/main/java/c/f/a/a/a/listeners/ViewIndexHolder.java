/*
 * Holds two shared static int arrays, both null until other code fills them.
 * ImageSelectClickListener2 reads viewIndexes by view id.
 */
package c.f.a.a.a.listeners;

import java.util.ArrayList;

public class ViewIndexHolder {

    static {
        new ArrayList<>();
    }
    public static int[] viewIndexes = null;
    public static int[] viewIndexesBackup = null;
}
