/*
 * Holds one BufferedRangeCache, which is set once at construction in a final field.
 */
package unnamed;

public final class BufferedRangeCacheHolder {
    public final BufferedRangeCache bufferedRangeCache;

    public BufferedRangeCacheHolder(BufferedRangeCache bufferedRangeCache) {
        this.bufferedRangeCache = bufferedRangeCache;
    }
}
