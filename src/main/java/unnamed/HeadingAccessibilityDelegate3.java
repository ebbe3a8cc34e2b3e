/*
 * Compat accessibility delegate that marks its host view as a heading. The platform node is
 * unwrapped first, and setHeading is applied only after the base setup has filled in the node.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;

public final class HeadingAccessibilityDelegate3 extends AccessibilityDelegateCompat {
    public HeadingAccessibilityDelegate3() {
        super();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat wrapper) {
        AccessibilityNodeInfo node = wrapper.unwrap();
        super.onInitializeAccessibilityNodeInfo(host, wrapper);
        node.setHeading(true);
    }
}
