/*
 * Read-only Set view over the entries of a SwissTableMap. Membership and size checks go straight
 * to the map, and iteration is produced lazily from a MapEntryCollector sequence. Every mutator
 * throws UnsupportedOperationException. The set holds the map itself, so its answers follow later
 * changes to that map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.SequencesKt;

public final class ReadOnlyMapEntrySet implements Set, KMappedMarker {
    public final SwissTableMap map;

    public ReadOnlyMapEntrySet(SwissTableMap map) {
        this.map = map;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        // Like every other mutator here, add throws; the entries can change only through the map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Objects that are not Map.Entry are never members.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Object key = ((Map.Entry) obj).getKey();
        Object value = this.map.getValue(key);
        Object value2 = ((Map.Entry) obj).getValue();
        // An entry matches when the map's value for its key equals the entry's value; null matches
        // only null.
        return value == null ? value2 == null : value.equals(value2);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        // getClass() throws NullPointerException for a null collection before the empty check.
        collection.getClass();
        if (collection.isEmpty()) {
            return true;
        }
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to Map.Entry, so a non-entry element throws ClassCastException
            // here instead of yielding false as contains does.
            Map.Entry entry = (Map.Entry) iterator.next();
            Object value = this.map.getValue(entry.getKey());
            Object value2 = entry.getValue();
            // Uses the same null-aware comparison as contains; the first mismatch ends the scan
            // with false.
            if (value == null ? value2 != null : !value.equals(value2)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        // Emptiness and size read the map's size field directly instead of iterating.
        return this.map.size == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        // Entries are produced on demand as the returned iterator advances, not copied up front.
        MapEntryCollector collector = new MapEntryCollector(this, null);
        return SequencesKt.iterator(collector);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] array) {
        // getClass() rejects a null array with NullPointerException; the conversion follows the
        // Collection.toArray(T[]) contract.
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Elements are joined with ", " inside square brackets. A limit of -1 means no truncation,
        // so "..." never appears.
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", null);
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
