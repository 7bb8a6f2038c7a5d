/*
 * Adapts a list of name and path pairs into rows that show the name as text and the image loaded
 * from the local file path. Each row is built by getView from the layout id given to the
 * constructor. It is sized from the shared screen width and filled through the shared ImageLoader
 * instance, using display options set up once in the constructor.
 */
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageListAdapter extends ArrayAdapter<StringPair> {

	public Context context;
	public ImageLoader imageLoader;
	public DisplayImageOptions displayOptions;
	public int layoutId;
	public ArrayList<StringPair> items = new ArrayList<StringPair>();

	public ImageListAdapter(Context context, int textViewResourceId,
			ArrayList<StringPair> listData) {
		super(context, textViewResourceId, listData);
		this.context = context;
		// items is pointed at the same list the superclass holds, so getCount and getView read the
		// caller's list directly and see later changes to it.
		this.items = listData;
		this.layoutId = textViewResourceId;
		imageLoader = ImageLoader.getInstance();
		// Shows the loading drawable while a row's image loads, and the stock gallery icon when
		// loading fails or the URI is empty.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.imloders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored: every call inflates a fresh row, which the ViewHolder lint
		// suppression acknowledges.
		View view1 = LayoutInflater.from(this.context).inflate(
				layoutId, parent, false);
		ImageView imageView1 = (ImageView) view1.findViewById(R.id.piids);
		TextView textView = (TextView) view1.findViewById(R.id.txtnsindexs);
		// The image is made square at screenWidth / 2.5, truncated to int; for a screen width of
		// 1080 both sides become 432 pixels.
		imageView1.getLayoutParams().width = (int) (Kindlenewclass32
				.screenWidth / 2.5);
		imageView1.getLayoutParams().height = (int) (Kindlenewclass32
				.screenWidth / 2.5);
		StringPair stringPair = (StringPair) items.get(position);
		String name = stringPair.first;
		textView.setText(name);
		String path = stringPair.second;
		imageLoader
				.displayImage(NativeAdHelper.newBuilder("file://")
						.append(path).toString(),
						imageView1, displayOptions);
		return view1;
	}
}
