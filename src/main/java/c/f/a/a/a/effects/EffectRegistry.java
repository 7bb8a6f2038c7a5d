/*
 * Defines the photo effects as the FilterType enum and exposes two parallel lookup arrays built
 * once in the static initializer: FILTER_TYPES holds all 68 constants and FILTER_NAMES their name
 * strings. The same index selects the same effect in both arrays. Both follow the enum's
 * declaration order, so FILTER_TYPES[i] is the constant whose ordinal is i. The initializer also
 * builds two path strings under the public DCIM directory.
 */
package c.f.a.a.a.effects;

import android.os.Environment;

import java.io.File;

public class EffectRegistry {
    /**
     * Each entry equals FILTER_TYPES[i].name() at the same index, e.g. index 29 is "DXeffect1".
     * Both arrays hold 68 entries, so an index that is valid here is also valid in FILTER_TYPES.
     */
    public static final String[] FILTER_NAMES;
    /**
     * Listed in declaration order: 29 named effects from Original to Toster, followed by DXeffect1
     * to DXeffect39.
     */
    public static final FilterType[] FILTER_TYPES;

    /**
     * Constant names are spelled exactly as in FILTER_NAMES, including Gama and Toster. Renaming,
     * adding or reordering a constant means changing both arrays in step, or ordinals and indexes
     * drift apart.
     */
    public enum FilterType {
        Original,
        Sepia,
        Saturate,
        Contrast,
        Sharpen,
        Blur,
        Gama,
        Posterize,
        Invert,
        Alpha,
        Brighten,
        BoostRed,
        Adjust,
        Slumber,
        Perpeta,
        Greenish,
        Expose,
        EarlyBird,
        Lomo,
        Bluegreen,
        Sepia2,
        Pop1,
        Pop2,
        RedScale,
        Anna1,
        Anna2,
        EarlyBird2,
        Gray,
        Toster,
        DXeffect1,
        DXeffect2,
        DXeffect3,
        DXeffect4,
        DXeffect5,
        DXeffect6,
        DXeffect7,
        DXeffect8,
        DXeffect9,
        DXeffect10,
        DXeffect11,
        DXeffect12,
        DXeffect13,
        DXeffect14,
        DXeffect15,
        DXeffect16,
        DXeffect17,
        DXeffect18,
        DXeffect19,
        DXeffect20,
        DXeffect21,
        DXeffect22,
        DXeffect23,
        DXeffect24,
        DXeffect25,
        DXeffect26,
        DXeffect27,
        DXeffect28,
        DXeffect29,
        DXeffect30,
        DXeffect31,
        DXeffect32,
        DXeffect33,
        DXeffect34,
        DXeffect35,
        DXeffect36,
        DXeffect37,
        DXeffect38,
        DXeffect39
    }

    static {
        // Runs once at class initialization, before either array can be read. It calls
        // Environment.getExternalStoragePublicDirectory, so loading the class needs the Android
        // runtime.
        StringBuilder effectsDir = new StringBuilder();
        effectsDir.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        String separator = File.separator;
        effectsDir.append(separator);
        effectsDir.append("Effects");
        String effectsPath = effectsDir.toString();
        // Joined with File.separator, this builder yields DCIM/collagers/photoblocks/cache with a
        // trailing separator, while the first builder ends at DCIM/Effects with none.
        StringBuilder cacheDir = new StringBuilder();
        cacheDir.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        cacheDir.append(separator);
        cacheDir.append("collagers");
        cacheDir.append(separator);
        cacheDir.append("photoblocks");
        cacheDir.append(separator);
        cacheDir.append("cache");
        cacheDir.append(separator);
        // Position 0 is Original and position 28 is Toster. Positions 29 to 67 hold DXeffect1 to
        // DXeffect39, so DXeffectN sits at index N + 28 (DXeffect39 at 67).
        FILTER_TYPES = new FilterType[]{FilterType.Original, FilterType.Sepia, FilterType.Saturate, FilterType.Contrast, FilterType.Sharpen, FilterType.Blur, FilterType.Gama, FilterType.Posterize, FilterType.Invert, FilterType.Alpha, FilterType.Brighten, FilterType.BoostRed, FilterType.Adjust, FilterType.Slumber, FilterType.Perpeta, FilterType.Greenish, FilterType.Expose, FilterType.EarlyBird, FilterType.Lomo, FilterType.Bluegreen, FilterType.Sepia2, FilterType.Pop1, FilterType.Pop2, FilterType.RedScale, FilterType.Anna1, FilterType.Anna2, FilterType.EarlyBird2, FilterType.Gray, FilterType.Toster, FilterType.DXeffect1, FilterType.DXeffect2, FilterType.DXeffect3, FilterType.DXeffect4, FilterType.DXeffect5, FilterType.DXeffect6, FilterType.DXeffect7, FilterType.DXeffect8, FilterType.DXeffect9, FilterType.DXeffect10, FilterType.DXeffect11, FilterType.DXeffect12, FilterType.DXeffect13, FilterType.DXeffect14, FilterType.DXeffect15, FilterType.DXeffect16, FilterType.DXeffect17, FilterType.DXeffect18, FilterType.DXeffect19, FilterType.DXeffect20, FilterType.DXeffect21, FilterType.DXeffect22, FilterType.DXeffect23, FilterType.DXeffect24, FilterType.DXeffect25, FilterType.DXeffect26, FilterType.DXeffect27, FilterType.DXeffect28, FilterType.DXeffect29, FilterType.DXeffect30, FilterType.DXeffect31, FilterType.DXeffect32, FilterType.DXeffect33, FilterType.DXeffect34, FilterType.DXeffect35, FilterType.DXeffect36, FilterType.DXeffect37, FilterType.DXeffect38, FilterType.DXeffect39};
        FILTER_NAMES = new String[]{"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert", "Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo", "Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2", "Gray", "Toster", "DXeffect1", "DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26", "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32", "DXeffect33", "DXeffect34", "DXeffect35", "DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39"};
    }
}
