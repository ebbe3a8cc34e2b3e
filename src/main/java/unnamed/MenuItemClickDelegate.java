/*
 * Forwards menu clicks to a listener after swapping the platform MenuItem for the wrapper that
 * MenuItemWrapperCache returns for it. The listener's boolean result is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
    final MenuItemWrapperCache menuItemWrapper;
    private final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickDelegate(MenuItemWrapperCache menuItemWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.menuItemWrapper = menuItemWrapper;
        this.listener = onMenuItemClickListener;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return this.listener.onMenuItemClick(this.menuItemWrapper.getMenuItemWrapper(menuItem));
    }
}
