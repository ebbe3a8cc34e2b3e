package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Lifecycle callbacks of an action mode session: create, prepare, item click and destroy.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeSession mode, MenuItem item);

    boolean onCreateActionMode(ActionModeSession mode, Menu menu);

    void onDestroyActionMode(ActionModeSession mode);

    boolean onPrepareActionMode(ActionModeSession mode, Menu menu);
}
