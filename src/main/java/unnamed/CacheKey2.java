/*
 * Immutable key made of three ints (width, height, sampleSize). Equality and hash both cover all
 * three fields, so it works as a HashMap or cache key.
 */
package unnamed;

import j$.util.Objects;

public final class CacheKey2 {
    final int width;
    final int height;
    final int sampleSize;

    public CacheKey2(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.sampleSize = i3;
    }

    /**
     * The identity check returns true at once; null or any other type fails instanceof and returns
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey2) {
                CacheKey2 other = (CacheKey2) obj;
                return this.width == other.width && this.height == other.height && this.sampleSize == other.sampleSize;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.sampleSize)});
    }
}
