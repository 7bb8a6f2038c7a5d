/*
 * Shows the entries of the static PhotoSelectionActivity.selectedPaths list as a grid of
 * Glide-loaded thumbnails. Both the row count and each bound item come from that same list, and
 * bind casts every entry to ImageData. A tap on a row goes to ImageAddClickListener, which may
 * append the photo to the shared GlobalAppData selection. It then reports the photo to this
 * adapter's optional listener.
 */
package app.gallery.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;

public class PhotoSelectionAdapter extends RecyclerView.Adapter {
    public GlobalAppData appData = GlobalAppData.instance;
    public LayoutInflater inflater;
    public RequestManager glide;
    public ItemClickListener<Object> listener;

    public PhotoSelectionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        glide = Glide.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.items_by_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // The list is indexed directly by adapter position, so it must hold at least getItemCount
        // entries, which it does because both read the same list.
        ImageData imageData = (ImageData) PhotoSelectionActivity.selectedPaths.get(position);
        // The count text is hidden, yet its value is still set. It is blank for a photo never
        // added, otherwise it holds the number of adds, for example "2" after two successful taps.
        photoViewHolder.countText.setVisibility(View.GONE);
        photoViewHolder.countText.setSelected(true);
        photoViewHolder.countText.setText(imageData.imageCount == 0 ? "" : String.valueOf(imageData.imageCount));
        glide.load(imageData.imagePath).into(photoViewHolder.thumbnail);
        // The holder and position are captured so the listener can check this row's loaded
        // drawable and rebind only this row.
        photoViewHolder.clickView.setOnClickListener(new ImageAddClickListener(this, photoViewHolder, imageData, position)
        );
    }

    @Override
    public int getItemCount() {
        return PhotoSelectionActivity.selectedPaths.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public TextView countText;
        public View rootView;
        public ImageView thumbnail;
        public View clickView;

        public PhotoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            thumbnail = (ImageView) rootView.findViewById(R.id.img_folders_main);
            countText = (TextView) rootView.findViewById(R.id.folders_txt_main);
            clickView = rootView.findViewById(R.id.viewclikers);
        }
    }
}
