/*
 * Access-ordered LinkedHashMap that drops its least recently accessed entry whenever an insertion
 * pushes size above maxEntries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedLruCache extends LinkedHashMap {
    final int maxEntries;

    public BoundedLruCache(int initialCapacity, int maxEntries) {
        super(initialCapacity, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > this.maxEntries;
    }
}
