/*
 * Holds a bitmap placed on a canvas by center, per-axis scale and rotation, with its edges cached
 * in left, top, right and bottom. Every placement goes through trySetBounds or applyBounds, which
 * reject any geometry leaving less than 100 pixels on screen. update, reposition,
 * repositionWithClip and applyState choose the geometry and delegate to them. updateScreenSize
 * must run first so longSide and shortSide hold the current extents; each of those entry points
 * calls it except applyState. draw and contains then read the cached edges, optionally through
 * clipPath.
 */
package app.ads.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class Sticker {
	public Bitmap bitmap;
	public float bottom;
	public float centerX;
	public float centerY;
	public boolean firstLayout;
	public boolean flipped;
	public String label;

	public float left;
	public float top;
	public float right;
	public float rotation;
	public float scaleX;
	public float scaleY;
	public int bitmapHeight;
	public int bitmapWidth;
	/**
	 * In portrait longSide holds the smaller display dimension and shortSide the larger, and in
	 * landscape the reverse; they serve as the horizontal and vertical extents in the bounds
	 * checks.
	 */
	public int shortSide;
	public int longSide;
	public StickerState state;
	public Path clipPath;

	/**
	 * Saved placement values that applyState feeds back into trySetBounds; x and y are the center.
	 */
	public static class StickerState {

		public float rotation;
		public float scaleX;
		public float scaleY;
		public float scaleFactor;
		public float x;
		public float y;
		public boolean scaled;
		public boolean hasRotation;
		public boolean flipped;

		/**
		 * Returns 1 when scaled is false, so an unscaled state restores at natural size whatever
		 * scaleX holds.
		 */
		public float getScaleX() {
			return scaled ? this.scaleX : 1.0F;
		}

		public void setValues(float x, float y, boolean scaled, float scaleX,
				boolean flipped, float scaleY, float scaleFactor,
				boolean hasRotation, float rotation) {
			this.x = x;
			this.y = y;
			this.scaled = scaled;
			// Zero scales are stored as 1, so a state built from unset values does not collapse
			// the sticker to nothing.
			this.scaleX = scaleX == 0.0F ? 1.0F : scaleX;
			this.flipped = flipped;
			this.scaleY = scaleY == 0.0F ? 1.0F : scaleY;
			this.scaleFactor = scaleFactor == 0.0F ? 1.0F : scaleFactor;
			this.hasRotation = hasRotation;
			this.rotation = rotation;
		}
	}

	public Paint paint = new Paint();
	/**
	 * While this is true, contains needs clipPath to be set; draw skips clipping when clipPath is
	 * null.
	 */
	public boolean useClipPath=true;
	public boolean showBorder;
	public int borderWidth=5;
    public Sticker(Bitmap b, Resources r){
        this.bitmap = b;
        this.firstLayout = true;
        this.updateScreenSize(r);
    }

    /**
     * With the clip path, the path is turned into a Region bounded by the path's own bounds and
     * the point is tested after truncation to int; otherwise the cached edges are tested
     * inclusively.
     */
    public boolean contains(float x, float y){
    	if(useClipPath){
    		Region reg = new Region();
    		RectF rectF = new RectF();
    		clipPath.computeBounds(rectF, true);
    		reg.setPath(clipPath, new Region((int)rectF.left,(int)rectF.top,(int)rectF.right,(int)rectF.bottom));
    		return reg.contains((int)x, (int)y);
    	}else
	        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public void draw(Canvas canvas){
    	canvas.save();
    	float px = (right + left)/2;
    	float py = (bottom + top)/2;
    	// With no bitmap, the saved canvas state is restored and nothing is
    	// drawn.
    	if(bitmap == null){
    		canvas.restore();
    		return;
    	}
    	// The bitmap is stretched to the cached edges truncated to int, so its own pixel size does
    	// not affect the drawn size.
    	Rect rect = new Rect((int)left,(int)top,(int)right,(int)bottom); 
    	if(useClipPath){
    		if(clipPath != null)
    			canvas.clipPath(clipPath);
    	}
    	// rotation is stored in radians
    	canvas.translate(px, py);
    	canvas.rotate(rotation*180/3.1415927f);
    	canvas.translate(-px, -py);
    	// The border is drawn after the rotation, so it turns with the bitmap, and before the
    	// bitmap, so only a borderWidth frame shows; with the default 5, a 100x100 sticker gets a
    	// 110x110 white rectangle behind it.
    	if(showBorder){
    		Paint bkpaint = new Paint();
    		bkpaint.setColor(Color.WHITE);
    		Rect bkrect = new Rect((int)left-borderWidth,(int)top-borderWidth,(int)right+borderWidth,(int)bottom+borderWidth); 
    		canvas.drawRect(bkrect, bkpaint);
    	}
    	Paint paint0 = new Paint();
    	paint0.setStrokeWidth(20);
    	paint0.setColor(Color.GRAY);
    	canvas.drawBitmap(bitmap,null,rect, paint);
    	canvas.restore();
    }
    
    public final void updateScreenSize(Resources r){
        final DisplayMetrics metrics = r.getDisplayMetrics();
        longSide = r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(metrics.widthPixels, metrics.heightPixels) : Math.min(metrics.widthPixels, metrics.heightPixels);
        shortSide = r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(metrics.widthPixels, metrics.heightPixels) : Math.max(metrics.widthPixels, metrics.heightPixels);
    }
    // Applies the new geometry only if at least 100px of it stays on screen.
    public final boolean trySetBounds(float centerX, float centerY, float scaleX, float scaleY, float rotation) {     	    
    	// bitmapWidth / 2 is integer division done before scaling: a 201-pixel-wide bitmap at
    	// scale 2 gives a half width of 200, not 201.
    	float halfWidth  = this.bitmapWidth / 2 * scaleX;
        float halfHeight = this.bitmapHeight / 2 * scaleY;
        float l = centerX - halfWidth;
        float t = centerY - halfHeight; 
        float r = centerX + halfWidth;
        float b = centerY + halfHeight;
        // Rejected when the left edge lies within 100 pixels of the horizontal extent, the right
        // edge lies left of 100, or likewise vertically; on rejection no field changes. With
        // longSide 1080, a left edge of 990 fails.
        if (l > longSide  - 100.0F ||
        	r < 100.0F        ||
        	t > shortSide - 100.0F ||
        	b < 100.0F) 
        {
        	return false;
        } else { 
        	this.centerX   = centerX;
            this.centerY   = centerY;
            this.scaleX    = scaleX;
            this.scaleY    = scaleY;
            this.rotation  = rotation;
            this.left   = l;
            this.top    = t; 
            this.right  = r;
            this.bottom = b;
            return true;
        }
	}

    // Same as trySetBounds, but uses the given edges unless they are all zero.
    public final boolean applyBounds(float centerX, float centerY, float scaleX, float scaleY, float rotation, float l, float r, float t, float b) {    	
        float halfWidth  = bitmapWidth / 2 * scaleX;
        float halfHeight = bitmapHeight / 2 * scaleY;
        // All-zero edges mean none were supplied, so they are derived from center and scale
        // exactly as trySetBounds does.
        if(l==0&&r==0&&t==0&&b==0){
        	l = centerX - halfWidth;
        	t = centerY - halfHeight; 
        	r = centerX + halfWidth;
        	b = centerY + halfHeight;
        }
        if (l > longSide  - 100.0F ||
           	r < 100.0F        ||
    		t > shortSide - 100.0F ||
    		b < 100.0F)           {
    			return false;       } 
        else { 
        	this.centerX   = centerX; 
            this.centerY   = centerY;
            this.scaleX    = scaleX;
            this.scaleY    = scaleY;
            this.rotation  = rotation;
            this.left   = l;
            this.top    = t; 
            this.right  = r;
            this.bottom = b;
            return true;
        }
	}
    
	/**
	 * Refreshes screen extents and bitmap size, then places the sticker. On the first call it is
	 * centered and sized to the screen; later calls move it back into range, keep its scale and
	 * reset rotation to 0. Needs a non-null bitmap.
	 */
	public void update(Resources r){
        this.updateScreenSize(r); 
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        
        if (this.firstLayout) {
            this.firstLayout = false;
            float newCenterX = longSide/2;
            float newCenterY = shortSide/2;
            // Initial scale is the larger extent over the larger bitmap side, times 0.3, plus 0.2:
            // for a 1080x1920 portrait screen and a 500x400 bitmap, 1920/500*0.3+0.2 gives 1.352,
            // so the half width becomes 250*1.352 = 338.
            float newScaleX  = (float) ((float) Math.max(longSide, shortSide) / Math.max(bitmapWidth, bitmapHeight) * 1.0 * 0.3 + 0.20);
            this.trySetBounds( newCenterX, newCenterY, newScaleX, newScaleX, 0);
        } else {
            float newCenterX = this.centerX;
            float newCenterY = this.centerY;
            // If the previous edges drifted past the 100-pixel margin, the center on that axis
            // moves to 100 or to the extent minus 100 before re-placing.
            if (this.right < 100.0F){
            	newCenterX = 100.0F; }
            else if (this.left > longSide - 100.0F){
            	newCenterX = longSide - 100.0F; }
            if (this.bottom < 100.0F){
            	newCenterY = 100.0F; }
            else if (this.top > shortSide - 100.0F) {
            	newCenterY = shortSide - 100.0F; }
            this.trySetBounds(newCenterX, newCenterY, this.scaleX, this.scaleY, 0);
            
        }
    }
    
	/**
	 * Places the bitmap at its natural, unscaled size centered on lastPosition, passing explicit
	 * edges to applyBounds; after the first layout only the stored center is clamped back into
	 * range. Scale and rotation are stored as 0.
	 */
	public void reposition(Resources r,RectF lastPosition) {
		// Here l holds the right edge and r0 the left, and they are passed to applyBounds in left,
		// right order: a 200x100 bitmap centered at (500, 400) spans 400..600 across and 350..450
		// down.
		float l = lastPosition.centerX()+this.bitmap.getWidth()/2;
		float b = lastPosition.centerY()+this.bitmap.getHeight()/2;
		float r0 = lastPosition.centerX()-this.bitmap.getWidth()/2;
		float t = lastPosition.centerY()-this.bitmap.getHeight()/2; 
		float newCenterX = lastPosition.centerX();
	    float newCenterY = lastPosition.centerY();
        this.updateScreenSize(r); 
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        if (this.firstLayout) {
            this.firstLayout = false;
        } else {
            if (this.right < 100.0F){
            	newCenterX = 100.0F; }
            else if (this.left > longSide - 100.0F){
            	newCenterX = longSide - 100.0F; }
            if (this.bottom < 100.0F){
            	newCenterY = 100.0F; }
            else if (this.top > shortSide - 100.0F) {
            	newCenterY = shortSide - 100.0F; }
        }
        this.applyBounds(newCenterX, newCenterY, 0, 0, 0, r0, l, t, b);
	}
	
	/**
	 * Same placement as reposition, but first stores clipPath, which draw and contains then use
	 * while useClipPath is true.
	 */
	public void repositionWithClip(Resources r,RectF lastPosition,Path clipPath) {
		this.clipPath = clipPath;
		float l = lastPosition.centerX()+this.bitmap.getWidth()/2;
		float b = lastPosition.centerY()+this.bitmap.getHeight()/2;
		float r0 = lastPosition.centerX()-this.bitmap.getWidth()/2;
		float t = lastPosition.centerY()-this.bitmap.getHeight()/2; 
		float newCenterX = lastPosition.centerX();
	    float newCenterY = lastPosition.centerY();
        this.updateScreenSize(r); 
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        if (this.firstLayout) {
            this.firstLayout = false;
        } else {
            if (this.right < 100.0F){
            	newCenterX = 100.0F; }
            else if (this.left > longSide - 100.0F){
            	newCenterX = longSide - 100.0F; }
            if (this.bottom < 100.0F){
            	newCenterY = 100.0F; }
            else if (this.top > shortSide - 100.0F) {
            	newCenterY = shortSide - 100.0F; }
        }
        this.applyBounds(newCenterX, newCenterY, 0, 0, 0, r0, l, t, b);
	}
    /**
     * Keeps the state and restores its center and rotation (0 unless hasRotation), using getScaleX
     * for both axes. Returns false and leaves the geometry unchanged when trySetBounds rejects it,
     * though the state is still kept. Uses the extents from the last updateScreenSize call.
     */
    public boolean applyState(StickerState state){
        this.state = state;
        return this.trySetBounds(state.x, state.y, state.getScaleX(), state.getScaleX(), state.hasRotation ? state.rotation : 0);
    }
}
