/*
 * Menu callback bound to one Toolbar. On a menu mode change it calls toolbar.w.b with the menu
 * unless the chain toolbar.a.c.l.f exists and its u() returns true. It then forwards the change to
 * toolbar.C when that is set. Item selection is never handled here and always returns false.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public final class ToolbarMenuCallback implements MenuBuilder.Callback {

    final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        Toolbar toolbar = this.toolbar;
        nj actionMenuPresenter = toolbar.a.c;
        mh anchoredPopup;
        mf popupHelper;
        // Any null link in the chain short-circuits straight to the call below, so the b call
        // still runs when a part is missing.
        if (actionMenuPresenter == null || (anchoredPopup = actionMenuPresenter.l) == null || (popupHelper = anchoredPopup.f) == null || !popupHelper.u()) {
            toolbar.w.b(menuBuilder);
        }
        MenuBuilder.Callback menuItemHandler = toolbar.C;
        if (menuItemHandler != null) {
            menuItemHandler.onMenuModeChange(menuBuilder);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }
}
