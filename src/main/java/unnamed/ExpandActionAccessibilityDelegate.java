/*
 * Attaches an expand label to a view's click action for accessibility services; the string
 * resource is resolved from the held context on every node info build.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Accessibility delegate that adds a labelled click action for the expand action.
 */
 public final class ExpandActionAccessibilityDelegate extends AccessibilityDelegateCompat {
  final Context context;

  public ExpandActionAccessibilityDelegate(Context context) {
    super();
    this.context = context;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
    // Calling super first keeps the standard node data, and the labelled ACTION_CLICK is then
    // added to it.
    super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
    AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            AccessibilityNodeInfo.ACTION_CLICK,
            context.getString(R.string.accessibility_expand_engagement_panel_button));
    nodeInfo.addAction(action);
  }
}
