/*
 * On every scroll of the view tree, does nothing when selectionMode is 1. Otherwise it dismisses
 * the magnifier where needed, asks the action mode to re-query its content rectangle, and calls
 * hide() on the controller.
 */
package unnamed;

import android.view.ActionMode;
import android.view.ViewTreeObserver;

public final class SelectionScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SelectionController editor;

    public SelectionScrollListener(SelectionController editor) {
        this.editor = editor;
    }

    @Override
    public final void onScrollChanged() {
        SelectionController editor = this.editor;
        if (editor.selectionMode == 1) {
            return;
        }

        // With granularity 1, the magnifier is dismissed and its reference cleared in every mode
        // except 5 and 2.
        if (editor.granularity == 1) {
            int selectionMode = editor.selectionMode;
            if (selectionMode != 5 && selectionMode != 2) {
                MagnifierController popupController = editor.popupController;
                MagnifierWrapper magnifier = popupController.magnifier;
                if (magnifier != null) {
                    magnifier.magnifier.dismiss();
                    popupController.magnifier = null;
                }
            }
        }

        ActionMode actionMode = editor.actionMode;
        if (actionMode != null) {
            // invalidateContentRect makes the toolbar call onGetContentRect again, so the toolbar
            // follows the scrolled text.
            actionMode.invalidateContentRect();
        }

        editor.hide();
    }
}
