package unnamed;

/**
 * Key-value store of small preference values, such as whether a highlight was already shown.
 */
public interface PreferenceStore {
    /** The value stored under the key, or null when none is stored. */
    <T> T get(String key);

    void put(String key, Object value);
}
