/*
 * Marks a view's accessibility node as a heading, on top of the default node setup.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class HeadingAccessibilityDelegateCompat extends AccessibilityDelegateCompat {
   public HeadingAccessibilityDelegateCompat() {
      super();
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      // unwrap gives the platform node that info wraps; its setHeading exists from API 28.
      AccessibilityNodeInfo nodeInfo = info.unwrap();
      // The default setup runs before the heading flag is set, so the flag is the last write.
      super.onInitializeAccessibilityNodeInfo(host, info);
      nodeInfo.setHeading(true);
   }
}
