/*
 * Callbacks for cache size changes, trims and per-key entry additions, evictions, removals and
 * updates.
 */
package unnamed;

public interface CacheListener {
    void onSizeChanged(int size);

    void onEntryAdded(String str, CacheItem cacheItem, int i);

    void onEntryEvicted(String str, CacheItem cacheItem, int i);

    void onEntryRemoved(String str, CacheItem cacheItem, int i);

    void onEntryUpdated(String str, CacheItem cacheItem, int i, boolean z);

    void onTrimmed(int size);
}
