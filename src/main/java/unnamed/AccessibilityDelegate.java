/*
 * Item-level accessibility delegate that lets the parent delegate fill each list item's node
 * first, then adds a click action whose label comes from the string resolver.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import android.view.View;

final class AccessibilityDelegate extends ItemAccessibilityDelegate {
    final StringResolver stringResolver;

    public AccessibilityDelegate(RecyclerAccessibilityDelegate recyclerViewAccessibilityDelegate, StringResolver stringResolver) {
        super(recyclerViewAccessibilityDelegate);
        this.stringResolver = stringResolver;
    }

    @Override
    public final void initializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityInfoWrapper) {
        super.initializeNodeInfo(view, accessibilityInfoWrapper);
        // Reuses the standard click action id, so accessibility services treat it as the normal
        // click, only announced with the resolved text.
        AccessibilityActionCompat action = new AccessibilityActionCompat(AccessibilityActionCompat.ACTION_CLICK.getId(),
                this.stringResolver.getString2(2132018728));
        accessibilityInfoWrapper.addAction(action);
    }
}
