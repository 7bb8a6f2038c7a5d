/*
 * Builds a title bar and a three-column grid inside the given container, and switches the grid
 * between two modes with one field. When openAlbum is null the grid lists the albums from
 * GlobalAppData; when it is set, the grid lists that album's photos. The adapter's count, each
 * cell and the click handler all branch on that same field, so a grid position indexes bucketIds
 * in album mode and openAlbum in photo mode. showAlbums and showPhotos only change the field and
 * the title, then ask the grid to redraw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import app.gallery.selection.ImageData;

/**
 * Photo browser filled into a container: the device's albums (MediaStore buckets, read by
 * GlobalAppData.loadImages), then the photos of the tapped album. Tapping a photo adds its path
 * to selectedPaths and hands it to the listener.
 */
public class LayoutLoader {

    /** Receives the file path of the tapped photo. */
    public interface Listener {
        void onPathSelected(String path);
    }

    public final LinearLayout container;
    public final Listener listener;
    /**
     * Grows by one path per photo tap, in tap order; tapping the same photo twice adds it twice.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public final TextView titleView;
    public final GridView gridView;
    /** The photos of the open album, null while the albums are shown. */
    public ArrayList<ImageData> openAlbum;

    public LayoutLoader(LinearLayout container, Listener listener) {
        this.container = container;
        this.listener = listener;
        Context context = container.getContext();
        titleView = new TextView(context);
        titleView.setPadding(24, 24, 24, 24);
        titleView.setTextColor(Color.BLACK);
        // The title doubles as the back control: in photo mode it shows a leading arrow, and a tap
        // returns to the album list.
        titleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showAlbums();
            }
        });
        // Runs before the adapter is set, so bucketIds and albumsByBucket are read only after it
        // has run.
        GlobalAppData.instance.loadImages();
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setAdapter(new GridAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In album mode, position is the album's index in bucketIds; in photo mode, it is
                // the photo's index in openAlbum.
                if (openAlbum == null) {
                    showPhotos(GlobalAppData.instance.bucketIds.get(position));
                } else {
                    String path = openAlbum.get(position).imagePath;
                    selectedPaths.add(path);
                    LayoutLoader.this.listener.onPathSelected(path);
                }
            }
        });
        container.removeAllViews();
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT. Both views take the full width; the title's
        // height wraps its text and the grid's height matches the parent.
        container.addView(titleView, new LinearLayout.LayoutParams(-1, -2));
        container.addView(gridView, new LinearLayout.LayoutParams(-1, -1));
        showAlbums();
    }

    public void showAlbums() {
        openAlbum = null;
        titleView.setText("Albums");
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    public void showPhotos(String bucketId) {
        openAlbum = GlobalAppData.instance.albumsByBucket.get(bucketId);
        // The album's name comes from its first photo, so the album must hold at least one photo.
        titleView.setText("\u2190 " + openAlbum.get(0).folderName);
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }

    private class GridAdapter extends BaseAdapter {
        public int getCount() {
            return openAlbum == null ? GlobalAppData.instance.bucketIds.size() : openAlbum.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // A third of the screen width, so three square thumbnails fill a row; on a
            // 1080-pixel-wide screen each is 360 by 360.
            int size = context.getResources().getDisplayMetrics().widthPixels / 3;
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(thumb, new LinearLayout.LayoutParams(size, size));
            ImageData first;
            // An album cell shows its first photo as the cover, plus a label such as "Camera
            // (12)"; a photo cell shows only the photo.
            if (openAlbum == null) {
                ArrayList<ImageData> album = GlobalAppData.instance.albumsByBucket.get(GlobalAppData.instance.bucketIds.get(position));
                first = album.get(0);
                TextView name = new TextView(context);
                name.setText(first.folderName + " (" + album.size() + ")");
                name.setTextColor(Color.BLACK);
                name.setSingleLine(true);
                cell.addView(name);
            } else {
                first = openAlbum.get(position);
            }
            ImageLoader.getInstance().displayImage("file://" + first.imagePath, thumb);
            return cell;
        }
    }
}
