/*
 * Key-set view over a WeakKeyHashMap. Membership and removal go through the map's key lookup,
 * clear empties the whole map, and iteration yields keys through KeyTransform.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

final class KeySet extends AbstractSet {
    final WeakKeyHashMap map;

    public KeySet(WeakKeyHashMap mapEx) {
        this.map = mapEx;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        WeakKeyHashMap mapEx = this.map;
        return mapEx.getEntry(obj) != null;
    }

    public final Iterator iterator() {
        KeyTransform entryTransform = new KeyTransform();
        WeakKeyHashMap mapEx = this.map;
        return new WeakKeyIterator(mapEx, entryTransform);
    }

    public final boolean remove(Object obj) {
        WeakKeyHashMap mapEx = this.map;
        // The key is looked up first so the result can say whether anything was removed, because a
        // stored null value would make the map's return value ambiguous.
        if (mapEx.getEntry(obj) == null) {
            return false;
        }
        mapEx.remove(obj);
        return true;
    }

    public final int size() {
        WeakKeyHashMap mapEx = this.map;
        // Expunging first keeps collected keys out of the count.
        mapEx.expungeStaleEntries();
        return mapEx.size;
    }
}
