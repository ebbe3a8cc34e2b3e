package unnamed;

import android.view.MenuItem;

public final class MenuItemClickRunnable implements Runnable {
    final ItemHolder presenter;
    final MenuItem menuItem;
    final MenuModel callback;
    final StateHolder owner;

    public MenuItemClickRunnable(StateHolder state, ItemHolder viewHolder, MenuItem menuItem, MenuModel builder) {
        this.owner = state;
        this.presenter = viewHolder;
        this.menuItem = menuItem;
        this.callback = builder;
    }

    /**
     * Closes the presenter's menu with hasExitTransition raised only for the duration of that
     * close.
     */
    @Override
    public final void run() {
        if (presenter != null) {
            CascadingPopup cascadingPopup = owner.target;
            cascadingPopup.hasExitTransition = true;
            presenter.adapter.close(false);
            cascadingPopup.hasExitTransition = false;
        }
        MenuItem item = menuItem;
        ActionItem actionItem = (ActionItem) item;
        // Only items with bit 0x10 set and a non-null action view are passed on, using action code
        // 4.
        if ((actionItem.flags & 0x10) != 0 && actionItem.actionView != null) {
            callback.performItemAction(item, null, 4);
        }
    }
}
