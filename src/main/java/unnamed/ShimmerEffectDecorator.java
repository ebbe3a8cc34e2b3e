/*
 * Lays a shimmer overlay over a view's foreground and plays one pass. The pass fades and
 * translates in together with a progress sweep, then fades and translates out, timed to end with
 * the sweep.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.View;

final class ShimmerEffectDecorator implements ViewDecorator {
  final ShimmerEffectConfig config;

  @Override
  public void decorate(View view, View overrideView) {
    if(overrideView != null) {
      view = overrideView;
    }

    Context context = view.getContext();
    DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
    float intensity = config.intensity;
    // Intensity is scaled by screen density, so an intensity of 2 at density 3.0 becomes 6.
    float scaledIntensity = intensity * displayMetrics.density;
    ShimmerOverlay overlay = new ShimmerOverlay(context, scaledIntensity);
    Drawable foreground = view.getForeground();
    if(foreground != null) {
      view.setForeground(new LayerDrawable(new Drawable[]{foreground, overlay}));
    }
    else {
      view.setForeground(overlay);
    }

    // The translate distance is a dimension resource in pixels, used on the way in and reversed on
    // the way out.
    float distance = overlay.context.getResources().getDimensionPixelSize(2131166383);
    Animator translateIn = overlay.createTranslateAnimator(0.0f, distance);
    Animator translateOut = overlay.createTranslateAnimator(distance, 0.0f);
    Animator fadeIn = overlay.createAlphaAnimator(0, 0xFF);
    Animator fadeOut = overlay.createAlphaAnimator(0xFF, 0);
    // Progress runs from 0 to 2 over 3000 ms, and ShimmerUpdateListener receives its updates
    // together with the overlay.
    ValueAnimator progress = ValueAnimator.ofFloat(new float[]{0f, 2f});
    progress.setDuration(3000).setInterpolator(Interpolators.INTERPOLATOR);
    ValueAnimator.AnimatorUpdateListener updateListener = new ShimmerUpdateListener(overlay, progress);
    progress.addUpdateListener(updateListener);
    AnimatorSet set = new AnimatorSet();
    set.play(fadeIn).with(translateIn).with(progress);
    // after(delay) starts each out animator that many ms after the set starts, so it ends as
    // progress ends. A 500 ms fadeOut, for example, would start at 2500.
    set.play(fadeOut).after(progress.getDuration() - fadeOut.getDuration());
    set.play(translateOut).after(progress.getDuration() - translateOut.getDuration());
    // Each call to decorate starts one pass of the set.
    set.start();
  }

  public ShimmerEffectDecorator(ShimmerEffectConfig config) {
    this.config = config;
  }
}
