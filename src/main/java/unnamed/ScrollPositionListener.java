package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

/**
 * Dispatches visibility updates to the impression tracker when a scroll moves the recycler view's
 * location in the window.
 */
public final class ScrollPositionListener implements ViewTreeObserver.OnScrollChangedListener {
  public final ElementsRecyclerView host;
  public final RecyclerView recyclerView;

  public ScrollPositionListener(ElementsRecyclerView host, RecyclerView recyclerView) {
    this.host = host;
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onScrollChanged() {
    ElementsRecyclerView host = this.host;
    ImpressionTracker scroller = host.scroller;
    if (scroller != null) {
      RecyclerView recyclerView = this.recyclerView;
      // Positions are measured only while the view is attached and the view is shown.
      if (recyclerView.isAttachedToWindow() && recyclerView.isShown()) {
        int[] newXY = host.location;
        recyclerView.getLocationInWindow(newXY);
        int[] cachedXY = host.cachedSizes;
        // Dispatches only when the window position actually moved. The cache is updated first, so
        // the next scroll compares against this position.
        if (!(newXY[0] == cachedXY[0] && newXY[1] == cachedXY[1])) {
          cachedXY[0] = newXY[0];
          cachedXY[1] = newXY[1];
          scroller.dispatchVisibility(recyclerView);
        }
      }
    }
  }
}
