/*
 * Click listener that closes the popup's window when it is on screen; a click with no window or a
 * hidden one does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickDismisser implements View.OnClickListener {
    public final ContextualSheetPopup popup;

    public PopupClickDismisser(ContextualSheetPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = popup.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
