package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The list of items that a section adapter shows. Its users read the backing list (items), insert a
 * run of items at a position, replace one item and remove a run of items.
 */
public final class ObservableItemList extends AbstractList {
    public final List items = new ArrayList();

    @Override
    public final Object get(int index) {
        return items.get(index);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        return items.addAll(index, collection);
    }

    /** Puts the item at the given position in place of the one there. */
    public final void replaceItem(int index, Object item) {
        items.set(index, item);
    }

    /** Removes count items starting at the given position. */
    public final void removeItems(int start, int count) {
        items.subList(start, start + count).clear();
    }
}
