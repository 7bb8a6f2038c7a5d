/*
 * Keeps a fixed table of five-point layouts for 42 shape drawables and looks one up by drawable
 * resource id. shapeResIds lists the drawables shapebigfive01 through shapebigfive42 in order, and
 * shapePoints holds one row per drawable at the same index. getPointsForShape maps an id to its
 * row through a switch and yields null for any other id. The points table belongs to each instance
 * while the id list is static, so lookups need an instance of this Application subclass.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * Extending Application lets an instance serve as the app context; no lifecycle methods are
 * overridden, so it only adds the shape data and its lookup.
 */
public class ShapeApplication5 extends Application {
    /**
     * Each row is five {x, y} pairs, with every coordinate between 64 and 526. Point order is not
     * uniform across rows: row 12 runs top-left (150,85), top-right (450,85), middle-left
     * (150,265), middle-right (450,265), bottom-centre (300,450), while row 6 starts at the
     * left-middle (119,314) and then goes to the top (284,110). Rows 1 and 30 hold identical
     * coordinates, so shapebigfive02 and shapebigfive31 resolve to equal points in separate
     * arrays. The final modifier fixes only the reference; the outer, row and pair arrays all stay
     * writable.
     */
    public final float[][][] shapePoints = new float[][][] {
            {{331f, 77f}, {64f, 250f}, {285f, 309f}, {516f, 328f}, {242f, 510f}},
            {{321f, 89f}, {94f, 244f}, {300f, 281f}, {513f, 202f}, {259f, 480f}},
            {{291f, 115f}, {119f, 310f}, {309f, 298f}, {490f, 265f}, {330f, 471f}},
            {{371f, 100f}, {114f, 222f}, {312f, 295f}, {491f, 336f}, {256f, 491f}},
            {{362f, 75f}, {114f, 222f}, {309f, 274f}, {498f, 272f}, {257f, 508f}},
            {{276f, 109f}, {182f, 300f}, {439f, 274f}, {192f, 488f}, {453f, 460f}},
            {{119f, 314f}, {284f, 110f}, {300f, 302f}, {317f, 488f}, {475f, 283f}},
            {{107f, 67f}, {191f, 226f}, {111f, 379f}, {184f, 526f}, {462f, 294f}},
            {{96f, 80f}, {480f, 76f}, {297f, 292f}, {70f, 510f}, {500f, 492f}},
            {{129f, 83f}, {451f, 106f}, {303f, 291f}, {94f, 466f}, {463f, 504f}},
            {{307f, 83f}, {70f, 300f}, {296f, 300f}, {523f, 300f}, {300f, 513f}},
            {{84f, 133f}, {416f, 90f}, {281f, 309f}, {156f, 509f}, {482f, 443f}},
            {{150f, 85f}, {450f, 85f}, {150f, 265f}, {450f, 265f}, {300f, 450f}},
            {{100f, 90f}, {300f, 90f}, {500f, 130f}, {200f, 350f}, {500f, 400f}},
            {{200f, 175f}, {500f, 85f}, {500f, 275f}, {150f, 450f}, {450f, 450f}},
            {{100f, 120f}, {400f, 170f}, {100f, 400f}, {300f, 450f}, {500f, 450f}},
            {{130f, 90f}, {450f, 90f}, {100f, 270f}, {400f, 350f}, {100f, 450f}},
            {{150f, 150f}, {450f, 80f}, {450f, 260f}, {150f, 400f}, {450f, 450f}},
            {{150f, 80f}, {450f, 130f}, {150f, 250f}, {450f, 400f}, {150f, 450f}},
            {{150f, 150f}, {450f, 150f}, {100f, 400f}, {300f, 400f}, {500f, 400f}},
            {{100f, 130f}, {300f, 130f}, {500f, 130f}, {150f, 400f}, {450f, 400f}},
            {{182f, 162f}, {486f, 134f}, {365f, 354f}, {155f, 489f}, {488f, 506f}},
            {{302f, 92f}, {87f, 283f}, {299f, 393f}, {508f, 293f}, {290f, 489f}},
            {{90f, 102f}, {523f, 91f}, {306f, 313f}, {102f, 501f}, {507f, 504f}},
            {{143f, 142f}, {464f, 141f}, {301f, 305f}, {147f, 444f}, {448f, 450f}},
            {{208f, 164f}, {400f, 169f}, {103f, 331f}, {306f, 334f}, {497f, 338f}},
            {{158f, 153f}, {458f, 145f}, {301f, 298f}, {147f, 444f}, {447f, 446f}},
            {{99f, 87f}, {296f, 89f}, {303f, 301f}, {306f, 496f}, {496f, 501f}},
            {{136f, 114f}, {494f, 80f}, {364f, 225f}, {137f, 424f}, {472f, 457f}},
            {{107f, 210f}, {404f, 199f}, {117f, 462f}, {234f, 464f}, {432f, 455f}},
            {{321f, 89f}, {94f, 244f}, {300f, 281f}, {513f, 202f}, {259f, 480f}},
            {{371f, 86f}, {104f, 217f}, {299f, 292f}, {517f, 362f}, {244f, 500f}},
            {{277f, 107f}, {103f, 316f}, {299f, 294f}, {488f, 264f}, {315f, 474f}},
            {{94f, 142f}, {303f, 184f}, {510f, 148f}, {146f, 472f}, {465f, 470f}},
            {{106f, 120f}, {482f, 80f}, {300f, 300f}, {114f, 508f}, {511f, 486f}},
            {{97f, 87f}, {506f, 90f}, {302f, 297f}, {97f, 506f}, {511f, 508f}},
            {{84f, 216f}, {384f, 80f}, {295f, 289f}, {215f, 505f}, {524f, 397f}},
            {{145f, 125f}, {472f, 137f}, {300f, 294f}, {145f, 458f}, {452f, 464f}},
            {{140f, 139f}, {457f, 137f}, {298f, 305f}, {149f, 445f}, {449f, 450f}},
            {{108f, 121f}, {459f, 100f}, {286f, 306f}, {124f, 496f}, {499f, 441f}},
            {{119f, 122f}, {492f, 111f}, {302f, 304f}, {119f, 484f}, {486f, 483f}},
            {{121f, 109f}, {483f, 100f}, {292f, 393f}, {113f, 499f}, {485f, 499f}}
    };

