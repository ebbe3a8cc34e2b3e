package unnamed;

import java.util.Iterator;

/**
 * A lazy view of an iterable whose elements are passed through a mapper as they are read.
 */
public final class TransformedIterable implements Iterable {
    public final Iterable source;
    public final Mapper function;

    public TransformedIterable(Iterable source, Mapper function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public final Iterator iterator() {
        return new TransformedIterator(source.iterator(), function);
    }
}
