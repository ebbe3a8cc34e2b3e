/*
 * Adapts an iterator of map entries into a read-only iterator of KeyValuePair items, which Params
 * uses to expose its contents.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class KeyValueIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;

    public KeyValueIterator(Iterator it) {
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // Keys and values are cast to String, so an entry holding another type throws
        // ClassCastException here.
        Map.Entry entry = (Map.Entry) this.delegate.next();
        entry.getClass();
        return new KeyValuePair((String) entry.getKey(), (String) entry.getValue());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
