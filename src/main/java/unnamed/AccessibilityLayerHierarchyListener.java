/*
 * Keeps the layout's cached primary and secondary layer views in step with its children. On each
 * add, an empty slot is filled by looking up its id with findViewById. On each removal, a cached
 * view that is no longer a direct child is cleared. Both paths then call updateChildImportance so
 * importance follows the current children, and with layerFlag set they also toggle the parent's
 * visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;

public final class AccessibilityLayerHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final AccessibilityLayerLayout layout;

    public AccessibilityLayerHierarchyListener(AccessibilityLayerLayout accessibilityLayerLayout) {
        this.layout = accessibilityLayerLayout;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        AccessibilityLayerLayout accessibilityLayerLayout = this.layout;
        // The lookup runs only while the slot is null, so a found layer stays cached until a
        // removal clears it.
        if (accessibilityLayerLayout.primaryLayer == null) {
            accessibilityLayerLayout.primaryLayer = accessibilityLayerLayout.findViewById(accessibilityLayerLayout.primaryLayerId);
        }
        AccessibilityLayerLayout accessibilityLayerLayout2 = this.layout;
        if (accessibilityLayerLayout2.secondaryLayer == null) {
            accessibilityLayerLayout2.secondaryLayer = accessibilityLayerLayout2.findViewById(accessibilityLayerLayout2.secondaryLayerId);
        }
        this.layout.updateChildImportance();
        // view here is the parent. With layerFlag, the layout is made VISIBLE (0) on any add and
        // GONE (8) once the last child is removed.
        if (this.layout.layerFlag) {
            view.setVisibility(0);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        AccessibilityLayerLayout accessibilityLayerLayout = this.layout;
        View view3 = accessibilityLayerLayout.primaryLayer;
        // indexOfChild returns -1 once the view is no longer a direct child, so a removed layer is
        // dropped here and looked up again on a later add.
        if (view3 != null && accessibilityLayerLayout.indexOfChild(view3) == -1) {
            this.layout.primaryLayer = null;
        }
        AccessibilityLayerLayout accessibilityLayerLayout2 = this.layout;
        View view4 = accessibilityLayerLayout2.secondaryLayer;
        if (view4 != null && accessibilityLayerLayout2.indexOfChild(view4) == -1) {
            this.layout.secondaryLayer = null;
        }
        this.layout.updateChildImportance();
        AccessibilityLayerLayout accessibilityLayerLayout3 = this.layout;
        // The count is read after the removal, so 0 means the last child just left.
        if (accessibilityLayerLayout3.layerFlag && accessibilityLayerLayout3.getChildCount() == 0) {
            view.setVisibility(8);
        }
    }
}
