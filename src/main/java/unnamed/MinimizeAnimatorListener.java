/*
 * When the animation ends, copies the width and height captured at construction onto the video
 * container's existing layout params, then refreshes the player controls. Start, repeat and cancel
 * do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;

/**
 * Applies the final frame size to the video container when the animation ends.
 */
final class MinimizeAnimatorListener
    implements Animator.AnimatorListener {
  final ViewGroup.LayoutParams params;
  final WatchScreenFragment host;

  public MinimizeAnimatorListener(WatchScreenFragment watchScreenFragment, ViewGroup.LayoutParams params) {
    this.params = params;
    this.host = watchScreenFragment;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {}

  @Override
  public final void onAnimationEnd(Animator animation) {
    // The container's own params object is changed in place rather than replaced through
    // setLayoutParams.
    host.videoContainer.getLayoutParams().width = params.width;
    host.videoContainer.getLayoutParams().height = params.height;
    host.playerControls.updateControls();
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {}

  @Override
  public final void onAnimationStart(Animator animation) {}
}
