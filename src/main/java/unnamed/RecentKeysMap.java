/*
 * Insertion-ordered map that evicts its oldest-inserted entry whenever a put brings its size to
 * 1001.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class RecentKeysMap extends LinkedHashMap {
    public RecentKeysMap() {
        super(16, 0.75f, false);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        size();
        return size() > 1000;
    }
}
