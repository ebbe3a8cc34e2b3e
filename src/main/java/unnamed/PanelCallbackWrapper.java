/*
 * Bridges menu presentation for a ToolbarActionBar to its window callback: when the menu is bound,
 * it either reports the panel closed or asks the callback to prepare it and then open it.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.support.v7.widget.ActionMenuView;
import android.view.MenuItem;
import android.view.Window;

final class PanelCallbackWrapper implements MenuItemHandler {
    final ToolbarActionBar host;

    public PanelCallbackWrapper(ToolbarActionBar host) {
        super();
        this.host = host;
    }

    @Override
    public final void bindMenu(MenuBuilder menu) {
        // If the toolbar's menu view has an overflow popup that is showing, onPanelClosed(108,
        // menu) is sent and the method returns; a null anywhere along that chain leads to the open
        // path instead.
        ToolbarActionBar host = this.host;
        ActionMenuView menuView = ((ToolbarDecor) host.toolbarWrapper).toolbar.a;
        if (menuView != null) {
            nj presenter = menuView.c;
            if (presenter != null) {
                AnchoredPopup overflowPopup = presenter.overflowPopup;
                if (overflowPopup != null) {
                    PopupHelper popup = overflowPopup.popup;
                    if (popup != null && popup.isShowing()) {
                        host.windowCallback.onPanelClosed(108, menu);
                        return;
                    }
                }
            }
        }
        Window.Callback callback = host.windowCallback;
        // onMenuOpened(108, menu) follows only when onPreparePanel with feature 0 and a null view
        // returns true.
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returns false, so a selection is never reported as handled here.
        return false;
    }
}
