/*
 * Immutable pair of cached data and its CacheMetadata with value equality, so equals, hashCode and
 * toString all derive from both fields together.
 */
package unnamed;

final class CacheResult {
    public final Object data;
    public final CacheMetadata metadata;

    public CacheResult(Object data, CacheMetadata metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (this != o) {
            if (o instanceof CacheResult) {
                CacheResult other = (CacheResult) o;
                // Two results are equal only when data matches first and then metadata matches; an
                // identical reference returns true without comparing either field.
                if (data.equals(other.data)) {
                    return metadata.equals(other.metadata);
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as data times 31 plus metadata; for example, hashes 2 and 5 give
        // 67.
        return (data.hashCode() * 31) + metadata.hashCode();
    }

    @Override
    public final String toString() {
        return "CacheResult(data=" + data + ", metadata=" + metadata + ")";
    }
}
