/*
 * Walks every value of a SortedListMultimap in key order, flattening each key's LinkedList. remove
 * deletes the value last returned and drops the key once its list becomes empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class MultiValueIterator implements Iterator {
    private final Iterator outerIterator;
    private Iterator innerIterator;
    private LinkedList currentList;

    public MultiValueIterator(SortedListMultimap multimap) {
        this.outerIterator = multimap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return outerIterator.hasNext() || (innerIterator != null && innerIterator.hasNext());
    }

    @Override
    public final Object next() {
        // Advances entry by entry until a list with remaining values is found; an exhausted outer
        // iterator throws NoSuchElementException.
        while (innerIterator == null || !innerIterator.hasNext()) {
            currentList = (LinkedList) ((Map.Entry) outerIterator.next()).getValue();
            innerIterator = currentList.iterator();
        }

        return innerIterator.next();
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        // Removing a key's last value also removes its map entry, so the map holds no empty lists.
        if (this.currentList.isEmpty()) {
            this.outerIterator.remove();
        }
    }
}
