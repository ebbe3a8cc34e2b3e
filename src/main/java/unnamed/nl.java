/*
 * Menu presenter callback that ignores menu close events and returns false from onOpenSubMenu,
 * declining to handle submenu opening.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class nl implements MenuPresenter.Callback {

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean closing) {
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        return false;
    }
}
