package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Shows dialog fragments under a tag and removes them by that tag (the loading dialog of a
 * list fragment's request callbacks).
 */
public interface DialogManager {
    void showDialog(DialogFragment dialog, String tag);

    void removeDialog(String tag);
}
