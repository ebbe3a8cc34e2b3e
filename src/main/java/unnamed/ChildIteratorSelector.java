package unnamed;

import android.view.ViewGroup;

/**
 * Maps a view to the iterator over its children when it is a ViewGroup, else to null (a leaf).
 */
public final class ChildIteratorSelector implements bwqh {
    public static final ChildIteratorSelector INSTANCE = new ChildIteratorSelector();

    private ChildIteratorSelector() {
    }

    @Override
    public final Object a(Object view) {
        if (view instanceof ViewGroup) {
            return new ViewGroupChildren((ViewGroup) view).iterator();
        }
        return null;
    }
}
