/*
 * Animation callbacks for a VerticalSlidingPanel. The animated view becomes visible as the
 * animation starts. When it ends, the panel is asked to lay out again and its currentAnimation
 * field is cleared.
 */
package app.gallery.selection;

import android.view.View;
import android.view.animation.Animation;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.VerticalSlidingPanel;

public class PanelAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final VerticalSlidingPanel panel;

    public PanelAnimationListener(VerticalSlidingPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.requestLayout();
        // Clearing the field marks the panel as no longer running an animation.
        panel.currentAnimation = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
