/*
 * Maps a StoredSpan to the result of MediaCache.toCacheSpan, using the span context, entry and
 * storage captured at construction.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CacheSpanFunction implements Function {
    public final MediaCache cache;
    public final SpanContext spanContext;
    public final CacheEntry entry;

    public CacheSpanFunction(MediaCache cache, SpanContext spanContext, CacheEntry entry) {
        this.cache = cache;
        this.spanContext = spanContext;
        this.entry = entry;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The entry's last-access time is read on each apply call, not at construction, so later
        // updates are reflected.
        return MediaCache.toCacheSpan((StoredSpan) obj, this.spanContext, this.entry.lastAccess.get(), this.cache.storage);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
