/*
 * Store of CacheItem entries keyed by string. SharedDataCache passes updateEntry a
 * CacheUpdateFunction that maps CacheMetadata to CacheMetadata.
 */
package unnamed;

import java.util.function.Function;

public interface ResponseCache {
    void clear();

    void close();

    boolean contains(String str);

    CacheItem getEntry(String str);

    void invalidate(String str);

    boolean isEmpty();

    void put(String str, CacheItem cacheItem);

    void remove(String str);

    int size();

    void updateEntry(String str, Function function);
}
