/*
 * Lays out two children: the content from the top, measured down to the collapsed pane's top, and
 * the pane at the full panel height, placed at paneTop(). paneTop follows expanded, or dragTop
 * during a drag. onInterceptTouchEvent claims gestures that start on the drag view (downY is set
 * for those and NaN otherwise), onTouchEvent moves the pane while dragging, and a release goes to
 * slideTo, which sets the state, runs a 250 ms TranslateAnimation from the old top to the new one,
 * asks for a layout and tells the listener.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.gallery.selection.PanelAnimationListener;

/**
 * A bottom panel over the screen's content. The first child is the content, the second the pane.
 * Collapsed, the pane shows only its top part, as tall as its layout height; expanded, it covers the
 * whole panel. A tap on the drag view toggles the pane, a vertical drag on it moves the pane and it
 * settles on the nearer state.
 */
public class VerticalSlidingPanel extends ViewGroup {

    /**
     * slideTo calls only onPanelExpanded and onPanelCollapsed.
     */
    public interface PanelSlideListener {
        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);

        void onPanelShown(View panel);
    }

    /**
     * The animation of the latest slide; each slide replaces it.
     */
    public Animation currentAnimation;
    private PanelSlideListener panelSlideListener;
    private View dragView;
    private boolean enableDragViewTouchEvents;
    private boolean expanded;
    // top of the pane while dragged; -1 when it rests on a state
    private int dragTop = -1;
    private float downY;
    private int downTop;
    private boolean dragging;
    /**
     * Pixels a finger must move vertically before a touch counts as a drag.
     */
    private final int touchSlop;

    public VerticalSlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /** With true, the drag view's own children (buttons) keep their touches. */
    public void setEnableDragViewTouchEvents(boolean enable) {
        enableDragViewTouchEvents = enable;
    }

    public void setDragView(View view) {
        dragView = view;
        // This click fires only when the panel lets the down reach the drag view; otherwise
        // onTouchEvent toggles on a tap itself.
        dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    collapsePane();
                } else {
                    expandPane();
                }
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean expandPane() {
        return slideTo(true);
    }

    public boolean collapsePane() {
        return slideTo(false);
    }

    private View pane() {
        // Null when the panel has fewer than two children.
        return getChildAt(1);
    }

    private int collapsedTop() {
        // MATCH_PARENT and WRAP_CONTENT are negative and count as 0, leaving the collapsed top at
        // the panel's bottom; a panel 1000 high with a 200 pane height gives 800.
        int height = pane().getLayoutParams().height;
        return Math.max(0, getMeasuredHeight() - Math.max(height, 0));
    }

    private int paneTop() {
        if (dragTop >= 0) {
            return dragTop;
        }
        return expanded ? 0 : collapsedTop();
    }

    private boolean slideTo(boolean expand) {
        int from = paneTop();
        // Taken before expanded is overwritten, so it tells whether the state really flips.
        boolean changed = expanded != expand;
        expanded = expand;
        // Clearing dragTop first makes the second paneTop the resting top of the new state.
        dragTop = -1;
        int to = paneTop();
        if (from != to && pane() != null) {
            // Starting at an offset of from - to makes the pane appear where it was and glide to
            // its new top, e.g. from 800 to 0 starts 800 px lower.
            currentAnimation = new TranslateAnimation(0, 0, from - to, 0);
            currentAnimation.setDuration(250);
            currentAnimation.setAnimationListener(new PanelAnimationListener(this, pane()));
            pane().startAnimation(currentAnimation);
        }
        requestLayout();
        if (changed && panelSlideListener != null) {
            if (expand) {
                panelSlideListener.onPanelExpanded(pane());
            } else {
                panelSlideListener.onPanelCollapsed(pane());
            }
        }
        // False when the state was already the asked one, although the pane may still have
        // animated back from a drag.
        return changed;
    }

    private boolean isOnDragView(MotionEvent ev) {
        if (dragView == null) {
            return false;
        }
        int[] panel = new int[2];
        int[] drag = new int[2];
        getLocationOnScreen(panel);
        dragView.getLocationOnScreen(drag);
        // Converting through screen positions gives drag-view coordinates even when the drag view
        // sits deeper in the hierarchy.
        float x = ev.getX() + panel[0] - drag[0];
        float y = ev.getY() + panel[1] - drag[1];
        return x >= 0 && y >= 0 && x < dragView.getWidth() && y < dragView.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                if (!isOnDragView(ev)) {
                    // NaN marks a gesture that did not start on the drag view; onTouchEvent then
                    // ignores it.
                    downY = Float.NaN;
                    return false;
                }
                downY = ev.getY();
                downTop = paneTop();
                // True takes the gesture at once; false lets the drag view's children get the
                // down, and the MOVE case below takes over once the finger passes the slop.
                return !enableDragViewTouchEvents;
            case MotionEvent.ACTION_MOVE:
                if (!Float.isNaN(downY) && Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (Float.isNaN(downY)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Clamped between 0 and the collapsed top; e.g. downTop 800 and a finger 300
                    // px higher give 500.
                    dragTop = Math.max(0, Math.min(collapsedTop(), downTop + (int) (ev.getY() - downY)));
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Expands when the pane is above half the collapsed top, e.g. collapsed top
                    // 800 and dragTop 300 expand, dragTop 500 collapses.
                    slideTo(dragTop < collapsedTop() / 2);
                } else {
                    // A touch that never passed the slop is a tap that toggles the pane.
                    slideTo(!expanded);
                }
                downY = Float.NaN;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag returns the pane to the state it already had.
                    slideTo(expanded);
                }
                downY = Float.NaN;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Set before the children are measured, because collapsedTop() reads getMeasuredHeight().
        setMeasuredDimension(width, height);
        View content = getChildAt(0);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (content != null) {
            // The content's height is the collapsed top in both states, so it ends where the
            // collapsed pane begins.
            content.measure(exactWidth, MeasureSpec.makeMeasureSpec(collapsedTop(), MeasureSpec.EXACTLY));
        }
        if (pane() != null) {
            pane().measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        if (content != null) {
            content.layout(0, 0, r - l, content.getMeasuredHeight());
        }
        if (pane() != null) {
            int top = paneTop();
            // The pane is as tall as the whole panel, so when collapsed its lower part lies below
            // the panel's bottom.
            pane().layout(0, top, r - l, top + pane().getMeasuredHeight());
        }
    }
}
