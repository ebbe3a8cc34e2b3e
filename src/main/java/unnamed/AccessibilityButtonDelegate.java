/*
 * Makes accessibility services treat the attached view as a standard Button by overwriting the
 * class name on both outgoing events and node info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityButtonDelegate extends AccessibilityDelegateCompat {
    public AccessibilityButtonDelegate() {
        super();
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Super runs first because the default pass fills in the view's own class name; setting
        // Button afterwards keeps it from being overwritten.
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(Button.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
        // The class name is set on the unwrapped platform node info.
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
        accessibilityNodeInfo.setClassName(Button.class.getName());
    }
}
