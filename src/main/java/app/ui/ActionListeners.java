/*
 * The first bitmap set becomes an unchanging source plus a working copy that is shown and drawn
 * on. A brush stroke paints the working copy while the finger moves. On release it becomes a step:
 * a Path in history and a Step at the same index in redoStack. A colour-erase tap and an applied
 * lasso become steps at once, and a drawn lasso waits in lassoPath until setLassoEnabled picks the
 * side to keep. Undo and redo move currentIndex and call refresh, and ThresholdTask reworks the
 * latest colour erase.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cut-out editor (the CutoutEditor of its listeners): shows the picture being cut and edits its
 * pixels. Modes: 0 none (the container zooms), 1 erase with a round brush, 2 erase the colour
 * around the tapped point within the threshold, 3 lasso (keep inside or outside the drawn
 * outline), 4 restore the original pixels with the brush. Every step is kept, so undo and redo
 * replay the steps up to currentIndex on a copy of the source.
 */
public class ActionListeners extends ImageView {

    /** updateUndo reports the redo count, updateRedo the undo count (the activity's wiring). */
    public interface ToggleListener {
        void updateUndo(boolean enabled, int count);

        void updateRedo(boolean enabled, int count);
    }

    /** Status 0: a stroke starts, 1: it ends, 5: a lasso was applied. */
    public interface IntListener {
        void onStatus(int status);
    }

    /** The settings one step was made with. */
    public static class Step {
        public final int mode;
        public final float radius;
        public final float x;
        public final float y;
        /**
         * Not final, because ThresholdTask rewrites it on the latest colour-erase step before
         * replaying.
         */
        public int threshold;
        public final boolean inside;

        public Step(int mode, float radius, float x, float y, int threshold, boolean inside) {
            this.mode = mode;
            this.radius = radius;
            this.x = x;
            this.y = y;
            this.threshold = threshold;
            this.inside = inside;
        }
    }

    /**
     * Static, so setThreshold on any instance sets the threshold for later colour-erase taps in
     * every instance.
     */
    public static int defaultThreshold = 30;
    /**
     * sourceBitmap never changes and is used for replay and restoring; lastBitmap is the mutable
     * picture on screen.
     */
    public Bitmap sourceBitmap;
    public Bitmap lastBitmap;
    /** The shape of each step: brush stroke, lasso outline, or the tapped point. */
    public List<Path> history = new ArrayList<>();
    /** The settings of each step, beside history; the steps after currentIndex can be redone. */
    public List<Step> redoStack = new ArrayList<>();
    /**
     * -1 means no step is applied; replay draws steps 0 through currentIndex.
     */
    public int currentIndex = -1;
    public boolean busy;
    public boolean thresholdRunning;
    public Dialog progressDialog;
    public ToggleListener toggleListener;
    public IntListener actionListener;

