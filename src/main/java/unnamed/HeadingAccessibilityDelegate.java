/*
 * Accessibility delegate that marks its host view as a heading for accessibility services.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class HeadingAccessibilityDelegate extends AccessibilityDelegateCompat {
    public HeadingAccessibilityDelegate() {
        super();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo wrappedInfo = info.unwrap();
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The heading flag is set after super, so it is applied on top of the default node setup,
        // through the platform node that unwrap returns.
        wrappedInfo.setHeading(true);
    }
}
