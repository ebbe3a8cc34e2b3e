/*
 * Holds one back-stack record: a fragment, its tag and a callback. StackRegistry matches records
 * by tag and carries the callback over when it swaps fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class StackEntry implements BackStackItem {
    public final Fragment fragment;
    public final String tag;

    public final StackCallback callback;

    public StackEntry(Fragment fragment, String tag, StackCallback callback) {
        this.fragment = fragment;
        this.tag = tag;
        this.callback = callback;
    }
}
