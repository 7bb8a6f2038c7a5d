/*
 * Renders filtered previews of one source bitmap, one preview per filter type, and shows them in
 * image views. loadInto serves a 100x100 thumbnail when a still-live cached bitmap exists for the
 * filter. Otherwise it pushes a request onto a shared stack and wakes a single background thread.
 * That thread pops the newest request, runs applyFilter and stores the result in a weak-reference
 * cache. It then posts a ResultPoster to the UI thread, which sets the image or a placeholder and
 * hides the spinner. The stack is both the work queue and the lock and condition object that
 * connects the UI side to the worker.
 */
package app.bitmap.filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import c.f.a.a.a.effects.EffectRegistry.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Stack;

public class FilterImageLoader {
	/**
	 * Cache keyed by filter type, holding weak references so the garbage collector can reclaim
	 * rendered bitmaps. An entry whose referent was cleared, or which holds null because rendering
	 * failed, is treated as a miss by loadInto.
	 */
	public HashMap<FilterType, WeakReference<Bitmap>> bitmapCache = new HashMap<FilterType, WeakReference<Bitmap>>();
	/**
	 * Input to every filter in applyFilter. Some branches return this same instance, so
	 * ResultPoster checks identity before recycling.
	 */
	public Bitmap sourceBitmap;
	public File cacheDir;
	public TaskQueue queue = new TaskQueue();
	/**
	 * Created here but started lazily by the first cache miss in loadInto, so no thread runs until
	 * a render is actually needed.
	 */
	public WorkerThread worker = new WorkerThread();

	/**
	 * Drawable shown when a render produces no bitmap; zero disables the placeholder, leaving the
	 * view's current image in place.
	 */
	public final int placeholderResId;

	public FilterImageLoader(Context context, int placeholderResId, int hw,
			int hh, Bitmap bmp) {
		this.sourceBitmap = bmp;
		// Thread.NORM_PRIORITY is 5, so the worker runs at 4 and yields to the UI thread for CPU
		// time.
		worker.setPriority(Thread.NORM_PRIORITY - 1);
		final String sdState = android.os.Environment.getExternalStorageState();
		// The cache directory goes in a subfolder of public DCIM storage when external storage is
		// mounted, and otherwise falls back to the app's internal cache directory.
		if (sdState.equals(android.os.Environment.MEDIA_MOUNTED)) {
			File root = android.os.Environment
					.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);

			cacheDir = new File(root, "/Pixelmoor/filters/cache");
		} else {
			cacheDir = context.getCacheDir();
		}

