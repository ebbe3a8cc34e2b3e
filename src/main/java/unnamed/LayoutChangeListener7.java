/*
 * Refreshes the controller's attached view from its scroll position when an observed view changes
 * size.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener7 implements View.OnLayoutChangeListener {

  public final ListenerHolder2 holder;

  public LayoutChangeListener7(ListenerHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public void onLayoutChange(View view, int l, int t, int r, int b, int oldl, int oldt, int oldr, int oldb) {
    // Only size counts: moving from l=0,r=100 to l=20,r=120 keeps width 100 and is ignored.
    if (r - l != oldr - oldl || b - t != oldb - oldt) {
      ScrollEdgeController controller = holder.controller;
      View child = controller.getAttachedView();
      if (child != null) {
        controller.refreshFromScroll(child);
      }
    }
  }
}
