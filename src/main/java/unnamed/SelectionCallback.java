/*
 * Callback for reading and setting a selected flag on a menu.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface SelectionCallback {
    void setSelected(MenuBuilder menuItem, boolean selected);

    boolean isSelected(MenuBuilder menuItem);
}
