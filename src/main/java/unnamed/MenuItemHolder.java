/*
 * Connects touch-forwarding callbacks from ViewHolderBase to the owning adapter's
 * OverflowMenuPresenter. The popup is the overflow popup's list controller, forwarding start shows
 * the overflow menu, and forwarding stop hides it.
 */
package unnamed;

import android.view.View;

final class MenuItemHolder extends ViewHolderBase {
    final MenuItemAdapter owner;

    public MenuItemHolder(MenuItemAdapter menuItemAdapter, View view) {
        super(view);
        this.owner = menuItemAdapter;
    }

    @Override
    public final ListViewController getPopup() {
        PopupListController popupListController;
        AnchoredPopup anchoredPopup = this.owner.presenter.overflowPopup;
        if (anchoredPopup == null) {
            popupListController = null;
        } else {
            // The popup is created on the first request and cached in the AnchoredPopup, so later
            // calls return the same controller.
            if (anchoredPopup.popup == null) {
                anchoredPopup.popup = anchoredPopup.createPopup();
            }
            popupListController = anchoredPopup.popup;
        }
        return popupListController;
    }

    @Override
    public final boolean onForwardingStarted() {
        this.owner.presenter.showOverflowMenu();
        return true;
    }

    @Override
    public final boolean onForwardingStopped() {
        OverflowMenuPresenter overflowMenuPresenter = this.owner.presenter;
        // While a pending open runnable exists, stop is reported as unhandled and the menu is left
        // as it is.
        if (overflowMenuPresenter.pendingOpenRunnable != null) {
            return false;
        }
        overflowMenuPresenter.hideOverflowMenu();
        return true;
    }
}
