/*
 * Value pairing a CacheEntry with its CacheKey, equal to any StartedWrite whose entry and key are
 * equal.
 */
package unnamed;

final class PendingFile extends StartedWrite {
    private final CacheEntry cacheEntry;
    private final CacheKey cacheKey;

    public PendingFile(CacheEntry cacheEntry, CacheKey cacheKey) {
        this.cacheEntry = cacheEntry;
        this.cacheKey = cacheKey;
    }

    @Override
    public final CacheEntry getCacheEntry() {
        return this.cacheEntry;
    }

    @Override
    public final CacheKey getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Both fields must be non-null, since equals, hashCode and toString call methods on them.
        return object instanceof StartedWrite && this.cacheEntry.equals(((StartedWrite) object).getCacheEntry()) && this.cacheKey.equals(((StartedWrite) object).getCacheKey());
    }

    @Override
    public final int hashCode() {
        // Xors 1000003 into the entry's hash, multiplies by 1000003, then xors in the key's hash.
        return (1000003 * (this.cacheEntry.hashCode() ^ 1000003)) ^ this.cacheKey.hashCode();
    }

    @Override
    public final String toString() {
        // Printed labels are UncommittedCacheEntry and youtubeCacheKey.
        return "UncommittedCacheEntry{cacheEntry=" + this.cacheEntry.toString() + ", youtubeCacheKey=" + this.cacheKey.toString() + "}";
    }
}
