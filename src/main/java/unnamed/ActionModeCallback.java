/*
 * Callbacks for an action mode's lifecycle: create, prepare, item click and destroy, each
 * receiving the ActionMode2 involved.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMode2 mode, MenuItem item);

    boolean onCreateActionMode(ActionMode2 mode, Menu menu);

    void onDestroyActionMode(ActionMode2 mode);

    boolean onPrepareActionMode(ActionMode2 mode, Menu menu);
}
