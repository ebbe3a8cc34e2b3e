/*
 * On each layout change, while the host has an impression tracker and the recycler view is
 * attached, stores the view's window position in the host's cached pair and triggers a visibility
 * dispatch. Unlike the scroll listener, it dispatches even when the position is unchanged and does
 * not check isShown.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ViewportLayoutListener implements View.OnLayoutChangeListener {
  public final ElementsRecyclerView host;
  public final RecyclerView recyclerView;

  public ViewportLayoutListener(ElementsRecyclerView host, RecyclerView recyclerView) {
    this.host = host;
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    ElementsRecyclerView elementsRecyclerView = this.host;
    ImpressionTracker scroller = elementsRecyclerView.scroller;
    if (scroller != null) {
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView.isAttachedToWindow()) {
        int[] newXY = elementsRecyclerView.location;
        recyclerView.getLocationInWindow(newXY);
        int[] cachedXY = elementsRecyclerView.cachedSizes;
        // The cache is overwritten without comparison, so later scroll callbacks compare against
        // this position.
        cachedXY[0] = newXY[0];
        cachedXY[1] = newXY[1];
        scroller.dispatchVisibility(recyclerView);
      }
    }
  }
}
