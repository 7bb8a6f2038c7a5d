package app.ads.ui;

import android.graphics.Color;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * The lists the editors' grids show: colours for the text panels, sticker drawables for the
 * sticker tabs.
 */
public class FilterMode {
    /**
     * Text colours. The first two are markers: #123123 (no colour, or the free picker in the text
     * colour grid) and #f2f1f0 (the free picker).
     */
    public static int[] colorList = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.BLACK, Color.WHITE, Color.RED, Color.parseColor("#FF9800"), Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.parseColor("#9C27B0"), Color.MAGENTA,
            Color.GRAY, Color.parseColor("#795548")};

    /** The sticker sets of the frame editor's sticker tabs. */
    public static int[] firstColors = {R.drawable.editorsticker_03, R.drawable.editorsticker_04};
    public static int[] secondColors = {R.drawable.editorsticker_05, R.drawable.editorsticker_06};
    public static int[] thirdColors = {R.drawable.editorsticker_07, R.drawable.editorsticker_08};
    public static int[] fourthColors = {R.drawable.editorsticker_09, R.drawable.editorsticker_10};
    public static int[] fifthColors = {R.drawable.editorsticker_11, R.drawable.editorsticker_12};

    /** The collages' names for the same lists: text colours, background and shadow colours, sticker sets. */
    public static int[] paletteColors = colorList;
    /**
     * These are the same array objects as their sources, not copies: writing an element through
     * one name changes it under every name.
     */
    public static int[] textColors = colorList;
    public static int[] colorItems = colorList;
    public static int[] FILTER_F = colorList;
    public static int[] defaultStickers = firstColors;
    public static int[] defaultColors = thirdColors;
    public static int[] stickerColors = firstColors;
    public static int[] FILTER_A = secondColors;
    public static int[] MODE_B = secondColors;
    /**
     * FILTER_B is firstColors while FILTER_A is secondColors.
     */
    public static int[] FILTER_B = firstColors;
    public static int[] MODE_C = thirdColors;
    public static int[] sortedColors = fourthColors;
    public static int[] MODE_D = fourthColors;
    public static int[] fifthPalette = fifthColors;
    /**
     * firstPalette is fifthColors, not firstColors.
     */
    public static int[] firstPalette = fifthColors;

    /** Collages 41 and 49: the same text colours and sticker sets under their names. */
    public static int[] MODE_F = colorList;
    /**
     * Being colorList itself, indexes 0 and 1 are the marker colours here too.
     */
    public static int[] sixthPalette = colorList;
    public static int[] imageColors = firstColors;
    public static int[] secondItemSet = fifthColors;
    public static int[] colors = thirdColors;
    public static int[] thirdItemSet = thirdColors;
    public static int[] ALL = fourthColors;
    public static int[] RECENT = fourthColors;
    public static int[] MODE_A = fifthColors;
    public static int[] alternateColors = firstColors;
    /** Collage 24: its decoration sets. */
    public static int[] items = firstColors;
    /**
     * items and MODE_E both hold the firstColors sticker set.
     */
    public static int[] MODE_E = firstColors;
    /** Collages 6, 19 and 26: their names for the colour lists and the sticker sets. */
    public static int[] modes = colorList;
    /**
     * Holds colorList's colours, not drawable ids.
     */
    public static int[] backgroundIcons = colorList;
    /**
     * stickerIds holds drawables, unlike modes and backgroundIcons beside it.
     */
    public static int[] stickerIds = firstColors;
    public static int[] firstFilterColors = fifthColors;
    public static int[] primaryColors = secondColors;
    public static int[] secondPalette = secondColors;
    public static int[] secondaryColors = thirdColors;
    public static int[] thirdPalette = thirdColors;
    public static int[] firstItemSet = fourthColors;
    public static int[] secondFilterColors = fifthColors;
    public static int[] fourthPalette = fourthColors;
}
