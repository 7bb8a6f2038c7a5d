/*
 * Lets the user pick a photo from the device's albums, using lists kept in the shared
 * GlobalAppData singleton. When an album is clicked, ReloadListener reloads the static
 * selectedPaths list for appData.currentBucketId and redraws the 3-column grid. When the image
 * adapter reports a click, ConfirmResultListener returns the first entry of appData.items as the
 * "imgUrl" extra and finishes. The chosen items also fill a 4-column list inside a
 * VerticalSlidingPanel, and the panel's expand and collapse callbacks switch the home panel and
 * the adapter's showAllItems. An anchored adaptive banner is loaded once the ad container has been
 * laid out, and it is paused, resumed and destroyed along with the activity.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photogallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativead.NativeAdHelper;
import app.gallery.selection.FolderAdapter;
import app.gallery.selection.ImageData;
import app.gallery.selection.ItemClickListener;
import app.gallery.selection.PhotoSelectionAdapter;
import app.gallery.selection.SelectedImageAdapter;

import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectionActivity extends Activity implements VerticalSlidingPanel.PanelSlideListener {
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Set in onCreate when the launch intent has "extra_from_preview". When true, back returns
     * RESULT_OK with no data and image clicks never confirm.
     */
    public boolean fromPreview = false;

    public FolderAdapter albumAdapter;
    public PhotoSelectionAdapter imageAdapter;
    public SelectedImageAdapter selectedAdapter;

    public GridLayoutManager gridManager;

    // images of the currently chosen bucket
    public static ArrayList<Object> selectedPaths = new ArrayList<>();
    /**
     * Raised in onPause so that onResume re-reads the shared selection only after a real pause,
     * and not on the first resume after onCreate.
     */
    public boolean paused = false;

    public RecyclerView albumList;

    public VerticalSlidingPanel slidingPanel;
    public View defaultHomePanel;
    public TextView countText;
    public EmptyRecyclerView selectedList;
    public Button clearButton;
    public RecyclerView imageList;
    public ExpandIconView expandArrow;


    /**
     * Empties appData.items through appData.removeItem, then resets the counter and redraws both
     * adapters. Any exception ends the method silently.
     */
    public final void clearSelection() {
        try {
            // Goes from the last index down, so each removal leaves the unvisited lower indices
            // unchanged; with three items it removes 2, then 1, then 0.
            for (int i = this.appData.items.size() - 1; i >= 0; i--) {
                this.appData.removeItem(i);
            }

            countText.setText("0");
            selectedAdapter.notifyDataSetChanged();
            imageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the selected-items panel is open, back only collapses it and stays on this
            // screen.
            if (slidingPanel.isExpanded()) {
                slidingPanel.collapsePane();
            } else {
                if (fromPreview) {
                    // In preview mode the caller gets RESULT_OK with no intent data, and the
                    // selection in appData is kept.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Otherwise the selection is cleared, the album map is dropped and appData
                    // reloads its images before the default back handling finishes the activity.
                    clearSelection();

                    this.appData.albumsByBucket = null;
                    this.appData.items.clear();
                    System.gc();
                    this.appData.loadImages();

                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
        }
    }

    public GlobalAppData appData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_selection);

        selectedPaths = new ArrayList<>();


        this.appData = GlobalAppData.instance;
        // Only the presence of the extra matters; its value is never read.
        fromPreview = getIntent().hasExtra("extra_from_preview");
        this.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon runs the same path as the system back button.
                onBackPressed();
            }
        });

        this.countText = (TextView) findViewById(R.id.ovr_txt_count);
        this.expandArrow = (ExpandIconView) this.findViewById(R.id.ovr_setting_arrow);
        this.albumList = (RecyclerView) this.findViewById(R.id.ovr_rv_album);
        this.imageList = (RecyclerView) this.findViewById(R.id.ovr_rv_img_album);
        this.selectedList = (EmptyRecyclerView) this.findViewById(R.id.ovr_rv_selected_img_list);

        this.slidingPanel = (VerticalSlidingPanel) this.findViewById(R.id.include_overview_panel);
        this.slidingPanel.setEnableDragViewTouchEvents(true);
        // Only the header view starts a drag, and this activity receives the expand and collapse
        // callbacks.
        this.slidingPanel.setDragView(this.findViewById(R.id.ovr_setting_header));
        this.slidingPanel.setPanelSlideListener(this);
        this.defaultHomePanel = this.findViewById(R.id.ovr_lin_default_home_screen_panel);

        this.clearButton = (Button) this.findViewById(R.id.ovr_btn_clear);

        this.albumAdapter = new FolderAdapter(this);
        selectedPaths = new ArrayList<>();
        // The grid opens on whatever bucket appData.currentBucketId already names.
        selectedPaths = this.appData.getImagesByBucket(this.appData.currentBucketId);
        this.imageAdapter = new PhotoSelectionAdapter(this);
        this.selectedAdapter = new SelectedImageAdapter(this);

        this.albumList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        this.albumList.setItemAnimator(new DefaultItemAnimator());
        this.albumList.setAdapter(this.albumAdapter);

        this.gridManager = new GridLayoutManager(getApplicationContext(), 3);
        this.imageList.setLayoutManager(this.gridManager);
        this.imageList.setHasFixedSize(true);
        this.imageList.setItemAnimator(new DefaultItemAnimator());
        this.imageList.setAdapter(this.imageAdapter);

        this.selectedList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        this.selectedList.setItemAnimator(new DefaultItemAnimator());
        this.selectedList.setAdapter(this.selectedAdapter);
        // The empty-state view takes the place of the list whenever the selected adapter has no
        // rows.
        this.selectedList.setEmptyView(findViewById(R.id.linear_list_empty));

        // The counter starts from appData.items, which may already hold items chosen earlier in
        // the shared singleton.
        this.countText.setText(String.valueOf(this.appData.items.size()));

        this.clearButton.setOnClickListener(new PhotoSelectionActivity.ClearClickListener());
        // Album clicks reload the grid, image clicks may confirm, and selected-list clicks refresh
        // the counter.
        this.albumAdapter.listener = new PhotoSelectionActivity.ReloadListener();
        this.imageAdapter.listener = new PhotoSelectionActivity.ConfirmResultListener();
        this.selectedAdapter.listener = new PhotoSelectionActivity.CountRefreshListener();

        try {
            RequestConfiguration request;

            // The completion callback is empty, so the banner setup below does not wait for
            // initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {

                }
            });

            List<String> videoIds = new ArrayList<>();
            // Builds the request with an empty test-device id list and sets it as the ads'
            // request configuration.
            request = new RequestConfiguration.Builder().setTestDeviceIds(videoIds).build();

            MobileAds.setRequestConfiguration(request);


            adContainer = findViewById(R.id.ad_view_container);
            // The container width is only known after layout, so the banner is set up in post()
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    adView = new AdView(PhotoSelectionActivity.this);
                    adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
                    adContainer.removeAllViews();
                    adContainer.addView(adView);

                    // Get adaptive ad size
                    DisplayMetrics displayMetrics = NativeAdHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                    float deviceDensity = displayMetrics.density;
                    float adWidthPixels = adContainer.getWidth();
                    // A width of 0 means the container has not been measured yet, so the full
                    // screen width in pixels is used instead.
                    if (adWidthPixels == 0) {
                        adWidthPixels = displayMetrics.widthPixels;
                    }

                    // The adaptive size API takes dp, for example 1080 px at density 2.75 gives
                    // (int) 392.7 = 392.
                    int adWidth = (int) (adWidthPixels / deviceDensity);

                    // The SDK picks the banner height for this width and the current orientation.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(PhotoSelectionActivity.this, adWidth);

                    AdRequest.Builder configBuilder = NativeAdHelper.applyAdSize(adView, adSize);

                    AdRequest adConfig = configBuilder.build();

                    adView.loadAd(adConfig);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {

        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Handles album clicks by replacing the static selectedPaths with the images for
     * appData.currentBucketId and redrawing the grid. The clicked item argument is not used.
     */
    public class ReloadListener implements ItemClickListener<Object> {
        @Override
        public void onItemClick(View view, Object item) {
            PhotoSelectionActivity.selectedPaths = null;
            PhotoSelectionActivity.selectedPaths = new ArrayList<Object>();
            PhotoSelectionActivity.selectedPaths = appData.getImagesByBucket(appData.currentBucketId);

            imageAdapter.notifyDataSetChanged();

        }
    }

    public class ClearClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            PhotoSelectionActivity.this.clearSelection();
        }
    }

    /**
     * Confirms only when at least one item is selected and the screen was not opened from preview.
     */
    public class ConfirmResultListener implements ItemClickListener<Object> {
        @Override
        public void onItemClick(View view, Object item) {
            if (PhotoSelectionActivity.this.appData.items.size() > 0 && !fromPreview) {
                PhotoSelectionActivity.this.apiConfirmResult();
            }
        }
    }

    /**
     * Reads the first selected item's imagePath before clearSelection empties appData.items, then
     * finishes with RESULT_OK and the path as "imgUrl". An empty list falls back to a new
     * ImageData's imagePath. Any exception skips the result and the finish.
     */
    private void apiConfirmResult() {
        try {
            String url = (this.appData.items.size() > 0 ? this.appData.items.get(0) : new ImageData()).imagePath;
            this.clearSelection();

            Intent intent = new Intent();
            intent.putExtra("imgUrl", url);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Runs when the selected list reports a click, then re-reads the count from appData.items and
     * redraws the grid so it matches the shared selection.
     */
    public class CountRefreshListener implements ItemClickListener<Object> {
        @Override
        public void onItemClick(View view, Object item) {
            PhotoSelectionActivity.this.countText.setText(String.valueOf(PhotoSelectionActivity.this.appData.items.size()));
            PhotoSelectionActivity.this.imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When expanded, the home panel is hidden and the selected adapter is told to show all its
     * items.
     */
    @Override
    public void onPanelExpanded(View panel) {
        try {
            if (this.defaultHomePanel != null)
                this.defaultHomePanel.setVisibility(View.GONE);
            this.selectedAdapter.showAllItems = true;

            this.selectedAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * This undoes onPanelExpanded: the home panel is shown again and showAllItems is cleared.
     */
    @Override
    public void onPanelCollapsed(View panel) {
        try {
            if (this.defaultHomePanel != null)
                this.defaultHomePanel.setVisibility(View.VISIBLE);
            this.selectedAdapter.showAllItems = false;
            this.selectedAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPanelAnchored(View panel) {

    }

    @Override
    public void onPanelShown(View panel) {

    }

    /**
     * Destroys the banner first, then runs the same branch logic as onBackPressed without the
     * super call. It collapses an open panel, marks RESULT_OK in preview mode, or otherwise clears
     * the selection and reloads appData's images.
     */
    @Override
    public void onDestroy() {
        try {
            if (adView != null)
                adView.destroy();
        } catch (Exception e) {
        }
        super.onDestroy();
        try {
            if (slidingPanel.isExpanded()) {
                slidingPanel.collapsePane();
            } else {
                if (fromPreview) {
                    this.setResult(RESULT_OK);
                    this.finish();
                } else {
                    this.clearSelection();

                    this.appData.albumsByBucket = null;
                    this.appData.items.clear();
                    System.gc();
                    this.appData.loadImages();

                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        try {
            paused = true;
        } catch (Exception e) {
        }
        try {
            if (adView != null)
                adView.pause();
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        try {
            if (adView != null)
                adView.resume();
        } catch (Exception e) {
        }
        try {
            // appData is shared with other screens, so after a pause the counter and both lists
            // are rebuilt from it.
            if (paused) {
                paused = false;
                this.countText.setText(String.valueOf(this.appData.items.size()));
                this.imageAdapter.notifyDataSetChanged();
                this.selectedAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
        super.onResume();
    }
}
