package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Item delegate that adds one custom accessibility action to every item's node.
 */
final class AccessibilityDelegate extends ItemAccessibilityDelegate {
    final StringResolver stringResolver;

    public AccessibilityDelegate(RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate, StringResolver stringResolver) {
        super(recyclerViewAccessibilityDelegate);
        this.stringResolver = stringResolver;
    }

    @Override
    public final void initializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityInfoWrapper) {
        super.initializeNodeInfo(view, accessibilityInfoWrapper);
        // Keeps the id of an existing action but uses the resolved string as its label.
        Object action = new AccessibilityActionCompat(null, ((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.a.o).getId(),
                this.stringResolver.getString2(2132018728), null, null).o;
        accessibilityInfoWrapper.unwrap().addAction((AccessibilityNodeInfo.AccessibilityAction) action);
    }
}
