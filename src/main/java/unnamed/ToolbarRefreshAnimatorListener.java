/*
 * Animator listener that calls notifyListeners on the toolbar when an animation ends. Other
 * animator events use AnimatorListenerAdapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public final class ToolbarRefreshAnimatorListener extends AnimatorListenerAdapter {
  final UnpluggedToolbar toolbar;

  public ToolbarRefreshAnimatorListener(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    toolbar.notifyListeners();
  }
}
