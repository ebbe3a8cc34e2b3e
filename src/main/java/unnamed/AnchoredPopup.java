/*
 * Builds a menu popup anchored to a view, picking one of two popup classes by the size of the
 * display. Callers set the public fields (anchor, adapter, modal flag, gravity) before calling
 * createPopup, which copies them into the new popup. Changing a field afterwards does not reach a
 * popup that was already built. Every popup built here gets the same internalDismissListener,
 * which is created with this instance. onDismiss clears the popup field and then forwards to the
 * caller's dismissListener.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class AnchoredPopup {
    public final Context context;
    private final boolean showOverflow;
    private final int popupStyle;
    private final MenuBuilder menu;
    /**
     * One listener is created per AnchoredPopup and passed to every popup that createPopup builds.
     */
    private final PopupWindow.OnDismissListener internalDismissListener = new AnchoredPopupDismissListener(this);

    public PopupWindow.OnDismissListener dismissListener;

    public View anchorView;

    public boolean modal;
    public int gravity = Gravity.START; // 0x800003
    public SelectionCallback adapter;
    /**
     * createPopup does not assign this field; it returns the new popup, and onDismiss sets the
     * field back to null.
     */
    public mf popup;

    public AnchoredPopup(Context context, MenuBuilder menu, View anchor, boolean showOverflow, int popupStyle) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchor;
        this.showOverflow = showOverflow;
        this.popupStyle = popupStyle;
    }

    /**
     * Reads the full physical display size with getRealSize and compares the smaller side with a
     * dimension resource. For a 1080x2340 display the smaller side is 1080: at or above the
     * resource value lq is built, below it mq is built, and only mq gets the menu in its
     * constructor. Both then receive the menu, dismiss listener, anchor, adapter, modal flag and
     * gravity, in that order, and the popup is returned.
     */
    public final mf createPopup() {
        Context ctx = context;
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        android.view.Display display = wm.getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getRealSize(size);

        mf popup;
        // the popup variant depends on the smallest side of the screen
        if (Math.min(size.x, size.y) >= ctx.getResources().getDimensionPixelSize(2131165206)) {
            popup = new lq(ctx, anchorView, popupStyle, showOverflow);
        } else {
            popup = new mq(ctx, menu, anchorView, popupStyle, showOverflow);
        }

        popup.j(menu);
        popup.p(internalDismissListener);
        popup.l(anchorView);
        popup.d(adapter);
        popup.m(modal);
        popup.n(gravity);
        return popup;
    }

    /**
     * Clears popup before notifying, and calls dismissListener only when it is non-null.
     */
    protected void onDismiss() {
        popup = null;
        PopupWindow.OnDismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
