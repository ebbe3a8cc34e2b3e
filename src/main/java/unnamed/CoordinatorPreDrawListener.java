/*
 * Pre-draw listener that calls h(0) on its CoordinatorLayout before each draw pass and returns
 * true so that drawing goes ahead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final CoordinatorLayout layout;

  public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
    this.layout = coordinatorLayout;
  }

  @Override
  public final boolean onPreDraw() {
    layout.h(0);
    return true;
  }
}
