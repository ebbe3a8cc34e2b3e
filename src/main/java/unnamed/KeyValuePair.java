package unnamed;

/**
 * Holds one key and value; both are fixed after construction.
 * Equality and hash use only key and value, and both must be non-null. requestKey is always null
 * here and appears only in toString.
 */
public final class KeyValuePair {
    public final String key;
    public final Object value;
    private final String requestKey;

    public KeyValuePair(String str, Object obj) {
        this.key = str;
        this.value = obj;
        this.requestKey = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        return this.key.equals(keyValuePair.key) && this.value.equals(keyValuePair.value);
    }

    public final int hashCode() {
        return ((this.key.hashCode() * 31) + this.value.hashCode()) * 31;
    }

    public final String toString() {
        String str = this.key;
        Object obj = this.value;
        String str2 = this.requestKey;
        return "CacheEntry(key=" + str + ", value=" + obj + ", requestKey=" + str2 + ")";
    }
}
