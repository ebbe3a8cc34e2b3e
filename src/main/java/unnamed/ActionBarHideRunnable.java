/*
 * When run, removes the layout's queued l and m callbacks, cancels any animator still held in j,
 * then starts a translationY-to-zero animation on c with listener k and stores it back in j, so
 * the next run can cancel it first.
 */
package unnamed;

import android.support.v7.widget.ActionBarOverlayLayout;
import android.view.ViewPropertyAnimator;

public final class ActionBarHideRunnable implements Runnable {
  final ActionBarOverlayLayout layout;

  public ActionBarHideRunnable(ActionBarOverlayLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void run() {
    layout.removeCallbacks(layout.l);
    layout.removeCallbacks(layout.m);
    ViewPropertyAnimator animator = layout.j;
    if (animator != null) {
      animator.cancel();
    }
    layout.j = layout.c.animate().translationY(0.0f)
      .setListener(layout.k);
  }
}
