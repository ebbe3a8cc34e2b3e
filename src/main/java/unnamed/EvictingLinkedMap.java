/*
 * Backing map for LinkedMapCache that evicts through the owner's removeKey instead of through
 * LinkedHashMap's own removal.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class EvictingLinkedMap extends LinkedHashMap {
    final LinkedMapCache owner;

    public EvictingLinkedMap(LinkedMapCache owner, int initialCapacity) {
        // The true flag selects access order, so reads move an entry to the end and the eldest
        // entry is the least recently used.
        super(initialCapacity, 0.75f, true);
        this.owner = owner;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        LinkedMapCache cache = this.owner;
        int size = cache.map.size();
        int maxSize = cache.maxSize;
        // With maxSize 2, a third distinct put makes size 3, so the eldest key is removed and size
        // returns to 2; returning false stops LinkedHashMap from removing it a second time.
        if (size > maxSize) {
            cache.removeKey(eldest.getKey());
        }

        return false;
    }
}