    /**
     * Ordered so that shapeResIds[i] is the drawable whose points are shapePoints[i]; both arrays
     * hold 42 entries. Adding or reordering shapes means changing this list, the points table and
     * the switch together, or ids and points fall out of step.
     */
    public static final int[] shapeResIds = new int[] {
           R.drawable.shapebigfive01, R.drawable.shapebigfive02, R.drawable.shapebigfive03,
            R.drawable.shapebigfive04, R.drawable.shapebigfive05, R.drawable.shapebigfive06,
            R.drawable.shapebigfive07, R.drawable.shapebigfive08, R.drawable.shapebigfive09,
            R.drawable.shapebigfive10, R.drawable.shapebigfive11, R.drawable.shapebigfive12,
            R.drawable.shapebigfive13, R.drawable.shapebigfive14, R.drawable.shapebigfive15,
            R.drawable.shapebigfive16, R.drawable.shapebigfive17, R.drawable.shapebigfive18,
            R.drawable.shapebigfive19, R.drawable.shapebigfive20, R.drawable.shapebigfive21,
            R.drawable.shapebigfive22, R.drawable.shapebigfive23, R.drawable.shapebigfive24,
            R.drawable.shapebigfive25, R.drawable.shapebigfive26, R.drawable.shapebigfive27,
            R.drawable.shapebigfive28, R.drawable.shapebigfive29, R.drawable.shapebigfive30,
            R.drawable.shapebigfive31, R.drawable.shapebigfive32, R.drawable.shapebigfive33,
            R.drawable.shapebigfive34, R.drawable.shapebigfive35, R.drawable.shapebigfive36,
            R.drawable.shapebigfive37, R.drawable.shapebigfive38, R.drawable.shapebigfive39,
            R.drawable.shapebigfive40, R.drawable.shapebigfive41, R.drawable.shapebigfive42
    };

