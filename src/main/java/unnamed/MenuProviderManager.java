/*
 * Fans menu callbacks out to registered MenuProvider listeners in list order and unregisters them,
 * running an invalidation callback after each removal. The list is copy-on-write, so each loop
 * walks a snapshot and providers may be added or removed from within a callback.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderManager {
  public final Map menuHandlers;
  public final Runnable invalidateCallback;
  
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  
  public MenuProviderManager(Runnable invalidateCallback) {
    this.menuHandlers = new HashMap();
    this.invalidateCallback = invalidateCallback;
  }
  
  public final void createMenu(Menu menu, MenuInflater menuInflater) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      ((MenuProvider)iterator.next()).onCreateMenu(menu, menuInflater);
    }
  }
  
  public final void prepareMenu(Menu menu) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      ((MenuProvider)iterator.next()).onPrepareMenu(menu);
    }
  }
  
  public final void removeProvider(MenuProvider provider) {
    this.listeners.remove(provider);
    // If the provider had a binding, its listener is detached from the source and cleared; the
    // callback below runs even when the provider was never registered.
    ListenerBinding removed = (ListenerBinding) this.menuHandlers.remove(provider);
    if (removed != null) {
      removed.source.removeObserver(removed.listener);
      removed.listener = null;
    }
    this.invalidateCallback.run();
  }
  
  public final boolean selectItem(MenuItem menuItem) {
    Iterator iterator = this.listeners.iterator();
    while (iterator.hasNext()) {
      // Stops at the first provider that handles the item, so later providers never see it;
      // returns false when none does or the list is empty.
      if (((MenuProvider)iterator.next()).onMenuItemSelected(menuItem)) {
        return true;
      }
    }
    return false;
  }
}
