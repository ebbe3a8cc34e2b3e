/*
 * Removes each cached span for a key from a ContentSpanCache, skipping any span whose removal
 * throws CacheException.
 */
package unnamed;

import java.util.NavigableSet;

public final class SpanRemover {
    public static void removeSpansFor(String str, ContentSpanCache cache) {
        for (CacheSpan cacheSpan : (NavigableSet<CacheSpan>) cache.getCachedSpans(str)) {
            try {
                cache.removeSpan(cacheSpan);
            } catch (CacheException unused) {
            }
        }
    }
}
