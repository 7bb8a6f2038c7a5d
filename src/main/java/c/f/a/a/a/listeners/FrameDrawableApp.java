/*
 * Holds 51 frame drawable ids in a static table and, per instance, a matching table of 51 size
 * entries. findFrameSize turns a drawable id into its entry through a switch whose nth case
 * returns frameSizes[n-1], so a drawable's position in frameDrawables and its index in frameSizes
 * stay paired. Ids outside the switch yield null. The lookup needs an instance because frameSizes
 * is not static.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * Application class that provides frame drawable IDs
 * and a lookup of the frame size for a given frame drawable.
 */
public class FrameDrawableApp extends Application {
    /**
     * Array of frame drawable resource IDs.
     */
    public static final int[] frameDrawables = {R.drawable.frame_one_bit01, R.drawable.frame_one_bit02, R.drawable.frame_one_bit03, R.drawable.frame_one_bit04, R.drawable.frame_one_bit05, R.drawable.frame_one_bit06, R.drawable.frame_one_bit07, R.drawable.frame_one_bit08, R.drawable.frame_one_bit09, R.drawable.frame_one_bit10, R.drawable.frame_one_bit11, R.drawable.frame_one_bit12, R.drawable.frame_one_bit13, R.drawable.frame_one_bit14, R.drawable.frame_one_bit15, R.drawable.frame_one_bit16, R.drawable.frame_one_bit17, R.drawable.frame_one_bit18, R.drawable.frame_one_bit19, R.drawable.frame_one_bit20, R.drawable.frame_one_bit21, R.drawable.frame_one_bit22, R.drawable.frame_one_bit23, R.drawable.frame_one_bit24, R.drawable.frame_one_bit25, R.drawable.frame_one_bit26, R.drawable.frame_one_bit27, R.drawable.frame_one_bit28, R.drawable.frame_one_bit29, R.drawable.frame_one_bit30, R.drawable.frame_one_bit31, R.drawable.frame_one_bit32, R.drawable.frame_one_bit33, R.drawable.frame_one_bit34, R.drawable.frame_one_bit35, R.drawable.frame_one_bit36, R.drawable.frame_one_bit37, R.drawable.frame_one_bit38, R.drawable.frame_one_bit39, R.drawable.frame_one_bit40, R.drawable.frame_one_bit41, R.drawable.frame_one_bit42, R.drawable.frame_one_bit43, R.drawable.frame_one_bit44, R.drawable.frame_one_bit45, R.drawable.frame_one_bit46, R.drawable.frame_one_bit47, R.drawable.frame_one_bit48, R.drawable.frame_one_bit49, R.drawable.frame_one_bit50, R.drawable.frame_one_bit51};
    /**
     * Entry n belongs to frameDrawables[n], and each entry is a one-element array holding a single
     * pair of numbers. Most pairs are {300, 300}. Indices 14, 24, 34 and 44 hold {300, 330}, and
     * indices 45, 47, 48 and 50 hold {377, 233}, {280, 346}, {301, 197} and {309, 269}.
     */
    public final float[][][] frameSizes = {{{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 330.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 330.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 330.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 300.0f}}, {{300.0f, 330.0f}}, {{377.0f, 233.0f}}, {{300.0f, 300.0f}}, {{280.0f, 346.0f}}, {{301.0f, 197.0f}}, {{300.0f, 300.0f}}, {{309.0f, 269.0f}}};

