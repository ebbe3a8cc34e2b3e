/*
 * Walks a tree depth-first in pre-order, keeping a stack of parent iterators. next returns the
 * current element and, if the child function yields a ViewGroupIterator with children left, pushes
 * the current iterator and descends. Otherwise it pops exhausted iterators right away, which is
 * why hasNext only checks the current one. E.g. A with children B (which has child D) and C yields
 * A, B, D, C.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ViewTreeIterator implements Iterator, KMappedMarker {

    private final bwqh childFunction;

    private final List stack;

    public Iterator iterator;

    public ViewTreeIterator(Iterator iterator, bwqh childFunction) {
        this.childFunction = childFunction;
        this.stack = new ArrayList();
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        Object current = iterator.next();

        Object child = childFunction.a(current);
        if (child != null &&
                ((ViewGroupIterator) child).index <
                        ((ViewGroupIterator) child).vg.getChildCount()) {
            stack.add(iterator);
            iterator = (Iterator) child;
        } else {
            while (!iterator.hasNext() && !stack.isEmpty()) {
                Object last = CollectionsKt.last(stack);
                CollectionsKt.removeLast(stack);
                iterator = (Iterator) last;
            }
        }
        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only " +
                "collection");
    }
}
