/*
 * Lays out every adapter row side by side, each measured at its own width and the full view
 * height, shifted left by scrollOffset. A GestureDetector turns touches into scrolls and taps: a
 * scroll changes scrollOffset within 0 to maxOffset() and asks for a new layout, and a tap finds
 * the row under the touch's x and reports it through performItemClick. Rows are created once, on
 * the first layout after setAdapter has removed the old ones.
 */
package com.aldevel.PhotoOn.Birthday.Cake.newphotoeditor.arryitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A horizontal list: the adapter's rows side by side, scrolled by a sideways drag. A tap on a row
 * reports it to the item click listener.
 */
public class Main_acts_fontviewhoris extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    /**
     * Pixels the rows are shifted left; 0 puts the first row at the left edge.
     */
    public int scrollOffset;
    public GestureDetector gestureDetector;

    public Main_acts_fontviewhoris(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed for the detector to go on reporting scrolls and
                // taps for the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so the offset grows; for
                // example offset 100, distanceX 30 and maxOffset 120 give 120, not 130.
                scrollOffset = Math.max(0, Math.min(scrollOffset + (int) distanceX, maxOffset()));
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        // The child index serves as the adapter position, which holds because one
                        // child per row is added in adapter order.
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        // With no children left, the next onLayout builds the rows again from the new adapter.
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private int maxOffset() {
        if (getChildCount() == 0) {
            return 0;
        }
        // The last row's right edge plus scrollOffset is the total row width at offset 0; minus
        // the view width it is the farthest scroll, e.g. rows 900 wide in a 600 view give 300,
        // rows narrower than the view give 0.
        return Math.max(0, getChildAt(getChildCount() - 1).getRight() + scrollOffset - getWidth());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        int height = bottom - top;
        // Rows are built only when there are none, so adapter data that changes later shows only
        // after setAdapter is called again.
        if (getChildCount() == 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED width lets each row take its natural width, while the height is
            // forced to the view's.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
