/*
 * Scroll listener for the section list controller. After each scroll, while the controller's flag
 * is off, it asks the tracker for the current layout manager to update the first visible position.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

final class HostScrollListener2 extends RecyclerView.OnScrollListener {
  final RecyclerViewSectionListController host;

  public HostScrollListener2(RecyclerViewSectionListController host) {
    this.host = host;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    SectionRegistry sections = host.sectionRegistry;
    boolean firstItemVisible = sections.firstItemVisible;
    boolean footerVisible = sections.footerVisible;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Nothing runs while flagEnabled is true. Only linear and flow layout managers get a tracker,
    // and any other manager is ignored.
    if (!host.flagEnabled) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if ((layoutManager instanceof LinearLayoutManager) || (layoutManager instanceof FlowLayoutManager)) {
        VisiblePositionTracker tracker = host.getLayoutManagerHelper(layoutManager);
        tracker.updateFirstVisiblePosition();
      }
    }
  }
}
