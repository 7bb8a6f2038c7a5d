package com.aldevel.PhotoOn.Birthday.Cake.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.aldevel.PhotoOn.Birthday.Cake.Filterlandscap;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass28;

/**
 * The horizontal strip of filter previews on the filter screens. The screen fills it; a tap on a
 * preview hands that preview's id (its filter index) to the screen that listens.
 */
public class Photokindleeffect7 extends HorizontalScrollView {
    public int selectedIndex;
    public OnItemLockedListener itemLockedListener;

    /** Marks the filter screen that the strip reports taps to. */
    public interface OnItemLockedListener {
    }

    public Photokindleeffect7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLockedListener(OnItemLockedListener listener) {
        this.itemLockedListener = listener;
    }

    public class FilterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The preview's view id is used as the filter index.
            selectedIndex = view.getId();
            // A listener of neither screen class only records the index.
            if (itemLockedListener instanceof Kindlenewclass28) {
                ((Kindlenewclass28) itemLockedListener).applyEffect(selectedIndex);
            } else if (itemLockedListener instanceof Filterlandscap) {
                ((Filterlandscap) itemLockedListener).applyFilter(selectedIndex);
            }
        }
    }
}
