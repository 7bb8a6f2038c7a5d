/*
 * Shows the shared GlobalAppData selection as a grid with a remove button on each image. Unless
 * showAllItems is set, invisible placeholder rows follow the real images, and getItemViewType
 * marks them as type 1. When the owning PhotoSelectionActivity came from the preview and three or
 * fewer images remain, remove buttons are hidden. RemoveImageClickListener uses the same test to
 * show its warning.
 */
package app.gallery.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;

import java.util.ArrayList;

public class SelectedImageAdapter extends RecyclerView.Adapter {
    /**
     * When true, only the selected images are listed, with no placeholder rows.
     */
    public boolean showAllItems = false;
    public PhotoSelectionActivity activity;
    public GlobalAppData appData;
    public LayoutInflater inflater;
    public ItemClickListener<Object> listener;
    public RequestManager glide;

    public SelectedImageAdapter(PhotoSelectionActivity activity) {
        this.activity = activity;
        appData = GlobalAppData.instance;
        inflater = LayoutInflater.from(activity);
        glide = Glide.with(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.grid_selected_item, parent, false);
        RecyclerView.ViewHolder holder = new SelectedViewHolder(view);
        if (getItemViewType(viewType) == 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return holder;
    }

    public final boolean isBelowMinimum() {
        // Example: with fromPreview true, 3 items give true and 4 give false. With fromPreview
        // false the result is always false.
        return appData.items.size() <= 3 && activity.fromPreview;
    }

    // Type 1 marks an empty placeholder slot after the selected images
    @Override
    public int getItemViewType(int position) {
        return (showAllItems || position < appData.items.size()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedViewHolder selectedViewHolder = (SelectedViewHolder) holder;
        if (getItemViewType(position) == 1) {
            // A placeholder keeps its space but is hidden, and the method returns before any image
            // or listener is bound.
            selectedViewHolder.rootView.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is reset because a recycled holder may last have been a placeholder.
        selectedViewHolder.rootView.setVisibility(View.VISIBLE);
        ArrayList<ImageData> itemList = appData.items;
        // A position past the list falls back to an empty ImageData whose imagePath is null.
        ImageData imageData = itemList.size() <= position ? new ImageData() : (ImageData) itemList.get(position);
        glide.load(imageData.imagePath).into(selectedViewHolder.thumbnail);
        // The button is hidden on every row while isBelowMinimum holds. Each removal rebinds all
        // rows, so this updates at once.
        if (isBelowMinimum()) {
            selectedViewHolder.removeButton.setVisibility(View.GONE);
        } else {
            selectedViewHolder.removeButton.setVisibility(View.VISIBLE);
        }
        // The position is captured at bind time, and the full rebind after each removal keeps it
        // in step with the list.
        selectedViewHolder.removeButton.setOnClickListener(new RemoveImageClickListener(this, imageData, position));
    }

    // Unless all items are shown, 20 empty placeholder slots follow the selection
    @Override
    public int getItemCount() {
        ArrayList<ImageData> itemList = appData.items;
        // With 4 selected images this gives 24 rows, and positions 4 to 23 are placeholders.
        return showAllItems ? itemList.size() : itemList.size() + 20;
    }

    public class SelectedViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView thumbnail;
        public ImageView removeButton;
        public View clickView;

        public SelectedViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            thumbnail = (ImageView) rootView.findViewById(R.id.img_thumb);
            removeButton = (ImageView) rootView.findViewById(R.id.img_remove_pic);
            clickView = rootView.findViewById(R.id.viewclikers);
        }
    }
}
