/*
 * Callbacks for a cache span being added, removed or replaced by a new span.
 */
package unnamed;

public interface CacheListener2 {
    void onSpanRemoved(CacheSpan span);
    void onSpanAdded(ContentSpanCache cache, CacheSpan span);
    void onSpanUpdated(ContentSpanCache cache, CacheSpan oldSpan, CacheSpan newSpan);
}
