/*
 * Customizes a view's accessibility node: after the default setup it attaches a click action
 * labelled with a string resource and drops long-click, so accessibility services offer only
 * tapping.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class ActionAccessibilityDelegate extends View.AccessibilityDelegate {
    final HighlightAccessibilityHelper host;

    public ActionAccessibilityDelegate(HighlightAccessibilityHelper highlightAccessibilityHelper) {
        this.host = highlightAccessibilityHelper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The host's resolver must be a ResourceStringResolver; any other StringResolver
        // implementation throws ClassCastException here.
        accessibilityNodeInfo.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId(), ((ResourceStringResolver) this.host.contextProvider).context.getString(2132018730, new Object[0])));
        accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
        accessibilityNodeInfo.setLongClickable(false);
    }
}
