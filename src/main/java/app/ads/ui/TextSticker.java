/*
 * Holds a text string drawn with a Paint from a left, bottom baseline, clipped to a given
 * rectangle and rotated around its box center. layout places it from a rectangle and loads its
 * font, size and color into the paint. applyState moves and scales it from a saved
 * Sticker.StickerState. Both reject positions leaving under 100 pixels on screen, and right is
 * recomputed from the measured text width whenever the text is placed or drawn.
 */
package app.ads.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

public class TextSticker{
	public float bottom;
	public float centerX;
	public float centerY;
	public int viewHeight;
	public int viewWidth;
	public float left;
	public int textWidth;
	public int textHeight;
	public float top;
	public float right;
	public float rotation;
	public Paint paint = new Paint();
	public float textSize = 30.0f;
	public boolean firstLayout;
	public String text;
	public Context context;
    public String fontPath = null;
    public float scaleX;
    public float scaleY;
    public int color = 0;
    /**
     * The paint gets no typeface or size here; layout or applyState must run before draw for the
     * stored font and size to take effect.
     */
    public TextSticker(String text,String defaultFont, int size, int color, String font, Resources r, Context context) {
        this.paint.setTypeface(null);
        this.fontPath = font;
        this.color=color;
    	this.text=text;
        this.firstLayout = true;
        this.context = context;
        this.textSize = size;
        this.updateScreenSize(r);
    }

    public boolean contains(float x, float y) {
        return x >= this.left && x <= this.right && y >= this.top && y <= this.bottom;
    }
    
    public void draw(Canvas canvas, Rect rect){
    	canvas.save();
    	canvas.clipRect(rect);
    	float centerX = (right + left)/2;
    	float centerY = (bottom + top)/2;
    	paint.setColor(color);	
		// right is refreshed from the measured text width on every draw; the rotation center uses
		// the value from before this refresh.
		right=left+paint.measureText(text);
		// rotation is stored in radians
		canvas.translate(centerX, centerY);
		canvas.rotate(rotation*180/3.1415927f);
		canvas.translate(-centerX, -centerY);
		// bottom is the text baseline, so descenders can extend below the cached box.
		canvas.drawText(text,left,bottom,paint);
    	canvas.restore();
    }
    
    /**
     * Same orientation-based extents as in Sticker: viewWidth is the horizontal and viewHeight the
     * vertical bound for the 100-pixel checks.
     */
    public final void updateScreenSize(Resources r){
        final DisplayMetrics metrics = r.getDisplayMetrics();
        viewWidth = r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(metrics.widthPixels, metrics.heightPixels) : Math.min(metrics.widthPixels, metrics.heightPixels);
        viewHeight = r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(metrics.widthPixels, metrics.heightPixels) : Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Places the text at rect's edges and keeps rect's size in textWidth and textHeight for later
     * applyState calls. If the edges leave under 100 pixels on screen, it returns before the size,
     * color and font are applied.
     */
    public void layout(Resources r,RectF rect){
        this.updateScreenSize(r); 
        float newCenterX = rect.centerX();
        float newCenterY = rect.centerY();
        
        this.textWidth = (int)rect.width();
        
        this.textHeight = (int)rect.height();
        if (this.firstLayout) {
            this.firstLayout = false;
        } else {
            if (this.right < 100.0F){
            	newCenterX = 100.0F; }
            else if (this.left > this.viewWidth - 100.0F){
            	newCenterX = this.viewWidth - 100.0F; }
            if (this.bottom > 100.0F){
            	newCenterY = 100.0F; }
            else if (this.top > this.viewHeight - 100.0F){
            	newCenterY = this.viewHeight - 100.0F; }
        }
        
        // Non-zero rect edges are used as given; the adjusted center only affects the stored
        // centerX and centerY.
        float l = rect.left;
        float r0 = rect.right;
        float t = rect.top;
        float b = rect.bottom;
        
		float halfWidth  = this.textWidth / 2 * 0.0F;
		float halfHeight = this.textHeight / 2 * 0.0F;
		if(l==0&&r0==0&&t==0&&b==0){
			l = newCenterX - halfWidth;
			t = newCenterY - halfHeight; 
			r0 = newCenterX + halfWidth;
			b = newCenterY + halfHeight;
		}
		if (l > this.viewWidth  - 100.0F ||
		    r0 < 100.0F        ||
			t > this.viewHeight - 100.0F ||
			b < 100.0F)        
		{
			return;
		} 
		else { 
			this.centerX   = newCenterX;
		    this.centerY   = newCenterY;
		    this.scaleX    = 0;
		    this.scaleY    = 0;
		    this.rotation  = 0;
		    this.left   = l;
		    this.top    = t; 
		    this.paint.setTextSize(this.textSize*1.0f);
		    // Only left, top and bottom come from rect; right becomes left plus the measured text
		    // width at the new size.
		    this.right  = left+this.paint.measureText(this.text);
		    this.bottom = b;
		    this.paint.setColor(color);
		    // font file path first, then the same path as an asset
		    Typeface typeface;
		    try {
		        typeface = Typeface.createFromFile(this.fontPath);
		    } catch (Exception e) {
		        try {
		            typeface = Typeface.createFromAsset(context.getAssets(), this.fontPath);
		        } catch (Exception e2) {
		            typeface = null;
		        }
		    }
		    this.paint.setTypeface(typeface);
		}
    }
    
    /**
     * Scales the box from the textWidth and textHeight set by the last layout, with both axes
     * using getScaleX, and multiplies the text size by that scale: textSize 30 at scale 1.5 sets
     * the paint size to 45. Returns false with no change when the 100-pixel check fails.
     */
    public boolean applyState(Sticker.StickerState state){
    	float newCenterX = state.x;
    	float newCenterY = state.y;
    	float scaleX = state.getScaleX();
    	float scaleY = state.getScaleX();
    	float rotation = state.hasRotation ? state.rotation : 0;
		float halfWidth  = this.textWidth / 2 * scaleX;
		float halfHeight = this.textHeight / 2 * scaleY;
		float l = newCenterX - halfWidth;
		float t = newCenterY - halfHeight; 
		float r = newCenterX + halfWidth;
		float b = newCenterY + halfHeight;
		if (l > this.viewWidth  - 100.0F ||
		    r < 100.0F        ||
			t > this.viewHeight - 100.0F ||
			b < 100.0F)        
		{
			return false;
		} 
		else
		{ 
			this.centerX   = newCenterX;
		    this.centerY   = newCenterY;
		    this.scaleX    = scaleX;
		    this.scaleY    = scaleY;
		    this.rotation  = rotation;
		    this.left   = l;
		    this.top    = t; 
		    this.paint.setTextSize(this.textSize*(scaleX==0?(scaleY==0?1:scaleY):scaleX));
		    this.right  = left+this.paint.measureText(this.text);
		    this.bottom = b;
		    return true;
		}
    }
}
