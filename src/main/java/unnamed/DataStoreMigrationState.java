package unnamed;

/**
 * The stage of the download library's move from shared preferences to the proto data store.
 * Constants in the order the tree names them.
 */
public enum DataStoreMigrationState {
    UNDEFINED,
    SHARED_PREFERENCES_ONLY,
    PROTOSTORE_ONLY
}
