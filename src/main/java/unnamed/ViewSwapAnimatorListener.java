/*
 * When an animation ends, replaces the toolbar's scrim view with the given view: the old scrim is
 * removed from the toolbar and the new one is recorded.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public final class ViewSwapAnimatorListener extends AnimatorListenerAdapter {
  final UnpluggedToolbar toolbar;
  private final View v;

  public ViewSwapAnimatorListener(UnpluggedToolbar toolbar, View v) {
    this.toolbar = toolbar;
    this.v = v;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    UnpluggedToolbar toolbar = this.toolbar;
    View view = toolbar.scrimView;
    if (view != null) {
      toolbar.removeView(view);
    }
    toolbar.scrimView = v;
    // The listener removes itself, so a reused animator does not swap again. The toolbar's
    // listeners are then notified.
    animation.removeListener(this);
    toolbar.notifyListeners();
  }
}
