package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * A callback object that handles menu items.
 */
public interface MenuProvider {
  void onCreateMenu(Menu menu, MenuInflater menuInflater);
  void onPrepareMenu(Menu menu);
  void onMenuClosed(Menu menu);
  /**
   * Returns true when this provider handled the selected item.
   */
  boolean onMenuItemSelected(MenuItem item);
}
