/*
 * On each frame of an integer width animation, sizes the player frame to that width and a height
 * of width over 1.777, so 640 gives 360. It then copies the same size onto the video container's
 * params.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/** Resizes the player frame and video container as the animated width changes. */
public final class MiniplayerResizer
    implements ValueAnimator.AnimatorUpdateListener {
  public final WatchScreenFragment host;
  public final ViewGroup.LayoutParams layoutParams;

  public MiniplayerResizer(WatchScreenFragment watchScreenFragment, ViewGroup.LayoutParams layoutParams) {
    this.host = watchScreenFragment;
    this.layoutParams = layoutParams;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animated value must be an Integer, so this listener works only with an int animator;
    // anything else fails the cast.
    int width = (Integer) animation.getAnimatedValue();
    layoutParams.width = width;
    layoutParams.height = (int) (layoutParams.width / 1.777f);
    host.playerFrame.setLayoutParams(layoutParams);
    host.videoContainer.getLayoutParams().width = layoutParams.width;
    host.videoContainer.getLayoutParams().height = layoutParams.height;
  }
}
