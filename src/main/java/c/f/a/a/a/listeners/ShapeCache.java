/*
 * Two static int-array slots shared by all code that uses this class. Both stay null until
 * something assigns them.
 */
package c.f.a.a.a.listeners;

import java.util.ArrayList;

public class ShapeCache {
   static {
      new ArrayList<>();
   }

   public static int[] primaryCache = null;
   public static int[] secondaryCache = null;
}
