/*
 * Accessibility delegate for an AccessibilityLayerLayout that decides which children may send
 * accessibility events and refreshes child importance before node info is built. Events from a
 * child the layout accepts as an accessible layer are forwarded with the full-screen flag set.
 * Events from any other child are dropped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityLayerDelegate extends AccessibilityDelegateCompat {
    final AccessibilityLayerLayout layout;

    public AccessibilityLayerDelegate(AccessibilityLayerLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        // Importance is recomputed before super so the node info is built from the current set of
        // layers.
        this.layout.updateChildImportance();
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        if (this.layout.isAccessibleLayer(view)) {
            // The event is full screen when the child fills the whole layout.
            boolean z = true;
            // Compares LayoutParams values, not measured sizes. For example, parent and child both
            // MATCH_PARENT (-1) gives full screen, while a MATCH_PARENT parent with a 200px child
            // does not.
            if (viewGroup.getLayoutParams().width != view.getLayoutParams().width || viewGroup.getLayoutParams().height != view.getLayoutParams().height) {
                z = false;
            }
            accessibilityEvent.setFullScreen(z);
            return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        // Returning false stops the event from travelling further up the hierarchy.
        return false;
    }
}
