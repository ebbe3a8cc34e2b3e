/*
 * Owns one CacheTable created with the given capacity.
 */
package unnamed;

public final class TypefaceCacheHolder {
    public final CacheTable cache;

    public TypefaceCacheHolder(int capacity) {
        cache = new CacheTable(capacity);
    }
}