    /**
     * Looks up the row for a drawable id; for example getPointsForShape(R.drawable.shapebigfive03)
     * matches the third case and returns shapePoints[2], whose first point is (291,115) and last
     * (330,471). The row is returned by reference, not copied, so writing into it changes what
     * later calls return for that shape. Callers must check for null before indexing the result.
     */
    public final float[][] getPointsForShape(int res) {
        switch (res) {
            // Each case label is the k-th drawable and returns row k-1, matching index k-1 of
            // shapeResIds.
            case R.drawable.shapebigfive01:
                return shapePoints[0];
            case R.drawable.shapebigfive02:
                return shapePoints[1];
            case R.drawable.shapebigfive03:
                return shapePoints[2];
            case R.drawable.shapebigfive04:
                return shapePoints[3];
            case R.drawable.shapebigfive05:
                return shapePoints[4];
            case R.drawable.shapebigfive06:
                return shapePoints[5];
            case R.drawable.shapebigfive07:
                return shapePoints[6];
            case R.drawable.shapebigfive08:
                return shapePoints[7];
            case R.drawable.shapebigfive09:
                return shapePoints[8];
            case R.drawable.shapebigfive10:
                return shapePoints[9];
            case R.drawable.shapebigfive11:
                return shapePoints[10];
            case R.drawable.shapebigfive12:
                return shapePoints[11];
            case R.drawable.shapebigfive13:
                return shapePoints[12];
            case R.drawable.shapebigfive14:
                return shapePoints[13];
            case R.drawable.shapebigfive15:
                return shapePoints[14];
            case R.drawable.shapebigfive16:
                return shapePoints[15];
            case R.drawable.shapebigfive17:
                return shapePoints[16];
            case R.drawable.shapebigfive18:
                return shapePoints[17];
            case R.drawable.shapebigfive19:
                return shapePoints[18];
            case R.drawable.shapebigfive20:
                return shapePoints[19];
            case R.drawable.shapebigfive21:
                return shapePoints[20];
            case R.drawable.shapebigfive22:
                return shapePoints[21];
            case R.drawable.shapebigfive23:
                return shapePoints[22];
            case R.drawable.shapebigfive24:
                return shapePoints[23];
            case R.drawable.shapebigfive25:
                return shapePoints[24];
            case R.drawable.shapebigfive26:
                return shapePoints[25];
            case R.drawable.shapebigfive27:
                return shapePoints[26];
            case R.drawable.shapebigfive28:
                return shapePoints[27];
            case R.drawable.shapebigfive29:
                return shapePoints[28];
            case R.drawable.shapebigfive30:
                return shapePoints[29];
            case R.drawable.shapebigfive31:
                return shapePoints[30];
            case R.drawable.shapebigfive32:
                return shapePoints[31];
            case R.drawable.shapebigfive33:
                return shapePoints[32];
            case R.drawable.shapebigfive34:
                return shapePoints[33];
            case R.drawable.shapebigfive35:
                return shapePoints[34];
            case R.drawable.shapebigfive36:
                return shapePoints[35];
            case R.drawable.shapebigfive37:
                return shapePoints[36];
            case R.drawable.shapebigfive38:
                return shapePoints[37];
            case R.drawable.shapebigfive39:
                return shapePoints[38];
            case R.drawable.shapebigfive40:
                return shapePoints[39];
            case R.drawable.shapebigfive41:
                return shapePoints[40];
            case R.drawable.shapebigfive42:
                return shapePoints[41];
            // Reached for any id not among shapebigfive01 to shapebigfive42, including 0 or an
            // unrelated drawable; null means no five-point layout exists for it.
            default:
                return null;
        }

    }

}
