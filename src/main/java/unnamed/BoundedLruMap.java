/*
 * Access-ordered LinkedHashMap bounded at maxEntries; a put that goes past the limit evicts the
 * least recently read or written entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedLruMap extends LinkedHashMap {
    final int maxEntries;

    public BoundedLruMap(int initialCapacity, int maxEntries) {
        super(initialCapacity, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxEntries;
    }
}
