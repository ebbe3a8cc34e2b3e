package unnamed;

/**
 * The stored data of one resource in a StreamCache, as returned by StreamCache.getResource. No
 * caller reads anything from it yet.
 */
public interface CacheResource {
}
