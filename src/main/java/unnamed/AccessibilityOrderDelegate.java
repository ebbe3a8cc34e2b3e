/*
 * Sets where a view falls in accessibility traversal, relative to an expandable layout. Mode 0
 * places it before the layout's disclosure control and mode 1 after it. Any other mode places it
 * after the layout's child at index mode minus one.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.youtube.unplugged.widget.ExpandableAdapterLinearLayout;

public final class AccessibilityOrderDelegate extends View.AccessibilityDelegate {
    /**
     * Values 0 and 1 refer to the disclosure control. Any other value n means "after child n - 1",
     * so mode 3 follows child 2.
     */
    private final int mode;
    final ExpandableAdapterLinearLayout layout;

    public AccessibilityOrderDelegate(ExpandableAdapterLinearLayout layout, int traversalMode) {
        this.layout = layout;
        this.mode = traversalMode;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The base call fills the node first, so the traversal link is added on top of its default
        // contents.
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfoCompat infoWrapper = new AccessibilityNodeInfoCompat(info);
        int i = this.mode;
        if (i == 0) {
            infoWrapper.unwrap().setTraversalBefore(this.layout.disclosureControl);
        } else if (i == 1) {
            infoWrapper.unwrap().setTraversalAfter(this.layout.disclosureControl);
        } else {
            infoWrapper.unwrap().setTraversalAfter(this.layout.getChildAt(i - 1));
        }
    }
}
