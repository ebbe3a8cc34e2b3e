/*
 * Rebuilds a toolbar action bar's menu with the MenuBuilder flag m held set, then restores that
 * flag afterwards. run empties the menu and asks the window callback to create and prepare panel
 * 0. If either step declines, it empties the menu again.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.Menu;
import android.view.Window;

/**
 * Rebuilds the panel menu of the given toolbar action bar.
 */
final class PanelMenuRunnable implements Runnable {
    final ToolbarActionBar delegate;

    public PanelMenuRunnable(ToolbarActionBar toolbarActionBar) {
        this.delegate = toolbarActionBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToolbarActionBar toolbarActionBar = this.delegate;
        Menu menu = toolbarActionBar.getMenu();
        boolean isMenuBuilder = menu instanceof MenuBuilder;
        MenuBuilder menuBuilder = isMenuBuilder ? (MenuBuilder) menu : null;
        // m is set only if it was clear, and n and o are reset at that point; if m was already
        // set, they keep their values.
        if (menuBuilder != null) {
            if (!menuBuilder.m) {
                menuBuilder.m = true;
                menuBuilder.n = false;
                menuBuilder.o = false;
            }
        }
        try {
            lz menuItemImpl = ((MenuBuilder) menu).q;
            if (menuItemImpl != null) {
                ((MenuBuilder) menu).o(menuItemImpl);
            }
            ((MenuBuilder) menu).d.clear();
            ((MenuBuilder) menu).j(true);
            Window.Callback callback = toolbarActionBar.windowCallback;
            // onPreparePanel is called only after onCreatePanelMenu returns true; a false from
            // either empties the menu again by the same steps as above. windowCallback must be an
            // ActionBarCallback.
            if (!isMenuBuilder || !((ActionBarCallback) callback).callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                lz menuItemImpl2 = ((MenuBuilder) menu).q;
                if (menuItemImpl2 != null) {
                    ((MenuBuilder) menu).o(menuItemImpl2);
                }
                ((MenuBuilder) menu).d.clear();
                ((MenuBuilder) menu).j(true);
            }
        } finally {
            // Runs even when a callback throws, so m is always cleared afterwards; if n was set
            // meanwhile, it is reset and j is called once with o.
            if (menuBuilder != null) {
                menuBuilder.m = false;
                if (menuBuilder.n) {
                    menuBuilder.n = false;
                    menuBuilder.j(menuBuilder.o);
                }
            }
        }
    }
}
