/*
 * Draws a two-segment chevron whose arms rotate between -45 and +45 degrees as fraction goes from
 * 0 to 1, and can blend the stroke colour between two attribute colours. onMeasure derives the
 * centre, arm endpoints and stroke width from the measured size. buildPath then rotates the
 * endpoints into the path that onDraw strokes. updateAngle either snaps the angle at once or runs
 * a ValueAnimator whose listener rebuilds the path and colour on each frame, so buildPath must
 * follow any change to angle or size before drawing.
 */
package com.aldevel.PhotoOn.Birthday.Cake.photogallery;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.aldevel.PhotoOn.Birthday.Cake.R;

public class ExpandIconView extends View {

  public final Paint paint;
  public float angle = -45f;
  public float offsetY = 0f;
  public final float degreesPerMs;
  public final boolean paddingUnset;
  public float fraction = 1f;
  public ValueAnimator animator;
  public boolean animateColor = false;
  public int color = Color.BLACK;
  public final int fromColor;
  public final int toColor;
  public int padding;
  public final Point leftPoint = new Point();
  public final Point rightPoint = new Point();
  public final Point center = new Point();
  public final Point leftRotated = new Point();
  public final Point rightRotated = new Point();
  public final Path path = new Path();

  public ExpandIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    int duration;
    final TypedArray a = getContext().getTheme().obtainStyledAttributes(
        attrs, R.styleable.ExpandIconView, 0, 0);
    try {
      int startState;
      // Attribute indices 0 to 6 follow the order of R.styleable.ExpandIconView; reordering that
      // array changes what each read means.
      boolean roundedCorners = a.getBoolean(0, false);
      animateColor = a.getBoolean(1, false);
      color = a.getColor(2, Color.WHITE);
      fromColor = a.getColor(3, Color.WHITE);
      toColor = a.getColor(4, Color.WHITE);
      // fraction still holds its initial 1f here, so startState is 1 and the icon starts at +45
      // degrees.
      startState = getFinalStateByFraction();
      duration = a.getInteger(5, 150);
      padding = a.getDimensionPixelSize(6, -1);
      // A padding attribute of -1, the default, marks padding as unset so onMeasure derives it
      // from the width.
      paddingUnset = padding == -1;

      paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(color);
      paint.setStyle(Paint.Style.STROKE);
      paint.setDither(true);

      if (roundedCorners) {
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
      }

      // With the default 150 ms this gives 0.6 degrees per ms, so a full 90-degree swing lasts 150
      // ms.
      degreesPerMs = 90f / duration;
      fraction = startState;
      updateAngle(false);
    } finally {
      a.recycle();
    }
  }

  private int getFinalStateByFraction() {
    // Any fraction above 0.5 maps to state 1; 0.5 and below map to 0.
    return (int) (fraction > .5f ? 1 : 0);
  }

  public final void rotatePoint(Point p, double angle, Point to) {
    angle = Math.toRadians(angle);
    // Standard 2D rotation about center, truncated to whole pixels.
    int qx = (int) (center.x + Math.cos(angle) * (p.x - center.x) - Math.sin(angle) * (p.y - center.y));
    int qy = (int) (center.y + Math.sin(angle) * (p.x - center.x) + Math.cos(angle) * (p.y - center.y));
    to.set(qx, qy);
  }

  public final void updateAngle(boolean animate) {
    // fraction 0 gives -45, 0.5 gives 0, and 1 gives +45.
    float toAngle = -45f + 90f * fraction;
    if (animate) {
      // Cancelling first keeps two animators from writing angle at the same time.
      if (animator != null && animator.isRunning()) {
        animator.cancel();
      }
      animator = ValueAnimator.ofFloat(angle, toAngle);
      animator.addUpdateListener(new AnimationUpdateListener());
      animator.setInterpolator(new DecelerateInterpolator());
      // Duration scales with the distance left to turn: from -45 to 45 at 0.6 degrees per ms takes
      // 150 ms, and from 0 to 45 takes 75 ms.
      animator.setDuration((long) (Math.abs(toAngle - angle) / degreesPerMs));
      animator.start();
    } else {
      if (animator != null && animator.isRunning()) {
        animator.cancel();
      }
      angle = toAngle;
      if (animateColor) {
        updateColor(new ArgbEvaluator());
      }
      buildPath();
      invalidate();
    }
  }

  public final void buildPath() {
    path.reset();
    if (leftPoint == null || rightPoint == null) {
      return;
    }

    // The arms turn in opposite directions, so they mirror each other about the vertical through
    // the centre.
    rotatePoint(leftPoint, -angle, leftRotated);
    rotatePoint(rightPoint, angle, rightRotated);
    // Half the vertical drop from apex to arm end, in integer pixels; translating by it in onDraw
    // centres the chevron's height. At +45 degrees the ends sit below the apex, so the value is
    // negative and the shape moves up.
    offsetY = (center.y - leftRotated.y) / 2;
    path.moveTo(leftRotated.x, leftRotated.y);
    path.lineTo(center.x, center.y);
    path.lineTo(rightRotated.x, rightRotated.y);
  }

  public final void updateColor(ArgbEvaluator evaluator) {
    // The blend follows the current angle rather than the fraction field, so colours track the
    // animation: -45 gives fromColor and +45 gives toColor.
    float fraction = (angle + 45f) / 90f;
    color = (int) evaluator.evaluate(fraction, fromColor, toColor);
    paint.setColor(color);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.translate(0, offsetY);
    canvas.drawPath(path, paint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int fullWidth = getMeasuredWidth();
    int fullHeight = getMeasuredHeight();

    int internalWidth = fullWidth - 2 * padding;
    int internalHeight = fullHeight - 2 * padding;
    // The arm span is the smaller inner dimension, so the chevron fits a non-square view.
    int internalSize = internalHeight < internalWidth ? internalHeight : internalWidth;

    if (paddingUnset) {
      // One sixth of the width: a 96-pixel-wide view gets a padding of 16.
      this.padding = (int) (fullWidth * 0.16666667f);
    }

    // With a 64-pixel inner size the stroke is 8 pixels, since 8.89 is truncated.
    paint.setStrokeWidth((int) (internalSize * 0.1388889f));

    center.set(fullWidth / 2, fullHeight / 2);
    // Each arm reaches half the inner size from the centre: in a 96x96 view with a 64-pixel inner
    // size the centre is (48,48), the left end (16,48) and the right end (80,48).
    leftPoint.set(center.x - internalSize / 2, center.y);
    rightPoint.set(center.x + internalSize / 2, center.y);
    buildPath();
  }

  public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Each animator gets its own evaluator through its own listener.
     */
    public final ArgbEvaluator evaluator = new ArgbEvaluator();

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
      angle = (float) valueAnimator.getAnimatedValue();
      buildPath();
      if (animateColor) {
        updateColor(evaluator);
      }
      // Schedules the redraw for the next frame rather than drawing at once.
      postInvalidateOnAnimation();
    }
  }
}
