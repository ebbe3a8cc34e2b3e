package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Binds to a MenuBuilder and receives selections of its items.
 */
public interface MenuItemHandler {
    void bindMenu(MenuBuilder menu);
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
