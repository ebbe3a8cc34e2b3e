package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Adds the heading flag on top of the default node info.
 */
final class HeadingDelegate extends AccessibilityDelegateCompat {
    final Boolean heading;

    public HeadingDelegate(Boolean heading) {
        super(DEFAULT_DELEGATE);
        this.heading = heading;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // The default info is filled first, so it cannot overwrite the heading flag.
        this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        // heading must be non-null, because unboxing a null Boolean throws.
        nodeInfo.setHeading(this.heading.booleanValue());
    }
}
