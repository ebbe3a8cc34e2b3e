/*
 * Relays each scroll change of a view to the owning ScrollNodeView's consumers. The scroll action
 * is sent with owner-built scroll info, and the processor receives the node id and both offsets.
 * The highlight controller's fading edge is updated too. Unlike NestedScrollCallback2, this
 * listener drives the fading edge with the horizontal offset.
 */
package unnamed;

import android.view.View;

/**
 * Listener attached to scroll views (views that require the user to scroll through their
 * children).
 */
public final class ScrollChangeListener2 implements View.OnScrollChangeListener {
  public final ScrollNodeView owner;
  public final SubmessageBaseMessage scrollAction;

  public ScrollChangeListener2(ScrollNodeView owner, SubmessageBaseMessage scrollAction) {
    this.owner = owner;
    this.scrollAction = scrollAction;
  }

  @Override
  public void onScrollChange(
      View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    if (scrollAction != null) {
      owner.services.l()
          .d(scrollAction, owner.buildScrollInfo(v));
    }
    if (owner.processor != null) {
      owner.processor.z(owner.nodeId, scrollX, scrollY);
    }
    // The fading edge is updated only when the controller exists and reports params; otherwise
    // that step is skipped.
    if (owner.highlightController != null && owner.highlightController.hasParams()) {
      owner.highlightController.updateFadingEdge(v, scrollX);
    }
  }
}
