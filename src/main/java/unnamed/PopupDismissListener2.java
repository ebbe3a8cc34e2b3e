/*
 * Runs when the popup window closes: clears the popup's window reference, drops the popup from its
 * stack, notifies any dismiss listener, then calls onDestroy on each registered overlay callback.
 */
package unnamed;

import android.widget.PopupWindow;

import java.util.List;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final ContextualSheetPopup popup;

    public PopupDismissListener2(ContextualSheetPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        ContextualSheetPopup popup = this.popup;
        // Once the reference is cleared, PopupClickDismisser finds no window and treats the popup
        // as closed.
        popup.popupWindow = null;
        PopupStack stack = popup.stack;
        if (stack != null) {
            stack.popups.remove(popup);
        }
        if (popup.dismissListener != null) {
            ((ElementsPopupDismissListener) popup.dismissListener).listener.notifyDismissed();
        }
        for (OverlayLifecycle overlayLifecycle : (List<OverlayLifecycle>) popup.callbacks) {
            overlayLifecycle.onDestroy();
        }
    }
}
