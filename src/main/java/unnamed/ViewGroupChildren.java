package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The direct children of a ViewGroup as a sequence; each iterator reads the group live.
 */
public final class ViewGroupChildren implements Sequence {
    public final ViewGroup viewGroup;

    public ViewGroupChildren(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final Iterator iterator() {
        return new ViewGroupIterator(this.viewGroup);
    }
}
