package unnamed;

/**
 * Collection id carried by a scroll-collection command (0 = unknown, 1 = EPG grid table).
 */
public enum UnpluggedCollectionId {
    UNPLUGGED_COLLECTION_ID_UNKNOWN,
    UNPLUGGED_COLLECTION_ID_EPG_GRID_TABLE
}
