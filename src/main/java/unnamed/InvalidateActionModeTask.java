/*
 * Invalidates the controller's current action mode so its toolbar is prepared again. actionMode is
 * read when the task runs, and it may be null by then.
 */
package unnamed;

import android.view.ActionMode;

public final class InvalidateActionModeTask implements Runnable {
    public final SelectionController editor;

    public InvalidateActionModeTask(SelectionController editor) {
        this.editor = editor;
    }

    @Override
    public final void run() {
        ActionMode actionMode = editor.actionMode;
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }
}
