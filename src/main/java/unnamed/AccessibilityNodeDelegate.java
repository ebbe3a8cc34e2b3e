/*
 * Adapts a NodeProvider, which works in AccessibilityNodeInfoCompat, to the platform
 * AccessibilityNodeProvider. Node creation, focus lookup and actions go to the delegate, and
 * compat results are unwrapped into platform nodes.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

class AccessibilityNodeDelegate extends AccessibilityNodeProvider {

   final NodeProvider delegate;


   public AccessibilityNodeDelegate(NodeProvider delegate) {
      this.delegate = delegate;
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      AccessibilityNodeInfoCompat info = this.delegate.createNodeInfo(virtualViewId);
      AccessibilityNodeInfo result;
      // A null compat node from the delegate is returned as null rather than unwrapped, so a
      // virtual view id the delegate does not know yields no node.
      if(info == null) {
         result = null;
      } else {
         result = info.unwrap();
      }

      return result;
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      // Text search is not forwarded to the delegate and returns null for every query.
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focusType) {
      AccessibilityNodeInfoCompat info = this.delegate.findFocus(focusType);
      AccessibilityNodeInfo result;
      if(info == null) {
         result = null;
      } else {
         result = info.unwrap();
      }

      return result;
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle args) {
      return this.delegate.performAction(virtualViewId, action, args);
   }
}
