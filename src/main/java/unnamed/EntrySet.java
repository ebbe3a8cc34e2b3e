/*
 * Entry-set view backed directly by a WeakKeyHashMap. Every operation reads or changes that map,
 * and iteration walks its table through a WeakKeyIterator that yields the WeakEntry objects
 * themselves.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class EntrySet extends AbstractSet {
    final WeakKeyHashMap map;

    public EntrySet(WeakKeyHashMap mapEx) {
        this.map = mapEx;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            WeakEntry entryEx = this.map.getEntry(((Map.Entry) obj).getKey());
            // An entry counts only while it is live, meaning its key is still reachable or it was
            // stored under a null key; the given entry must then equal it in both key and value.
            if (entryEx == null || !(entryEx.get() == null ? entryEx.nullKey : true)) {
                return false;
            }
            return obj.equals(entryEx);
        }
        return false;
    }

    public final Iterator iterator() {
        IdentityTransform entryTransform = new IdentityTransform();
        WeakKeyHashMap mapEx = this.map;
        return new WeakKeyIterator(mapEx, entryTransform);
    }

    public final boolean remove(Object obj) {
        // Removal goes by key only after contains has matched both key and value, so an entry with
        // the same key but a different value is kept.
        if (contains(obj)) {
            this.map.remove(((Map.Entry) obj).getKey());
            return true;
        }
        return false;
    }

    public final int size() {
        WeakKeyHashMap mapEx = this.map;
        mapEx.expungeStaleEntries();
        return mapEx.size;
    }
}
