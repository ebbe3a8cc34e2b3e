/*
 * Values view over a WeakKeyHashMap that yields values through ValueTransform. Removal is
 * inherited from AbstractCollection, so it goes through the iterator's remove.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

final class ValuesCollection extends AbstractCollection {
    final WeakKeyHashMap map;

    public ValuesCollection(WeakKeyHashMap mapEx) {
        this.map = mapEx;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        WeakKeyHashMap mapEx = this.map;
        // Scans every bucket of the table, so the cost grows with table length.
        return mapEx.containsValue(obj);
    }

    public final Iterator iterator() {
        ValueTransform entryTransform = new ValueTransform();
        WeakKeyHashMap mapEx = this.map;
        return new WeakKeyIterator(mapEx, entryTransform);
    }

    public final int size() {
        WeakKeyHashMap mapEx = this.map;
        mapEx.expungeStaleEntries();
        return mapEx.size;
    }
}
