package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Read, write and readiness check for a single MenuItemImpl value.
 */
public interface ValueHolder4 {
    MenuItemImpl getValue();

    boolean isReady();

    void setValue(MenuItemImpl actionItem);
}
