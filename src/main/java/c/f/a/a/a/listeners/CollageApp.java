/*
 * Holds a fixed set of 31 collage shape templates and the point coordinates that go with each one.
 * SHAPE_IDS lists the shape drawable ids in order, and TEMPLATE_POINTS holds one array of points
 * per template in that same order. getTemplatePoints turns a drawable id into its point array by
 * switching over the ids. The two tables are linked only by position, so the i-th id, the i-th
 * template and the i-th switch case must stay aligned. The class extends Application but does no
 * lifecycle work.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

public class CollageApp extends Application {

	/**
	 * Android creates an Application subclass through its public no-argument constructor, so this
	 * constructor stays public and takes no parameters, even though it does nothing.
	 */
	public CollageApp() {}

	/**
	 * Static table of the 31 shape drawable ids, from shapebigsix01 to shapebigsix31.
	 * getTemplatePoints never reads this array: it repeats the same ids as case labels. Adding,
	 * removing or reordering an entry here needs the same change in TEMPLATE_POINTS and in the
	 * switch. Otherwise an id gets another template's points or falls through to null.
	 */
	public static final int SHAPE_IDS[] = { com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix01, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix02, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix03, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix04, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix05, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix06, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix07, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix08, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix09, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix10, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix11, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix12, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix13, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix14, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix15, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix16, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix17, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix18, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix19, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix20, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix21, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix22, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix23, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix24, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix25, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix26, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix27, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix28, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix29, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix30, com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix31 };

	/**
	 * Per-instance table of 31 templates, one for each entry in SHAPE_IDS. Each point is a pair of
	 * two floats, and every value lies between 65 and 525, in a space that this class never
	 * scales. Most templates have six points, but Template 8 has five, so callers should loop to
	 * the returned array's length rather than assume six. getTemplatePoints returns these inner
	 * arrays themselves, not copies, so a caller that writes into one changes what later calls on
	 * this instance return.
	 */
	public final float TEMPLATE_POINTS[][][] = {
		// Template 1
		{ { 101f, 99f }, { 102f, 296f }, { 93f, 497f }, { 305f, 88f }, { 302f, 295f }, { 510f, 90f } },
		// Template 2
		{ { 98f, 87f }, { 104f, 299f }, { 91f, 499f }, { 296f, 297f }, { 295f, 504f }, { 506f, 500f } },
		// Template 3
		{ { 186f, 117f }, { 176f, 295f }, { 179f, 478f }, { 423f, 107f }, { 435f, 296f }, { 406f, 476f } },
		// Template 4
		{ { 162f, 92f }, { 145f, 289f }, { 158f, 486f }, { 433f, 99f }, { 459f, 291f }, { 445f, 489f } },
		// Template 5
		{ { 283f, 86f }, { 182f, 240f }, { 159f, 437f }, { 451f, 141f }, { 440f, 336f }, { 348f, 493f } },
		// Template 6
		{ { 176f, 146f }, { 182f, 328f }, { 245f, 487f }, { 376f, 104f }, { 439f, 291f }, { 414f, 457f } },
		// Template 7
		{ { 159f, 115f }, { 172f, 321f }, { 204f, 500f }, { 396f, 79f }, { 434f, 267f }, { 479f, 478f } },
		// Template 8
		{ { 317f, 67f }, { 140f, 282f }, { 132f, 511f }, { 486f, 268f }, { 413f, 477f } },
		// Template 9
		{ { 186f, 99f }, { 94f, 297f }, { 188f, 506f }, { 448f, 94f }, { 401f, 293f }, { 504f, 509f } },
		// Template 10
		{ { 101f, 187f }, { 104f, 395f }, { 303f, 193f }, { 302f, 400f }, { 507f, 200f }, { 500f, 398f } },
		// Template 11
		{ { 144f, 87f }, { 129f, 302f }, { 155f, 502f }, { 455f, 82f }, { 458f, 278f }, { 450f, 500f } },
		// Template 12
		{ { 100f, 90f }, { 300f, 90f }, { 500f, 90f }, { 200f, 350f }, { 500f, 270f }, { 500f, 450f } },
		// Template 13
		{ { 200f, 175f }, { 500f, 90f }, { 500f, 265f }, { 100f, 450f }, { 300f, 450f }, { 500f, 450f } },
		// Template 14
		{ { 100f, 90f }, { 400f, 180f }, { 100f, 265f }, { 100f, 450f }, { 300f, 450f }, { 500f, 450f } },
		// Template 15
		{ { 100f, 90f }, { 300f, 90f }, { 500f, 90f }, { 100f, 265f }, { 400f, 350f }, { 100f, 450f } },
		// Template 16
		{ { 150f, 90f }, { 450f, 90f }, { 150f, 265f }, { 450f, 265f }, { 150f, 450f }, { 450f, 450f } },
		// Template 17
		{ { 100f, 130f }, { 300f, 130f }, { 500f, 130f }, { 100f, 400f }, { 300f, 400f }, { 500f, 400f } },
		// Template 18
		{ { 150f, 130f }, { 450f, 130f }, { 75f, 400f }, { 225f, 400f }, { 375f, 400f }, { 525f, 400f } },
		// Template 19
		{ { 150f, 65f }, { 450f, 130f }, { 150f, 200f }, { 150f, 340f }, { 450f, 400f }, { 150f, 475f } },
		// Template 20
		{ { 150f, 135f }, { 450f, 65f }, { 450f, 200f }, { 150f, 400f }, { 450f, 330f }, { 450f, 450f } },
		// Template 21
		{ { 75f, 130f }, { 225f, 130f }, { 375f, 130f }, { 525f, 130f }, { 150f, 400f }, { 450f, 400f } },
		// Template 22
		{ { 300f, 85f }, { 200f, 275f }, { 400f, 275f }, { 100f, 450f }, { 300f, 450f }, { 500f, 450f } },
		// Template 23
		{ { 100f, 90f }, { 300f, 90f }, { 500f, 90f }, { 200f, 275f }, { 400f, 275f }, { 300f, 450f } },
		// Template 24
		{ { 100f, 265f }, { 300f, 175f }, { 300f, 350f }, { 500f, 90f }, { 500f, 265f }, { 500f, 450f } },
		// Template 25
		{ { 100f, 90f }, { 100f, 265f }, { 100f, 450f }, { 300f, 178f }, { 300f, 355f }, { 500f, 265f } },
		// Template 26
		{ { 122f, 123f }, { 444f, 75f }, { 412f, 228f }, { 190f, 371f }, { 150f, 507f }, { 497f, 457f } },
		// Template 27
		{ { 198f, 191f }, { 505f, 89f }, { 506f, 300f }, { 504f, 511f }, { 297f, 495f }, { 96f, 498f } },
		// Template 28
		{ { 99f, 84f }, { 102f, 295f }, { 99f, 494f }, { 336f, 161f }, { 295f, 475f }, { 501f, 481f } },
		// Template 29
		{ { 219f, 136f }, { 388f, 150f }, { 439f, 298f }, { 367f, 440f }, { 233f, 415f }, { 153f, 294f } },
		// Template 30
		{ { 207f, 95f }, { 210f, 298f }, { 198f, 500f }, { 399f, 91f }, { 404f, 297f }, { 403f, 502f } },
		// Template 31
		{ { 93f, 82f }, { 173f, 296f }, { 219f, 503f }, { 359f, 89f }, { 434f, 294f }, { 506f, 496f } } };

	/**
	 * Maps a shape drawable id to its points by a direct switch. The id for shapebigsixNN returns
	 * TEMPLATE_POINTS[NN - 1]. For example, shapebigsix08 gives index 7, the five-point Template
	 * 8, and shapebigsix31 gives index 30. Any id not among the 31 case labels returns null, so
	 * callers must check the result before they index into it.
	 */
	public final float[][] getTemplatePoints(int whichShape) {
		switch (whichShape) {
			// The case order follows the shape number, and each label maps to the index one lower,
			// so shape 01 reads template index 0.
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix01:
				return this.TEMPLATE_POINTS[0];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix02:
				return this.TEMPLATE_POINTS[1];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix03:
				return this.TEMPLATE_POINTS[2];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix04:
				return this.TEMPLATE_POINTS[3];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix05:
				return this.TEMPLATE_POINTS[4];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix06:
				return this.TEMPLATE_POINTS[5];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix07:
				return this.TEMPLATE_POINTS[6];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix08:
				// This entry returns the only five-point template in the table.
				return this.TEMPLATE_POINTS[7];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix09:
				return this.TEMPLATE_POINTS[8];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix10:
				return this.TEMPLATE_POINTS[9];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix11:
				return this.TEMPLATE_POINTS[10];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix12:
				return this.TEMPLATE_POINTS[11];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix13:
				return this.TEMPLATE_POINTS[12];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix14:
				return this.TEMPLATE_POINTS[13];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix15:
				return this.TEMPLATE_POINTS[14];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix16:
				return this.TEMPLATE_POINTS[15];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix17:
				return this.TEMPLATE_POINTS[16];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix18:
				return this.TEMPLATE_POINTS[17];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix19:
				return this.TEMPLATE_POINTS[18];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix20:
				return this.TEMPLATE_POINTS[19];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix21:
				return this.TEMPLATE_POINTS[20];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix22:
				return this.TEMPLATE_POINTS[21];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix23:
				return this.TEMPLATE_POINTS[22];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix24:
				return this.TEMPLATE_POINTS[23];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix25:
				return this.TEMPLATE_POINTS[24];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix26:
				return this.TEMPLATE_POINTS[25];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix27:
				return this.TEMPLATE_POINTS[26];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix28:
				return this.TEMPLATE_POINTS[27];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix29:
				return this.TEMPLATE_POINTS[28];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix30:
				return this.TEMPLATE_POINTS[29];
			case com.aldevel.PhotoOn.Birthday.Cake.R.drawable.shapebigsix31:
				// The last valid index is 30, which matches the 31 rows in TEMPLATE_POINTS.
				return this.TEMPLATE_POINTS[30];
			default:
				// Unknown ids, including 0 or any other resource id, end here and give null rather
				// than an exception.
				return null;
		}
	}
}
