package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Executes code after an animation ends.
 */
public final class ViewRemovalListener implements Animation.AnimationListener {

  public static final int INITIAL_STATE = 0;

  final View view;
  final ViewGroup container;
  final FragmentTransitionEffect callback;

  /**
   * @param container The ViewGroup that the follow-up work is posted to.
   * @param view      The View handed to the follow-up work.
   * @param callback  Information about the transition.
   */
  public ViewRemovalListener(ViewGroup container, View view,
                             FragmentTransitionEffect callback) {
    this.container = container;
    this.view = view;
    this.callback = callback;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    final ViewGroup container = this.container;
    final View view = this.view;
    final FragmentTransitionEffect callback = this.callback;
    // Posting defers the follow-up to a later turn of the container's message queue, so it never
    // runs inside the animation's own end callback.
    container.post(new PostAnimationRunnable(container, view, callback));
  }

  /**
   * Repeat and start need no work; only the end of the animation triggers the follow-up.
   */
  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }
}
