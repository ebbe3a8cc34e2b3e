package unnamed;

/**
 * Edits collected against an entity store; they take effect together when commit() completes.
 */
public interface EntityStoreTransaction {
    void delete(String key);

    bvjr commit();
}
