/*
 * Lists the keys of the shared albums-by-bucket map as a sorted grid of folders. Each row shows
 * the first image of its bucket as the cover. Selection state lives in the shared GlobalAppData
 * instance as currentBucketId. The constructor sets it to the first folder, and
 * FolderClickListener replaces it on a tap and rebinds every row, so only the row whose key
 * matches is checked. An optional listener set by the caller receives the tapped folder's cover
 * ImageData.
 */
package app.gallery.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FolderAdapter extends RecyclerView.Adapter {
    /**
     * Process-wide shared state, read here and written by FolderClickListener through this public
     * field.
     */
    public GlobalAppData appData = GlobalAppData.instance;
    public ArrayList<String> folderNames;
    public LayoutInflater inflater;
    public RequestManager glide;
    public ItemClickListener<Object> listener;

    public FolderAdapter(Context context) {
        // The keys are copied when the adapter is built, so buckets added to the map later only
        // appear in a new adapter.
        folderNames = new ArrayList<>(appData.albumsByBucket.keySet());
        glide = Glide.with(context);
        // Sorting runs before the default selection, so the alphabetically first folder is chosen
        // rather than whatever order the key set yields.
        Collections.sort(folderNames, new FolderNameComparator());
        // Selects the first sorted folder by default; skipped if there are no buckets.
        if (!folderNames.isEmpty()) {
            appData.currentBucketId = folderNames.get(0);
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(inflater.inflate(R.layout.items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        FolderViewHolder holder = (FolderViewHolder) holder2;
        String name = folderNames.get(position);
        // The bucket's first image serves as the cover, and the row shows that image's folderName,
        // not the map key.
        ImageData coverData = (ImageData) appData.getImagesByBucket(name).get(0);
        holder.nameText.setSelected(true);
        holder.nameText.setText(coverData.folderName);
        glide.load(coverData.imagePath).into(holder.thumbnail);
        // The checked state is recomputed on every bind, so a recycled holder never keeps a tick
        // from another folder.
        if (name.equals(appData.currentBucketId)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // A new listener on each bind captures this row's key and cover image at bind time.
        holder.clickView.setOnClickListener(new FolderClickListener(this, name, coverData));
    }

    @Override
    public int getItemCount() {
        return folderNames.size();
    }

    public class FolderNameComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            // Case is ignored, so "beach" sorts before "Camera", although a plain compareTo would
            // put "Camera" first because uppercase letters order before lowercase.
            return ((String) obj1).compareToIgnoreCase((String) obj2);
        }
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView nameText;
        public View rootView;
        public ImageView thumbnail;
        public View clickView;

        public FolderViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            checkBox = (CheckBox) rootView.findViewById(R.id.folder_checkbox_select);
            thumbnail = (ImageView) rootView.findViewById(R.id.img_folders_main);
            nameText = (TextView) rootView.findViewById(R.id.folders_txt_main);
            clickView = rootView.findViewById(R.id.viewclikers);
        }
    }
}
