/*
 * Detaches itself from the host's currentAnimator when the animation is cancelled or ends, and
 * calls finishAnimation only on end. It relies on currentAnimator still being the animator it was
 * added to.
 */
package unnamed;

import android.animation.Animator;

final class RemoveAfterAnimationListener
    implements Animator.AnimatorListener {
  final WatchScreenFragment host;

  public RemoveAfterAnimationListener(WatchScreenFragment host) {
    this.host = host;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    host.currentAnimator.removeListener(this);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    host.currentAnimator.removeListener(this);
    host.finishAnimation();
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {}

  @Override
  public final void onAnimationStart(Animator animation) {}
}
