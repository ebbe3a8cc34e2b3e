package unnamed;

/**
 * Entity keys over the store's key index; KeyIndexProvider wraps each fetched index in a new one.
 */
public final class EntityKeys {
    public final KeyIndex keyIndex;

    public EntityKeys(KeyIndex keyIndex) {
        this.keyIndex = keyIndex;
    }
}
