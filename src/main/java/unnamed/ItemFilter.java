package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Tests one menu item at a time; true means it matches.
 */
public interface ItemFilter {
    boolean matches(MenuItemImpl item);
}
