/*
 * Forwards a click on a toolbar image to an ItemSelectListener, translating the image view's id
 * through LayoutCache.savedIds.
 */
package c.f.a.a.a.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ads.ui.ItemSelectListener;

public class ToolbarItemClickListener implements View.OnClickListener {
    private final ItemSelectListener controller;
    private final ImageView view;

    public ToolbarItemClickListener(ItemSelectListener controller, ImageView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The id of the stored view, not of the clicked v, indexes the array, so it must lie
        // within savedIds or the lookup throws ArrayIndexOutOfBoundsException.
        controller.onOptionSelected(LayoutCache.savedIds[view.getId()]);
    }
}
