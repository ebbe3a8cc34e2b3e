/*
 * Holds an accessibility provider object: the no-argument constructor makes an
 * AccessibilityNodeDelegate bound to this instance, while the other constructor stores the given
 * object as it is. The base node, focus and action methods return null or false.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;

public class NodeProvider {
    public final Object provider;

    public NodeProvider() {
        this.provider = new AccessibilityNodeDelegate(this);
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public NodeProvider(Object provider) {
        this.provider = provider;
    }
}
