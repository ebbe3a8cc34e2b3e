/*
 * Relays each scroll of a NestedScrollView to up to three consumers held by the owning
 * ScrollNodeView. The configured scroll action is sent with scroll info built by the owner. The
 * node-tree processor receives the node id and both offsets. The highlight controller's fading
 * edge is updated from the vertical offset.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * {@link ScrollCallback} that reports scroll changes of a {@link NestedScrollView}.
 */
public final class NestedScrollCallback2 implements ScrollCallback {
  public final ScrollNodeView owner;
  public final SubmessageBaseMessage scrollAction;

  public NestedScrollCallback2(ScrollNodeView owner, SubmessageBaseMessage scrollAction) {
    this.owner = owner;
    this.scrollAction = scrollAction;
  }

  @Override
  public void onScroll(NestedScrollView view, int scrollX, int scrollY) {
    // Each consumer is skipped on its own when absent, so a null action still lets the processor
    // and the fading edge update.
    if (scrollAction != null) {
      owner.services.l()
          .d(scrollAction, owner.buildScrollInfo(view));
    }
    if (owner.processor != null) {
      owner.processor.z(owner.nodeId, scrollX, scrollY);
    }
    if (owner.highlightController != null && owner.highlightController.hasParams()) {
      owner.highlightController.updateFadingEdge(view, scrollY);
    }
  }
}
