/*
 * Carries a single CacheWriter, set once, to MediaCacheManager.init or a DeferredCacheService.
 */
package unnamed;

public final class CacheWriterHolder
{
    public final CacheWriter cacheWriter;

    public CacheWriterHolder(CacheWriter cacheWriter) {
        this.cacheWriter = cacheWriter;
    }
}
