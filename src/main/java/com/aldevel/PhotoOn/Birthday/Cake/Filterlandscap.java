/*
 * Lets the user preview filters on a photo and return the saved result. onCreate decodes the input
 * path at screen size and builds a horizontal row of 100 by 100 previews, one per filter type. It
 * then renders the first filter. applyFilter runs the chosen filter on a background task and puts
 * the output into filterList. onClick either saves that result, which reaches onText and is
 * returned to the caller under "savepath", or just closes when no filter was chosen.
 */
package com.aldevel.PhotoOn.Birthday.Cake;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.bitmap.util.BitmapLoader;
import app.ads.ui.LoadingDialog;
import c.f.a.a.a.callbacks.TextCallback;
import c.f.a.a.a.effects.EffectRegistry;
import app.bitmap.filter.FilterImageLoader;
import app.photo.loading.SaveBitmapTask;

import com.aldevel.PhotoOn.Birthday.Cake.filter.Photokindleeffect2;
import com.aldevel.PhotoOn.Birthday.Cake.filter.Photokindleeffect7;

import java.util.ArrayList;

public class Filterlandscap extends Activity implements Photokindleeffect7.OnItemLockedListener, TextCallback {

    public FilterImageLoader filterProcessor;
    public  Point screenSize;
    public String inputPath;
    public Photokindleeffect7 filterScroller;
    public Bitmap sourceBitmap;
    public Photokindleeffect2 filterList;
    /**
     * Set by every applyFilter call and reset after the opening render; onClick uses it to decide
     * between saving and closing.
     */
    public boolean filterSelected;


    @Override
    public void onText(String str) {
        Intent dest = new Intent();
        dest.putExtra("savepath", str);

        // Hands the saved file path back to the activity that started this screen, then closes.
        setResult(Activity.RESULT_OK, dest);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout3);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.screenSize = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);

        this.filterScroller = (Photokindleeffect7) findViewById(R.id.scrlfiltr);
        this.filterScroller.setOnItemLockedListener(this);

        filterList = (Photokindleeffect2) findViewById(R.id.filterlister);
        inputPath = getIntent().getStringExtra("inputpath");
        // Decodes the photo scaled to the screen's pixel size, which is also the size passed to
        // filterProcessor for full renders.
        this.sourceBitmap = BitmapLoader.decodeScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, inputPath);
        // Фильры применяются поверх изображения
        this.filterProcessor = new FilterImageLoader(getApplicationContext(), 0, screenSize.x, screenSize.y, this.sourceBitmap);

        // A centre-cropped 100 by 100 copy used as the source of every filter preview.
        Bitmap filterThumb = ThumbnailUtils.extractThumbnail(this.sourceBitmap, 100, 100);
        new ArrayList<>();

        for (String name : EffectRegistry.FILTER_NAMES) {

        }

        // Build one preview button per filter in the horizontal scroller.
        Photokindleeffect7 scroller = this.filterScroller;
        Context applicationContext = getApplicationContext();
        FilterImageLoader thumbLoader = new FilterImageLoader(getApplicationContext(), 0, 100, 100, filterThumb);
        Point size = screenSize;
        EffectRegistry.FilterType[] filterTypes = EffectRegistry.FILTER_TYPES;
        scroller.selectedIndex = 0;
        // Clears earlier children so the scroller holds only the single row built below.
        scroller.removeAllViews();
        LinearLayout row = new LinearLayout(scroller.getContext());
        row.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Orientation 0 is horizontal, so the previews sit side by side; the -1 layout values make
        // the row match its parent.
        row.setOrientation(0);
        scroller.addView(row);
        // Each preview is one sixth of the screen width; for example, a 1080-pixel-wide screen
        // gives 180 by 180 items.
        int itemSize = size.x / 6;
        for (int index = 0; index <= filterTypes.length - 1; index++) {
            RelativeLayout item = (RelativeLayout) View.inflate(scroller.getContext(), R.layout.kindlelayout2, null);
            item.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
            ImageButton button = (ImageButton) item.findViewById(R.id.picimgers);
            ProgressBar progressBar = (ProgressBar) item.findViewById(R.id.probarsa);
            // The button id is its index into FILTER_TYPES, matching the index applyFilter
            // expects.
            button.setId(index);
            button.setOnClickListener(scroller.new FilterClickListener());
            // The plain thumbnail is set first; thumbLoader then receives the same button and its
            // progress bar to render this filter's preview.
            button.setImageBitmap(filterThumb);
            button.setTag(filterTypes[index]);
            thumbLoader.loadInto(filterTypes[index], "", applicationContext, button, progressBar);
            row.addView(item);
        }

        // Applies the first filter at once so the screen opens with a rendered result; that opening
        // render is no choice of the user's, so done still just closes until a filter is tapped.
        scroller.selectedIndex = 0;
        ((Filterlandscap) scroller.itemLockedListener).applyFilter(0);
        filterSelected = false;
    }

    /**
     * Looks the index up in FILTER_TYPES, so an index outside that array throws before any task
     * starts.
     */
    public void applyFilter(int filter) {
        filterSelected = true;
        EffectRegistry.FilterType currentFilterType = EffectRegistry.FILTER_TYPES[filter];
        new FilterTask().execute(new EffectRegistry.FilterType[]{currentFilterType});
    }

   /**
    * Renders one filter at full size: the dialog opens on the UI thread, the filter runs off it,
    * and the result and dismissal return to the UI thread.
    */
   public class FilterTask extends AsyncTask {
        public LoadingDialog progressDialog;

        @Override
        public void onPreExecute() {
            this.progressDialog = new LoadingDialog(Filterlandscap.this);
            TextView textView = this.progressDialog.textView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                this.progressDialog.textView.setText("Loading Photo Effect...");
            }
            this.progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // The single argument is the filter type array built in applyFilter; only its first
            // element is used.
            return filterProcessor.applyFilter(((EffectRegistry.FilterType[]) objArr)[0]);
        }

        @Override
        public void onPostExecute(Object obj) {
            Bitmap bitmap = (Bitmap) obj;
            // A null render leaves the previously shown bitmap in place, but the dialog is still
            // dismissed.
            if (bitmap != null) {
                filterList.setBitmap(bitmap);
            }
            LoadingDialog loadingDialog = this.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }


    
    public void onClick(View view) {
        if (filterSelected) {
            // Saves the currently shown result; the saved path is expected back through onText,
            // which finishes the activity.
            new SaveBitmapTask(this, filterList.getResultBitmap()).execute(new Void[0]);

        } else {
            // With no filter chosen there is nothing to save, so the screen closes without setting
            // a result.
            finish();
        }

    }

}
