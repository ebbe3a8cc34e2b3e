/*
 * Runnable that first closes the holder's adapter while the owning popup's hasExitTransition flag
 * is raised, then hands the item to the menu builder. A null presenter skips the close entirely.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.MenuItem;

public final class MenuItemClickRunnable implements Runnable {
    final ItemHolder3 presenter;
    final MenuItem menuItem;
    final MenuBuilder callback;
    final StateHolder3 owner;

    public MenuItemClickRunnable(StateHolder3 state, ItemHolder3 viewHolder, MenuItem menuItem, MenuBuilder builder) {
        this.owner = state;
        this.presenter = viewHolder;
        this.menuItem = menuItem;
        this.callback = builder;
    }

    @Override
    public final void run() {
        if (presenter != null) {
            CascadingMenuPopup cascadingPopup = owner.target;
            // The flag is raised only for the duration of close(false) and lowered right after, so
            // the popup sees it set only during this close.
            cascadingPopup.hasExitTransition = true;
            presenter.adapter.close(false);
            cascadingPopup.hasExitTransition = false;
        }
        MenuItem item = menuItem;
        MenuItemImpl actionItem = (MenuItemImpl) item;
        // Only enabled items that open a submenu are passed on, using action code 4.
        if (actionItem.isEnabled() && actionItem.hasSubMenu()) {
            callback.performItemAction(item, null, 4);
        }
    }
}
