/*
 * Immutable pairing of a long key with its cached value, stored in CacheTable arrays.
 */
package unnamed;

final class CacheEntry2 {
    public final long key;
    public final Object value;

    public CacheEntry2(long key, Object value) {
        this.key = key;
        this.value = value;
    }
}
