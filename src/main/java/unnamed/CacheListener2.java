package unnamed;

/**
 * Callbacks for spans being added to, removed from or replaced in a cache.
 */
public interface CacheListener2 {
    void onSpanRemoved(CacheSpan span);
    void onSpanAdded(Cache cache, CacheSpan span);
    void onSpanUpdated(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);
}
