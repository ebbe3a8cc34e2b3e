/*
 * Walks a LazyBoxList's cache by index and appends from the list's source once it passes the
 * cached end. Items it reads land in the shared cache, so the list and other iterators see them.
 */
package unnamed;

import java.util.Iterator;

final class LazyBoxListIterator implements Iterator {

    final LazyBoxList list;
    int index;

    public LazyBoxListIterator(LazyBoxList list) {
        this.list = list;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        if (index < list.cache.size()) {
            return true;
        } else {
            // Past the cache, it defers to the source, which can fetch ahead without touching the
            // cache.
            return list.source.hasNext();
        }
    }

    @Override
    public final Object next() {
        Object res;
        if (index < list.cache.size()) {
            res = list.cache.get(index++);
            return res;
        } else {
            // When the source is exhausted, next throws NoSuchElementException here, before any
            // recursion.
            list.cache.add(list.source.next());
            return next();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
