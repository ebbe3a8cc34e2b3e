package unnamed;

/**
 * Holds a response's shared data message and rebuilds it when an update arrives (ExtensionDataStore
 * keeps it in memory, SharedDataCache in a cache entry's metadata).
 */
public interface SharedDataProvider {
    ResponseCallback4 getSharedData();

    void setCallback(bwqh updater);
}
