/*
 * Hands the node provider to AccessibilityNodeDelegate and overrides
 * addExtraDataToAccessibilityNodeInfo with an empty body, so nodes get no extra data.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

final class AccessibilityNodeHelper extends AccessibilityNodeDelegate {
    public AccessibilityNodeHelper(NodeProvider provider) {
        super(provider);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo info, String str, Bundle bundle) {
    }
}
