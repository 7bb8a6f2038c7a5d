/*
 * Tracks one finger on a photo layer. The first touch publishes the layer's images into
 * Photokinldeeditor2's static fields, and each move adds the finger's travel since the last event
 * to the layer's translation.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldevel.PhotoOn.Birthday.Cake.photoeditor.landscapphoto.Photokinldeeditor2;

/**
 * Touch on a photo layer of the frame editor (child 0 the original, child 1 the soft-edged copy):
 * a touch selects it for the edit panel, a drag moves it.
 */
public class PhotoLayerTouchListener implements View.OnTouchListener {
    public float lastX;
    public float lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewGroup layer = (ViewGroup) view;
                // The casts assume the layer is a ViewGroup whose child 0 shows a BitmapDrawable;
                // any other drawable type throws here.
                Photokinldeeditor2.activeImageView = (ImageView) layer.getChildAt(1);
                Photokinldeeditor2.defaultBitmap = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
                // Raw screen coordinates are used because the view itself moves. Example: a finger
                // going from raw x 100 to 130 adds 30 to translationX, and 130 becomes the new
                // start.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        // Returning true for every event, including the first touch, is what keeps the move events
        // coming here.
        return true;
    }
}
