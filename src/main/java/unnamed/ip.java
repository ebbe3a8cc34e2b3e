/*
 * Menu-presenter callback that forwards menu events to a jb instance. A close is passed to the
 * jb's I. A submenu open is reported to the jb's window callback, when one exists, as a
 * menu-opened event with feature id 108.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import android.view.Window;

final class ip implements MenuPresenter.Callback {
    final jb a;

    public ip(jb delegate) {
        a = delegate;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        a.I(menu);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = a.k.getCallback();
        // With no window callback nothing is reported, but the method still returns true.
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }
}
