/*
 * List view that fills a shared cache from a box iterator on demand. get pulls items only until
 * the index is cached, size drains the whole iterator, and iteration uses LazyBoxListIterator over
 * the same cache and source.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyBoxList extends AbstractList {

    private static final BoxLogger LOG = BoxLogger.forClass(LazyBoxList.class);

    final List cache;

    final Iterator source;

    public LazyBoxList(List list, Iterator iterator) {
        this.cache = list;
        this.source = iterator;
    }

    @Override
    public final Object get(int index) {
        Object res;
        // Each recursive call adds at most one item. For example, index 5 with 3 cached pulls two
        // more before returning. If the source ends first, get throws NoSuchElementException.
        if (cache.size() > index) {
            res = cache.get(index);
            return res;
        } else if (source.hasNext()) {
            cache.add(source.next());
            return get(index);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final Iterator iterator() {
        return new LazyBoxListIterator(this);
    }

    @Override
    public final int size() {
        LOG.debug("potentially expensive size() call");
        LOG.debug("blowup running");
        // Forces every remaining box to be parsed and cached before counting.
        while (source.hasNext()) {
            cache.add(source.next());
        }
        return cache.size();
    }
}
