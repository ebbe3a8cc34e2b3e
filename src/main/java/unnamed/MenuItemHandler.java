package unnamed;

import android.view.MenuItem;

/**
 * Binds to an ActionMenu and receives selections of its items.
 */
public interface MenuItemHandler {
    void bindMenu(ActionMenu menu);
    boolean onMenuItemSelected(ActionMenu menu, MenuItem item);
}
