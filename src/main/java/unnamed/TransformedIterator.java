package unnamed;

import java.util.Iterator;

/**
 * An iterator that maps each element of its backing iterator through a mapper when it is read.
 */
public final class TransformedIterator implements Iterator {
    public final Iterator backingIterator;
    public final Mapper function;

    public TransformedIterator(Iterator backingIterator, Mapper function) {
        this.backingIterator = backingIterator;
        this.function = function;
    }

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return function.apply(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
