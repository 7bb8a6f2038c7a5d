/*
 * Lets the user pick a photo filter for an image passed in by path, then save the result or close.
 * onCreate decodes the image scaled to the screen and builds a horizontal row of square thumbnail
 * buttons, one per EffectRegistry.FILTER_TYPES entry. It then renders filter 0 through
 * applyEffect. ApplyEffectTask filters the full-size bitmap on a worker thread and shows the
 * result in filterList. onClick saves that shown bitmap with SaveBitmapTask if an effect was
 * chosen, and otherwise finishes. The effectChosen flag links applyEffect, onCreate and onClick.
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

public class Kindlenewclass28 extends Activity implements Photokindleeffect7.OnItemLockedListener, TextCallback {
    public FilterImageLoader imageProcessor;
    public Photokindleeffect2 filterList;
    public Photokindleeffect7 filterScroll;
    public Point screenSize;
    public String inputPath;
    /**
     * Set true by every applyEffect call; onCreate clears it after its own initial call, so only
     * later calls make onClick save.
     */
    public boolean effectChosen;
    public Bitmap sourceBitmap;

    @Override
    public void onText(String path) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("savepath", path);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The tag indexes FILTER_TYPES directly, so it must lie in 0..length-1 or the lookup throws.
     * The flag is set at once, before the background result arrives.
     */
    public void applyEffect(int tag) {
        effectChosen = true;
        EffectRegistry.FilterType choice = EffectRegistry.FILTER_TYPES[tag];
        new ApplyEffectTask().execute(choice);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout7);
        DisplayMetrics display = getResources().getDisplayMetrics();
        // Pixel size of the display; it bounds the decoded bitmap and the main processor's output,
        // and sets the button width.
        this.screenSize = new Point(display.widthPixels, display.heightPixels);
        this.filterScroll = (Photokindleeffect7) findViewById(R.id.scrlfiltr);
        this.filterScroll.setOnItemLockedListener(this);
        this.filterList = (Photokindleeffect2) findViewById(R.id.filterlister);
        Intent in = getIntent();
        this.inputPath = in.getStringExtra("inputpath");
        this.sourceBitmap = BitmapLoader.decodeScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null,
                this.inputPath);
        this.imageProcessor = new FilterImageLoader(getApplicationContext(),
                0, this.screenSize.x, this.screenSize.y, this.sourceBitmap);
        // One 100x100 thumbnail serves as every button's initial image and as the input of
        // thumbProcessor.
        Bitmap thumb = ThumbnailUtils.extractThumbnail(this.sourceBitmap, 100, 100);
        ArrayList<Bitmap> thumbOutputs = new ArrayList<Bitmap>();
        for (String filterName : EffectRegistry.FILTER_NAMES) {
        }
        Photokindleeffect7 filterScroller = this.filterScroll;
        Context c = getApplicationContext();
        FilterImageLoader thumbProcessor = new FilterImageLoader(getApplicationContext(),
                0, 100, 100, thumb);
        Point size = this.screenSize;
        EffectRegistry.FilterType[] types = EffectRegistry.FILTER_TYPES;
        filterScroller.selectedIndex = 0;
        filterScroller.removeAllViews();
        LinearLayout view = new LinearLayout(filterScroller.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        view.setOrientation(LinearLayout.HORIZONTAL);
        filterScroller.addView(view);
        // For example, a 1080-pixel-wide screen gives 180-pixel square buttons, six across.
        int btnSize = size.x / 6;
        for (int i2 = 0; i2 <= types.length - 1; i2++) {
            RelativeLayout viewLayout = (RelativeLayout) View
                    .inflate(filterScroller.getContext(), R.layout.kindlelayout23, null);
            viewLayout.setLayoutParams(new ViewGroup.LayoutParams(btnSize, btnSize));
            ImageButton imgbtn = (ImageButton) viewLayout.findViewById(R.id.picimgers);
            ProgressBar pBar = (ProgressBar) viewLayout.findViewById(R.id.probarsa);
            // The button id is the loop index and the tag is the filter type, so a click can be
            // traced back to a FILTER_TYPES position; loadInto gets that type with this button and
            // its progress bar.
            imgbtn.setId(i2);
            imgbtn.setOnClickListener(filterScroller.new FilterClickListener());
            imgbtn.setImageBitmap(thumb);
            imgbtn.setTag(types[i2]);
            thumbProcessor.loadInto(types[i2], "", c, imgbtn, pBar);
            view.addView(viewLayout);
        }
        filterScroller.selectedIndex = 0;
        // The opening render is no choice of the user's: done still just closes until a filter is tapped.
        ((Kindlenewclass28) filterScroller.itemLockedListener).applyEffect(0);
        // applyEffect set the flag just above; clearing it synchronously here keeps it false until
        // a later call.
        effectChosen = false;
    }

    public void onClick(View view) {
        if (this.effectChosen) {
            // Saves whatever bitmap filterList currently holds, which is the last successful
            // filter result.
            new SaveBitmapTask(this, this.filterList.getResultBitmap()).execute(new Void[0]);
            return;
        }
        finish();
    }

    public class ApplyEffectTask extends AsyncTask<EffectRegistry.FilterType, Void, Bitmap> {
        public LoadingDialog progressDialog;

        @Override
        public Bitmap doInBackground(EffectRegistry.FilterType... args) {
            // Runs off the main thread on the shared full-size processor; only the first argument
            // is used.
            return Kindlenewclass28.this.imageProcessor.applyFilter(args[0]);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // A null result leaves the previous image in place, while the dialog is dismissed in
            // both cases.
            if (result != null) {
                Kindlenewclass28.this.filterList.setBitmap(result);
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            // Created and shown on the UI thread before the background work starts. Visibility 0
            // is View.VISIBLE, so the label shows only when the dialog provides one.
            progressDialog = new LoadingDialog(Kindlenewclass28.this);
            TextView label = progressDialog.textView;
            if (label != null) {
                label.setVisibility(0);
                progressDialog.textView.setText("Photo Effect...");
            }
            progressDialog.show();
        }
    }
}
