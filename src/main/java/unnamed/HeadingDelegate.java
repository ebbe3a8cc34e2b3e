/*
 * AccessibilityDelegateCompat that sets the node's heading flag from a stored Boolean.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class HeadingDelegate extends AccessibilityDelegateCompat {
    final Boolean heading;

    public HeadingDelegate(Boolean heading) {
        super();
        this.heading = heading;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The flag is set after super, so the default initialization cannot overwrite it. A null
        // heading would throw when unboxed.
        nodeInfo.setHeading(this.heading.booleanValue());
    }
}
