package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Map whose lookups hand back the stored entry, so a caller can tell an absent key from a key
 * stored with a value. Entries keep their insertion order.
 */
public final class LinkedEntryMap {
    private final LinkedHashMap<Object, MapEntry> entries = new LinkedHashMap<>();

    /** The entry stored under key, or null when there is none. */
    public final MapEntry getEntry(Object key) {
        return entries.get(key);
    }

    /** Stores value under key, replacing an earlier entry for an equal key. */
    public final void put(Object key, Object value) {
        entries.put(key, new MapEntry(value));
    }

    /** A copy of the stored values in insertion order. */
    public final List<Object> values() {
        List<Object> values = new ArrayList<>(entries.size());
        for (MapEntry entry : entries.values()) {
            values.add(entry.value);
        }
        return values;
    }
}
