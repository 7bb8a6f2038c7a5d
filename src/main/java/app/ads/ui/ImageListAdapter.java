package app.ads.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;

import java.util.ArrayList;

import app.ads.nativead.NativeAdHelper;
import app.data.StringPair;
import c.e.a.b.c_2;
import c.e.a.b.d_2;

/**
 * Lists name and path pairs, loading each image from local storage as a thumbnail.
 */
public class ImageListAdapter extends ArrayAdapter<StringPair> {

	public Context context;
	public d_2 imageLoader;
	public c_2 displayOptions;
	public ArrayList<StringPair> items = new ArrayList<StringPair>();

	public ImageListAdapter(Context context, int textViewResourceId,
			ArrayList<StringPair> listData) {
		super(context, textViewResourceId, listData);
		this.context = context;
		this.items = listData;
		imageLoader = d_2.g();
		c_2.b_2 displayOptionsBuilder = new c_2.b_2();
		// Placeholder shown while loading; the gallery icon covers the other two image states.
		displayOptionsBuilder.a = R.drawable.imloders;
		displayOptionsBuilder.c_4 = android.R.drawable.ic_menu_gallery;
		displayOptionsBuilder.b = android.R.drawable.ic_menu_gallery;
		displayOptions = displayOptionsBuilder.a();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call; convertView is never reused.
		View view1 = LayoutInflater.from(this.context).inflate(
				R.layout.kindlelayout41, parent, false);
		ImageView imageView1 = (ImageView) view1.findViewById(R.id.piids);
		TextView textView = (TextView) view1.findViewById(R.id.txtnsindexs);
		// Thumbnail side is screen width divided by 2.5, for example 1080 px gives 432 px square.
		imageView1.getLayoutParams().width = (int) (Kindlenewclass32
				.screenWidth / 2.5);
		imageView1.getLayoutParams().height = (int) (Kindlenewclass32
				.screenWidth / 2.5);
		StringPair stringPair = (StringPair) items.get(position);
		String name = stringPair.name;
		textView.setText(name);
		String path = stringPair.path;
		// Paths are local files, so the file scheme is prefixed before handing them to the loader.
		imageLoader
				.d(NativeAdHelper.newBuilder("file://")
						.append(path).toString(),
						imageView1, displayOptions);
		return view1;
	}
}
