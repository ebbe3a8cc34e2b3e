package unnamed;

import androidx.appcompat.app.WindowDecorActionBar;

/**
 * Holds one WindowDecorActionBar, set once in the constructor.
 */
final class ActionBarControllerHolder {
    final WindowDecorActionBar target;
    public ActionBarControllerHolder(WindowDecorActionBar controller) {
        super();
        target = controller;
    }
}
