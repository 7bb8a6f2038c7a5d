/*
 * Application subclass holding a fixed list of ten frame drawables and one two-value entry per
 * frame. pointsForFrame maps a drawable resource id to its entry by that frame's position in the
 * list.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class CollageFrameApplication extends Application
{

	static 
	{
		// The order here sets which framePoints row belongs to which frame.
		frameResIds = (new int[]{
			R.drawable.framecollage_01, R.drawable.framecollage_02, R.drawable.framecollage_03,
			R.drawable.framecollage_04, R.drawable.framecollage_05, R.drawable.framecollage_06,
			R.drawable.framecollage_07, R.drawable.framecollage_08, R.drawable.framecollage_09,
			R.drawable.framecollage_10                
 		});
	}
	
	/**
	 * Row i pairs with frameResIds[i]. Each row holds a single two-value point; for example,
	 * framecollage_01 gives {259, 225}.
	 */
	public final float framePoints[][][]= new float[][][] {
			{{259.0F, 225.0F}},
			{{480.0F, 157.0F}},
			{{295.0F, 212.0F}},
			{{571.0F, 194.0F}},	
			{{391.0F, 149.0F}},			
			{{311.0F, 161.0F}},			
			{{286.0F, 145.0F}},			
			{{409.0F, 186.0F}},			
			{{224.0F, 250.0F}},			
			{{412.0F, 229.0F}},
			};
			
	public static final int frameResIds[];
    
	/**
	 * Returns the row array itself, not a copy, so edits by a caller change it for later calls.
	 */
	public final float[][] pointsForFrame(int paramInt)
    {
        // R.drawable ids are compile-time constants, which lets them serve as case labels. Keep
        // these cases, frameResIds and framePoints in the same order.
        switch (paramInt)
        {
            case R.drawable.framecollage_01:
            	return framePoints[0];
        	case R.drawable.framecollage_02:
        		return framePoints[1];
            case R.drawable.framecollage_03:
            	return framePoints[2];
        	case R.drawable.framecollage_04:
        		return framePoints[3];
        	case R.drawable.framecollage_05:
        		return framePoints[4];
        	case R.drawable.framecollage_06:
        		return framePoints[5];
        	case R.drawable.framecollage_07:
        		return framePoints[6];
        	case R.drawable.framecollage_08:
        		return framePoints[7];
        	case R.drawable.framecollage_09:
        		return framePoints[8];
        	case R.drawable.framecollage_10:
        		return framePoints[9];
        }

        // Any id outside the ten frames yields null, so callers must check before indexing.
        return null;
    }
}
