/*
 * Watches a list's scroll state for a ListPopupWindow and, as a touch scroll begins, runs the
 * window's repositioner at once after dropping any queued post of it.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.PopupWindow;

final class ScrollIdleListener implements AbsListView.OnScrollListener {
    final ListPopupWindow controller;

    public ScrollIdleListener(ListPopupWindow controller) {
        this.controller = controller;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // State 1 is SCROLL_STATE_TOUCH_SCROLL; every other state, and every onScroll call, does
        // nothing.
        if (i == 1) {
            ListPopupWindow controller = this.controller;
            PopupWindow popupWindow = controller.popupWindow;
            int inputMethodMode = popupWindow.getInputMethodMode();
            // Mode 2 is INPUT_METHOD_NOT_NEEDED; with it, or with no content view, nothing runs.
            if (inputMethodMode == 2 || popupWindow.getContentView() == null) {
                return;
            }
            Handler handler = controller.handler;
            PopupRepositioner popupRepositioner = controller.repositioner;
            // Removing pending posts first means the runnable runs now instead of also running
            // later from the queue.
            handler.removeCallbacks(popupRepositioner);
            popupRepositioner.run();
        }
    }
}
