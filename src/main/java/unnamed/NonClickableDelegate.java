/*
 * Accessibility delegate built on ave with ave.c; its node-info hook lets the standard info be
 * filled first and then takes clicking away.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class NonClickableDelegate extends ave {

  public NonClickableDelegate() {
    super(ave.c);
  }

  // Removes the click action so the view is not announced as clickable.
  @Override
  public final void c(View host, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
    AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
    // onInitializeAccessibilityNodeInfo fills the info from the host's state, including whether it
    // is clickable, so it must run before the two lines below for their change to stick.
    d.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
    accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    accessibilityNodeInfo.setClickable(false);
  }
}
