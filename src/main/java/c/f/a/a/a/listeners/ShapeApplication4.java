/*
 * Maps each of 74 three-point shape drawables to three coordinate pairs. shapeIds lists the
 * drawable ids in order, and shapePoints holds a matching entry of three pairs at the same index.
 * getPoints turns a drawable id into its pairs through a switch that returns index n-1 for shape
 * n. Only their order ties the three together, so they must be extended in step. getPoints reads
 * shapePoints only and never shapeIds.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

/**
 * Application class holding the point locations of each shape
 * **/
public class ShapeApplication4 extends Application {

	/**
	 * Static and in order 01 to 74, so entry i pairs with shapePoints[i]: shapeIds[0] is
	 * shapebigthree01, whose pairs are shapePoints[0]. The array is public and writable, so a
	 * write to it changes what every reader sees.
	 */
	public static final int[] shapeIds = {	
		R.drawable.shapebigthree01,
		R.drawable.shapebigthree02,
		R.drawable.shapebigthree03,
		R.drawable.shapebigthree04,
		R.drawable.shapebigthree05,
		R.drawable.shapebigthree06,
		R.drawable.shapebigthree07,
		R.drawable.shapebigthree08,
		R.drawable.shapebigthree09,
		R.drawable.shapebigthree10,
		R.drawable.shapebigthree11,
		R.drawable.shapebigthree12,
		R.drawable.shapebigthree13,
		R.drawable.shapebigthree14,
		R.drawable.shapebigthree15,
		R.drawable.shapebigthree16,
		R.drawable.shapebigthree17,
		R.drawable.shapebigthree18,
		R.drawable.shapebigthree19,
		R.drawable.shapebigthree20,
		R.drawable.shapebigthree21,
		R.drawable.shapebigthree22,
		R.drawable.shapebigthree23,
		R.drawable.shapebigthree24,
		R.drawable.shapebigthree25,
		R.drawable.shapebigthree26,
		R.drawable.shapebigthree27,
		R.drawable.shapebigthree28,
		R.drawable.shapebigthree29,
		R.drawable.shapebigthree30,
		R.drawable.shapebigthree31,
		R.drawable.shapebigthree32,
		R.drawable.shapebigthree33,
		R.drawable.shapebigthree34,
		R.drawable.shapebigthree35,
		R.drawable.shapebigthree36,
		R.drawable.shapebigthree37,
		R.drawable.shapebigthree38,
		R.drawable.shapebigthree39,
		R.drawable.shapebigthree40,
		R.drawable.shapebigthree41,
		R.drawable.shapebigthree42,
		R.drawable.shapebigthree43,
		R.drawable.shapebigthree44,
		R.drawable.shapebigthree45,
		R.drawable.shapebigthree46,
		R.drawable.shapebigthree47,
		R.drawable.shapebigthree48,
		R.drawable.shapebigthree49,
		R.drawable.shapebigthree50,
		R.drawable.shapebigthree51,
		R.drawable.shapebigthree52,
		R.drawable.shapebigthree53,
		R.drawable.shapebigthree54,
		R.drawable.shapebigthree55,
		R.drawable.shapebigthree56,
		R.drawable.shapebigthree57,
		R.drawable.shapebigthree58,
		R.drawable.shapebigthree59,
		R.drawable.shapebigthree60,
		R.drawable.shapebigthree61,
		R.drawable.shapebigthree62,
		R.drawable.shapebigthree63,
		R.drawable.shapebigthree64,
		R.drawable.shapebigthree65,
		R.drawable.shapebigthree66,
		R.drawable.shapebigthree67,
		R.drawable.shapebigthree68,
		R.drawable.shapebigthree69,
		R.drawable.shapebigthree70,
		R.drawable.shapebigthree71,
		R.drawable.shapebigthree72,
		R.drawable.shapebigthree73,
		R.drawable.shapebigthree74,
		
	};
	
