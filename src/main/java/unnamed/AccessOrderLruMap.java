/*
 * A LinkedHashMap kept in access order that drops its least recently used entry once a put takes
 * its size past maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccessOrderLruMap extends LinkedHashMap {
    final int maxSize;

    public AccessOrderLruMap(int initialCapacity, int maxSize) {
        super(initialCapacity, 0.75F, true);
        this.maxSize = maxSize;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
