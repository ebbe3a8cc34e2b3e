/*
 * Keeps the controller in step when a parent it accepts gains or loses children. Under the
 * controller's lock it picks the first child to track again and refreshes from the parent's
 * scroll.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {

  final ListenerHolder2 holder;

  public HierarchyChangeListener(ListenerHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public void onChildViewAdded(View parent, View child) {
    ScrollEdgeController controller = holder.controller;
    synchronized(controller) {
      if (controller.isAttached(parent) && parent instanceof ViewGroup) {
        controller.trackFirstChild((ViewGroup) parent);
        controller.refreshFromScroll(parent);
      }
    }
  }

  @Override
  public void onChildViewRemoved(View parent, View child) {
    ListenerHolder2 listenerHolder = holder;
    ScrollEdgeController controller = listenerHolder.controller;
    synchronized(controller) {
      // The removed child is unhooked from the shared layout listener, so its later layout changes
      // no longer reach the controller.
      child.removeOnLayoutChangeListener(listenerHolder.layoutListener);
      if (controller.isAttached(parent) && parent instanceof ViewGroup) {
        controller.trackFirstChild((ViewGroup) parent);
        controller.refreshFromScroll(parent);
      }
    }
  }
}
