/*
 * Passes menu binding and item selection from an ActionMenuView to objects it holds. Binding is
 * forwarded only when the view holds a handler. Selection returns false when there is no listener,
 * true when the toolbar-side check accepts the item, and otherwise the window callback's answer,
 * or false when the toolbar has no config.
 */
package unnamed;

import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuViewCallback implements MenuItemHandler {
    final ActionMenuView menuView;

    public MenuViewCallback(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public final void bindMenu(MenuBuilder builder) {
        MenuItemHandler handler = this.menuView.e;
        if (handler != null) {
            handler.bindMenu(builder);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        ToolbarMenuListener listener = this.menuView.f;
        if (listener == null) return false;
        Toolbar toolbarView = listener.toolbar;
        if (toolbarView.w.onMenuItemSelected(item)) return true;

        ConfigWrapper config = toolbarView.E;
        return config != null && ((ActivityDelegate) config.config.delegate).windowCallback.onMenuItemSelected(0, item);
    }
}
