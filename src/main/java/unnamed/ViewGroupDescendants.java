package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupDescendants implements ViewIterable {
    final ViewGroup group;

    public ViewGroupDescendants(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    /**
     * Each call starts a new walk from the group, with every view passed through ViewTreeFilter.
     */
    @Override
    public final Iterator iterator() {
        ViewGroup viewGroup = this.group;
        ViewGroup rootGroup = new ViewGroupRoot(viewGroup).group;
        ViewGroupIterator iterator2 = new ViewGroupIterator(rootGroup);
        ViewTreeFilter filter = ViewTreeFilter.INSTANCE;
        return new ViewTreeIterator(iterator2, filter);
    }
}
