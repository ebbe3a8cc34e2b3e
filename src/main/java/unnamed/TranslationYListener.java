/*
 * On each frame of a translationY animation, passes the animated translation to the host's
 * updateDragProgress with false, so drag progress follows the animated position.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Translation Y animation update listener - update progress based on animation value */
public final class TranslationYListener implements ValueAnimator.AnimatorUpdateListener {
  public final WatchScreenFragment host;

  public TranslationYListener(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    float translationY = (Float) valueAnimator.getAnimatedValue("translationY");
    host.updateDragProgress(translationY, false);
  }
}
