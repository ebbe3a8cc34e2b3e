/*
 * Creates one listener of each kind around a single ScrollEdgeController. Each listener keeps this
 * holder, so all reach the same controller, and the hierarchy listener can remove the shared
 * layout listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class ListenerHolder2 {

  final ScrollEdgeController controller;
  final View.OnLayoutChangeListener layoutListener;
  final View.OnScrollChangeListener scrollListener;
  final View.OnAttachStateChangeListener attachListener;
  final ViewGroup.OnHierarchyChangeListener hierarchyListener;

  public ListenerHolder2(ScrollEdgeController controller) {
    this.controller = controller;
    this.layoutListener = new LayoutChangeListener7(this);
    this.scrollListener = new ScrollChangeListener(this);
    this.attachListener = new AttachStateListener6(this);
    this.hierarchyListener = new HierarchyChangeListener(this);
  }
}
