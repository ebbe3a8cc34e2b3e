/*
 * Accessibility delegate that, each time a node info is built, asks services to visit the host
 * view before the helper's RecyclerView.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class TraversalAccessibilityDelegate extends View.AccessibilityDelegate {
    final /* synthetic */ JumpRightScrollHelper helper;

    public TraversalAccessibilityDelegate(JumpRightScrollHelper jumpRightScrollHelper) {
        this.helper = jumpRightScrollHelper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The default initialization runs first, so the traversal setting is added to a fully
        // filled node.
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfoCompat nodeInfo = AccessibilityNodeInfoCompat.wrap(info);
        nodeInfo.unwrap().setTraversalBefore(this.helper.recyclerView);
    }
}
