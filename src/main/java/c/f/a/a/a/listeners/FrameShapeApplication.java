/*
 * Application subclass that maps each of 51 one-bit frame drawables to a shape outline.
 * frameShapes is built once in the static block, and frameShapeFor switches on the drawable
 * resource id to pick an entry. Every listed frame resolves to the same entry, a closed 600 by 600
 * square, and any other id gives null.
 */
package c.f.a.a.a.listeners;

import android.app.Application;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class FrameShapeApplication extends Application
{

	/**
	 * Indexed as shape, polygon, point, value: frameShapes[s][p][k] is the k-th two-value point of
	 * polygon p in shape s.
	 */
	public static final float frameShapes[][][][];
	static
	{
		// Allocates 51 slots but fills only slot 0, so slots 1 to 50 stay null. No case below
		// returns them.
		frameShapes = new float[51][][][];
		// One polygon of five points tracing a square with side 600: (600,600), (600,0), (0,0),
		// (0,600) and back to (600,600). The repeated first point closes the outline.
		frameShapes[0] = (new float[][][]{ { { 600F, 600F }, { 600F, 0.0F }, { 0.0F, 0.0F }, { 0.0F, 600F }, { 600F, 600F } } });
	}
    
	/**
	 * Returns the shared static array itself, not a copy, so a caller that edits it changes the
	 * outline for every frame in the process.
	 */
	public static  float[][][] frameShapeFor(int id)
    {
    	
        // R.drawable ids are compile-time constants, which lets them serve as case labels. Two
        // frames with equal ids would not compile.
        switch (id)
        {
            
			// All 51 cases, frame_one_bit01 through frame_one_bit51, return slot 0. To give a
			// frame its own outline, fill a slot in the static block and point that frame's case
			// at it.
			case R.drawable.frame_one_bit01:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit02:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit03:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit04:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit05:
				return frameShapes[0];

			case R.drawable.frame_one_bit06:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit07:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit08:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit09:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit10:
				return frameShapes[0];

			case R.drawable.frame_one_bit11:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit12:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit13:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit14:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit15:
				return frameShapes[0];

			case R.drawable.frame_one_bit16:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit17:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit18:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit19:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit20:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit21:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit22:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit23:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit24:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit25:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit26:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit27:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit28:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit29:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit30:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit31:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit32:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit33:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit34:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit35:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit36:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit37:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit38:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit39:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit40:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit41:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit42:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit43:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit44:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit45:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit46:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit47:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit48:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit49:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit50:
				return frameShapes[0];
				
			case R.drawable.frame_one_bit51:
				return frameShapes[0];
				
                
        }

        // Ids outside the 51 frames fall through to null, so callers must check before indexing
        // the result.
        return null;
    }
}
