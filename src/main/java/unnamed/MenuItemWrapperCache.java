package unnamed;

import androidx.collection.SimpleArrayMap;

import android.content.Context;
import android.view.MenuItem;

class MenuItemWrapperCache {
    public SimpleArrayMap cache;
    final Context context;

    public MenuItemWrapperCache(Context context) {
        this.context = context;
    }

    /**
     * Each CompatMenuItem is wrapped once and the cached wrapper reused; other items return
     * unwrapped. The map is created on first use.
     */
    final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem compatMenuItem = (CompatMenuItem) menuItem;
            if (this.cache == null) {
                this.cache = new SimpleArrayMap();
            }
            MenuItem menuItem2 = (MenuItem) this.cache.get(compatMenuItem);
            if (menuItem2 == null) {
                menuItem2 = new CompatMenuItemWrapper(this.context, compatMenuItem);
                this.cache.put(compatMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }
}
