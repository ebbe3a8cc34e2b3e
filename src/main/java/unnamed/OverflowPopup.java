package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Overflow menu popup for an ActionMenuPresenter, sharing the presenter's popup callback.
 */
public final class OverflowPopup extends MenuPopupHelper {
    final ActionMenuPresenter owner;

    public OverflowPopup(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View v) {
        super(context, menu, v, true, 2130968614);
        this.owner = presenter;
        mDropDownGravity = 8388613;
        PopupPresenterCallback callback = presenter.mPopupPresenterCallback;
        mPresenterCallback = callback;
        MenuPopup popup = this.mPopup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    /**
     * Closes the whole menu and clears both popup references before notifying the dismiss
     * listener.
     */
    protected final void onDismiss() {
        MenuBuilder menu = owner.mMenu;
        if (menu != null) {
            menu.close(true);
        }
        owner.mOverflowPopup = null;
        mPopup = null;
        PopupWindow.OnDismissListener listener = mOnDismissListener;
        if (listener != null) {
            ((AnchoredPopupDismissListener) listener).owner.onDismiss();
        }
    }
}