	/**
	 * An instance field rather than a static one, so each ShapeApplication4 object builds its own
	 * table. It holds 74 entries of exactly three float pairs each. final fixes only the outer
	 * reference; the inner arrays stay writable.
	 */
	public final float[][][] shapePoints = {
			{
				/**shapebigthree01.png => 1***/
				{100,125},{400,250},{100,400}
			},
            {
                /**shapebigthree02.png => 2***/
                {200,250},{500,170},{500,450}
            },
            {
                /**shapebigthree03.png => 3***/
                {100,100},{400,250},{100,360}
            },
            {
                /**shapebigthree04.png => 4***/
                {300,170},{200,450},{500,450}
            },
            {
                /**shapebigthree05.png => 5***/
                {117,178},{447,163},{469,504}
            },
            {
                /**shapebigthree06.png => 6***/
                {123,123},{522,278},{299,521}
            },
            {
                /**shapebigthree07.png => 7***/
                {100,300},{336,300},{520,300}
            },
            {
                /**shapebigthree08.png => 8***/
                {202,161},{195,477},{492,300}
            },
            {
                /**shapebigthree09.png => 9***/
                {82,300},{285,300},{512,300}
            },
            
            {
                /**shapebigthree10.png => 10***/
                {136,290},{433,149},{433,445}
            },
            {
                /**shapebigthree11.png => 11***/
                {300,91},{300,325},{300,510}
            },
            {
                /**shapebigthree12.png => 12***/
                {124,177},{439,170},{300,483}
            },
            {
                /**shapebigthree13.png => 13***/
                {300,84},{300,283},{300,496}
            },
            {
                /**shapebigthree14.png => 14***/
                {174,163},{504,276},{294,494}
            },
            {
                /**shapebigthree15.png => 15***/
                {181,148},{431,293},{177,446}
            },
            {
                /**shapebigthree16.png => 16***/
                {106,76},{314,289},{490,76}
            },
            {
                /**shapebigthree17.png => 17***/
                {109,265},{319,388},{475,197}
            },
            {
                /**shapebigthree18.png => 18***/
                {296,163},{147,429},{449,425}
            },
            {
                /**shapebigthree19.png => 19***/
                {169,246},{335,422},{437,154}
            },
            {
                /**shapebigthree20.png => 20***/
                {173,370},{300,128},{423,370}
            },
           {
                /**shapebigthree21.png => 21***/
                {157,397},{433,397},{299,174}
            },
            {
                /**shapebigthree22.png => 22***/
                {159,495},{344,353},{464,164}
            },
            {
                /**shapebigthree23.png => 23***/
                {139,130},{243,326},{437,481}
            },
            {
                /**shapebigthree24.png => 24***/
                {157,390},{300,172},{441,387}
            },
            {
                /**shapebigthree25.png => 25***/
                {156,223},{444,180},{362,480}
            },
            {
                /**shapebigthree26.png => 26***/
                {109,422},{332,509},{235,243}
            },
            {
                /**shapebigthree27.png => 27***/
                {160,153},{160,433},{441,300}
            },
            {
                /**shapebigthree28.png => 28***/
                {102,201},{300,283},{501,382}
            },
            {
            	/**shapebigthree29.png => 29***/
            	{382,97},{303,298},{217,502}
            },
            {
            	/**shapebigthree30.png => 30***/
            	{211,97},{381,300},{211,505}
            },
            {
            	/**shapebigthree31.png => 31***/
            	{100,300},{300,300},{500,300}
            },
            {
            	/**shapebigthree32.png => 32***/
            	{300,100},{300,300},{300,450}
            },
            {
            	/**shapebigthree33.png => 33***/
            	{100,200},{300,250},{500,300}
            },
            {
            	/**shapebigthree34.png => 34***/
            	{100,250},{300,300},{500,300}
            },
            {
            	/**shapebigthree35.png => 35***/
            	{150,125},{450,250},{150,400}
            },
            {
            	/**shapebigthree36.png => 36***/
            	{150,300},{450,125},{450,400}
            },
            {
            	/**shapebigthree37.png => 37***/
            	{300,125},{150,400},{450,400}
            },
            {
            	/**shapebigthree38.png => 38***/
            	{150,130},{450,130},{300,400}
            },
            {
            	/**shapebigthree39.png => 39***/
            	{200,250},{500,130},{500,400}
            },
            {
            	/**shapebigthree40.png => 40***/
            	{150,250},{450,150},{450,450}
            },
            
            {
            	/**shapebigthree41.png => 41***/
            	{125,72},{292,309},{492,80}
            },
            {
            	/**shapebigthree42.png => 42***/
            	{146,184},{434,174},{321,490}
            },
            {
            	/**shapebigthree43.png => 43***/
            	{146,184},{434,174},{321,490}
            },
            
            {
            	/**shapebigthree44.png => 44***/
            	{138,76},{310,289},{496,102}
            },
            {
            	/**shapebigthree45.png => 45***/
            	{145,159},{317,413},{469,137}
            },
            {
            	/**shapebigthree46.png => 46***/
            	{114,178},{253,405},{487,261}
            },
            {
            	/**shapebigthree47.png => 47***/
            	{67,177},{291,309},{517,281}
            },
            {
            	/**shapebigthree48.png => 48***/
            	{123,125},{310,361},{484,107}
            },
            {
            	/**shapebigthree49.png => 49***/
            	{306,219},{133,440},{447,444}
            },
            {
            	/**shapebigthree50.png => 50***/
            	{93,87},{238,238},{455,419}
            },
            {
            	/**shapebigthree51.png => 51***/
            	{100,333},{296,333},{503,333}
            },
            {
            	/**shapebigthree52.png => 52***/
            	{153,167},{458,167},{299,428}
            },

			{
            	/**shapebigthree53.png => 53***/
            	{298,105},{298,280},{298,475}
            },
            {
            	/**shapebigthree54.png => 54***/
            	{125,104},{300,300},{477,493}
            },
            {
            	/**shapebigthree55.png => 55***/
            	{87,485},{293,349},{503,485}
            },
            {
            	/**shapebigthree56.png => 56***/
            	{116,116},{300,315},{478,498}
            },
            {
            	/**shapebigthree57.png => 57***/
            	{302,100},{302,311},{302,510}
            },
            {
            	/**shapebigthree58.png => 58***/
            	{300,124},{300,336},{300,511}
            },
            
            
            {
            	/**shapebigthree59.png => 59***/
            	{171,221},{275,477},{425,298}
            },
            {
            	/**shapebigthree60.png => 60***/
            	{172,496},{474,448},{326,254}
            },
            {
            	/**shapebigthree61.png => 61***/
            	{99,382},{306,226},{505,390}
            },
            {
            	/**shapebigthree62.png => 62***/
            	{148,295},{399,202},{469,459}
            },
            {
            	/**shapebigthree63.png => 63***/
            	{168,123},{226,415},{460,285}
            },
            {
            	/**shapebigthree64.png => 64***/
            	{103,196},{300,300},{501,397}
            },
            {
            	/**shapebigthree65.png => 65***/
            	{130,145},{478,156},{295,412}
            },
            
            {
            	/**shapebigthree66.png => 66***/
            	{300,130},{168,496},{456,418}
            },
            {
            	/**shapebigthree67.png => 67***/
            	{337,145},{133,382},{426,439}
            },
            {
            	/**shapebigthree68.png => 68***/
            	{239,139},{162,427},{462,370}
            },
         
            {
            	/**shapebigthree69.png => 69***/
            	{295,144},{151,375},{444,378}
            },
            
            {
            	/**shapebigthree70.png => 70***/
            	{142,298},{427,277},{423,493}
            },
            {
            	/**shapebigthree71.png => 71***/
            	{301,162},{159,441},{441,456}
            },
            
            {
            	/**shapebigthree72.png => 72***/
            	{185,182},{482,341},{319,528}
            },
            {
            	/**shapebigthree73.png => 73***/
            	{154,118},{245,332},{435,478}
            },
            
            {
            	/**shapebigthree74.png => 74***/
            	{297,163},{139,439},{458,444}
            }
	};
	
	
	/**
	 * Returns the stored inner array itself, not a copy, so a caller that edits a pair changes it
	 * for every later call on this instance. An id outside the 74 listed drawables yields null.
	 */
	public final float[][] getPoints(int shapeId){
		
		// A switch on R.drawable ids compiles only because an application module's R fields are
		// compile-time constants, which a library module's R does not provide.
		switch (shapeId) {
		// Shape 01 gives {100,125},{400,250},{100,400}: the outer two pairs share the first value
		// 100 and the middle one sits at 400.
		case R.drawable.shapebigthree01 : return shapePoints[0];
		case R.drawable.shapebigthree02 : return shapePoints[1];
		// Shape 03 keeps shape 01's first values 100, 400 and 100 but narrows the second values to
		// 100, 250 and 360.
		case R.drawable.shapebigthree03 : return shapePoints[2];
		case R.drawable.shapebigthree04 : return shapePoints[3];
		case R.drawable.shapebigthree05 : return shapePoints[4];
		case R.drawable.shapebigthree06 : return shapePoints[5];
		// Shape 07's pairs all share the second value 300, with first values 100, 336 and 520.
		case R.drawable.shapebigthree07 : return shapePoints[6];
		case R.drawable.shapebigthree08 : return shapePoints[7];
		// Shape 09 repeats that pattern with second value 300 and first values 82, 285 and 512.
		case R.drawable.shapebigthree09 : return shapePoints[8];
		// Every case returns the shape number minus one, so shapebigthree10 returns
		// shapePoints[9].
		case R.drawable.shapebigthree10 : return shapePoints[9];
		
		
		// Shape 11's pairs all share the first value 300, with second values 91, 325 and 510.
		case R.drawable.shapebigthree11 : return shapePoints[10];
		case R.drawable.shapebigthree12 : return shapePoints[11];
		// Shape 13 likewise keeps the first value 300, with second values 84, 283 and 496.
		case R.drawable.shapebigthree13 : return shapePoints[12];
		case R.drawable.shapebigthree14 : return shapePoints[13];
		case R.drawable.shapebigthree15 : return shapePoints[14];
		case R.drawable.shapebigthree16 : return shapePoints[15];
		case R.drawable.shapebigthree17 : return shapePoints[16];
		case R.drawable.shapebigthree18 : return shapePoints[17];
		case R.drawable.shapebigthree19 : return shapePoints[18];
		// Shapebigthree20 at index 19 closes the second block of ten, and the offset of one still
		// holds.
		case R.drawable.shapebigthree20 : return shapePoints[19];
		
		
		case R.drawable.shapebigthree21 : return shapePoints[20];
		case R.drawable.shapebigthree22 : return shapePoints[21];
		case R.drawable.shapebigthree23 : return shapePoints[22];
		case R.drawable.shapebigthree24 : return shapePoints[23];
		case R.drawable.shapebigthree25 : return shapePoints[24];
		case R.drawable.shapebigthree26 : return shapePoints[25];
		case R.drawable.shapebigthree27 : return shapePoints[26];
		case R.drawable.shapebigthree28 : return shapePoints[27];
		case R.drawable.shapebigthree29 : return shapePoints[28];
		case R.drawable.shapebigthree30 : return shapePoints[29];
		
		// Shape 31 gives {100,300},{300,300},{500,300}: the first values are evenly spaced 200
		// apart at a shared second value.
		case R.drawable.shapebigthree31 : return shapePoints[30];
		// Shape 32 is the transposed pattern: first value 300 throughout, second values 100, 300
		// and 450.
		case R.drawable.shapebigthree32 : return shapePoints[31];
		// Shape 33 keeps shape 31's first values and raises the second value by 50 per pair: 200,
		// 250 and 300.
		case R.drawable.shapebigthree33 : return shapePoints[32];
		case R.drawable.shapebigthree34 : return shapePoints[33];
		// Shape 35 is shape 01 with 50 added to each first value: {150,125},{450,250},{150,400}.
		case R.drawable.shapebigthree35 : return shapePoints[34];
		case R.drawable.shapebigthree36 : return shapePoints[35];
		// Shape 37 puts one pair at {300,125} above two pairs that share the second value 400, at
		// first values 150 and 450.
		case R.drawable.shapebigthree37 : return shapePoints[36];
		case R.drawable.shapebigthree38 : return shapePoints[37];
		case R.drawable.shapebigthree39 : return shapePoints[38];
		case R.drawable.shapebigthree40 : return shapePoints[39];
		
		// Shape 41 holds {125,72}, one of the smallest second values in the table.
		case R.drawable.shapebigthree41 : return shapePoints[40];
		// Shape 42 returns {146,184},{434,174},{321,490}.
		case R.drawable.shapebigthree42 : return shapePoints[41];
		// Shape 43 returns pairs equal in value to shape 42's, but from a separate array, so
		// editing one result leaves the other unchanged.
		case R.drawable.shapebigthree43 : return shapePoints[42];
		case R.drawable.shapebigthree44 : return shapePoints[43];
		case R.drawable.shapebigthree45 : return shapePoints[44];
		case R.drawable.shapebigthree46 : return shapePoints[45];
		case R.drawable.shapebigthree47 : return shapePoints[46];
		case R.drawable.shapebigthree48 : return shapePoints[47];
		case R.drawable.shapebigthree49 : return shapePoints[48];
		case R.drawable.shapebigthree50 : return shapePoints[49];
		
		// Shape 51's pairs share the second value 333, with first values 100, 296 and 503.
		case R.drawable.shapebigthree51 : return shapePoints[50];
		case R.drawable.shapebigthree52 : return shapePoints[51];
		// Shape 53's pairs share the first value 298, with second values 105, 280 and 475.
		case R.drawable.shapebigthree53 : return shapePoints[52];
		// Shape 54 runs diagonally from {125,104} through {300,300} to {477,493}.
		case R.drawable.shapebigthree54 : return shapePoints[53];
		case R.drawable.shapebigthree55 : return shapePoints[54];
		case R.drawable.shapebigthree56 : return shapePoints[55];
		// Shape 57 shares the first value 302, with second values 100, 311 and 510.
		case R.drawable.shapebigthree57 : return shapePoints[56];
		// Shape 58 shares the first value 300, with second values 124, 336 and 511.
		case R.drawable.shapebigthree58 : return shapePoints[57];
		case R.drawable.shapebigthree59 : return shapePoints[58];
		case R.drawable.shapebigthree60 : return shapePoints[59];
		
		case R.drawable.shapebigthree61 : return shapePoints[60];
		case R.drawable.shapebigthree62 : return shapePoints[61];
		case R.drawable.shapebigthree63 : return shapePoints[62];
		case R.drawable.shapebigthree64 : return shapePoints[63];
		case R.drawable.shapebigthree65 : return shapePoints[64];
		case R.drawable.shapebigthree66 : return shapePoints[65];
		case R.drawable.shapebigthree67 : return shapePoints[66];
		case R.drawable.shapebigthree68 : return shapePoints[67];
		case R.drawable.shapebigthree69 : return shapePoints[68];
		case R.drawable.shapebigthree70 : return shapePoints[69];
		
		case R.drawable.shapebigthree71 : return shapePoints[70];
		case R.drawable.shapebigthree72 : return shapePoints[71];
		case R.drawable.shapebigthree73 : return shapePoints[72];
		// shapebigthree74 maps to index 73, the last entry. A 75th shape needs a case here, a new
		// shapePoints entry and a new shapeIds entry, all in the same position.
		case R.drawable.shapebigthree74 : return shapePoints[73];
		
		// Any other id, including 0 or a drawable outside this set, yields null, so callers must
		// check the result before indexing it.
		default : return null; 
		}//end switch 
	}//end getPoints method
}
