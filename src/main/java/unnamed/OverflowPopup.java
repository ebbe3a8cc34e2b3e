/*
 * Popup built over a MenuBuilder and anchored to a view on behalf of an ActionMenuPresenter. The
 * constructor wires in the presenter's callback. onDismiss closes the menu, detaches the popup
 * from the presenter and passes the dismissal on to the listener's owner.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

public final class OverflowPopup extends AnchoredPopup {
    final ActionMenuPresenter owner;

    public OverflowPopup(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View v) {
        super(context, menu, v, true, 2130968614);
        this.owner = presenter;
        gravity = 8388613;
        ChainedFragmentListener callback = presenter.mPopupPresenterCallback;
        adapter = callback;
        mf popup = this.popup;
        // The callback is set on the inner popup only if one exists at construction; it is kept in
        // adapter either way.
        if (popup != null) {
            popup.d(callback);
        }
    }

    protected final void onDismiss() {
        MenuBuilder menu = owner.mMenu;
        if (menu != null) {
            menu.close(true);
        }
        owner.mOverflowPopup = null;
        popup = null;
        PopupWindow.OnDismissListener listener = dismissListener;
        if (listener != null) {
            ((AnchoredPopupDismissListener) listener).owner.onDismiss();
        }
    }
}
