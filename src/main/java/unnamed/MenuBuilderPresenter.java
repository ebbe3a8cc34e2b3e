/*
 * Declares the presenter side of an appcompat menu: it is set up for a Context and MenuBuilder,
 * flags action items, handles submenu selection and menu close, and reports through a
 * SelectionCallback.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import android.content.Context;

public interface MenuBuilderPresenter {
    boolean g(MenuItemImpl actionItem);

    boolean h(MenuItemImpl actionItem);

    boolean flagActionItems();

    void initForMenu(Context context, MenuBuilder menuBuilder);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void setCallback(SelectionCallback selectionCallback);

    void onCloseMenu(MenuBuilder menuBuilder, boolean z);

    void i();
}
