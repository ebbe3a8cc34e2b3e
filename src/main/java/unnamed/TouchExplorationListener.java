/*
 * Forwards accessibility touch-exploration changes to the TouchExplorationView reached through the
 * holder's reference, refreshing the shared AccessibilityState first.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    final WeakOwnerHolder holder;

    public TouchExplorationListener(WeakOwnerHolder weakOwnerHolder) {
        this.holder = weakOwnerHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode follow the holder, so listeners that wrap equal holders are
        // interchangeable in hash-based collections.
        return this == obj || ((obj instanceof TouchExplorationListener) && this.holder.equals(((TouchExplorationListener) obj).holder));
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Reads a static field of TouchExplorationView; the value itself is unused.
        int state = TouchExplorationView.DEFAULT_STATE;
        TouchExplorationView touchExplorationView = (TouchExplorationView) this.holder.ownerRef.get();
        // A cleared reference means the view is gone, and the event is dropped.
        if (touchExplorationView != null) {
            AccessibilityState.refresh();
            // If refresh() left the state uninitialized, it is initialized from the view's context
            // before being read.
            if (!AccessibilityState.initialized) {
                AccessibilityState.initialize(touchExplorationView.context);
            }
            touchExplorationView.onAccessibilityStateChanged(AccessibilityState.state);
        }
    }
}
