package unnamed;

import android.support.v7.widget.RecyclerView;

/** Wraps a {@link ScrollHostState} and exposes a limited scroller API. */
final class RecyclerHostAdapter implements ScrollController {
  private final ScrollHostState recyclerController;

  public RecyclerHostAdapter(ScrollHostState recyclerController) {
    this.recyclerController = recyclerController;
  }

  /**
   * Returns the {@link RecyclerView} instance hosted by the recycler controller, or null if no host
   * view is configured.
   */
  @Override
  public RecyclerView getRecyclerView() {
    HostView hostView = recyclerController.hostView;
    // Returns null when the controller has no host view.
    return hostView == null ? null : hostView.recyclerView;
  }

  @Override
  public void smoothScrollTo(int position, RecyclerView.SmoothScroller smoothScroller) {
    // A smooth scroll always appends to the back stack. The position is passed as both target
    // arguments.
    recyclerController.scrollTo(true, position, position, smoothScroller);
  }

  @Override
  public void scrollTo(int position, boolean appendToBackStack) {
    // No smooth scroller is passed here.
    recyclerController.scrollTo(appendToBackStack, position, position, null);
  }
}
