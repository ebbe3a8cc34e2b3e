package unnamed;

/**
 * Index of the entity store: finds the index entry recorded for an entity key, or null when the
 * key has none (the store readers then fall back to Integer.MIN_VALUE as the type id).
 */
public interface KeyIndex {
    IndexEntry lookup(String key);
}