    private int mode;
    private boolean touchEnabled = true;
    private int radius = 20;
    /**
     * How many screen pixels the edited point sits above the finger; see toBitmap.
     */
    private int offset;
    private float scale = 1f;
    private Path currentPath;
    /**
     * A finished lasso outline waiting for setLassoEnabled.
     */
    private Path lassoPath;
    private float lastX;
    private float lastY;
    private boolean touching;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ActionListeners(Context context) {
        super(context);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.RED);
    }

    /** The first bitmap is the source; later ones (undo/redo) are only shown. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        // Only the first non-null bitmap is captured. The mutable copy is the one shown, so
        // strokes drawn on it appear.
        if (sourceBitmap == null && bm != null) {
            sourceBitmap = bm.copy(Bitmap.Config.ARGB_8888, false);
            lastBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
            bm = lastBitmap;
        }
        super.setImageBitmap(bm);
    }

    public void setMODE(int mode) {
        this.mode = mode;
        // Clearing touching stops onDraw from showing the old mode's brush circle.
        touching = false;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** The container's scale, so that radius and offset stay the same on screen. */
    public void updateScale(float containerScale) {
        scale = containerScale;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setThreshold(int threshold) {
        defaultThreshold = threshold;
    }

    public void setUndoRedoListener(ToggleListener listener) {
        toggleListener = listener;
    }

    public void setActionListener(IntListener listener) {
        actionListener = listener;
    }

    /** Applies the drawn lasso: true keeps what is inside it, false what is outside. */
    public void setLassoEnabled(boolean inside) {
        // Nothing happens until a lasso has been drawn and released in mode 3.
        if (lassoPath == null) {
            return;
        }
        // addStep applies a lasso step to the picture right away.
        addStep(lassoPath, new Step(3, 0, 0, 0, 0, inside));
        lassoPath = null;
        invalidate();
        if (actionListener != null) {
            actionListener.onStatus(5);
        }
    }

    /** The cut-out: the edited picture, transparent where it was cut away. */
    public Bitmap getFinalBitmap() {
        // This is a copy, so later edits do not change what the caller holds.
        return lastBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Rebuilds the picture from the source and the steps up to currentIndex. */
    public void refresh() {
        // Goes through super so the override's first-bitmap capture is skipped.
        lastBitmap = replay();
        super.setImageBitmap(lastBitmap);
        invalidate();
    }

    private Bitmap replay() {
        // Each replay starts from a fresh copy of the source, so its cost grows with the steps.
        // Example: five steps with currentIndex 2 draw steps 0, 1 and 2.
        Bitmap result = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int i = 0; i <= currentIndex && i < history.size(); i++) {
            apply(result, history.get(i), redoStack.get(i));
        }
        return result;
    }

    private void addStep(Path path, Step step) {
        // A new step drops every undone step from both lists; they must stay the same length
        // because replay reads them by index. Example: five steps with currentIndex 2 lose steps 3
        // and 4, and the new step lands at index 3.
        while (history.size() > currentIndex + 1) {
            history.remove(history.size() - 1);
            redoStack.remove(redoStack.size() - 1);
        }
        history.add(path);
        redoStack.add(step);
        currentIndex = history.size() - 1;
        // Brush steps (1 and 4) were already painted during the stroke, so only colour erase and
        // lasso are applied here.
        if (step.mode == 2 || step.mode == 3) {
            apply(lastBitmap, path, step);
        }
        // updateRedo gets the count of applied steps; updateUndo gets false and 0 because nothing
        // is left to redo.
        if (toggleListener != null) {
            toggleListener.updateRedo(true, currentIndex + 1);
            toggleListener.updateUndo(false, 0);
        }
    }

    private void apply(Bitmap target, Path path, Step step) {
        Canvas canvas = new Canvas(target);
        if (step.mode == 1 || step.mode == 4) {
            canvas.drawPath(path, brushPaint(step.mode, step.radius));
        } else if (step.mode == 3) {
            // The copy is closed so that the stored outline stays open; closing joins the last
            // point to the first.
            Path area = new Path(path);
            area.close();
            // INVERSE_WINDING fills everything outside the outline, so clearing it keeps the
            // inside; WINDING clears the inside instead.
            area.setFillType(step.inside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(area, paint);
        } else if (step.mode == 2) {
            eraseSimilar(target, (int) step.x, (int) step.y, step.threshold);
        }
    }

    private Paint brushPaint(int mode, float radius) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // The width is twice the radius, and round caps turn a single point into a filled circle.
        paint.setStrokeWidth(radius * 2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (mode == 1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            // The source is painted at the same coordinates, and SRC replaces alpha too, so erased
            // pixels return exactly as they were.
            paint.setShader(new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        return paint;
    }

    /** Clears the pixels joined to (x, y) whose colour differs from it by at most threshold. */
    private static void eraseSimilar(Bitmap target, int x, int y, int threshold) {
        int w = target.getWidth();
        int h = target.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        int[] pixels = new int[w * h];
        target.getPixels(pixels, 0, w, 0, 0, w, h);
        // Every pixel is compared to the tapped colour, not to its neighbour, so the fill stops
        // where a gradient drifts past the threshold.
        int seed = pixels[y * w + x];
        // A tap on an already transparent pixel erases nothing.
        if (Color.alpha(seed) == 0) {
            return;
        }
        // Each pixel is cleared before it is pushed, and cleared pixels are skipped, so each is
        // pushed at most once and w * h slots suffice.
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        pixels[y * w + x] = 0;
        while (top > 0) {
            int p = stack[--top];
            int px = p % w;
            int py = p / w;
            // Only four neighbours are checked, and -1 marks a neighbour beyond the border, so the
            // fill never wraps from a row's end into the next row.
            int[] next = {px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, py > 0 ? p - w : -1, py < h - 1 ? p + w : -1};
            for (int n : next) {
                if (n >= 0 && Color.alpha(pixels[n]) != 0 && similar(pixels[n], seed, threshold)) {
                    pixels[n] = 0;
                    stack[top++] = n;
                }
            }
        }
        target.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Each channel must be within the threshold on its own, and alpha is ignored. Example: for
     * seed (200, 100, 50) and threshold 30, (225, 80, 60) matches but (235, 100, 50) does not.
     */
    private static boolean similar(int c, int seed, int threshold) {
        return Math.abs(Color.red(c) - Color.red(seed)) <= threshold
                && Math.abs(Color.green(c) - Color.green(seed)) <= threshold
                && Math.abs(Color.blue(c) - Color.blue(seed)) <= threshold;
    }

    /** Maps a touch to bitmap coordinates, raised by the offset. */
    private float[] toBitmap(float x, float y) {
        // Subtracting offset/scale keeps the screen offset the same at any zoom; the inverted
        // image matrix then maps view coordinates to bitmap pixels.
        float[] point = {x, y - offset / scale};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        return point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to the parent, as when no mode is chosen.
        if (!touchEnabled || mode == 0 || sourceBitmap == null) {
            return false;
        }
        float[] p = toBitmap(event.getX(), event.getY());
        // The brush radius is divided by the zoom so it covers the same area on screen; the step
        // records this divided value.
        float brush = radius / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                busy = true;
                touching = true;
                // A colour erase is a single tap: it becomes a step at once and sends no status 0,
                // which is why status 1 is skipped on release.
                if (mode == 2) {
                    Path point = new Path();
                    point.moveTo(p[0], p[1]);
                    addStep(point, new Step(2, 0, p[0], p[1], defaultThreshold, false));
                    break;
                }
                if (actionListener != null) {
                    actionListener.onStatus(0);
                }
                currentPath = new Path();
                currentPath.moveTo(p[0], p[1]);
                // Repeating the point gives the path a segment, so the round-capped brush paints a
                // dot where the finger lands.
                currentPath.lineTo(p[0], p[1]);
                if (mode != 3) {
                    new Canvas(lastBitmap).drawPath(currentPath, brushPaint(mode, brush));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath == null) {
                    break;
                }
                currentPath.lineTo(p[0], p[1]);
                if (mode != 3) {
                    // Only the newest segment is drawn, starting from lastX/lastY, which still
                    // hold the previous point because they are updated after the switch.
                    new Canvas(lastBitmap).drawLine(lastX, lastY, p[0], p[1], brushPaint(mode, brush));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                busy = false;
                touching = false;
                if (currentPath != null) {
                    currentPath.lineTo(p[0], p[1]);
                    if (mode == 3) {
                        // The lasso does not become a step yet; it waits for setLassoEnabled.
                        lassoPath = currentPath;
                    } else {
                        // Replay uses the radius stored here, even if the zoom changes later.
                        addStep(currentPath, new Step(mode, brush, 0, 0, 0, false));
                    }
                    currentPath = null;
                }
                if (actionListener != null && mode != 2) {
                    actionListener.onStatus(1);
                }
                break;
            default:
                break;
        }
        lastX = p[0];
        lastY = p[1];
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Outlines and the brush circle are in bitmap coordinates, so the image matrix is applied
        // to line them up with the picture.
        canvas.concat(getImageMatrix());
        // Dividing by the zoom keeps the outline about the same width on screen.
        outlinePaint.setStrokeWidth(2 / scale);
        Path outline = currentPath != null && mode == 3 ? currentPath : lassoPath;
        if (outline != null) {
            canvas.drawPath(outline, outlinePaint);
        }
        if (touching && (mode == 1 || mode == 4)) {
            canvas.drawCircle(lastX, lastY, radius / scale, outlinePaint);
        }
        canvas.restore();
    }

    /** Redoes the last colour erase with a new threshold, off the main thread. */
    public class ThresholdTask extends AsyncTask<Void, Void, Bitmap> {
        public final int threshold;

        public ThresholdTask(int threshold) {
            this.threshold = threshold;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(getContext(), "Please Wait", "Processing image...");
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Only the latest applied step can be reworked, and only when it is a colour erase;
            // otherwise the picture stays as it is.
            if (currentIndex < 0 || redoStack.get(currentIndex).mode != 2) {
                return null;
            }
            // Storing the threshold in the step means later undo and redo replays use it too.
            redoStack.get(currentIndex).threshold = threshold;
            return replay();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                lastBitmap = result;
                ActionListeners.super.setImageBitmap(result);
                invalidate();
            }
            // Whether or not a picture came back, the flag is cleared and the dialog is closed.
            thresholdRunning = false;
            progressDialog.dismiss();
        }
    }
}
