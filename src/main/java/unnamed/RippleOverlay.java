/*
 * Plays a single ripple as a translucent circle that grows from the center of the bounds while
 * fading out, driven by a 300 ms ValueAnimator running from 0 to 1. prepare cancels any earlier
 * animator, resets progress and builds a fresh animator; start calls prepare first only when no
 * animator exists yet. Each animation frame stores the animated value in progress and invalidates,
 * and draw derives the circle's radius and alpha from that value. The paint alpha combines the
 * theme color's own alpha, the fade and the alpha set by the host through setAlpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A foreground drawable that plays one ripple: a circle in the theme's highlight color grows from
 * the center of the bounds to the given radius (or to the corners when the radius is -1) and fades.
 */
final class RippleOverlay extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int radius;
  private final int baseAlpha;
  private int hostAlpha = 255;
  private ValueAnimator animator;
  private float progress;

  RippleOverlay(Context context, int radius) {
    this.radius = radius;
    // Reads colorControlHighlight from the current theme, with the given ARGB value as the
    // fallback, and recycles the TypedArray right after reading it.
    TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlHighlight});
    int color = attrs.getColor(0, 0x1F000000);
    attrs.recycle();
    paint.setColor(color);
    // Keeps the theme color's own alpha, because draw overwrites the paint alpha on every frame
    // and would otherwise scale an already faded value.
    baseAlpha = paint.getAlpha();
  }

  /** Resets the ripple to its start and sets up the animation that start runs. */
  public void prepare() {
    if (animator != null) {
      animator.cancel();
    }
    progress = 0f;
    // The old animator is cancelled above so that only this new one updates progress.
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(300);
    animator.addUpdateListener(this);
    invalidateSelf();
  }

  @Override
  public void start() {
    if (animator == null) {
      prepare();
    }
    // Once a run has finished, start reuses the same animator, so the ripple replays from 0.
    animator.start();
  }

  @Override
  public void stop() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public boolean isRunning() {
    return animator != null && animator.isRunning();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    progress = (Float) animation.getAnimatedValue();
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    // At 0 and at 1 nothing is drawn, so the drawable is invisible before the first frame and
    // after the last one.
    if (progress <= 0f || progress >= 1f) {
      return;
    }
    Rect bounds = getBounds();
    // A negative radius reaches the corners: bounds of 200x100 give hypot(100, 50), about 111.8.
    float maxRadius = radius >= 0
        ? radius
        : (float) Math.hypot(bounds.width() / 2f, bounds.height() / 2f);
    // With baseAlpha 100, progress 0.25 and hostAlpha 255, the alpha is 100 * 0.75 * 1 = 75.
    paint.setAlpha((int) (baseAlpha * (1f - progress) * hostAlpha / 255f));
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), maxRadius * progress, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    // The new alpha only takes effect in the next draw, so invalidateSelf requests one.
    hostAlpha = alpha;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
