/*
 * Keeps the shape frame catalogue used by the collage code. SHAPE lists 39 drawable ids,
 * shapebigfour01 to shapebigfour39, and shapes holds four (x, y) anchor points for each.
 * getPointsForShape turns a drawable id into its point set through a switch that maps
 * shapebigfourN to shapes[N - 1], so SHAPE[i] and shapes[i] describe the same frame. SHAPE is
 * static, but shapes and the lookup belong to an instance, so callers need the application object
 * to get points. Adding or reordering a frame means editing SHAPE, shapes and the switch together.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * Every coordinate in shapes lies between 65 and 525 on both axes. The point order varies by
 * frame: the first nine run top-left, top-right, bottom-left, bottom-right, but shapes[11] lists
 * (90, 215), (301, 307), (473, 108), (476, 487). Code that reads the points cannot assume a fixed
 * corner order.
 */
public class ShapeApplication extends Application {
    /**
     * Entries run in the same order as shapes and the switch below, so getPointsForShape(SHAPE[i])
     * returns shapes[i]. For example, SHAPE[9] is shapebigfour10 and maps to shapes[9].
     */
    public static final int[] SHAPE = {R.drawable.shapebigfour01, R.drawable.shapebigfour02, R.drawable.shapebigfour03, R.drawable.shapebigfour04, R.drawable.shapebigfour05, R.drawable.shapebigfour06, R.drawable.shapebigfour07, R.drawable.shapebigfour08, R.drawable.shapebigfour09, R.drawable.shapebigfour10, R.drawable.shapebigfour11, R.drawable.shapebigfour12, R.drawable.shapebigfour13, R.drawable.shapebigfour14, R.drawable.shapebigfour15, R.drawable.shapebigfour16, R.drawable.shapebigfour17, R.drawable.shapebigfour18, R.drawable.shapebigfour19, R.drawable.shapebigfour20, R.drawable.shapebigfour21, R.drawable.shapebigfour22, R.drawable.shapebigfour23, R.drawable.shapebigfour24, R.drawable.shapebigfour25, R.drawable.shapebigfour26, R.drawable.shapebigfour27, R.drawable.shapebigfour28, R.drawable.shapebigfour29, R.drawable.shapebigfour30, R.drawable.shapebigfour31, R.drawable.shapebigfour32, R.drawable.shapebigfour33, R.drawable.shapebigfour34, R.drawable.shapebigfour35, R.drawable.shapebigfour36, R.drawable.shapebigfour37, R.drawable.shapebigfour38, R.drawable.shapebigfour39};
    // Four anchor points per shape frame, in the same order as SHAPE
    public final float[][][] shapes = {new float[][]{new float[]{200.0f, 125.0f}, new float[]{500.0f, 125.0f}, new float[]{100.0f, 350.0f}, new float[]{400.0f, 400.0f}}, new float[][]{new float[]{200.0f, 85.0f}, new float[]{500.0f, 175.0f}, new float[]{200.0f, 350.0f}, new float[]{500.0f, 450.0f}}, new float[][]{new float[]{200.0f, 175.0f}, new float[]{500.0f, 175.0f}, new float[]{100.0f, 450.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{100.0f, 90.0f}, new float[]{400.0f, 175.0f}, new float[]{100.0f, 350.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{200.0f, 90.0f}, new float[]{500.0f, 90.0f}, new float[]{100.0f, 350.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{100.0f, 90.0f}, new float[]{400.0f, 90.0f}, new float[]{100.0f, 350.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{200.0f, 90.0f}, new float[]{500.0f, 90.0f}, new float[]{200.0f, 350.0f}, new float[]{500.0f, 350.0f}}, new float[][]{new float[]{200.0f, 180.0f}, new float[]{500.0f, 180.0f}, new float[]{200.0f, 450.0f}, new float[]{500.0f, 450.0f}}, new float[][]{new float[]{100.0f, 175.0f}, new float[]{400.0f, 175.0f}, new float[]{100.0f, 450.0f}, new float[]{400.0f, 450.0f}}, new float[][]{new float[]{127.0f, 186.0f}, new float[]{404.0f, 122.0f}, new float[]{169.0f, 470.0f}, new float[]{463.0f, 412.0f}}, new float[][]{new float[]{137.0f, 139.0f}, new float[]{459.0f, 142.0f}, new float[]{152.0f, 441.0f}, new float[]{442.0f, 454.0f}}, new float[][]{new float[]{90.0f, 215.0f}, new float[]{301.0f, 307.0f}, new float[]{473.0f, 108.0f}, new float[]{476.0f, 487.0f}}, new float[][]{new float[]{162.0f, 153.0f}, new float[]{452.0f, 148.0f}, new float[]{148.0f, 440.0f}, new float[]{449.0f, 444.0f}}, new float[][]{new float[]{203.0f, 167.0f}, new float[]{485.0f, 141.0f}, new float[]{93.0f, 429.0f}, new float[]{380.0f, 399.0f}}, new float[][]{new float[]{173.0f, 162.0f}, new float[]{433.0f, 152.0f}, new float[]{168.0f, 428.0f}, new float[]{425.0f, 433.0f}}, new float[][]{new float[]{177.0f, 146.0f}, new float[]{446.0f, 158.0f}, new float[]{154.0f, 434.0f}, new float[]{433.0f, 438.0f}}, new float[][]{new float[]{143.0f, 136.0f}, new float[]{435.0f, 148.0f}, new float[]{157.0f, 436.0f}, new float[]{444.0f, 442.0f}}, new float[][]{new float[]{172.0f, 182.0f}, new float[]{494.0f, 189.0f}, new float[]{159.0f, 491.0f}, new float[]{405.0f, 419.0f}}, new float[][]{new float[]{154.0f, 157.0f}, new float[]{454.0f, 158.0f}, new float[]{167.0f, 423.0f}, new float[]{426.0f, 425.0f}}, new float[][]{new float[]{203.0f, 77.0f}, new float[]{466.0f, 227.0f}, new float[]{125.0f, 354.0f}, new float[]{387.0f, 511.0f}}, new float[][]{new float[]{75.0f, 300.0f}, new float[]{225.0f, 300.0f}, new float[]{375.0f, 300.0f}, new float[]{525.0f, 300.0f}}, new float[][]{new float[]{300.0f, 65.0f}, new float[]{300.0f, 200.0f}, new float[]{300.0f, 335.0f}, new float[]{300.f, 465.0f}}, new float[][]{new float[]{150.0f, 125.0f}, new float[]{450.0f, 125.0f}, new float[]{150.0f, 400.0f}, new float[]{450.0f, 400.0f}}, new float[][]{new float[]{150.0f, 75.0f}, new float[]{450.0f, 250.0f}, new float[]{150.0f, 250.0f}, new float[]{150.0f, 450.0f}}, new float[][]{new float[]{150.0f, 250.0f}, new float[]{450.0f, 75.0f}, new float[]{450.0f, 250.0f}, new float[]{450.0f, 450.0f}}, new float[][]{new float[]{300.0f, 125.0f}, new float[]{100.0f, 400.0f}, new float[]{300.0f, 400.0f}, new float[]{500.0f, 400.0f}}, new float[][]{new float[]{100.f, 125.0f}, new float[]{300.0f, 125.0f}, new float[]{500.0f, 125.0f}, new float[]{300.0f, 400.0f}}, new float[][]{new float[]{300.0f, 85.0f}, new float[]{150.0f, 250.0f}, new float[]{450.0f, 250.0f}, new float[]{300.0f, 450.0f}}, new float[][]{new float[]{150.0f, 150.0f}, new float[]{450.0f, 85.0f}, new float[]{450.0f, 265.0f}, new float[]{300.0f, 450.0f}}, new float[][]{new float[]{150.0f, 85.0f}, new float[]{450.0f, 175.0f}, new float[]{150.0f, 350.0f}, new float[]{450.0f, 450.0f}}, new float[][]{new float[]{162.0f, 166.0f}, new float[]{436.0f, 130.0f}, new float[]{189.0f, 434.0f}, new float[]{455.0f, 412.0f}}, new float[][]{new float[]{167.0f, 159.0f}, new float[]{487.0f, 99.0f}, new float[]{109.0f, 485.0f}, new float[]{424.0f, 425.0f}}, new float[][]{new float[]{125.0f, 104.0f}, new float[]{415.0f, 162.0f}, new float[]{168.0f, 441.0f}, new float[]{494.0f, 490.0f}}, new float[][]{new float[]{116.0f, 132.0f}, new float[]{477.0f, 134.0f}, new float[]{116.0f, 459.0f}, new float[]{467.0f, 456.0f}}, new float[][]{new float[]{300.0f, 121.0f}, new float[]{163.0f, 443.0f}, new float[]{300.0f, 300.0f}, new float[]{430.0f, 436.0f}}, new float[][]{new float[]{297.0f, 106.0f}, new float[]{166.0f, 458.0f}, new float[]{300.0f, 300.0f}, new float[]{433.0f, 440.0f}}, new float[][]{new float[]{300.0f, 88.0f}, new float[]{135.0f, 439.0f}, new float[]{300.0f, 300.0f}, new float[]{467.0f, 458.0f}}, new float[][]{new float[]{305.0f, 100.0f}, new float[]{133.0f, 457.0f}, new float[]{300.0f, 300.0f}, new float[]{476.0f, 455.0f}}, new float[][]{new float[]{448.0f, 128.0f}, new float[]{67.0f, 357.0f}, new float[]{300.0f, 300.0f}, new float[]{500.0f, 375.0f}}};

    /**
     * Returns the inner array stored in shapes itself, not a copy, so a caller that writes into
     * the returned points changes them for every later lookup of that frame.
     */
    public final float[][] getPointsForShape(int drawableResId) {
        // Each case index is one less than the numeric suffix of the drawable name. For example,
        // shapebigfour17 gives shapes[16], which is (143, 136), (435, 148), (157, 436), (444,
        // 442).
        switch (drawableResId) {
            // shapebigfour01 gives shapes[0]: (200, 125), (500, 125), (100, 350), (400, 400). The
            // bottom pair sits 100 units left of the top pair.
            case R.drawable.shapebigfour01:
                return this.shapes[0];
            case R.drawable.shapebigfour02:
                return this.shapes[1];
            case R.drawable.shapebigfour03:
                return this.shapes[2];
            case R.drawable.shapebigfour04:
                return this.shapes[3];
            case R.drawable.shapebigfour05:
                return this.shapes[4];
            case R.drawable.shapebigfour06:
                return this.shapes[5];
            case R.drawable.shapebigfour07:
                return this.shapes[6];
            case R.drawable.shapebigfour08:
                return this.shapes[7];
            case R.drawable.shapebigfour09:
                return this.shapes[8];
            case R.drawable.shapebigfour10:
                return this.shapes[9];
            case R.drawable.shapebigfour11:
                return this.shapes[10];
            case R.drawable.shapebigfour12:
                return this.shapes[11];
            case R.drawable.shapebigfour13:
                return this.shapes[12];
            case R.drawable.shapebigfour14:
                return this.shapes[13];
            case R.drawable.shapebigfour15:
                return this.shapes[14];
            case R.drawable.shapebigfour16:
                return this.shapes[15];
            case R.drawable.shapebigfour17:
                return this.shapes[16];
            case R.drawable.shapebigfour18:
                return this.shapes[17];
            case R.drawable.shapebigfour19:
                return this.shapes[18];
            case R.drawable.shapebigfour20:
                return this.shapes[19];
            // shapebigfour21 gives shapes[20], four points in one row at y = 300 with x at 75,
            // 225, 375 and 525, each 150 apart.
            case R.drawable.shapebigfour21:
                return this.shapes[20];
            // shapebigfour22 gives shapes[21], the column counterpart: x = 300 with y at 65, 200,
            // 335 and 465.
            case R.drawable.shapebigfour22:
                return this.shapes[21];
            // shapebigfour23 gives shapes[22], a two-by-two grid with corners at x 150 and 450 and
            // y 125 and 400.
            case R.drawable.shapebigfour23:
                return this.shapes[22];
            // shapebigfour24 gives shapes[23]: three points on x = 150 at y 75, 250 and 450, plus
            // (450, 250). shapebigfour25 mirrors this with three points on x = 450, plus (150,
            // 250).
            case R.drawable.shapebigfour24:
                return this.shapes[23];
            case R.drawable.shapebigfour25:
                return this.shapes[24];
            // shapebigfour26 gives shapes[25]: (300, 125) above three points on y = 400 at x 100,
            // 300 and 500. shapebigfour27 flips it, with three points on y = 125 and (300, 400)
            // below.
            case R.drawable.shapebigfour26:
                return this.shapes[25];
            case R.drawable.shapebigfour27:
                return this.shapes[26];
            case R.drawable.shapebigfour28:
                return this.shapes[27];
            case R.drawable.shapebigfour29:
                return this.shapes[28];
            case R.drawable.shapebigfour30:
                return this.shapes[29];
            case R.drawable.shapebigfour31:
                return this.shapes[30];
            case R.drawable.shapebigfour32:
                return this.shapes[31];
            case R.drawable.shapebigfour33:
                return this.shapes[32];
            case R.drawable.shapebigfour34:
                return this.shapes[33];
            // shapebigfour35 to shapebigfour39 give shapes[34] to shapes[38], and each of these
            // lists (300, 300) as its third point.
            case R.drawable.shapebigfour35:
                return this.shapes[34];
            case R.drawable.shapebigfour36:
                return this.shapes[35];
            case R.drawable.shapebigfour37:
                return this.shapes[36];
            case R.drawable.shapebigfour38:
                return this.shapes[37];
            case R.drawable.shapebigfour39:
                return this.shapes[38];
            // Any other id, including 0 or a drawable outside these 39, returns null, so callers
            // must check the result before reading points.
            default:
                return null;
        }
    }
}
