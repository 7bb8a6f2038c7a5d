/*
 * Holds the shape drawables and, for each shape, a pair of float points. shapeDrawables lists the
 * 49 resource ids shapebigtwo01 to shapebigtwo49 in order, and shapePoints holds 49 entries in the
 * same order. getPoints turns a resource id into its entry through a switch, so shapeDrawables[i]
 * and shapePoints[i] describe the same shape. The id array is static and shared. The point table
 * is a final instance field, built anew for every instance.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class ShapeApplication3 extends Application {
   /**
    * Static, so it can be read without an instance. Index i holds shapebigtwo(i+1): index 0 is
    * shapebigtwo01 and index 48 is shapebigtwo49. Adding a shape means appending its id here,
    * appending a point entry to shapePoints and adding a case to getPoints, all in the same
    * position.
    */
   public static final int[] shapeDrawables = new int[]{R.drawable.shapebigtwo01, R.drawable.shapebigtwo02, R.drawable.shapebigtwo03, R.drawable.shapebigtwo04, R.drawable.shapebigtwo05, R.drawable.shapebigtwo06, R.drawable.shapebigtwo07, R.drawable.shapebigtwo08, R.drawable.shapebigtwo09, R.drawable.shapebigtwo10, R.drawable.shapebigtwo11, R.drawable.shapebigtwo12, R.drawable.shapebigtwo13, R.drawable.shapebigtwo14, R.drawable.shapebigtwo15, R.drawable.shapebigtwo16, R.drawable.shapebigtwo17, R.drawable.shapebigtwo18, R.drawable.shapebigtwo19, R.drawable.shapebigtwo20, R.drawable.shapebigtwo21, R.drawable.shapebigtwo22, R.drawable.shapebigtwo23, R.drawable.shapebigtwo24, R.drawable.shapebigtwo25, R.drawable.shapebigtwo26, R.drawable.shapebigtwo27, R.drawable.shapebigtwo28, R.drawable.shapebigtwo29, R.drawable.shapebigtwo30, R.drawable.shapebigtwo31, R.drawable.shapebigtwo32, R.drawable.shapebigtwo33, R.drawable.shapebigtwo34, R.drawable.shapebigtwo35, R.drawable.shapebigtwo36, R.drawable.shapebigtwo37, R.drawable.shapebigtwo38, R.drawable.shapebigtwo39, R.drawable.shapebigtwo40, R.drawable.shapebigtwo41, R.drawable.shapebigtwo42, R.drawable.shapebigtwo43, R.drawable.shapebigtwo44, R.drawable.shapebigtwo45, R.drawable.shapebigtwo46, R.drawable.shapebigtwo47, R.drawable.shapebigtwo48, R.drawable.shapebigtwo49};
   /**
    * Each entry holds two float pairs. The inner arrays are mutable and getPoints returns them by
    * reference, so a caller that writes into a returned pair changes the table for every later
    * lookup on this instance.
    */
   public final float[][][] shapePoints = new float[][][]{{{154.0F, 280.0F}, {449.0F, 320.0F}}, {{158.0F, 298.0F}, {442.0F, 298.0F}}, {{146.0F, 363.0F}, {460.0F, 204.0F}}, {{137.0F, 393.0F}, {450.0F, 254.0F}}, {{134.0F, 304.0F}, {433.0F, 304.0F}}, {{294.0F, 145.0F}, {307.0F, 471.0F}}, {{126.0F, 158.0F}, {279.0F, 447.0F}}, {{115.0F, 179.0F}, {488.0F, 298.0F}}, {{152.0F, 296.0F}, {477.0F, 316.0F}}, {{160.0F, 318.0F}, {413.0F, 267.0F}}, {{147.0F, 243.0F}, {450.0F, 243.0F}}, {{310.0F, 128.0F}, {310.0F, 393.0F}}, {{204.0F, 266.0F}, {508.0F, 252.0F}}, {{103.0F, 257.0F}, {406.0F, 260.0F}}, {{304.0F, 175.0F}, {304.0F, 445.0F}}, {{312.0F, 80.0F}, {312.0F, 354.0F}}, {{157.0F, 145.0F}, {435.0F, 368.0F}}, {{441.0F, 142.0F}, {164.0F, 359.0F}}, {{161.0F, 390.0F}, {458.0F, 129.0F}}, {{437.0F, 386.0F}, {128.0F, 144.0F}}, {{295.0F, 156.0F}, {290.0F, 378.0F}}, {{177.0F, 285.0F}, {472.0F, 281.0F}}, {{302.0F, 362.0F}, {307.0F, 122.0F}}, {{416.0F, 279.0F}, {154.0F, 274.0F}}, {{159.0F, 266.0F}, {441.0F, 266.0F}}, {{180.0F, 307.0F}, {428.0F, 307.0F}}, {{143.0F, 348.0F}, {378.0F, 348.0F}}, {{148.0F, 277.0F}, {451.0F, 277.0F}}, {{125.0F, 291.0F}, {440.0F, 301.0F}}, {{188.0F, 168.0F}, {400.0F, 459.0F}}, {{184.0F, 276.0F}, {391.0F, 290.0F}}, {{185.0F, 334.0F}, {422.0F, 341.0F}}, {{186.0F, 296.0F}, {417.0F, 293.0F}}, {{148.0F, 287.0F}, {431.0F, 316.0F}}, {{179.0F, 241.0F}, {445.0F, 193.0F}}, {{197.0F, 245.0F}, {410.0F, 435.0F}}, {{303.0F, 309.0F}, {78.0F, 104.0F}}, {{299.0F, 428.0F}, {310.0F, 142.0F}}, {{303.0F, 376.0F}, {118.0F, 115.0F}}, {{298.0F, 442.0F}, {304.0F, 81.0F}}, {{303.0F, 438.0F}, {302.0F, 144.0F}}, {{227.0F, 299.0F}, {360.0F, 293.0F}}, {{169.0F, 329.0F}, {460.0F, 236.0F}}, {{222.0F, 226.0F}, {456.0F, 449.0F}}, {{172.0F, 235.0F}, {428.0F, 372.0F}}, {{164.0F, 363.0F}, {438.0F, 226.0F}}, {{168.0F, 141.0F}, {426.0F, 338.0F}}, {{171.0F, 340.0F}, {461.0F, 395.0F}}, {{170.0F, 308.0F}, {434.0F, 311.0F}}};

   // Returns the two anchor points of the given shape drawable, or null for any other id.
   public final float[][] getPoints(int id) {
      // The switch keys on resource ids, not indexes, so callers pass the drawable id itself, such
      // as a value read from shapeDrawables, not its position.
      switch(id) {
      // Case order mirrors shapeDrawables: the n-th case returns shapePoints[n-1].
      case R.drawable.shapebigtwo01:
         return this.shapePoints[0];
      case R.drawable.shapebigtwo02:
         return this.shapePoints[1];
      case R.drawable.shapebigtwo03:
         return this.shapePoints[2];
      case R.drawable.shapebigtwo04:
         return this.shapePoints[3];
      case R.drawable.shapebigtwo05:
         return this.shapePoints[4];
      // Example: R.drawable.shapebigtwo06 sits at shapeDrawables[5] and returns shapePoints[5],
      // the pairs {294, 145} and {307, 471}.
      case R.drawable.shapebigtwo06:
         return this.shapePoints[5];
      case R.drawable.shapebigtwo07:
         return this.shapePoints[6];
      case R.drawable.shapebigtwo08:
         return this.shapePoints[7];
      case R.drawable.shapebigtwo09:
         return this.shapePoints[8];
      case R.drawable.shapebigtwo10:
         return this.shapePoints[9];
      case R.drawable.shapebigtwo11:
         return this.shapePoints[10];
      case R.drawable.shapebigtwo12:
         return this.shapePoints[11];
      case R.drawable.shapebigtwo13:
         return this.shapePoints[12];
      case R.drawable.shapebigtwo14:
         return this.shapePoints[13];
      case R.drawable.shapebigtwo15:
         return this.shapePoints[14];
      case R.drawable.shapebigtwo16:
         return this.shapePoints[15];
      case R.drawable.shapebigtwo17:
         return this.shapePoints[16];
      case R.drawable.shapebigtwo18:
         return this.shapePoints[17];
      case R.drawable.shapebigtwo19:
         return this.shapePoints[18];
      case R.drawable.shapebigtwo20:
         return this.shapePoints[19];
      case R.drawable.shapebigtwo21:
         return this.shapePoints[20];
      case R.drawable.shapebigtwo22:
         return this.shapePoints[21];
      case R.drawable.shapebigtwo23:
         return this.shapePoints[22];
      case R.drawable.shapebigtwo24:
         return this.shapePoints[23];
      case R.drawable.shapebigtwo25:
         return this.shapePoints[24];
      case R.drawable.shapebigtwo26:
         return this.shapePoints[25];
      case R.drawable.shapebigtwo27:
         return this.shapePoints[26];
      case R.drawable.shapebigtwo28:
         return this.shapePoints[27];
      case R.drawable.shapebigtwo29:
         return this.shapePoints[28];
      case R.drawable.shapebigtwo30:
         return this.shapePoints[29];
      case R.drawable.shapebigtwo31:
         return this.shapePoints[30];
      case R.drawable.shapebigtwo32:
         return this.shapePoints[31];
      case R.drawable.shapebigtwo33:
         return this.shapePoints[32];
      case R.drawable.shapebigtwo34:
         return this.shapePoints[33];
      case R.drawable.shapebigtwo35:
         return this.shapePoints[34];
      case R.drawable.shapebigtwo36:
         return this.shapePoints[35];
      case R.drawable.shapebigtwo37:
         return this.shapePoints[36];
      case R.drawable.shapebigtwo38:
         return this.shapePoints[37];
      case R.drawable.shapebigtwo39:
         return this.shapePoints[38];
      case R.drawable.shapebigtwo40:
         return this.shapePoints[39];
      case R.drawable.shapebigtwo41:
         return this.shapePoints[40];
      case R.drawable.shapebigtwo42:
         return this.shapePoints[41];
      case R.drawable.shapebigtwo43:
         return this.shapePoints[42];
      case R.drawable.shapebigtwo44:
         return this.shapePoints[43];
      case R.drawable.shapebigtwo45:
         return this.shapePoints[44];
      case R.drawable.shapebigtwo46:
         return this.shapePoints[45];
      case R.drawable.shapebigtwo47:
         return this.shapePoints[46];
      case R.drawable.shapebigtwo48:
         return this.shapePoints[47];
      // The last case, shapebigtwo49, returns shapePoints[48], which is the final entry of the
      // table.
      case R.drawable.shapebigtwo49:
         return this.shapePoints[48];
      // Any id outside these 49, including other drawables or 0, yields null, so callers must
      // check the result before reading a point.
      default:
         return null;
      }
   }
}
