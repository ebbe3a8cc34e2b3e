/*
 * Reacts to each global layout pass only while mq's e is false, rk's t window is showing and rk's
 * s is false. If mq's c is non-null and shown, it calls rk's s(). Otherwise it dismisses t, clears
 * t's content view, sets rk's e to null and removes the rj callback from rk's q.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final mq popup;

    public PopupLayoutListener(mq mqVar) {
        this.popup = mqVar;
    }

    @Override
    public final void onGlobalLayout() {
        mq mqVar = this.popup;
        if (!mqVar.e) {
            rk popupController = mqVar.a;
            if (popupController.t.isShowing()) {
                if (!popupController.s) {
                    if (mqVar.c != null && mqVar.c.isShown()) {
                        popupController.s();
                    } else if (!mqVar.e && popupController.t.isShowing()) {
                        popupController.t.dismiss();
                        PopupWindow popupWindow = popupController.t;
                        popupWindow.setContentView(null);
                        popupController.e = null;
                        rj popupRepositioner = popupController.p;
                        popupController.q.removeCallbacks(popupRepositioner);
                    }
                }
            }
        }
    }
}
