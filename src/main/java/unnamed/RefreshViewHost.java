/*
 * Contract for a host of a swipe-to-refresh list: it creates the refresh layout, exposes its
 * RecyclerView, and builds a refresh controller from the view, the layout and their collaborators.
 * It also reports whether refresh is enabled and releases its resources.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import j$.util.Optional;

public interface RefreshViewHost {
  SwipeRefreshLayout createSwipeRefreshLayout(Context context);

  RecyclerView getRecyclerView();

  RefreshController createRefreshController(
      RecyclerView view,
      SwipeRefreshLayout swipeLayout,
      RequestSender2 requestSender,
      ItemPresenterFactory presenterFactory,
      InteractionLogger interactionLogger,
      SectionListHandle sectionListHandle,
      SectionContext sectionContext
  );

  boolean isRefreshEnabled();
  Optional findOptionalHost();

  void release();
}
