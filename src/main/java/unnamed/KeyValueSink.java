package unnamed;

/**
 * Receives string values by key.
 */
public interface KeyValueSink {
    void put(String key, String value);
}
