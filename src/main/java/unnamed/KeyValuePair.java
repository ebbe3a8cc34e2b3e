package unnamed;

/**
 * Holds one key and value; both are fixed after construction.
 */
public final class KeyValuePair {
    final String key;
    final Object value;

    public KeyValuePair(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }
}
