/*
 * Accessibility delegate that runs the default node setup and then marks the node as a heading;
 * UnpluggedInfoDialog installs it on its title.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class HeadingAccessibilityDelegate2 extends AccessibilityDelegateCompat {
   public HeadingAccessibilityDelegate2() {
      super();
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      // unwrap yields the platform node behind the compat wrapper.
      AccessibilityNodeInfo nodeInfo = info.unwrap();
      super.onInitializeAccessibilityNodeInfo(view, info);
      nodeInfo.setHeading(true);
   }
}
