/*
 * On every layout change of the view it is attached to, and only when the resources are not the
 * tablet variant, sets the bottom layout's top margin to the app bar's measured height. The left,
 * right and bottom margins are set to zero, so the bottom layout starts where the app bar ends.
 */
package unnamed;

import android.view.View;

/** Layout change listener - keeps the bottom layout below the app bar */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  public final WatchScreenFragment host;

  public LayoutChangeListener(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void onLayoutChange(
      View unusedView,
      int unusedLeft,
      int unusedTop,
      int unusedRight,
      int unusedBottom,
      int unusedOldLeft,
      int unusedOldTop,
      int unusedOldRight,
      int unusedOldBottom) {
    if (!host.contextHolder.context.getResources().getBoolean(R.bool.isTablet)) {
      BehaviorLayoutParams primary =
          (BehaviorLayoutParams) host.bottomLayout.getLayoutParams();
      primary.setMargins(0, host.appBarLayout.getMeasuredHeight(), 0, 0);
    }
  }
}
