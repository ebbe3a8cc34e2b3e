package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Fields are final, so changing the fragment means building a new entry.
 */
public final class StackEntry implements BackStackItem {
    public final DialogFragment fragment;
    public final String tag;

    public final StackCallback callback;

    public StackEntry(DialogFragment fragment, String tag, StackCallback callback) {
        this.fragment = fragment;
        this.tag = tag;
        this.callback = callback;
    }
}
