package unnamed;

/**
 * Creates the keyed entry for a key.
 */
public interface KeyedFactory {
    KeyedEntry create(String key);
}
