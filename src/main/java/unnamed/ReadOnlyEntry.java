/*
 * Fixed key-value pair that satisfies Map.Entry and Kotlin's read-only marker: the getters return
 * the stored references, setValue always throws UnsupportedOperationException, and toString joins
 * key and value with an equals sign, printing null as "null".
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

final class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    private final Object key;
    private final Object value;

    public ReadOnlyEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
