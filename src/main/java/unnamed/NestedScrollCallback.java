/*
 * Calls that a nested scroll participant receives, each with the target view and an int type.
 * onNestedPreScroll also takes an array for consumed distances.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback {
  boolean onStartNestedScroll(View child, View target, int axes, int type);
  void onNestedScrollAccepted(View child, View target, int axes, int type);
  void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
  void onStopNestedScroll(View target, int type);
  void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
