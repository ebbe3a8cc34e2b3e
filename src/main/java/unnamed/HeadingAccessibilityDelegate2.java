package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Marks the view as a heading after the default delegate has filled the node info.
 */
final class HeadingAccessibilityDelegate2 extends AccessibilityDelegateCompat {
   public HeadingAccessibilityDelegate2() {
      super(AccessibilityDelegateCompat.DEFAULT_DELEGATE);
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      AccessibilityNodeInfo nodeInfo = info.mInfo;
      mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
      nodeInfo.setHeading(true);
   }
}
