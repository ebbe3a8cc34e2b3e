package unnamed;

/**
 * Entity keys over the store's key index; KeyIndexProvider wraps each fetched index in a new one.
 * No caller reads the index back, so it keeps none.
 */
public final class EntityKeys {
    public EntityKeys(KeyIndex keyIndex) {
    }
}
