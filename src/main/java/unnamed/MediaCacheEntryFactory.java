/*
 * A function that makes a CacheEntry for a string key from the cache's storage, clock and flags,
 * already marked initialized; andThen and compose use the library's default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MediaCacheEntryFactory implements Function {
    public final MediaCache cache;

    public MediaCacheEntryFactory(MediaCache cache) {
        this.cache = cache;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a String throws ClassCastException.
        CacheEntry entry = new CacheEntry((String) obj, this.cache.storage, this.cache.clock, this.cache.flags);
        entry.initialized = true;
        return entry;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
