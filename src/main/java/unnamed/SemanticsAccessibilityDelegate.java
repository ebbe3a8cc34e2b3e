/*
 * Accessibility delegate that adds semantic data from a native message to the host's node info, on
 * top of the default delegate's output. Flags computed in ElementNodeView decide whether hint,
 * text and content description are set. Heading, checkable, checked and disabled each come from a
 * single byte of the message.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import libcore.io.Memory;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class SemanticsAccessibilityDelegate extends AccessibilityDelegateCompat {
   final Submessage semantics;
   final boolean hasHint;
   final boolean hasText;
   final boolean hasDescription;
   /**
    * Content description, applied only when hasDescription is true.
    */
   final String description;

   public SemanticsAccessibilityDelegate(Submessage semantics
                                        , boolean hasHint
                                        , boolean hasText
                                        , boolean hasDescription
                                        , String description) {
      super(AccessibilityDelegateCompat.DEFAULT_DELEGATE);
      this.semantics = semantics;
      this.hasHint = hasHint;
      this.hasText = hasText;
      this.hasDescription = hasDescription;
      this.description = description;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      AccessibilityNodeInfo nativeInfo = info.mInfo;
      // The default delegate fills the node first, so the values set below override its hint, text
      // and state.
      this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, nativeInfo);
      Submessage message = this.semantics;
      if (message != null) {
         if (this.hasHint) {
            String name = message.getName();
            nativeInfo.setHintText((CharSequence) name);
         }

         if (this.hasText) {
            String label = message.getLabel();
            nativeInfo.setText((CharSequence) label);
         }

         boolean isHeading;
         // The bytes at offsets 10 to 13 each act as a boolean: nonzero means heading, checkable,
         // checked and disabled respectively.
         if (Memory.peekByte((long) message.address + 10L) != 0) {
            isHeading = true;
         } else {
            isHeading = false;
         }

         nativeInfo.setHeading(isHeading);
         boolean isCheckable;
         if (Memory.peekByte((long) message.address + 11L) != 0) {
            isCheckable = true;
         } else {
            isCheckable = false;
         }

         nativeInfo.setCheckable(isCheckable);
         int checkedState;
         if (Memory.peekByte((long) message.address + 12L) != 0) {
            checkedState = 1;
         } else {
            checkedState = 0;
         }

         // The integer checked state is only available natively from API 36.
         if (Build.VERSION.SDK_INT >= 36) {
            nativeInfo.setChecked(checkedState);
         } else {
            if (checkedState != 1) {
               checkedState = 0;
            }

            // Below API 36 the boolean setter is used, and the integer is also stored under the
            // AndroidX compat key in the node's extras.
            nativeInfo.setChecked(checkedState != 0);
            Bundle extras = nativeInfo.getExtras();
            extras.putInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.CHECKED_KEY", checkedState);
         }

         // Enabled is only ever cleared here. When the byte is zero, the default delegate's value
         // stays.
         if (Memory.peekByte((long) message.address + 13L) != 0) {
            nativeInfo.setEnabled(false);
         }
      }

      // Applied even when semantics is null, since it depends only on the title flag.
      if (this.hasDescription) {
         nativeInfo.setContentDescription(this.description);
      }
   }
}
