/*
 * Accessibility delegate that reports its host as checkable, with a checked state fixed at
 * construction. The reported state only changes when a different delegate instance is installed on
 * the view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CheckedAccessibilityDelegate extends View.AccessibilityDelegate {
    final boolean checked;

    public CheckedAccessibilityDelegate(boolean checked) {
        super();
        this.checked = checked;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        accessibilityNodeInfo.setCheckable(true);
        accessibilityNodeInfo.setChecked(this.checked);
    }
}