		// mkdirs also creates the missing parent folders of the nested path; its boolean result is
		// not checked.
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		this.placeholderResId = placeholderResId;
	}

	/**
	 * Shows the cached filtered thumbnail for the given effect, or queues the
	 * effect for rendering on the worker thread.
	 * 
	 * @param newEffect
	 *            filter to apply
	 * @param newKey
	 *            key stored with the queued request
	 * @param context
	 *            not used
	 * @param intoTarget
	 *            the view that needs to be supplied with an image
	 * @param spinnerToHide
	 *            optional spinner that will be hidden when the filtered
	 *            bitmap is shown
	 */

	public void loadInto(FilterType newEffect, String newKey, Context context,
			ImageView intoTarget, View spinnerToHide) {

		// A missing key and a cleared weak reference both end up as a null chachedBitmap.
		WeakReference<Bitmap> ref = this.bitmapCache.get(newEffect);
		Bitmap chachedBitmap = ref == null ? null : ref.get();

		// extractThumbnail returns null for a null source, so decodedBitmap doubles as the hit or
		// miss flag. On a hit it holds a center-cropped, scaled 100x100 copy rather than the
		// cached bitmap itself.
		Bitmap decodedBitmap = ThumbnailUtils.extractThumbnail(chachedBitmap,
				100, 100);

		if (decodedBitmap == null) { // Cache miss

			if (spinnerToHide != null) {
				// The spinner shows only when this effect has no cache entry at all. If an entry
				// exists but its bitmap is gone, the spinner is hidden while the request is queued
				// again.
				if (ref == null || !this.bitmapCache.containsKey(newEffect)) {

					spinnerToHide.setVisibility(View.VISIBLE);
				} else {
					spinnerToHide.setVisibility(View.GONE);
				}
			}

			// The index advances only when nothing is removed, because remove shifts the next
			// element into the current slot. For example, with targets [A, B, A] and intoTarget A,
			// index 0 is removed, B moves to 0 and is skipped, and then the last A is removed at
			// index 1.
			int cnt = 0;

			// Drop pending requests for the same view
			while (cnt < queue.items.size()) {
				// This scan runs without holding the queue lock. Any exception stops the scan
				// early, and the new request is still pushed below.
				try {
					if (queue.items.get(cnt).target == intoTarget) {
						queue.items.remove(cnt);
					} else {
						cnt++;
					}
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}

			}

			FilterRequest newItem = new FilterRequest(newEffect, newKey,
					intoTarget, spinnerToHide);

			// Pushing and notifying must happen while holding the same monitor the worker waits
			// on; notifyAll outside it would throw IllegalMonitorStateException.
			synchronized (queue.items) {
				queue.items.push(newItem);
				queue.items.notifyAll();
			}

			// A Thread can be started only once, so the NEW-state check keeps later misses from
			// calling start again after the worker is running.
			if (worker.getState() == Thread.State.NEW) {
				worker.start();
			}

		} else { // Cache hit
			if (spinnerToHide != null) {
				spinnerToHide.setVisibility(View.GONE);
			}

			// The view gets the 100x100 thumbnail, not the full cached bitmap.
			intoTarget.setImageBitmap(decodedBitmap);
		}
	}

	/**
	 * Runs forever, taking one request at a time from the shared stack and rendering it off the UI
	 * thread.
	 */
	public class WorkerThread extends Thread {

		@Override
		public void run() {

			while (true) {
				try {
					// When the stack is empty the thread sleeps on the stack's monitor until
					// loadInto pushes and calls notifyAll. The size is rechecked afterward, so a
					// wakeup with nothing queued just loops again.
					if (queue.items.size() == 0) {
						synchronized (queue.items) {
							queue.items.wait();
						}
					}

					if (queue.items.size() != 0) {
						FilterRequest item;

						synchronized (queue.items) {
							// Stack.pop takes the most recently pushed request, so the newest
							// request is rendered first and older ones wait.
							item = queue.items.pop();
						}

						// This is where the slow pixel work happens. It is kept outside the
						// synchronized block so that loadInto can keep pushing while a filter
						// renders.
						Bitmap bmp = applyFilter(item.filter);

						// The result is cached even when it is null. That creates a key whose
						// reference yields nothing, which is the case where loadInto hides the
						// spinner on a miss.
						bitmapCache.put(item.filter,
								new WeakReference<Bitmap>(bmp));

						// Precondition: every target view's tag holds the FilterType it currently
						// displays. If the view was reassigned to another filter while this
						// request waited, the tags differ and the stale result is not posted.
						if (((FilterType) item.target.getTag()).equals(item.filter)) {

							// The view's context must be an Activity, because view updates are
							// marshalled through runOnUiThread.
							Activity activity = (Activity) item.target.getContext();
							activity.runOnUiThread(new ResultPoster(bmp, item.target,
									item.loadingView));
						}
					}
				} catch (OutOfMemoryError e) {
					// A render that runs out of memory drops its request. The loop then asks for a
					// collection and goes on with the next item.
					e.printStackTrace();
					System.gc();
					continue;
				} catch (InterruptedException e) {
					// An interrupt while waiting ends the thread. It cannot be restarted, so later
					// misses would only queue requests.
					return;
				}

				// Thread.interrupted also clears the flag; an interrupt that arrives during a
				// render ends the loop after that item.
				if (Thread.interrupted()) {
					break;
				}
			}
		}

	}

	/**
	 * Carries one render result to the UI thread, where all view changes in this class are made.
	 */
	public class ResultPoster implements Runnable {

		public Bitmap bitmap;
		public ImageView target;
		public View loadingView;

		public ResultPoster(Bitmap bitmap, ImageView target, View loadingView) {
			this.bitmap = bitmap;
			this.target = target;
			this.loadingView = loadingView;
		}

		@Override
		public void run() {

			try {
				if (loadingView != null) {
					loadingView.setVisibility(View.GONE);
				}
				// A null bitmap means applyFilter failed or had no source, and the placeholder
				// takes its place.
				if (bitmap != null) {
					target.setImageBitmap(bitmap);
				} else {

					if (placeholderResId != 0)
						target.setImageResource(placeholderResId);
				}

			} catch (java.lang.OutOfMemoryError e) {
				// On an OutOfMemoryError while setting the image, the bitmap is recycled so the
				// view does not keep it, unless it is the shared source bitmap.
				if (bitmap != null && bitmap != sourceBitmap)
					bitmap.recycle();
				// The reference is cleared so this runnable no longer holds the bitmap.
				bitmap = null;
				System.gc();
				e.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	/**
	 * One pending render: which filter to run, the view to fill, and the optional spinner to hide
	 * when it is done.
	 */
	public class FilterRequest {
		public FilterType filter;
		public ImageView target;
		public String key;
		public View loadingView;

		public FilterRequest(FilterType filter, String key, ImageView target,
				View loadingView) {

			this.filter = filter;
			this.target = target;
			this.key = key;
			this.loadingView = loadingView;
		}
	}

	public class TaskQueue {
		/**
		 * The stack is also the monitor for wait and notifyAll between loadInto and WorkerThread;
		 * removal and iteration must go through this same object.
		 */
		public Stack<FilterRequest> items = new Stack<FilterRequest>();
	}

	/**
	 * Maps a filter type to a fixed chain of pixel operations on sourceBitmap. Each step takes the
	 * previous step's output, so order changes the result. It returns null when there is no
	 * source, when the type has no branch, or when any step throws. ResultPoster then shows the
	 * placeholder.
	 */
	public Bitmap applyFilter(FilterType newEffect) {
		if (this.sourceBitmap == null) {
			return null;
		}

		Bitmap result;

		try {

			if (newEffect == FilterType.Original) {
				// Returns the shared source instance itself, not a copy; ResultPoster's identity
				// check keeps it from being recycled.
				result =  this.sourceBitmap;

			} else if (newEffect == FilterType.Sepia) {

				result = ImageFilters.applySepia(this.sourceBitmap);

			}  else if (newEffect == FilterType.Saturate) {

				// The negative amount passes -70 as the saturation change.
				result = ImageFilters.adjustSaturation(this.sourceBitmap, -70);

			} else if (newEffect == FilterType.Contrast) {

				result = ImageFilters.adjustContrast(this.sourceBitmap, 70);

			}  else if (newEffect == FilterType.Sharpen) {

				result = ColorEffects.sharpen(this.sourceBitmap);

			}  else if (newEffect == FilterType.Blur) {

				// The second argument, 5, is the blur radius passed to stackBlur; later chains use
				// smaller radii such as 2 and 1.
				result = ImageFilters.stackBlur(this.sourceBitmap, 5);

			} else if (newEffect == FilterType.Gama) {

				result = ImageFilters.applyGamma(this.sourceBitmap, 15);

			}

			 else if (newEffect == FilterType.Posterize) {

				result = ColorEffects.posterize(this.sourceBitmap, 8);

			}
			else if (newEffect == FilterType.Invert) {

				result = ColorEffects.invert(this.sourceBitmap);

			}else if (newEffect == FilterType.Alpha) {

				result = ColorEffects.adjustAlpha(this.sourceBitmap, 10);

			}

			else if (newEffect == FilterType.Brighten) {

				result = ImageFilters.adjustBrightness(this.sourceBitmap, 30);

			} else if (newEffect == FilterType.BoostRed) {

				result = ColorEffects.applyWarmTint(this.sourceBitmap);

			}  else if (newEffect == FilterType.Adjust) {

				// The same channel-scaling call with identical factors appears again in the
				// DXeffect19 chain.
				result = ImageFilters.scaleChannels(this.sourceBitmap, 0.0f, 0.0f,
						0.7f);

			} else if (newEffect == FilterType.Slumber) {

				// adjustRgb takes per-channel offsets in red, green, blue order; here only blue
				// changes, by -30.
				result = ImageFilters.adjustRgb(this.sourceBitmap, 0, 0, -30);

			} else if (newEffect == FilterType.Perpeta) {

				result = ImageFilters.adjustRgb(this.sourceBitmap, 28, 22, -16);

			}else if (newEffect == FilterType.Greenish) {

				result = ImageFilters.adjustRgb(this.sourceBitmap, -14, 24, -15);

			} else if (newEffect == FilterType.Expose) {

				result = ImageFilters.applyCurve(this.sourceBitmap, 10);

			}  else if (newEffect == FilterType.Lomo) {

				// Like Original, this branch and the EarlyBird and Toster branches return the
				// source bitmap unchanged.
				result = this.sourceBitmap;

			} else if (newEffect == FilterType.EarlyBird) {

				result = this.sourceBitmap;

			} else if (newEffect == FilterType.EarlyBird2) {

				result = ColorEffects.applyPreset(this.sourceBitmap);

			} else if (newEffect == FilterType.Anna1) {
				// Two-step chain: the contrast result feeds the channel scaling, unlike a single
				// call on the source.
				result = ImageFilters.adjustContrast(this.sourceBitmap, -10);

				result = ImageFilters.scaleChannels(result, 0.0f, 0.5f, 0.f);

			} else if (newEffect == FilterType.Anna2) {

				result = ImageFilters.applyCurve(this.sourceBitmap, -10);
				result = ImageFilters.scaleChannels(result, 0.0f, 0.5f, 0.f);

			}  else if (newEffect == FilterType.Sepia2) {

				// Four steps in order: contrast, desaturation, sepia, then red-channel scaling
				// applied to the already toned image.
				result = ImageFilters.adjustContrast(this.sourceBitmap, 40);

				result = ImageFilters.adjustSaturation(result, -40);

				result = ImageFilters.applySepia(result);

				result = ImageFilters.scaleChannels(result, 0.4f, 0.0f, 0.f);

			}  else if (newEffect == FilterType.Bluegreen) {

				// Each hex string is parsed in base 16 into an int with a zero top byte; for
				// example, "FFFFFF" gives 16777215.
				result = ImageFilters.applyTintLut(this.sourceBitmap,
						Integer.parseInt("002066", 16),
						Integer.parseInt("3A6A82", 16),
						Integer.parseInt("FFFFFF", 16));

			} else if (newEffect == FilterType.Pop1) {

				result = ImageFilters.applyTintLut(this.sourceBitmap,
						Integer.parseInt("ff00cc", 16),
						Integer.parseInt("ffff33", 16),
						Integer.parseInt("ffff00", 16));

			} else if (newEffect == FilterType.Pop2) {

				result = ImageFilters.applyTintLut(this.sourceBitmap,
						Integer.parseInt("0000ff", 16),
						Integer.parseInt("ff0033", 16),
						Integer.parseInt("ff6600", 16));

			} else if (newEffect == FilterType.RedScale) {

				result = ImageFilters.applyTintLut(this.sourceBitmap,
						Integer.parseInt("000000", 16),
						Integer.parseInt("ea190a", 16),
						Integer.parseInt("ffff00", 16));

			} else if (newEffect == FilterType.Gray) {

				result = ImageFilters.toGrayscale(this.sourceBitmap);

			} else if (newEffect == FilterType.Toster) {

				result = this.sourceBitmap;

			}

			else if (newEffect == FilterType.DXeffect1) {

				// The blur comes last, so it softens the already adjusted contrast and saturation.
				result = ImageFilters.adjustContrast(this.sourceBitmap, 40);

				result = ImageFilters.adjustSaturation(result, -70);

				result = ImageFilters.stackBlur(result, 2);

			}else if (newEffect == FilterType.DXeffect2) {


				result = ImageFilters.applySepia(this.sourceBitmap);

				result = ImageFilters.stackBlur(result, 2);

				result = ImageFilters.adjustContrast(result, 40);



			}else if (newEffect == FilterType.DXeffect3) {

				result = ImageFilters.applyCurve(this.sourceBitmap, 40);

				result = ImageFilters.adjustSaturation(result, -40);



			}

			else if (newEffect == FilterType.DXeffect4) {


				// Large negative offsets on all three channels run first. The vignette with
				// strength 125 is applied last, so it darkens the final toned image.
				result = ImageFilters.adjustRgb(this.sourceBitmap, -50, -50, -80);

				result = ImageFilters.adjustContrast(result, 10);

				result = ImageFilters.applyCurve(result, -30);

				result = ImageFilters.applyVignette(result, 125);

			}

			else if (newEffect == FilterType.DXeffect5) {

				result = ImageFilters.adjustBrightness(this.sourceBitmap, 20);

				result = ImageFilters.adjustContrast(result, 50);

				result = ImageFilters.adjustRgb(result, -100, -40, 0);


				// The int literals here and in later vignette calls carry an explicit 0xFF top
				// byte, unlike the parsed strings above.
				result = ImageFilters.applyColorVignette(result,0, 0xFF7800FF, 76);

			}

			else if (newEffect == FilterType.DXeffect6) {


				result = ImageFilters.adjustRgb(this.sourceBitmap, -50, -50, 30);

				result = ImageFilters.applyColorVignette(result, 0, 0xFF000000, 76);

				result = ImageFilters.adjustRgb(result, 0, 0, 30);

				result = ImageFilters.adjustContrast(result, 30);


			}

			else if (newEffect == FilterType.DXeffect7) {

				result = ImageFilters.applyCurve(this.sourceBitmap, 2);

				result = ImageFilters.adjustRgb(result, -20, -20, 5);

				result = ColorEffects.sharpen(result);

				result = ImageFilters.stackBlur(result, 1);

				result = ImageFilters.applyVignette(result, 191);


			}

			else if (newEffect == FilterType.DXeffect8) {


				// adjustHsv receives a hue value, a small fractional second argument and a zero
				// third argument.
				result = ImageFilters.adjustHsv(this.sourceBitmap, 30, 0.016667f, 0);

				result = ImageFilters.adjustRgb(result, 15, -11, -10);


					result = ImageFilters.applyVignette(result, 191);



			}

			else if (newEffect == FilterType.DXeffect9) {

				result = ImageFilters.adjustRgb(this.sourceBitmap, 20, 17, -15);

				result = ImageFilters.applyVignette(result, 191);


			}

			else if (newEffect == FilterType.DXeffect10) {

				// The first call in this chain works on the source bitmap; the five steps after it
				// each consume the previous result, ending with the shared 191 vignette.
				result = ImageFilters.applyColorVignette(this.sourceBitmap, 0xFFFF76C0, 0, 26);

				result = ImageFilters.adjustRgb(result, -9, -11, 15);

				result = ImageFilters.adjustContrast(result, 75);

				result = ImageFilters.applyGamma(result, 10);

				result = ImageFilters.applySepia(result);

				result = ImageFilters.applyVignette(result, 191);

			}

			else if (newEffect == FilterType.DXeffect11) {


				result = ImageFilters.adjustContrast(this.sourceBitmap, 40);

				result = ImageFilters.adjustHsv(result,-29, 0, 0);

				result = ImageFilters.applyGamma(result, 5);



			}

			else if (newEffect == FilterType.DXeffect12) {



				// Grayscale first, so the later RGB offsets tint a monochrome image instead of
				// shifting the original colors.
				result = ImageFilters.toGrayscale(this.sourceBitmap);

				result = ImageFilters.adjustRgb(result, -6, 15, 21);

				result = ImageFilters.adjustContrast(result, 50);

				result = ImageFilters.adjustHsv(result,25, 0, 0);

				result = ImageFilters.applyGamma(result, 6);

			}

			else if (newEffect == FilterType.DXeffect13) {



				result = ImageFilters.applyCurve(this.sourceBitmap, 7);


				result = ImageFilters.applyGamma(result, 2);

				result = ImageFilters.adjustRgb(result, -4, 30, 10);

				result = ImageFilters.adjustContrast(result, 10);

				result = ImageFilters.stackBlur(result, 1);

				result = ImageFilters.applyVignette(result, 191);


			}

			else if (newEffect == FilterType.DXeffect14) {


				// A single ColorEffects call with no extra parameters.
				result = ColorEffects.blendAdditive(this.sourceBitmap);


			}

			else if (newEffect == FilterType.DXeffect15) {

				// This is the longest chain in this method, with nine sequential steps; contrast
				// is adjusted three times at different points.
				result = ImageFilters.toGrayscale(this.sourceBitmap);

				result = ImageFilters.adjustContrast(result,13);

				result = ImageFilters.adjustRgb(result, 4, -21, 8);

				result = ImageFilters.adjustBrightness(result, 10);

				result = ImageFilters.adjustContrast(result, 8);

				result = ImageFilters.adjustRgb(result, -4, -21, -30);

				result = ImageFilters.adjustHsv(result,44,0.056111f, 0);


				result = ImageFilters.adjustContrast(result, 26);

				result = ImageFilters.applyVignette(result, 191);

			}

			else if (newEffect == FilterType.DXeffect16) {


				result = ImageFilters.adjustRgb(this.sourceBitmap, 0, 0, -52);

				result = ImageFilters.applyVignette(result, 191);


			}

			else if (newEffect == FilterType.DXeffect17) {


				result = ImageFilters.adjustHsv(this.sourceBitmap, 8, 0.023f, 0);

				result = ImageFilters.adjustRgb(result, 27, -26, 5);


				result = ImageFilters.applyVignette(result, 191);


			}

			else if (newEffect == FilterType.DXeffect18) {


				result = ImageFilters.adjustHsv(this.sourceBitmap, 9f, 0.0190f, 0);

				result = ImageFilters.adjustBrightness(result, -8);

				result = ImageFilters.adjustContrast(result, 10);


				result = ImageFilters.applyVignette(result, 191);



			}

			else if (newEffect == FilterType.DXeffect19) {



				result = ImageFilters.adjustRgb(this.sourceBitmap, -68, 25, -25);

				result = ImageFilters.scaleChannels(result, 0.0f, 0.0f, 0.7f);

				result = ImageFilters.adjustSaturation(result, -50);


				result = ImageFilters.applyVignette(result, 191);

			}

			else if (newEffect == FilterType.DXeffect20) {


				result = ImageFilters.adjustRgb(this.sourceBitmap, 56, 0, -27);


				result = ImageFilters.adjustHsv(result, 7, 0.011f, 0);


			}

			else if (newEffect == FilterType.DXeffect21) {

				result = ImageFilters.adjustHsv(sourceBitmap, 14f, 0.024f, 0);

				result = ImageFilters.stackBlur(result, 1);

				result = ImageFilters.applyVignette(result, 191);



			}

			else if (newEffect == FilterType.DXeffect22) {


				// DXeffect22 and DXeffect23 run the same single call, so they render identical
				// bitmaps.
				result = ColorEffects.vintage(sourceBitmap);


			}

			else if (newEffect == FilterType.DXeffect23) {


				result = ColorEffects.vintage(sourceBitmap);


			}

			else if (newEffect == FilterType.DXeffect24) {



				result = ImageFilters.applyColorVignette(sourceBitmap, 0xFFFFC290, 0, 25);

				// applyLevels takes a float and a small fractional value; the same first argument,
				// 92, recurs in every later applyLevels call.
				result = ImageFilters.applyLevels(result, 92f, 0.09f);

				result = ImageFilters.adjustRgb(result, 0, 15, 0);


			}

			else if (newEffect == FilterType.DXeffect25) {

				result = ImageFilters.adjustBrightness(sourceBitmap, 15);

				result = ImageFilters.adjustContrast(result, 50);

				result = ImageFilters.applyLevels(result, 92f,0.065f);

				result = ImageFilters.adjustHsv(result, 30, 0, 0);


			}

			else if (newEffect == FilterType.DXeffect26) {

				result = ImageFilters.applyLevels(this.sourceBitmap, 92f,0.065f);

				result = ImageFilters.adjustRgb(result, 0, 0, 14);


				result = ImageFilters.adjustHsv(result, 8, 0, 0);


				result = ImageFilters.adjustContrast(result, 11);

				result = ImageFilters.stackBlur(result, 1);


				result = ImageFilters.applyGamma(result, 2);


			}

			else if (newEffect == FilterType.DXeffect27) {



				result = ImageFilters.adjustContrast(sourceBitmap, 80);

				// Two applyLevels passes bracket the RGB shift, each with a different second
				// value.
				result = ImageFilters.applyLevels(result, 92, 0.0045f);

				result = ImageFilters.adjustRgb(result, -60, -32, 44);

				result = ImageFilters.applyLevels(result, 92, (float) 0.01124);

			}

			else if (newEffect == FilterType.DXeffect28) {


				result = ImageFilters.adjustBrightness(sourceBitmap, 10);

				result = ImageFilters.adjustContrast(result, 12);

				// Here the two color arguments of applyColorVignette are equal, while DXeffect36
				// and later chains pass two different colors.
				result = ImageFilters.applyColorVignette(result, 0xFFE0CB67, 0xFFE0CB67, 30);

				result = ImageFilters.adjustRgb(result, 0, 0, 30);


				result = ImageFilters.adjustContrast(result, -11);

				result = ImageFilters.adjustRgb(result, 13, 18, -7);


				result = ImageFilters.adjustHsv(result, -10, 0.01f, 0);


				result = ImageFilters.adjustRgb(result, 0, 20, 0);


				result = ImageFilters.applyVignette(result, 191);



			}

			else if (newEffect == FilterType.DXeffect29) {


				ImageFilters.applyColorVignette(sourceBitmap,0xFF8400FF, 0xFF8400FF, 51);


				// The chain continues from this vignette on the source; brightness, contrast, RGB
				// and hue steps follow on its output.
				result = ImageFilters.applyColorVignette(sourceBitmap,0xFFF6DDAD, 0xFFF6DDAD, 26);

				result = ImageFilters.adjustBrightness(result, 10);

				result = ImageFilters.adjustContrast(result, -11);

				result = ImageFilters.adjustRgb(result, -7, 9, 21);


				result = ImageFilters.adjustHsv(result, 8, 0, 0);


			}

			else if (newEffect == FilterType.DXeffect30) {


				result = ImageFilters.applyCurve(sourceBitmap, -30);

				result = ImageFilters.applyLevels(result, 92f, 0.0012f);

				result = ImageFilters.adjustRgb(result, 30, 15, 21);

				result = ImageFilters.adjustContrast(result, 25);

				result = ImageFilters.adjustRgb(result, 0, 0, 8);

				result = ImageFilters.applyVignette(result, 191);


			}

			else if (newEffect == FilterType.DXeffect31) {


				result = ImageFilters.adjustRgb(sourceBitmap, 20, 5, 8);

				result = ImageFilters.applyLevels(result, 92, 0.0016f);

				result = ImageFilters.adjustBrightness(result, 5);

				result = ImageFilters.adjustContrast(result, 10);

				result = ImageFilters.adjustHsv(result, 2, 0.09f, 0);


			}

			else if (newEffect == FilterType.DXeffect32) {



				result = ImageFilters.adjustBrightness(sourceBitmap, 10);

				result = ImageFilters.adjustContrast(result, 10);

				result = ImageFilters.applyLevels(result, 92f, 0.0084f);

				result = ImageFilters.applyColorVignette(result, 0xFFEDDD9E, 0xFFEDDD9E, 26);

				result = ImageFilters.applyCurve(result, -26);


				result = ImageFilters.adjustRgb(result, 0, -22, 0);


				result = ImageFilters.applyVignette(result, 102);



			}

			else if (newEffect == FilterType.DXeffect33) {


				ImageFilters.adjustRgb(sourceBitmap, 0, 0, 25);

				// The chain's input is the source bitmap, with brightness applied first.
				result = ImageFilters.adjustBrightness(sourceBitmap, 11);

				result = ImageFilters.adjustContrast(result, 10);


				result = ImageFilters.adjustRgb(result, 0, 15, 6);


				result = ImageFilters.applyVignette(result, 102);



			}

			else if (newEffect == FilterType.DXeffect34) {



				result = ImageFilters.applyCurve(sourceBitmap, -50);

				result = ImageFilters.applyLevels(result, 92f,  0.006f);

				result = ImageFilters.adjustRgb(result, 20, 20, 30);

				result = ImageFilters.applyColorVignette(result, 0xFF152B5D, 0xFF152B5D, 26);

				result = ImageFilters.applyColorVignette(result, 0xFF290A59, 0xFFFF7C00, 26);

				result = ImageFilters.adjustBrightness(result, 24);

				result = ImageFilters.adjustContrast(result, 36);

				// The vignette amount here is 0, compared with 102 to 191 in other chains.
				result = ImageFilters.applyVignette(result, 0);


			}

			else if (newEffect == FilterType.DXeffect35) {



				result = ImageFilters.applyColorVignette(sourceBitmap, 0xFFFF7200, 0xFFFF7200, 77);


				result = ImageFilters.adjustContrast(result, 30);

				result = ImageFilters.applyVignette(result, 153);

			}

			else if (newEffect == FilterType.DXeffect36) {



				// Two different colors are passed into the one vignette call, followed by contrast
				// and the 153 vignette.
				result = ImageFilters.applyColorVignette(sourceBitmap, 0xFF0A00B2, 0xFFFF0000, 77);


				result = ImageFilters.adjustContrast(result, 25);

				result = ImageFilters.applyVignette(result, 153);


			}

			else if (newEffect == FilterType.DXeffect37) {



				result = ImageFilters.applyColorVignette(sourceBitmap, 0xFFE10019	, 0xFF00601B, 77);



				result = ImageFilters.adjustBrightness(result, 10);

				result = ImageFilters.adjustContrast(result, 10);


				result = ImageFilters.applyVignette(result, 153);



			}

			else if (newEffect == FilterType.DXeffect38) {


				result = ImageFilters.applyColorVignette(sourceBitmap, 0xFF57ADA2, 0xFF57ADA2, 38);


				result = ImageFilters.applyColorVignette(result, 0xFF001D2F, 0xFF57B581, 26);

				result = ImageFilters.applyVignette(result, 153);


			}

			else if (newEffect == FilterType.DXeffect39) {



				result = ImageFilters.applyColorVignette(sourceBitmap, 0xFF940C06, 0xFF940C06, 63);


				result = ImageFilters.adjustBrightness(result, 21);


				result = ImageFilters.applyVignette(result, 153);


				// Contrast is applied after the vignette here, so it also acts on the darkened
				// edges.
				result = ImageFilters.adjustContrast(result, 29);


			}

			else {
				// Any filter type without a branch yields null, and the worker caches that as an
				// empty entry.
				return null;
			}

		} catch (Exception e) {
			// Any runtime failure inside a chain, including one partway through, discards all
			// intermediate results and yields null.
			e.printStackTrace();
			return null;
		}

		return result;
	}
}
