/*
 * Keeps the context used to build MenuItemWrapperICS adapters, and a map from each support menu
 * item to its adapter. The map is public and compares keys with hashCode and equals. Clearing it
 * makes the next lookup build a fresh wrapper.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import android.content.Context;
import android.view.MenuItem;

class MenuItemWrapperCache {
    /**
     * Null until the first support menu item is looked up; lookups of plain MenuItems never create
     * it.
     */
    public SimpleArrayMap cache;
    final Context context;

    public MenuItemWrapperCache(Context context) {
        this.context = context;
    }

    /**
     * Each SupportMenuItem is wrapped once and the cached wrapper reused; other items return
     * unwrapped. The map is created on first use.
     */
    final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem compatMenuItem = (SupportMenuItem) menuItem;
            if (this.cache == null) {
                this.cache = new SimpleArrayMap();
            }
            MenuItem menuItem2 = (MenuItem) this.cache.get(compatMenuItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapperICS(this.context, compatMenuItem);
                this.cache.put(compatMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }
}
