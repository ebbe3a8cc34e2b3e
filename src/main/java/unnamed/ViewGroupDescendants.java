/*
 * Kotlin Sequence over a ViewGroup's view tree. Each call to iterator builds a new
 * ViewTreeIterator from the group's children, with ChildIteratorSelector as its selector, so the
 * sequence can be iterated more than once.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupDescendants implements Sequence {
    final ViewGroup group;

    public ViewGroupDescendants(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final Iterator iterator() {
        ViewGroup viewGroup = this.group;
        ViewGroup rootGroup = new ViewGroupChildren(viewGroup).viewGroup;
        ViewGroupIterator iterator2 = new ViewGroupIterator(rootGroup);
        ChildIteratorSelector filter = ChildIteratorSelector.INSTANCE;
        return new ViewTreeIterator(iterator2, filter);
    }
}
