/*
 * Holds four fixed integer arrays as public static constants, with eight, five, two and seven
 * entries. The class is final and has no methods, so it only groups these values under one name.
 */
package app.ads.ui;

public final class StyleableIds {
    /**
     * Eight entries; callers read them by index.
     */
    public static final int[] attrSetA = new int[]{
            2130968877,
            2130968878,
            2130968879,
            2130968880,
            2130968881,
            2130968882,
            2130968883,
            2130968884
    };

    public static final int[] attrSetB = new int[]{
            2130968631,
            2130968632,
            2130968930,
            2130968968,
            2130968999
    };

    public static final int[] attrSetC = new int[]{
            2130968629,
            2130968630
    };

    public static final int[] attrSetD = new int[]{
            2130968859,
            2130968923,
            2130968931,
            2130969206,
            2130969215,
            2130969218,
            2130969275
    };
}
