package unnamed;

/**
 * Fields are final, so changing the fragment means building a new entry.
 */
public final class StackEntry implements BackStackItem {
    public final BaseFragment fragment;
    public final String tag;

    public final StackCallback callback;

    public StackEntry(BaseFragment fragment, String tag, StackCallback callback) {
        this.fragment = fragment;
        this.tag = tag;
        this.callback = callback;
    }
}
