/*
 * Runs the collage editor screen. A frame layout picked by id is drawn in a collage view whose
 * slots take photos from the gallery, and the screen can add text, decoration stickers, freehand
 * strokes and a tiled background texture before saving a cropped PNG. Picked photos come back
 * through onActivityResult, which passes their paths to AsyncTasks; these decode off the main
 * thread and post the collage-view changes back with runOnUiThread. Shared fields carry state
 * between these steps: the chosen slot, the touch point, the tapped photo, the scale stored by
 * mapRect that later clip-path building reads, and pageIndex, which gates saving until every slot
 * has a photo.
 */
package com.aldevel.PhotoOn.Birthday.Cake.collagemixer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.ads.nativead.NativeAdHelper;
import app.ads.ui.AppConfig;
import app.ads.ui.ItemSelectListener;
import app.ads.ui.LoadingDialog;
import app.ads.ui.Sticker;
import app.ads.ui.FilterMode;
import app.ads.ui.TextSticker;
import c.f.a.a.a.listeners.ApplyTextClickListener;
import c.f.a.a.a.listeners.ShowFirstGridClickListener;
import c.f.a.a.a.listeners.BackgroundAlphaListener;
import c.f.a.a.a.listeners.DefaultListModeClickListener;
import c.f.a.a.a.listeners.EditorInterstitialLoadCallback;
import c.f.a.a.a.listeners.FocusShowKeyboardListener;
import c.f.a.a.a.listeners.ItemSelectClickListener;
import c.f.a.a.a.listeners.IntBuffers;
import c.f.a.a.a.listeners.KeyboardHideFocusListener;
import c.f.a.a.a.listeners.KeyboardToggleListener;
import c.f.a.a.a.listeners.TextAlignClickListener;
import c.f.a.a.a.listeners.PaintedPath;
import c.f.a.a.a.listeners.PuzzleApplication;
import c.f.a.a.a.listeners.ResourceIdArrays;
import c.f.a.a.a.listeners.ShadowSeekListener;
import c.f.a.a.a.listeners.ShowSecondGridClickListener;
import c.f.a.a.a.listeners.ShapeApplication;
import c.f.a.a.a.listeners.FilterEListener;
import c.f.a.a.a.listeners.SortModeClickListener;
import c.f.a.a.a.listeners.FilterAClickListener;
import c.f.a.a.a.listeners.NoOpClickListener2;
import c.f.a.a.a.listeners.FilterBClickListener;
import c.f.a.a.a.listeners.TabClickListener;
import app.photo.listeners.TextInputWatcher;
import c.f.a.a.a.listeners.CollageTabOneListener;
import c.f.a.a.a.listeners.TextureButtonClickListener;
import c.f.a.a.a.listeners.TouchTracker;
import app.photo.sticker.BackgroundIconAdapter;
import app.photo.sticker.ColorAdapter;
import app.photo.sticker.DrawableSticker;
import app.photo.sticker.FontAdapter;
import app.photo.sticker.IconColorAdapter;
import app.photo.sticker.ImageAdapter;
import app.photo.sticker.SelectionListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass12;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass28;
import com.aldevel.PhotoOn.Birthday.Cake.Kindlenewclass32;
import com.aldevel.PhotoOn.Birthday.Cake.R;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.GlobalAppData;
import com.core.bitmap.util.BitmapLoader;
import com.google.android.gms.ads.MobileAds;
import com.photo.collage.editor.core.CollageCell;

import yuku.ambilwarna.AmbilWarnaDialog;
import com.aldevel.PhotoOn.Birthday.Cake.photogallery.PhotoSelectionActivity;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.Photokindlesticer12;
import com.aldevel.PhotoOn.Birthday.Cake.stickerlibs.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

/**
 * Receives taps and "+" clicks from the collage view, plus color, font, image and option choices
 * from the adapters and listeners it is passed to. Every panel toggle and action button is routed
 * through onClick.
 */
