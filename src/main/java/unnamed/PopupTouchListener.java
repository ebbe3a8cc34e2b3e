/*
 * Delays a hide on the ListPopupWindow while a touch is held inside its popup. A press inside the
 * popup bounds posts hideRunnable after 250 ms, and a release cancels it.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

final class PopupTouchListener implements View.OnTouchListener {
    final ListPopupWindow controller;

    public PopupTouchListener(ListPopupWindow previewPopup) {
        this.controller = previewPopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Actions 0 and 1 are MotionEvent's down and up. The bounds check compares view-local
        // coordinates against the popup's width and height.
        if (action == 0) {
            ListPopupWindow previewPopup = this.controller;
            PopupWindow popupWindow = previewPopup.popupWindow;
            if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                previewPopup.handler.postDelayed(previewPopup.hideRunnable, (long) 250);
            }
        } else if (action == 1) {
            ListPopupWindow previewPopup2 = this.controller;
            previewPopup2.handler.removeCallbacks(previewPopup2.hideRunnable);
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
