/*
 * Forwards attach events to the shared ScrollEdgeController. On attach it refreshes from the
 * scroll position only if the controller's isAttached accepts the view, and on detach it always
 * calls detachView.
 */
package unnamed;

import android.view.View;

final class AttachStateListener6 implements View.OnAttachStateChangeListener {

    final ListenerHolder2 holder;

    public AttachStateListener6(ListenerHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View child) {
        ScrollEdgeController controller = holder.controller;
        if (controller.isAttached(child)) {
            controller.refreshFromScroll(child);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View child) {
        holder.controller.detachView(child);
    }
}
