/*
 * Accessibility delegate that first lets the default node initialization run, then removes the
 * click action and clears the clickable flag. This stops accessibility services from offering a
 * click on views that still take touches. The order matters: removing before initialization would
 * be undone.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class NonClickableAccessibilityDelegate extends ave {
    public NonClickableAccessibilityDelegate() {
        super(ave.c);
    }

    @Override
    public final void c(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        d.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        nodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        nodeInfo.setClickable(false);
    }
}
