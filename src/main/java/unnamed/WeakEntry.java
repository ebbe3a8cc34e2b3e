/*
 * Hash-chain node of WeakKeyHashMap that holds its key weakly and its value strongly. Once the key
 * is collected, the node is enqueued on the map's ReferenceQueue to be expunged.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;

final class WeakEntry extends WeakReference implements Map.Entry {
    public final int hash;
    /**
     * Tells a real null key apart from a collected key, since get() returns null for both.
     */
    public final boolean nullKey;
    public WeakEntry next;
    public Object value;

    public WeakEntry(Object key, Object value, ReferenceQueue referenceQueue) {
        super(key, referenceQueue);
        this.nullKey = key == null;
        // The spread hash is computed once here because the key may later vanish while unlinking
        // still needs the bucket. Null keys use 0, which matches bucket 0.
        this.hash = this.nullKey ? 0 : WeakKeyHashMap.hash(key.hashCode());
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object itemKey = super.get();
        return (itemKey == null ? entry.getKey() == null : itemKey.equals(entry.getKey())) && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()));
    }

    public final Object getKey() {
        return super.get();
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        return this.hash + (this.value == null ? 0 : this.value.hashCode());
    }

    public final Object setValue(Object value) {
        Object obj = this.value;
        this.value = value;
        return obj;
    }

    public final String toString() {
        return super.get() + "=" + this.value;
    }
}
