/*
 * Access-ordered map (the constructor passes true) that evicts its least recently accessed entry
 * when a put takes the size past 512.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedLinkedHashMap extends LinkedHashMap {
    public BoundedLinkedHashMap() {
        super(16, 0.75F, true);
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        size();
        return size() > 512;
    }
}
