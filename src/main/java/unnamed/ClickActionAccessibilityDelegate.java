/*
 * Relabels the standard click action for accessibility services: after the default node info is
 * filled in, the click action is added again with a string resource as its description.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ClickActionAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        CharSequence text = view.getResources().getText(R.string.highlight_go_to_highlight);
        // Reusing the platform ACTION_CLICK id keeps the action tied to normal click handling;
        // only its spoken label changes.
        int id = AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId();
        accessibilityNodeInfo.addAction(new AccessibilityNodeInfo.AccessibilityAction(id, text));
    }
}
