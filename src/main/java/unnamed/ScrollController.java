package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * A scrollable list host registered by key with {@link CollectionCommandHandler}: gives its
 * {@link RecyclerView} and scrolls it to an adapter position.
 */
public interface ScrollController {

  /** The hosted list view, or null when none is attached. */
  RecyclerView getRecyclerView();

  /** Starts a smooth scroll to {@code position} driven by {@code smoothScroller}. */
  void smoothScrollTo(int position, RecyclerView.SmoothScroller smoothScroller);

  /** Scrolls to {@code position}, smoothly or at once. */
  void scrollTo(int position, boolean smoothly);
}
