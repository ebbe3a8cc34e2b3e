/*
 * Forwards menu selection callbacks from a menu presenter to whatever callback that presenter
 * currently holds, so the listener can be created once and still reach a callback set later. Both
 * methods read presenter.callback at call time and do nothing extra when it is null.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;

final class ChainedFragmentListener implements SelectionCallback {
    public ChainedFragmentListener(ActionMenuPresenter actionMenuPresenter) {
        this.presenter = actionMenuPresenter;
    }

    @Override
    public final void setSelected(MenuBuilder menuBuilder, boolean z) {
        // Only a SubMenuItem gets its show-icon flag cleared on the menu returned by getSubMenu;
        // every menu is then passed on to the callback.
        if (menuBuilder instanceof SubMenuItem) {
            menuBuilder.getSubMenu().setShowIcon(false);
        }
        SelectionCallback callback = this.presenter.callback;
        if (callback != null) {
            callback.setSelected(menuBuilder, z);
        }
    }

    final ActionMenuPresenter presenter;

    @Override
    public final boolean isSelected(MenuBuilder menuBuilder) {
        // The presenter's own root menu always answers false. Any other menu must be a
        // SubMenuItem, or the cast on the next line throws ClassCastException.
        if (menuBuilder == this.presenter.menu) {
            return false;
        }
        MenuItemImpl item = ((SubMenuItem) menuBuilder).item;
        SelectionCallback callback = this.presenter.callback;
        if (callback != null) {
            return callback.isSelected(menuBuilder);
        }
        return false;
    }
}