public class Photokinldecollage12 extends Activity implements View.OnClickListener, Photokinldecollage16.OnTapListener,
        Photokinldecollage16.OnButtonClickListener, ItemSelectListener, SelectionListener {
    public static final String TAG = Photokinldecollage12.class.getSimpleName();
    /**
     * Created in onCreate from AppConfig.workFolderPath when it does not exist yet.
     */
    public static File tempDirectory;
	public ColorAdapter blendAdapter;
	public FontAdapter fontAdapter;
	public GridView colorGrid;
	public BackgroundIconAdapter backgroundAdapter;
	public IconColorAdapter iconColorAdapter;
	public GridView backColorGrid;
	public GridView colorIdGrid;
	public LinearLayout outlineBackColorLayout;
	public LinearLayout backColorsLayout;
	public SeekBar opacitySeekBar;
	public SeekBar shadowSeekBar;
	public int textColor;
	public int shadowColor;
	public int selectedIndex = 1;
	public LoadingDialog progressHelper;
	/**
	 * Holds the decoded photo between the flip click and SaveTempBitmapTask, which recycles it and
	 * sets it back to null after writing the temp file.
	 */
	public Bitmap flippedBitmap;
	/**
	 * Absolute path of the last mirrored temp PNG. It is written by SaveTempBitmapTask before the
	 * file is written and then read in its onPostExecute to start FlipPhotoTask.
	 */
	public String savedPath;
	public Bitmap overlayBitmap;
	/**
	 * One-based slot index of the slot being filled or replaced, so every array lookup uses
	 * selectedRect - 1. It is set by onButtonClick or onTap, and onTap resets it to 1 when no slot
	 * centre lies inside the tapped photo.
	 */
	public int selectedRect;
	public ShapeApplication layoutProvider;
	public LinearLayout textLayout;
    public EditText textEditor;
    public TextSticker currentText;
    public boolean isTextColorMode;
    public View editPanel;
    public View filterPanel;
    public InterstitialAd interstitialAd;
    public int brushSize;
    public FrameLayout adContainer;
    public View imagePanel;
    public AdView bannerAd;
	/**
	 * The photo sticker last tapped in onTap. The replace, edit and flip paths all hand its
	 * clipPath and the sticker itself to placeImageInRegion.
	 */
	public Sticker tempSticker;
    public Dialog stickerDialog;
    public LinearLayout textPanel;
    public GridView stickerGrid;
	public LinearLayout fontsPanel;
    public ImageAdapter stickerAdapter;
    public View stickerPanel;
    public ImageView stickerButton1;
    public ImageView stickerButton5;
    public ImageView stickerButton2;
    public ImageView stickerButton3;
    public ImageView stickerButton4;
    public ImageView birdButton;
	/**
	 * Emptied in onCreate; it is not read or written anywhere else in this class.
	 */
	public ArrayList<String> pendingPaths = new ArrayList<>();
	/**
	 * Scale from frame-bitmap pixels to screen pixels, set only as a side effect of mapRect. Clip
	 * paths built from shape polygons read these fields, so mapRect must run before a path is
	 * built.
	 */
	public float scaleX;
	public float scaleY;
    public Point screenSize;
	public int collageId;
	public int textureResId;
    public StickerView stickerView;
    public float density;
    public SharedPreferences prefs;
    public SeekBar brushSizeBar;
    public LoadingDialog progressDialog;
    /**
     * Screen position of the last tap on a photo. placeImageInRegion replaces the photo only if
     * this point lies inside the photo's clip region.
     */
    public TouchTracker.TouchPoint touchPoint;
    public int photoType;
    public ImageView keyboardButton;
    public ImageView textStyleButton;
	/**
	 * Asset-relative font file paths, in the form Typeface.createFromAsset expects.
	 */
	public String[] fontFiles = {
			"fonts/luv01.ttf", "fonts/luv02.otf", "fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
			"fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf", "fonts/luv09.ttf", "fonts/luv10.ttf",
			"fonts/luv11.otf", "fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf", "fonts/luv15.ttf",
			"fonts/luv16.ttf", "fonts/luv17.ttf", "fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
			"fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf", "fonts/luv24.ttf", "fonts/luv25.otf",
			"fonts/luv26.ttf", "fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf", "fonts/luv30.otf",
			"fonts/luv31.ttf", "fonts/luv32.ttf", "fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
			"fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf", "fonts/luv39.ttf"
	};
    public Photokinldecollage16 collageView;
    public ImageView colorButton;
    /**
     * Counts photos added through empty-slot "+" buttons and starts at 1. LoadPhotoTask increments
     * it once per photo, and the save button requires it to exceed the frame's slot count. For
     * example, with three slots it must reach 4 before saving.
     */
    public int pageIndex = 1;
    public ImageView backColorButton;
	/**
	 * Path returned by saveCollageToFile, or null when writing failed. SaveCollageTask's
	 * onPostExecute uses it to choose between the error toast and opening the result screen.
	 */
	public String savedFilePath;
    public ImageView shapeButton;
    /**
     * Bitmap handed to SaveCollageTask. saveCollageToFile reads it from this field instead of
     * taking a parameter.
     */
    public Bitmap savedBitmap;
    public ImageView lineButton;
    public ImageView doneButton;
    public Photokindlesticer12 pictureEditor;
    public Dialog fontDialog;
	public GridView fontGrid;

    /**
     * Swaps an existing photo for a new image in the same slot shape. It decodes the file at
     * screen size, tests whether the stored touch point lies inside the clip path, then posts to
     * the UI thread a step that removes the old sticker, adds the new one with the same clip path
     * and gives it the old one's position, scale and rotation. It runs from doInBackground, so
     * every collage-view change goes through runOnUiThread.
     */
    public static void placeImageInRegion(Photokinldecollage12 instance, String imagePath, Path clipPath, Object stickerRef) {
		float[][] rectCoordinates = instance.layoutProvider.getPointsForShape(instance.collageId);
		float xCoor = rectCoordinates[instance.selectedRect - 1][0];
		float yCoor = rectCoordinates[instance.selectedRect - 1][1];
		float padding = 0f;
		// With padding 0 this rect is a single point, the slot's anchor in frame-bitmap
		// coordinates. mapRect turns it into screen coordinates and also refreshes scaleX and
		// scaleY.
		RectF rect = new RectF(xCoor - padding, yCoor - padding, xCoor + padding, yCoor + padding);
		Bitmap bitmap = BitmapLoader.decodeScaledBitmap(instance, instance.screenSize.x, instance.screenSize.y, true, null, imagePath);
		RectF mappedRect = instance.mapRect(instance.screenSize, rect);
		Region region = new Region();
		Path path = clipPath;
		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		// Turns the clip path into a Region clipped to the path's own bounds, so contains can be
		// tested with integer screen coordinates.
		region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
		for (int i = 0; i < rectCoordinates.length; i++) {
			// only replace the photo when the last touch lies inside its clip region
			if (region.contains((int) instance.touchPoint.x, (int) instance.touchPoint.y)) {
				Resources res = instance.getResources();
				Sticker newSticker = new Sticker(bitmap, res);
				Sticker refCast = (Sticker) stickerRef;
				// An existing state on the old sticker is reused as is. Only when it is null is a
				// state built from the sticker's current centre, the average of its two scales,
				// both scales and its rotation, so the new photo keeps the old placement.
				Sticker.StickerState state = refCast.state;
				if (state == null) {
					Photokinldecollage16 view = instance.collageView;
					state = new Sticker.StickerState();
					if (stickerRef instanceof TextSticker) {
						TextSticker ts = (TextSticker) stickerRef;
						// инициализация состояния для текстового стикера
						int flags = view.touchFlags;
						state.setValues(ts.centerX, ts.centerY,
								(flags & 2) == 0,
								(ts.scaleX + ts.scaleY) / 2.0F,
								(flags & 2) != 0,
								ts.scaleX,
								ts.scaleY,
								(flags & 1) != 0,
								ts.rotation);
					} else if (stickerRef instanceof Sticker) {
						view.selectedSticker = refCast;
						int flags = view.touchFlags;
						state.setValues(refCast.centerX, refCast.centerY,
								(flags & 2) == 0,
								(refCast.scaleX + refCast.scaleY) / 2.0F,
								(flags & 2) != 0,
								refCast.scaleX,
								refCast.scaleY,
								(flags & 1) != 0,
								refCast.rotation);
					} else {
						view.selectedSticker = refCast;
						int flags = view.touchFlags;
						state.setValues(refCast.centerX, refCast.centerY,
								(flags & 2) == 0,
								(refCast.scaleX + refCast.scaleY) / 2.0F,
								(flags & 2) != 0,
								refCast.scaleX,
								refCast.scaleY,
								(flags & 1) != 0,
								refCast.rotation);
					}
				}
				newSticker.label = imagePath;
				newSticker.flipped = false;
				newSticker.showBorder = false;
				final Sticker.StickerState appliedState = state;
				// The decode and region test run on the AsyncTask worker thread, but the collage
				// view's item list and layout may only be changed on the main thread.
				instance.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// удаляем старый, размещаем новый
						instance.collageView.getImages().remove(stickerRef);
						instance.collageView.items.add(newSticker);
						instance.collageView.placeLastLayer(instance.getBaseContext(), mappedRect, clipPath);
						// The state is applied after placeLastLayer, so it overrides the default
						// placement that call gives the new sticker.
						newSticker.applyState(appliedState);
					}
				});
				// Stops after the first replacement, so the new photo is added at most once.
				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK, including a backed-out picker, marks this activity's
		// own result as cancelled and ignores the returned data.
		if (resultCode != RESULT_OK) {
			setResult(RESULT_CANCELED);
			return;
		}
		boolean bitmapChanged = true;
		switch (requestCode) {
			// Request 100 comes from an empty slot's "+" button and fills that slot with a new
			// photo.
			case 100:
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("imgUrl") != null) {
					new LoadPhotoTask().execute(data.getStringExtra("imgUrl"));
				}
				break;
			// Request 101 returns from the photo editor started by EditPhotoClickListener. The
			// edited file replaces the tapped photo, and any exception, such as missing extras, is
			// printed and ignored.
			case 101:
				try {
					String savePath = data.getExtras().getString("savepath");
					if (savePath != null) {
						new LoadImageTask(savePath).execute(savePath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Request 105 comes from the dialog's replace button and swaps the tapped photo for
			// the newly picked one.
			case 105:
				if (resultCode == RESULT_OK && data != null) {
					String imgUrl = data.getStringExtra("imgUrl");
					if (imgUrl != null) {
						new LoadStickerTask(imgUrl).execute(imgUrl);
					}
				}
				break;
			// Request 200 only reads the "bitmapchanged" flag into a local variable.
			case 200:
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						bitmapChanged = extras.getBoolean("bitmapchanged");
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Replaces the tapped photo with a newly picked image (request 105) while a loading dialog
	 * with a text label is shown.
	 */
	public class LoadStickerTask extends AsyncTask<String, Void, Bitmap> {
		public LoadingDialog progressHelper;
		public final String path;

		public LoadStickerTask(String str) {
			this.path = str;
		}

		@Override
		protected Bitmap doInBackground(String... strArr) {
            // Returns null because the real update is posted to the UI thread inside
            // placeImageInRegion. That runnable is queued before onPostExecute, so the invalidate
            // there already sees the new sticker.
            placeImageInRegion(Photokinldecollage12.this, path, tempSticker.clipPath, tempSticker);
			return null;
		}

		@Override
		protected void onPreExecute() {
			progressHelper = new LoadingDialog(Photokinldecollage12.this);
			if (progressHelper.textView != null) {
				progressHelper.textView.setVisibility(View.VISIBLE);
				progressHelper.textView.setText("Loading Photo...");
			}
			progressHelper.show();
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			progressHelper.dismiss();
            collageView.invalidate();
		}
	}

	/**
	 * Same replacement as LoadStickerTask, used for an edited photo (request 101). Its loading
	 * dialog has no text label.
	 */
	public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
		public LoadingDialog progressHelper;
		public final String path;

		public LoadImageTask(String str) {
			this.path = str;
		}

		@Override
		protected Bitmap doInBackground(String... strArr) {
            placeImageInRegion(Photokinldecollage12.this, path, tempSticker.clipPath, tempSticker);
			return null;
		}

		@Override
		protected void onPreExecute() {
			progressHelper = new LoadingDialog(Photokinldecollage12.this);
            progressHelper.show();
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			progressHelper.dismiss();
            collageView.invalidate();
		}
	}

	/**
	 * Decodes a picked image and puts it into the empty slot selectedRect, clipped to that slot's
	 * polygon from PuzzleApplication.getShape.
	 */
	public class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
		public LoadingDialog progressHelper;

		@Override
		protected Bitmap doInBackground(String... strArr) {
			String imagePath = strArr[0];

			float[][] points = Photokinldecollage12.this.layoutProvider.getPointsForShape(collageId);
			float[][][] shape = PuzzleApplication.getShape(collageId);
			Path clipPath = new Path();
			float padding = 0f;
			float xCoor = points[selectedRect - 1][0];
			float yCoor = points[selectedRect - 1][1];
			RectF rect = new RectF(xCoor - padding, yCoor - padding, xCoor + padding, yCoor + padding);
			Bitmap bitmap = BitmapLoader.decodeScaledBitmap(
					Photokinldecollage12.this,
					screenSize.x, screenSize.y,
					true,
					null,
					imagePath);
			// mapRect must run before the loop below, since the loop reads the scaleX and scaleY
			// it stores. Example: screen 1080x1920, frameRect left 40 and top 200, frame bitmap
			// 500x800 give scaleX 1000/500 = 2.0 and scaleY 1520/800 = 1.9.
			RectF mappedRect = mapRect(screenSize, rect);
			boolean firstPoint = true;
			float[][] shapePoints = shape[selectedRect - 1];
			// Builds a closed polygon in screen coordinates. The first vertex starts the path and
			// the others draw lines to it. With the scales above, a vertex (100, 50) maps to
			// (100*2.0+40, 50*1.9+200) = (240, 295).
			for (int i = 0; i < shapePoints.length; i++) {
				if (firstPoint) {
					firstPoint = false;
					clipPath.moveTo(shapePoints[i][0] * scaleX + collageView.frameRect.left,
							shapePoints[i][1] * scaleY + collageView.frameRect.top);
				} else {
					clipPath.lineTo(shapePoints[i][0] * scaleX + collageView.frameRect.left,
							shapePoints[i][1] * scaleY + collageView.frameRect.top);
				}
			}
			Sticker sticker = new Sticker(bitmap, getResources());
			sticker.flipped = false;
			sticker.label = imagePath;
			sticker.showBorder = false;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					collageView.items.add(sticker);
					collageView.placeLastLayer(getBaseContext(), mappedRect, clipPath);
					// Marking the slot filled tells the collage view that this slot no longer
					// needs its "+" placeholder.
					collageView.slots.get(Photokinldecollage12.this.selectedRect - 1).filled = true;

					// photoCount receives the value before the increment. For example, with
					// pageIndex 1 the first photo sets photoCount to 1 and pageIndex becomes 2.
					collageView.photoCount = Photokinldecollage12.this.pageIndex++;
				}
			});

			return null;
		}

		@Override
		protected void onPreExecute() {
			progressHelper = new LoadingDialog(Photokinldecollage12.this);
			if (progressHelper.textView != null) {
				progressHelper.textView.setVisibility(View.VISIBLE);
				progressHelper.textView.setText("Loading Photo...");
			}
			progressHelper.show();
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			progressHelper.dismiss();
			collageView.invalidate();
		}
	}

	/**
	 * Second half of a flip: it swaps the mirrored temp file written by SaveTempBitmapTask into
	 * the tapped photo's place.
	 */
	public class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
		public final String path;

		public FlipPhotoTask(String str) {
			this.path = str;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Bitmap doInBackground(String... strArr) {
            placeImageInRegion(Photokinldecollage12.this, path, tempSticker.clipPath, tempSticker);
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// Dismisses the activity-level progressHelper that SaveTempBitmapTask.onPreExecute
			// showed, so this task must only be started after that one.
			progressHelper.dismiss();
			Toast.makeText(Photokinldecollage12.this, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
            collageView.invalidate();
		}
	}

	/**
	 * First half of a flip: it writes the mirrored bitmap as a PNG into a temp folder built from
	 * the public DCIM directory, then starts FlipPhotoTask with that file.
	 */
	public class SaveTempBitmapTask extends AsyncTask<String, Void, Bitmap> {
		public final Bitmap bitmap;

		public SaveTempBitmapTask(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		@Override
		protected Bitmap doInBackground(String... strArr) {
			StringBuilder builder = new StringBuilder()
					.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
			String tempPath = NativeAdHelper.appendPair(builder, "/PicEditorcollage", "/temp");
			File tempDir = new File(tempPath);
			// The file name carries the current time in milliseconds, so successive flips write to
			// different files.
			String fileBase = NativeAdHelper.newBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
			if (!tempDir.exists()) {
				tempDir.mkdirs();
			}
			String fileName = NativeAdHelper.appendPair(new StringBuilder(String.valueOf(fileBase)), ".", ".png");
			File file = new File(tempDir, fileName);
			try {
				// savedPath is set before the write, so FlipPhotoTask still starts with this path
				// even when writing throws; the exception is only printed.
				savedPath = file.getAbsolutePath();
				FileOutputStream fos = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			// The unmirrored decode is no longer needed once the mirrored copy exists, so it is
			// recycled here on the worker thread.
			if (flippedBitmap != null) {
				flippedBitmap.recycle();
				flippedBitmap = null;
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			progressHelper = new LoadingDialog(Photokinldecollage12.this);
			if (progressHelper.textView != null) {
				progressHelper.textView.setVisibility(View.VISIBLE);
				progressHelper.textView.setText("Fliping Photo...");
			}
			progressHelper.show();
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			try {
				if (savedPath != null) {
					new FlipPhotoTask(savedPath).execute(savedPath);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A tap on a photo in a slot opens the photo dialog (flip, edit, replace, close) for it; texts and decorations
	 * have none.
	 */
	@Override
	public void onTap(Object item, TouchTracker.TouchPoint point) {
		// Non-sticker items and stickers marked flipped (the decorations from onImageSelected2)
		// are ignored, so only slot photos open the dialog.
		if (!(item instanceof Sticker) || ((Sticker) item).flipped) return;
		touchPoint = point;
		tempSticker = (Sticker) item;
		selectedRect = 1;
		// If several slot centres fall inside the photo, the last one in slot order wins. If none
		// do, the index stays 1.
		for (CollageCell slot : collageView.slots) {
			if (tempSticker.contains(slot.x, slot.y)) selectedRect = slot.index;
		}
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.collage_photo_dialog);
		dialog.findViewById(R.id.photo_flip).setOnClickListener(new FlipClickListener(dialog, item));
		dialog.findViewById(R.id.photo_edit).setOnClickListener(new EditPhotoClickListener(dialog, item));
		dialog.findViewById(R.id.photo_replace).setOnClickListener(new PickPhotoClickListener(dialog));
		dialog.findViewById(R.id.photo_close).setOnClickListener(new DismissClickListener(dialog));
		dialog.show();
	}

	/** The "+" of an empty slot opens the picker for that slot. */
	@Override
	public void onButtonClick(CollageCell slot) {
		// The slot index is stored before the picker starts, because LoadPhotoTask reads it when
		// result 100 comes back.
		selectedRect = slot.index;
		startActivityForResult(new Intent(this, PhotoSelectionActivity.class), 100);
	}

	public class PickPhotoClickListener implements View.OnClickListener {
		public final Dialog dialog;

		public PickPhotoClickListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View view) {
			dialog.dismiss();
			Photokinldecollage12.this.startActivityForResult(new Intent(Photokinldecollage12.this,
					PhotoSelectionActivity.class), 105);
		}
	}

	/**
	 * Mirrors the tapped photo horizontally and starts the two-task flip chain.
	 */
	public class FlipClickListener implements View.OnClickListener {
		public final Dialog dialog;
		public final Object item;

		public FlipClickListener(Dialog dialog, Object item) {
			this.dialog = dialog;
			this.item = item;
		}

		@Override
		public void onClick(View view) {
			dialog.dismiss();
			DisplayMetrics displayMetrics = Photokinldecollage12.this.getResources().getDisplayMetrics();
			Point point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
			// The photo is decoded again from its label, which holds the source file path, at
			// display size instead of being taken from the sticker's bitmap.
			flippedBitmap = BitmapLoader.decodeScaledBitmap(Photokinldecollage12.this, point.x, point.y, true, null,
					((Sticker) item).label.toString());
			try {
				if (flippedBitmap != null) {
					Bitmap source = flippedBitmap;
					Matrix matrix = new Matrix();
					// preScale(-1, 1) flips the x axis, so a pixel at column c ends up at column
					// width-1-c. createBitmap with this matrix keeps the original width and
					// height.
					matrix.preScale(-1.0F, 1.0F);
					Bitmap mirrored = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
							true);
					// The argument passed to execute is not read; SaveTempBitmapTask takes its
					// bitmap from the constructor.
					new SaveTempBitmapTask(mirrored).execute(savedPath);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class EditPhotoClickListener implements View.OnClickListener {
		public final Dialog dialog;
		public final Object item;

		public EditPhotoClickListener(Dialog dialog, Object item) {
			this.dialog = dialog;
			this.item = item;
		}

		@Override
		public void onClick(View view) {
			dialog.dismiss();
			Intent intent = new Intent(Photokinldecollage12.this, Kindlenewclass28.class);
			// The sticker's label, set to the source path when the photo was placed, tells the
			// editor which file to open. Its result returns as request 101.
			intent.putExtra("inputpath", ((Sticker) item).label);
			Photokinldecollage12.this.startActivityForResult(intent, 101);
		}
	}

	public class DismissClickListener implements View.OnClickListener {
		public final Dialog dialog;

		public DismissClickListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View view) {
			dialog.dismiss();
		}
	}

    /**
     * Maps a rectangle from frame-bitmap pixels to screen pixels. The frame is treated as
     * stretched into the screen minus equal margins of frameRect.left on each side and
     * frameRect.top above and below. Side effect: the computed scales are stored in scaleX and
     * scaleY for later path building. Example: bitmap 500x800, screen 1080x1920, left 40, top 200
     * give scales 2.0 and 1.9, so the point (100, 100) becomes (240, 390).
     */
    public RectF mapRect(Point screenSize, RectF rect) {
        RectF mappedRect = new RectF();
        Bitmap currentBitmap = collageView.getBitmap();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        int drawableHeight = currentBitmap.getHeight() / 1;
        int drawableWidth = currentBitmap.getWidth() / 1;
        RectF frameRect = collageView.frameRect;
        float yTranslation = frameRect.top;
        float xTranslation = frameRect.left;
        float oneValue = 1f;
        // The available screen extent is cut to an int before dividing by the bitmap size, and the
        // multiplications by 1 do not change the value.
        float scaleYFactor = (int) (screenHeight - yTranslation * 2f) * oneValue / drawableHeight * oneValue;
        float scaleXFactor = (int) (screenWidth - 2f * xTranslation) * oneValue / drawableWidth * oneValue;
        scaleX = scaleXFactor;
        scaleY = scaleYFactor;
        float xMin = (rect.left * scaleXFactor) + xTranslation;
        float xMax = (rect.right * scaleXFactor) + xTranslation;
        float yMin = (rect.top * scaleYFactor) + yTranslation;
        float yMax = (rect.bottom * scaleYFactor) + yTranslation;
        mappedRect.set(xMin, yMin, xMax, yMax);
        return mappedRect;
    }

	/**
	 * Returns a copy of the bitmap, the same size, drawn over a black glow that follows its opaque
	 * shape. The texture passed to the collage view gets this soft edge around the frame's filled
	 * areas.
	 */
	public Bitmap createBlurShadow(Bitmap bitmap) {
		Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		// The SOLID blur keeps the shape's interior fully opaque and adds a 15-pixel soft halo
		// outside it.
		paint.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		Bitmap shadowSrc = bitmap.extractAlpha(paint, offsetXY);
		Paint shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		// extractAlpha reports in offsetXY where the blurred mask sits relative to the source.
		// Drawing at that offset keeps the halo centred on the shape, and any part outside the
		// bitmap is cut off.
		canvas.drawBitmap(shadowSrc, (float) offsetXY[0], (float) offsetXY[1], shadowPaint);
		shadowSrc.recycle();
		// The original is drawn last so it sits on top of its own shadow.
		canvas.drawBitmap(bitmap, 0f, 0f, null);
		return result;
	}

	public static void hideKeyboard(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void onBackPressed() {
		// closePanelsOrFinish closes at most one panel per back press. The exit transition is
		// applied whether or not the activity finishes.
		closePanelsOrFinish();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	/**
	 * Writes activity.savedBitmap as a PNG into a folder under public DCIM, cropped to the
	 * smallest box holding every pixel whose ARGB value is not zero. Returns the file path, or
	 * null when the file cannot be opened or written. The pixel scan calls getPixel once per
	 * pixel, so its cost grows with width times height.
	 */
	public static String saveCollageToFile(Photokinldecollage12 activity) {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicEditorcollage");
        if (!f.exists()) {
            Log.d("TAG", "Folder doesn't exist, creating it...");
            boolean dirsCreated = f.mkdirs();
            NativeAdHelper.logMessage(NativeAdHelper.newBuilder("Folder creation "), dirsCreated ? "success" : "failed", "TAG");
        } else {
            Log.d("TAG", "Folder already exists.");
        }

        // The file name comes from a timestamp, so each save makes a new file instead of
        // overwriting an earlier one.
        String imagePath = NativeAdHelper.appendTimestamp(NativeAdHelper.fileBuilder(f, "/"), ".png");
        NativeAdHelper.ensureParentDirs(imagePath);
		try {
			OutputStream outputStream = new FileOutputStream(imagePath);
			Bitmap lastSave = activity.savedBitmap;
			// The minimums start at the bitmap size and the maximums at 0, so any single non-zero
			// pixel pulls all four bounds onto it. If no pixel qualifies, maxX - minX + 1 is at
			// most 0, which takes the uncropped branch below.
			int minX = lastSave.getWidth();
			int minY = lastSave.getHeight();
			int maxX = 0;
			int maxY = 0;
			// bounding box of all non-transparent pixels
			for (int x = 0; x < lastSave.getWidth(); x++) {
				for (int y = 0; y < lastSave.getHeight(); y++) {
					if (lastSave.getPixel(x, y) != 0) {
						if (minY > y) {
							minY = y;
						}
						if (maxY < y) {
							maxY = y;
						}
						if (minX > x) {
							minX = x;
						}
						if (maxX < x) {
							maxX = x;
						}
					}
				}
			}
			// width and height span the extreme opaque columns and rows, both included. For example,
			// pixels spanning x 10 to 20 give width 11. When the box is empty, the uncropped bitmap
			// is saved instead.
			int width = maxX - minX + 1;
			int height = maxY - minY + 1;
			Bitmap croppedBitmap;
			if (width <= 0 || height <= 0) {
				croppedBitmap = lastSave;
			} else {
				croppedBitmap = Bitmap.createBitmap(lastSave, minX, minY, width, height);
			}
			// PNG is lossless, so the quality argument 90 does not change the output.
			croppedBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e2) {
			e2.printStackTrace();
			return null;
		}
		// Null is returned when writing failed; the exceptions are printed.
		return imagePath;
	}

    /**
     * Saves the captured collage off the main thread, then opens the result screen with the file
     * URI and shows the interstitial if one has loaded.
     */
    public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public int width;
        public int height;

        public SaveCollageTask(Context context, Bitmap bmp) {
            this.context = context;
            this.width = bmp.getWidth();
            this.height = bmp.getHeight();
            // The bitmap is stored on the activity because saveCollageToFile reads it from there.
            savedBitmap = bmp;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A zero-sized bitmap skips the save, leaving savedFilePath as it was. On a first save
            // that value is null, which leads to the error toast.
            if (width != 0 && height != 0) {
                savedFilePath = saveCollageToFile(Photokinldecollage12.this);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(Photokinldecollage12.this);
            if (progressDialog.textView != null) {
                progressDialog.textView.setVisibility(View.VISIBLE);
                progressDialog.textView.setText("Save Photo...");
            }
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            if (progressDialog != null) progressDialog.dismiss();
            if (savedFilePath == null) {
                Toast.makeText(context, "Something Wrong Please Try Again !!!", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            // resultFlag is reset to 0 before the result screen starts, so that screen reads the
            // reset value.
            AppConfig.resultFlag = 0;
            Intent newActivity = (new Intent()).setClass(Photokinldecollage12.this, Kindlenewclass12.class);
            newActivity.setData(Uri.parse(savedFilePath));
            startActivity(newActivity);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            try {
                // The interstitial field is only non-null after the load callback passed from
                // onCreate has set it. Any failure while showing it is printed and the save still
                // counts as done.
                if (interstitialAd != null) {
                    interstitialAd.show(Photokinldecollage12.this);
                    GlobalAppData.interstitialShowing = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

	/**
	 * Opens a color picker for either the drawing color ("color_1", which is also applied to the
	 * brush) or the text color ("color_2"), depending on isTextColorMode. The chosen value is only
	 * saved; new text reads "color_2" when it is created.
	 */
	public void showColorPicker() {
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		if (Photokinldecollage12.this.isTextColorMode) {
			sharedPreferences.getInt("color_2", -845543);
		} else {
			sharedPreferences.getInt("color_1", -845543);
		}
		new AmbilWarnaDialog(this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
			@Override
			public void onOk(AmbilWarnaDialog dialog, int newColor) {
				// In text mode the color is only saved to preferences; the return skips updating
				// the brush color.
				if (Photokinldecollage12.this.isTextColorMode) {
					NativeAdHelper.saveInt(sharedPreferences, "color_2", newColor);
					return;
				}
				NativeAdHelper.saveInt(sharedPreferences, "color_1", newColor);
                collageView.setDrawColor(newColor);
			}

			@Override
			public void onCancel(AmbilWarnaDialog dialog) {
			}
		}).show();
	}

	/**
	 * Builds the whole editor. It reads the frame id from the intent, wires the collage view and
	 * its slots, loads ads, fills the texture and shape pickers, picks a random background texture
	 * and sets the brush slider. The order matters: screenSize and the frame bitmap must be in
	 * place before the collage view is configured and loadTexture runs, since both read them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout34);
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefs.edit();
		// Initialize color choices
		textColor = 0;
		shadowColor = 0;

		// Directories
		layoutProvider = new ShapeApplication();
        tempDirectory = new File(AppConfig.workFolderPath);
		if (!tempDirectory.exists()) {
            tempDirectory.mkdirs();
		}
		File drawingsDir = new File(AppConfig.outputFolderPath);
		if (!drawingsDir.exists()) {
			drawingsDir.mkdirs();
		}

		// Main panel reference
		imagePanel = findViewById(R.id.incled_f);

		// Collage configuration
		collageId = 0;
		Bundle localExtras = getIntent().getExtras();
		// Without a "COLLAGE" extra, collageId stays 0, no frame overlay is decoded and photoType
		// stays at its default.
		if (localExtras != null && localExtras.containsKey("COLLAGE")) {
			this.photoType = localExtras.getInt("PHOTO_TYPE");
			this.collageId = localExtras.getInt("COLLAGE");
		}

		// Setup collage view
		collageView = (Photokinldecollage16) findViewById(R.id.photimahe);
        collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		// Sync preferences
		int savedColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
		collageView.setDrawColor(savedColor);

		// Ads initialization
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {
			}
		});
		AdRequest.Builder builder = new AdRequest.Builder();
		AdRequest request = builder.build();
		// The interstitial is loaded once here. EditorInterstitialLoadCallback receives this
		// activity so the loaded ad can be stored for SaveCollageTask.
		InterstitialAd.load(this, this.getResources().getString(R.string.ad_unit_id), request, new EditorInterstitialLoadCallback(this));
		try {
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus status) {
				}
			});
			ArrayList<String> testDevices = new ArrayList<>();
            // An empty test-device list means no device is treated as a test device.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

            // The banner is built inside post so it runs after layout, when the container has a
            // real width.
            adContainer.post(new Runnable() {
				@Override
				public void run() {
					String adUnitId;
                    bannerAd = new AdView(Photokinldecollage12.this);
                    adUnitId = Photokinldecollage12.this.getResources().getString(R.string.banner_ad_unit_id);
                    bannerAd.setAdUnitId(adUnitId);
                    adContainer.removeAllViews();
                    adContainer.addView(bannerAd);
                    DisplayMetrics metrics = NativeAdHelper.getDisplayMetrics(Photokinldecollage12.this.getWindowManager().getDefaultDisplay());
                    float density = metrics.density;
					float containerWidth = adContainer.getWidth();

					// A container not yet measured reports width 0. The full screen width is used
					// then, so the adaptive size is never requested for 0 dp.
					if (containerWidth == 0f) {
                        containerWidth = metrics.widthPixels;
					}
					// Adaptive banner sizes take a width in dp. For example, 1080 px at density
					// 2.75 gives 392 dp after the int cast.
					int adWidth = (int) (containerWidth / density);
					AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Photokinldecollage12.this, adWidth);
					AdRequest.Builder adBuilder = NativeAdHelper.applyAdSize(bannerAd, adSize);
					AdRequest adRequest = adBuilder.build();
					bannerAd.loadAd(adRequest);
				}
			});

		} catch (Exception ex) {
			ex.printStackTrace();
		}
        stickerView = (StickerView) findViewById(R.id.stikmimgviews);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        // Stickers are constrained and unlocked for editing here. The save path locks the view
        // before capture and onRestart unlocks it again.
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDragFinished(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerClicked(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerFlipped(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerZoomFinished(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerDeleted(app.photo.sticker.Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }
        });
		SeekBar localSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		brushSizeBar = localSeekBar;
		// The slider runs from 0 to 50 and starts at 10.
		localSeekBar.setMax(50);
		brushSizeBar.setProgress(10);

		brushSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int size = progress;
				// Values under 10 are raised to 10, so the usable brush range is 10 to 50.
				// Dragging to 4 gives size 10.
				if (size < 10) {
					size = 10;
				}
                Photokinldecollage12.this.brushSize = size;
                collageView.setBrushSize(size);
			}
		});
		AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);

        ImageView changeImagesButton = (ImageView) findViewById(R.id.chngerimgs);
        ImageView textButton = (ImageView) findViewById(R.id.txtuersbybacjk);
        ImageView fontButton = (ImageView) findViewById(R.id.editfonte);
        ImageView stickButton = (ImageView) findViewById(R.id.stcikers);
        ImageView finishButton = (ImageView) findViewById(R.id.btnforsaves);
		editPanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		fontsPanel = (LinearLayout) findViewById(R.id.fnters);
		textLayout = (LinearLayout) findViewById(R.id.linttxterids);
		if (this.textLayout != null) {
			this.textLayout.removeAllViews();
		}
		LayoutInflater v = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// One thumbnail per entry in AppConfig.textureIds. Each view's id is set to its array
		// index, which is how TextureButtonClickListener can tell which texture was picked.
		for (int i = 0; i < AppConfig.textureIds.length; i++) {
			RelativeLayout p = (RelativeLayout) v.inflate(R.layout.kindlelayout4, null);
			p.setId(i);
            p.setOnClickListener(new TextureButtonClickListener(this));
			ImageView imgPattern = (ImageView) p.findViewById(R.id.picimgers);
			imgPattern.setImageResource(AppConfig.textureIds[i]);
			this.textLayout.addView(p);
		}
		this.editPanel.setVisibility(View.GONE);
		this.filterPanel = findViewById(R.id.incled_a);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		this.screenSize = new Point();
		// NoSuchMethodError covers platforms without Display.getSize, where the deprecated width
		// and height getters are used instead.
		try {
			display.getSize(this.screenSize);
		} catch (NoSuchMethodError e) {
			this.screenSize.x = display.getWidth();
			this.screenSize.y = display.getHeight();
		}

		// The placeholder shown in empty slots is decoded without density scaling, so it keeps its
		// pixel size.
		Bitmap localbitmap1 = decodeScaledBitmap(R.drawable.photoads, false);
		// collageId doubles as the drawable resource id of the frame overlay, so it is decoded
		// directly as a bitmap.
		if (this.collageId != 0) {
			overlayBitmap = decodeScaledBitmap(this.collageId, true);
            collageView.frameBitmap = overlayBitmap;
            collageView.invalidate();
            collageView.invalidate();
		}

		textEditor = (EditText) findViewById(R.id.editorids);
        textEditor.addTextChangedListener(new TextInputWatcher(this));
		textEditor.setOnFocusChangeListener(new KeyboardHideFocusListener(this));
		this.pendingPaths.clear();
        textPanel = (LinearLayout) findViewById(R.id.incled_b);
        textPanel.setVisibility(View.INVISIBLE);
        collageView.collageId = collageId;
        collageView.placeholderBitmap = localbitmap1;
        collageView.screenSize = this.screenSize;
        collageView.slots.clear();
        // The collage view asks for slot anchor points through this reference, so it always gets
        // the points for whatever id it passes.
        collageView.slotPoints = layoutProvider::getPointsForShape;
		this.density = getResources().getDisplayMetrics().density;
		int[] items = AppConfig.textureIds;
		// If the first random pick is txtpltfont, texturephotos03 is used. Otherwise a second,
		// independent random index picks the texture.
		int random = new Random().nextInt(items.length);
		if (items[random] == R.drawable.txtpltfont) {
			this.textureResId = R.drawable.texturephotos03;
		} else {
			random = new Random().nextInt(AppConfig.textureIds.length);
            textureResId = AppConfig.textureIds[random];
		}
		// loadTexture needs collageView.getBitmap() to be non-null, so the frame bitmap must
		// already be set.
		Bitmap blurShadow = loadTexture(textureResId);
        collageView.setTexture(createBlurShadow(blurShadow));
        collageView.invalidate();
        LinearLayout shapeLayout = (LinearLayout) findViewById(R.id.linfrmdids);
		int dimension = (int) getResources().getDimension(R.dimen.txtsize);
		LinearLayout.LayoutParams params;
        ImageView itemView;
		if (shapeLayout != null) {
            shapeLayout.removeAllViewsInLayout();
		}
		IntBuffers.bufferA = ShapeApplication.SHAPE;
		IntBuffers.bufferB = ResourceIdArrays.fontIds;
		// The loop length comes from bufferA, while the image comes from bufferB at the same
		// index, so bufferB must be at least as long as bufferA. Each view's id is its index for
		// ItemSelectClickListener.
		for (int index = 0; index < IntBuffers.bufferA.length; ++index) {
			params = new LinearLayout.LayoutParams(dimension, dimension);
			params.setMargins(5, 5, 5, 5);
			itemView = new ImageView(this);
			itemView.setLayoutParams(params);
			itemView.setImageResource(IntBuffers.bufferB[index]);
			itemView.setId(index);
            itemView.setOnClickListener(new ItemSelectClickListener(this, itemView));
            shapeLayout.addView(itemView);
		}
	}

	@Override
	public void onPause() {
		// Pausing the banner while the screen is hidden. Any exception is ignored so the lifecycle
		// call always reaches super.
		try {
			if (bannerAd != null) {
				bannerAd.pause();
			}
		} catch (Exception ex) {
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (bannerAd != null) {
				bannerAd.resume();
			}
		} catch (Exception e) {
		}
	}

    @Override
    public void onRestart() {
        super.onRestart();
        // Saving locks the sticker view before capture. Unlocking here lets stickers be edited
        // again when the user comes back from the result screen.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    @Override
    public void onDestroy() {
        // The temp folder under DCIM, where SaveTempBitmapTask writes mirrored photos, is emptied
        // when the editor closes. Failures are ignored so the banner is still destroyed and super
        // still runs.
        try {
			String dcimPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
			BitmapLoader.clearFolder(dcimPath + "/PicEditorcollage/temp");
        } catch (Exception e) {
        }
        try {
			if (bannerAd != null) {
				bannerAd.destroy();
			}
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Sets the text-box background color of the text editor view. Choosing the swatch equal to
     * #f2f1f0 opens a free color picker instead. The swatch equal to #123123 clears the background
     * to fully transparent 0. Any other swatch is applied directly.
     */
    @Override
    public void onColorSelected2(int color) {
        int applyColor = Color.parseColor("#f2f1f0");
        if (applyColor == color) {
            new AmbilWarnaDialog(Photokinldecollage12.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage12.this.textColor = color;
                    Photokinldecollage12.this.pictureEditor.setBackgroundColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else {
            int transColor = Color.parseColor("#123123");
            if (transColor == color) {
                Photokinldecollage12.this.textColor = 0;
                Photokinldecollage12.this.pictureEditor.setBackgroundColor(0);
            } else {
                Photokinldecollage12.this.textColor = color;
                Photokinldecollage12.this.pictureEditor.setBackgroundColor(color);
            }
        }
        // The opacity slider returns to 255 on every pick, including when the picker has only been
        // opened.
        Photokinldecollage12.this.opacitySeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected2(Object scr) {
        // The object's string form must be an asset path such as an entry of fontFiles.
        // Typeface.createFromAsset throws when the asset does not exist.
        Typeface fontTypeface = Typeface.createFromAsset(getAssets(), scr.toString());
        pictureEditor.setTypeface(fontTypeface);
    }

    /**
     * Adds a resource image to the collage view as a free decoration. It gets no clip path, and
     * flipped is set to true so that onTap ignores it and onOptionSelected keeps it in place when
     * the frame changes.
     */
    @Override
    public void onImageSelected2(int resId) {
        Sticker newSticker = new Sticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        collageView.items.add(newSticker);
        newSticker.useClipPath = false;
        newSticker.flipped = true;
        collageView.getBitmap().getWidth();
        collageView.getBitmap().getHeight();
        collageView.arrangeStickers(this, true);
        collageView.invalidate();
    }

    /**
     * Adds a drawable sticker to the overlay StickerView. stickerDialog must already have been
     * created by the sticker button in onClick.
     */
    @Override
    public void onImageSelected(int drawableId) {
        Drawable stickerDrawable = getApplicationContext().getDrawable(drawableId);
        stickerView.addSticker(new DrawableSticker(stickerDrawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

	/**
	 * Same swatch rules as onColorSelected2: #f2f1f0 opens a free picker, #123123 makes the text
	 * background transparent, and any other color is applied and stored in textColor.
	 */
	@Override
	public void onIconSelected(int selectedColor) {
		int color = Color.parseColor("#f2f1f0");
		if (color == selectedColor) {
			new AmbilWarnaDialog(Photokinldecollage12.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage12.this.textColor = color;
                    Photokinldecollage12.this.pictureEditor.setBackgroundColor(color);
				}

				@Override
				public void onCancel(AmbilWarnaDialog dialog) {
				}
			}).show();
		} else {
			int color2 = Color.parseColor("#123123");
			if (color2 == selectedColor) {
                Photokinldecollage12.this.textColor = 0;
                Photokinldecollage12.this.pictureEditor.setBackgroundColor(0);
			} else {
                Photokinldecollage12.this.textColor = selectedColor;
                Photokinldecollage12.this.pictureEditor.setBackgroundColor(selectedColor);
			}
		}
        Photokinldecollage12.this.opacitySeekBar.setProgress(255);
	}

	/**
	 * Sets the text shadow color with a 0.01 radius and an offset of -3 in x and +3 in y. The
	 * #f2f1f0 swatch opens a picker, and #123123 sets color 0, so the shadow is fully transparent.
	 */
	@Override
	public void onBackgroundSelected(int selectedColor) {
		int color = Color.parseColor("#f2f1f0");
		if (color == selectedColor) {
			new AmbilWarnaDialog(Photokinldecollage12.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage12.this.shadowColor = color;
                    Photokinldecollage12.this.pictureEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
				}

				@Override
				public void onCancel(AmbilWarnaDialog dialog) {
				}
			}).show();
		} else {
			int color2 = Color.parseColor("#123123");
			if (color2 == selectedColor) {
                Photokinldecollage12.this.shadowColor = 0;
                Photokinldecollage12.this.pictureEditor.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
			} else {
                Photokinldecollage12.this.shadowColor = selectedColor;
                Photokinldecollage12.this.pictureEditor.setShadowLayer(0.01f, -3.0f, 3.0f, selectedColor);
			}
		}
        // The shadow slider returns to 255 after every pick.
        Photokinldecollage12.this.shadowSeekBar.setProgress(255);
	}

    /**
     * For the text color the picker opens on the #123123 swatch, not on #f2f1f0 as in the
     * background and shadow handlers. Every other swatch is applied as the text color directly.
     */
    @Override
    public void onColorSelected(int selectedColor) {
        int color = Color.parseColor("#123123");
        if (color == selectedColor) {
            new AmbilWarnaDialog(Photokinldecollage12.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage12.this.pictureEditor.setTextColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else {
            Photokinldecollage12.this.pictureEditor.setTextColor(selectedColor);
        }
    }

    /**
     * Same rule as onColorSelected: #123123 opens a picker, and any other color becomes the text
     * color.
     */
    @Override
    public void onAttributeSelected(int selectedColor) {
        int color = Color.parseColor("#123123");
        if (color == selectedColor) {
            new AmbilWarnaDialog(Photokinldecollage12.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage12.this.pictureEditor.setTextColor(color);
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }
            }).show();
        } else {
            Photokinldecollage12.this.pictureEditor.setTextColor(selectedColor);
        }
    }

	@Override
	public void onFontSelected(Object src) {
		Typeface fontTypeface = Typeface.createFromAsset(getAssets(), src.toString());
        pictureEditor.setTypeface(fontTypeface);
	}

	/**
	 * Same behavior as onBackgroundSelected: it sets the shadow color and shadowColor, and the two
	 * special swatches open a picker or clear the shadow.
	 */
	@Override
	public void onThemeSelected(int selectedColor) {
		int color = Color.parseColor("#f2f1f0");
		if (color == selectedColor) {
			new AmbilWarnaDialog(Photokinldecollage12.this, -65536, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) {
                    Photokinldecollage12.this.shadowColor = color;
                    Photokinldecollage12.this.pictureEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
				}

				@Override
				public void onCancel(AmbilWarnaDialog dialog) {
				}
			}).show();
		} else {
			int color2 = Color.parseColor("#123123");
			if (color2 == selectedColor) {
                Photokinldecollage12.this.shadowColor = 0;
                Photokinldecollage12.this.pictureEditor.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
			} else {
                Photokinldecollage12.this.shadowColor = selectedColor;
                Photokinldecollage12.this.pictureEditor.setShadowLayer(0.01f, -3.0f, 3.0f, selectedColor);
			}
		}
        Photokinldecollage12.this.shadowSeekBar.setProgress(255);
	}

    public void onClickBack(View v) {
        closePanelsOrFinish();
    }

    /**
     * Back-navigation order: the first visible panel among text, filter, edit, sticker, fonts and
     * image is hidden, and only when none is showing does the activity finish. Freehand drawing is
     * turned off first in every case.
     */
    public final void closePanelsOrFinish() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
            return;
        }
        if (filterPanel.isShown()) {
            filterPanel.setVisibility(View.GONE);
            return;
        }
        if (editPanel.isShown()) {
            editPanel.setVisibility(View.GONE);
            return;
        }
        if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
            return;
        }
        if (fontsPanel.isShown()) {
            fontsPanel.setVisibility(View.GONE);
            return;
        }
        if (imagePanel.isShown()) {
            imagePanel.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

	/**
	 * Decodes a drawable as RGB_565 with dithering. isScaled chooses whether BitmapFactory scales
	 * it for screen density (frames) or keeps its pixel size (the placeholder).
	 */
	public final Bitmap decodeScaledBitmap(int drawableId, boolean isScaled) {
		BitmapFactory.Options localOptions = new BitmapFactory.Options();
		localOptions.inDither = true;
		localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		if (isScaled) {
			localOptions.inScaled = true;
		} else {
			localOptions.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), drawableId, localOptions);
	}

	/**
	 * Renders the sticker view into a new ARGB bitmap at its current size. It must be called after
	 * layout, because Bitmap.createBitmap throws on a width or height of 0.
	 */
	public final Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Tiles the drawable with REPEAT over a bitmap the size of the collage view's current frame
	 * bitmap, then keeps only the pixels where the frame pixel is not 0. It uses two int arrays of
	 * width times height pixels, so a 1000x1000 frame needs about 8 MB of arrays on top of the
	 * bitmaps.
	 */
	public Bitmap loadTexture(int i) {
		Bitmap bitmap = this.collageView.getBitmap();
		int width = bitmap.getWidth();
        Rect rect3 = new Rect(0, 0, width, bitmap.getHeight());
		BitmapDrawable localBitmapDrawable = (BitmapDrawable) getResources().getDrawable(i);
		localBitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap localBitmap = Bitmap.createBitmap(rect3.width(), rect3.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(localBitmap);
		localBitmapDrawable.setBounds(rect3);
		localBitmapDrawable.draw(canvas);
		int[] pixelsOriginal = new int[(rect3.width() * rect3.height())];
		int[] pixelsTexture = new int[(rect3.width() * rect3.height())];
		bitmap.getPixels(pixelsOriginal, 0, rect3.width(), 0, 0, rect3.width(), rect3.height());
		localBitmap.getPixels(pixelsTexture, 0, rect3.width(), 0, 0, rect3.width(), rect3.height());
		// keep the texture only where the frame is opaque
		for (int j = 0; j < pixelsOriginal.length; j++) {
			if (pixelsOriginal[j] == 0) {
				pixelsTexture[j] = 0;
			}
		}
		localBitmap.setPixels(pixelsTexture, 0, rect3.width(), 0, 0, rect3.width(), rect3.height());
		return localBitmap;
	}

    /**
     * Switches to another frame layout and moves the existing photos into the new slots in order.
     * It rebuilds the slots, swaps and recycles the frame bitmap, rebuilds the texture, removes
     * the slot photos and places them again with the new clip paths. Photos beyond the new slot
     * count are dropped from the collage, and decorations marked flipped stay untouched. Picking
     * the current id only hides the image panel.
     */
    @Override
    public void onOptionSelected(int optionId) {
		if (collageId != optionId) {
			this.collageId = optionId;
			Photokinldecollage16 view = this.collageView;
			Bitmap frameBitmap = decodeScaledBitmap(optionId, true);
			int id = view.collageId = this.collageId;
			float[][] slotPoints = layoutProvider.getPointsForShape(id);
			ArrayList<CollageCell> newSlots = new ArrayList<>();
			int slotIndex = 0;
			// Slots are numbered from 1 to match selectedRect. For example, three anchor points
			// become slots with indexes 1, 2 and 3.
			while (slotIndex < slotPoints.length) {
				PointF slotPoint = view.mapPoint(view.screenSize, slotPoints[slotIndex][0], slotPoints[slotIndex][1]);
				CollageCell slot = new CollageCell(view.placeholderBitmap, slotPoint.x, slotPoint.y);
				slotIndex++;
				slot.index = slotIndex;
				newSlots.add(slot);
			}
			view.slots.clear();
			view.slots.addAll(newSlots);
			view.slotsChanged = true;
			Bitmap oldFrame = view.frameBitmap;
			// The old frame is recycled only after the new one has been decoded, and only if it is
			// not already recycled.
			if (oldFrame != null && !oldFrame.isRecycled()) {
				view.frameBitmap.recycle();
				view.frameBitmap = null;
				System.gc();
			}
			view.frameBitmap = frameBitmap;
			view.invalidate();
			// The texture is rebuilt after the frame swap because loadTexture masks it with the
			// new frame bitmap.
			this.collageView.setTexture(this.createBlurShadow(this.loadTexture(this.textureResId)));

			int movableCount = 0;
			float[][] shapePoints = this.layoutProvider.getPointsForShape(this.collageId);
			float[][][] shapePaths = PuzzleApplication.getShape(this.collageId);
			// The copy keeps the photos after the loop below has removed them from the live list,
			// so they can be placed again.
			ArrayList<Object> currentItems = new ArrayList<>(this.collageView.getImages());
			// Удаляем все оставшиеся стикеры/Sticker кроме flipped
			for (int removeIdx = 0; removeIdx < collageView.items.size(); ++removeIdx) {
				if ((this.collageView.items.get(removeIdx) instanceof Sticker) && !((Sticker) this.collageView.items.get(removeIdx)).flipped) {
                    this.collageView.items.remove(removeIdx);
					// Stepping the index back after a removal keeps the loop from skipping the
					// item that just shifted into this position.
					--removeIdx;
				}
			}
			for (final Object currItem : currentItems) {
				if ((currItem instanceof Sticker) && !((Sticker) currItem).flipped) {
					// Photos are matched to shapes in the order they had in the old list. The
					// points and shapes for one id are expected to have the same length, since
					// slots.get uses the same counter.
					if (movableCount < shapePaths.length) {
						float padding = 0f;
						float px = shapePoints[movableCount][0];
						float py = shapePoints[movableCount][1];
						RectF initialRect = new RectF(px - padding, py - padding, px + padding, py + padding);
						// mapRect runs before the path loop so the loop uses the new frame's
						// scaleX and scaleY.
						RectF displayRect = this.mapRect(this.screenSize, initialRect);
						Path clipPath = new Path();
						float[][] coordinates = shapePaths[movableCount];
						boolean isFirst = true;
						for (int idx = 0; idx < coordinates.length; ++idx) {
							if (isFirst) {
								isFirst = false;
                                clipPath.moveTo(coordinates[idx][0] * this.scaleX + this.collageView.frameRect.left,
                                        coordinates[idx][1] * this.scaleY + this.collageView.frameRect.top);
							} else {
                                clipPath.lineTo(coordinates[idx][0] * this.scaleX + this.collageView.frameRect.left,
                                        coordinates[idx][1] * this.scaleY + this.collageView.frameRect.top);
							}
						}
						Sticker recreated = (Sticker) currItem;
						recreated.showBorder = false;
                        collageView.items.add(recreated);
                        collageView.placeLastLayer(this.getBaseContext(), displayRect, clipPath);
                        // Slot filled flags are set here, but pageIndex is left unchanged by a
                        // frame switch.
                        collageView.slots.get(movableCount).filled = true;
                        collageView.invalidate();
						++movableCount;
					}
				}
			}
            collageView.invalidate();
		}
        imagePanel.setVisibility(View.GONE);
	}

    /**
     * Dispatches every button on the screen by view id. Most panel buttons hide the other panels
     * and toggle their own, and each turns freehand drawing on or off to match.
     */
    @Override
    public void onClick(View v) {
		int viewId = v.getId();
		// The filter button opens the drawing panel and turns freehand drawing on. Pressing it
		// again closes the panel and turns drawing off.
		if (viewId == R.id.filters) {
            if (filterPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                filterPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                editPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                fontsPanel.setVisibility(View.GONE);
                imagePanel.setVisibility(View.GONE);
                filterPanel.setVisibility(View.VISIBLE);
                filterPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animups));
            }
		} else if (viewId == R.id.stcikers) {
            collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
				return;
			}
            textPanel.setVisibility(View.GONE);
            fontsPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            imagePanel.setVisibility(View.GONE);
            // A new full-screen sticker dialog is created on each press. Its grid calls back
            // onImageSelected, which adds the sticker and closes the dialog.
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.kindlelayout72);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
            stickerAdapter = new ImageAdapter(this, R.layout.kindlelayout77, FilterMode.defaultStickers, this);
            stickerGrid.setAdapter(stickerAdapter);
            birdButton = (ImageView) stickerDialog.findViewById(R.id.stikbutonsbird);
            stickerButton1 = (ImageView) stickerDialog.findViewById(R.id.stikbutons1);
            stickerButton5 = (ImageView) stickerDialog.findViewById(R.id.stikbutons5);
            stickerButton2 = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);
            stickerButton3 = (ImageView) stickerDialog.findViewById(R.id.stikbutons3);
            stickerButton4 = (ImageView) stickerDialog.findViewById(R.id.stikbutons4);
            birdButton.setOnClickListener(new DefaultListModeClickListener(this));
            stickerButton1.setOnClickListener(new FilterAClickListener(this));
            stickerButton5.setOnClickListener(new FilterEListener(this));
            stickerButton2.setOnClickListener(new FilterBClickListener(this));
            stickerButton3.setOnClickListener(new NoOpClickListener2(this));
            stickerButton4.setOnClickListener(new SortModeClickListener(this));
            stickerDialog.show();
		} else if (viewId == R.id.stickergrids) {
            stickerPanel.setVisibility(View.GONE);
		} else if (viewId == R.id.chngerimgs) {
            collageView.setFreHandDrawMode(false);
			if (imagePanel.getVisibility() == View.VISIBLE) {
                imagePanel.setVisibility(View.GONE);
				return;
			}
            textPanel.setVisibility(View.GONE);
            fontsPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            imagePanel.setVisibility(View.VISIBLE);
            imagePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
		} else if (viewId == R.id.txtuersbybacjk) {
            collageView.setFreHandDrawMode(false);
			if (editPanel.getVisibility() == View.VISIBLE) {
                editPanel.setVisibility(View.GONE);
				return;
			}
            editPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            fontsPanel.setVisibility(View.GONE);
            imagePanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.VISIBLE);
            filterPanel.setVisibility(View.GONE);
		} else if (viewId == R.id.colimgers) {
            editPanel.setVisibility(View.GONE);
		} else if (viewId == R.id.editfonte) {
            collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
				return;
			}
            fontsPanel.setVisibility(View.GONE);
            editPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            imagePanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            fontDialog.setContentView(R.layout.kindlelayout47);
            fontDialog.setCancelable(true);
            fontDialog.setCanceledOnTouchOutside(true);
            // After show, the text area's height is set to the screen height divided by 2.2; for
            // example, 1920 becomes 872.
            fontDialog.show();
			((RelativeLayout) fontDialog.findViewById(R.id.fnttxtcollers)).getLayoutParams().height =
					(int) (Kindlenewclass32.screenHeight / 2.2);
            keyboardButton = (ImageView) fontDialog.findViewById(R.id.kyboards);
            textStyleButton = (ImageView) fontDialog.findViewById(R.id.txtstyles);
            colorButton = (ImageView) fontDialog.findViewById(R.id.txtcolor);
            backColorButton = (ImageView) fontDialog.findViewById(R.id.backtxtcolor);
            shapeButton = (ImageView) fontDialog.findViewById(R.id.shocilors);
            lineButton = (ImageView) fontDialog.findViewById(R.id.lintxts);
            doneButton = (ImageView) fontDialog.findViewById(R.id.okaycolors);

            pictureEditor = (Photokindlesticer12) fontDialog.findViewById(R.id.pictureedits);
            fontGrid = (GridView) fontDialog.findViewById(R.id.gridvietxts);
            colorGrid = (GridView) fontDialog.findViewById(R.id.gridcoloes);
            backColorGrid = (GridView) fontDialog.findViewById(R.id.gridbaclcolor);
            colorIdGrid = (GridView) fontDialog.findViewById(R.id.gridcolids);
            outlineBackColorLayout = (LinearLayout) fontDialog.findViewById(R.id.outlinbackcolors);
            backColorsLayout = (LinearLayout) fontDialog.findViewById(R.id.bckcolors);
            opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.opocitycolors);
            shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.shkbarids);

            // Gravity 17 is Gravity.CENTER, so the text is centered both ways.
            pictureEditor.setGravity(17);
            pictureEditor.setOnFocusChangeListener(new FocusShowKeyboardListener(this));
            pictureEditor.requestFocus();
            opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
            shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
            doneButton.setOnClickListener(new ApplyTextClickListener(this));
            backColorButton.setOnClickListener(new ShowFirstGridClickListener(this));
            shapeButton.setOnClickListener(new ShowSecondGridClickListener(this));
            lineButton.setOnClickListener(new TextAlignClickListener(this));
            colorButton.setOnClickListener(new TabClickListener(this));
            textStyleButton.setOnClickListener(new CollageTabOneListener(this));
            keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		} else if (viewId == R.id.clinundos) {
            collageView.setFreHandDrawMode(true);
			Photokinldecollage16 view = this.collageView;
			// Undo moves the newest stroke from paths onto undonePaths. It does nothing when there
			// are no strokes.
			if (view.paths.size() > 0) {
				ArrayList<PaintedPath> undone = view.undonePaths;
				ArrayList<PaintedPath> drawn = view.paths;
				undone.add(drawn.remove(drawn.size() - 1));
				view.invalidate();
			}
		} else if (viewId == R.id.redclicks) {
            collageView.setFreHandDrawMode(true);
			Photokinldecollage16 view = this.collageView;
			// Redo moves the stroke undone last back onto paths, so undo and redo work in stack
			// order.
			if (view.undonePaths.size() > 0) {
				ArrayList<PaintedPath> drawn = view.paths;
				ArrayList<PaintedPath> undone = view.undonePaths;
				drawn.add(undone.remove(undone.size() - 1));
				view.invalidate();
			}
		} else if (viewId == R.id.dncliks) {
            collageView.setFreHandDrawMode(false);
            if (filterPanel.isShown()) {
                filterPanel.setVisibility(View.GONE);
            }
		} else if (viewId == R.id.imgbrsshviwsizes) {
            collageView.setFreHandDrawMode(true);
			// Toggles the brush-size slider between VISIBLE and INVISIBLE, so it keeps its layout
			// space while hidden.
			if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
                brushSizeBar.setVisibility(View.VISIBLE);
			}
		} else if (viewId == R.id.imviwcolbtns) {
            collageView.setFreHandDrawMode(true);
            // isTextColorMode decides which preference key showColorPicker writes to.
            isTextColorMode = false;
            showColorPicker();
		} else if (viewId == R.id.imgbtns) {
            collageView.setFreHandDrawMode(false);
			String text = this.textEditor.getText().toString();
			if (TextUtils.isEmpty(text)) {
				Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			} else {
				int imgWidth = screenSize.x / 2; //显示在屏幕中间
				int imgHeight = screenSize.y / 2;
				Resources res = getResources();
				SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
				int color = preference.getInt("color_2", -845543);
				// Shifting 0 into the alpha byte and OR-ing leaves the color unchanged. It is
				// formatted as uppercase hex with at least six digits, so 0x00FF8800 becomes
				// "#FF8800".
				int colorOpa = 0 << 24 | color;
				int textSize = (int) (density * 35);
				currentText = new TextSticker(text, null, textSize, color, String.format("#%06X", new Object[]{Integer.valueOf(colorOpa)}), res, this.getBaseContext());    //创建文字sticker
				collageView.items.add(currentText);    //添加文字sticker
				// The text is placed in a box around the screen centre. For example, on a
				// 1080x1920 screen at density 3 the text size is 105, giving left 540-210 = 330,
				// top 910, right 640 and bottom 960.
				collageView.placeLastLayer(Photokinldecollage12.this, new RectF((float) imgWidth - (textSize * 2), (float) (imgHeight - 50), (float) (imgWidth + 100), (float) imgHeight), null);
				collageView.invalidate();
			}
            // The text panel is hidden and the fonts panel shown whether or not text was added.
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            fontsPanel.setVisibility(View.VISIBLE);
		} else if (viewId == R.id.colimgviwers) {
            collageView.setFreHandDrawMode(false);
            isTextColorMode = true;
            showColorPicker();
		} else if (viewId == R.id.imgforfnter) {
            fontsPanel.setVisibility(View.GONE);
		} else if (viewId == R.id.btnforsaves) {
			try {
				// Saving needs one photo per slot: pageIndex starts at 1 and grows once per photo
				// loaded through a slot, so it exceeds the slot count only when all slots were
				// filled. Every exception in this branch is swallowed.
				if (pageIndex > collageView.getNumberOfRectInFrame()) {
                    if (captureStickerView() != null) {
                        try {
                            // The sticker view is locked before capture so no sticker can be
                            // changed while the saved image is taken. onRestart unlocks it again.
                            stickerView.setLocked(true);
                            Bitmap srcBmp = captureStickerView();
                            new SaveCollageTask(this, srcBmp).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
				} else {
					Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		}
	}
}