    /**
     * Returns the stored array itself, not a copy, so writing into the result changes what every
     * later lookup of that frame returns. Returns null for any id not listed.
     */
    public final float[][] findFrameSize(int i) {
        // Matches on the id value rather than searching frameDrawables. The two tables are kept in
        // step by hand, so adding a frame means adding a drawable, a size entry and a case at
        // matching positions.
        switch (i) {
            case R.drawable.frame_one_bit01:
                return this.frameSizes[0];
            case R.drawable.frame_one_bit02:
                return this.frameSizes[1];
            case R.drawable.frame_one_bit03:
                return this.frameSizes[2];
            case R.drawable.frame_one_bit04:
                return this.frameSizes[3];
            // frame_one_bit05 returns frameSizes[4], which is {{300, 300}}. The two numbers are
            // result[0][0] and result[0][1], because each entry wraps its pair in an outer
            // one-element array.
            case R.drawable.frame_one_bit05:
                return this.frameSizes[4];
            case R.drawable.frame_one_bit06:
                return this.frameSizes[5];
            case R.drawable.frame_one_bit07:
                return this.frameSizes[6];
            case R.drawable.frame_one_bit08:
                return this.frameSizes[7];
            case R.drawable.frame_one_bit09:
                return this.frameSizes[8];
            case R.drawable.frame_one_bit10:
                return this.frameSizes[9];
            case R.drawable.frame_one_bit11:
                return this.frameSizes[10];
            case R.drawable.frame_one_bit12:
                return this.frameSizes[11];
            case R.drawable.frame_one_bit13:
                return this.frameSizes[12];
            case R.drawable.frame_one_bit14:
                return this.frameSizes[13];
            // Worked example: frame_one_bit15 is the 15th drawable, so this case returns
            // frameSizes[14], which is {{300, 330}} instead of the usual {{300, 300}}.
            case R.drawable.frame_one_bit15:
                return this.frameSizes[14];
            case R.drawable.frame_one_bit16:
                return this.frameSizes[15];
            case R.drawable.frame_one_bit17:
                return this.frameSizes[16];
            case R.drawable.frame_one_bit18:
                return this.frameSizes[17];
            case R.drawable.frame_one_bit19:
                return this.frameSizes[18];
            case R.drawable.frame_one_bit20:
                return this.frameSizes[19];
            case R.drawable.frame_one_bit21:
                return this.frameSizes[20];
            case R.drawable.frame_one_bit22:
                return this.frameSizes[21];
            case R.drawable.frame_one_bit23:
                return this.frameSizes[22];
            case R.drawable.frame_one_bit24:
                return this.frameSizes[23];
            case R.drawable.frame_one_bit25:
                return this.frameSizes[24];
            case R.drawable.frame_one_bit26:
                return this.frameSizes[25];
            case R.drawable.frame_one_bit27:
                return this.frameSizes[26];
            case R.drawable.frame_one_bit28:
                return this.frameSizes[27];
            case R.drawable.frame_one_bit29:
                return this.frameSizes[28];
            case R.drawable.frame_one_bit30:
                return this.frameSizes[29];
            case R.drawable.frame_one_bit31:
                return this.frameSizes[30];
            case R.drawable.frame_one_bit32:
                return this.frameSizes[31];
            case R.drawable.frame_one_bit33:
                return this.frameSizes[32];
            case R.drawable.frame_one_bit34:
                return this.frameSizes[33];
            case R.drawable.frame_one_bit35:
                return this.frameSizes[34];
            case R.drawable.frame_one_bit36:
                return this.frameSizes[35];
            case R.drawable.frame_one_bit37:
                return this.frameSizes[36];
            case R.drawable.frame_one_bit38:
                return this.frameSizes[37];
            case R.drawable.frame_one_bit39:
                return this.frameSizes[38];
            case R.drawable.frame_one_bit40:
                return this.frameSizes[39];
            case R.drawable.frame_one_bit41:
                return this.frameSizes[40];
            case R.drawable.frame_one_bit42:
                return this.frameSizes[41];
            case R.drawable.frame_one_bit43:
                return this.frameSizes[42];
            case R.drawable.frame_one_bit44:
                return this.frameSizes[43];
            case R.drawable.frame_one_bit45:
                return this.frameSizes[44];
            // frame_one_bit46 maps to index 45, {{377, 233}}, the first entry whose first number
            // is not 300.
            case R.drawable.frame_one_bit46:
                return this.frameSizes[45];
            case R.drawable.frame_one_bit47:
                return this.frameSizes[46];
            case R.drawable.frame_one_bit48:
                return this.frameSizes[47];
            // frame_one_bit49 maps to index 48, {{301, 197}}, the smallest second number in the
            // table.
            case R.drawable.frame_one_bit49:
                return this.frameSizes[48];
            case R.drawable.frame_one_bit50:
                return this.frameSizes[49];
            // The last case, frame_one_bit51, uses index 50, the final element. frameSizes has
            // exactly 51 entries, so no case reads past its end.
            case R.drawable.frame_one_bit51:
                return this.frameSizes[50];
            // Any other id, including 0 or an id from a different drawable set, lands here, so
            // callers must check for null before indexing the result.
            default:
                return null;
        }
    }
}
