/*
 * Forwards child add and remove events from a CoordinatorLayout to a second hierarchy listener
 * stored on that layout, when one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // When the layout's field i is null, the add event is dropped without further work.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = layout.i;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout source = this.layout;
        // h(2) runs only on removal, and before the delegated listener is called; adding a child
        // does not call it.
        source.h(2);

        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = source.i;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
