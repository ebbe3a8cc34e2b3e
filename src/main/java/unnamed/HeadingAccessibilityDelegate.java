package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class HeadingAccessibilityDelegate extends AccessibilityDelegateBase {
    public HeadingAccessibilityDelegate() {
        super(DEFAULT_DELEGATE);
    }

    @Override
    public final void initializeNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo wrappedInfo = info.unwrap();
        wrappedDelegate.onInitializeAccessibilityNodeInfo(host, wrappedInfo);
        // Set after the default delegate fills the node, so screen readers announce the host view
        // as a heading.
        wrappedInfo.setHeading(true);
    }
}
