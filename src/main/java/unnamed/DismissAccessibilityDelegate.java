/*
 * Accessibility delegate that marks the dialog layout as dismissable and handles the dismiss
 * action the same way as the close button. It queues a log-only dismiss on the layout when one
 * exists, dismisses the fragment, then runs the cancel callback. Every other action falls through
 * to the default handling.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;

import androidx.core.view.AccessibilityDelegateCompat;

final class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {
    final ExpressSignInDialogFragment fragment;

    public DismissAccessibilityDelegate(ExpressSignInDialogFragment _fragment) {
        super();
        fragment = _fragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityinfowrapper) {
        // The unwrapped platform node is the same object the super call fills in, so the dismiss
        // action and flag added afterwards sit on top of the default setup.
        AccessibilityNodeInfo accessibilitynodeinfo = accessibilityinfowrapper.unwrap();
        super.onInitializeAccessibilityNodeInfo(view, accessibilityinfowrapper);
        accessibilitynodeinfo.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
        accessibilitynodeinfo.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
            boolean flag;
            if (i == AccessibilityNodeInfo.ACTION_DISMISS) {
                ExpressSignInDialogFragment fragment = this.fragment;
                ExpressSignInLayout layout = fragment.layout;
                if (layout != null) {
                    LogDismissAction dismiss = new LogDismissAction();
                    LayoutAction action = new LayoutAction(layout, dismiss);
                    layout.initializer.enqueue(action);
                }
                fragment.dismissSafely();
                Runnable onCancel = fragment.cancelCallback;
                if (onCancel != null)
                    onCancel.run();
                // Returning true reports the dismiss action as handled.
                flag = true;
            } else {
                flag = super.performAccessibilityAction(view, i, bundle);
            }
        return flag;
    }
}
