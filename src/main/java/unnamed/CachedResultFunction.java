package unnamed;

/**
 * Ignores its input and returns whatever cachedBytes holds at that moment, which may be null.
 */
public final class CachedResultFunction implements bacb {
    public final ServingContextCacheImpl cache;

    public CachedResultFunction(ServingContextCacheImpl physical) {
        this.cache = physical;
    }

    @Override
    public final Object apply(Object obj) {
        return (bdgg) this.cache.cachedBytes.get();
    }
}
