package unnamed;

/**
 * A parsed request value with its cache metadata, the shared-data holder and the flag, as the
 * request parsers build it (value, cache metadata, holder, flag).
 */
public final class ParsedValue extends ParsedResult {
    public final Object value;
    public final CacheMetadata cacheEntry;
    public final SharedDataHolder target;
    public final boolean success;

    public ParsedValue(Object value, CacheMetadata cacheEntry, SharedDataHolder target, boolean success) {
        this.value = value;
        this.cacheEntry = cacheEntry;
        this.target = target;
        this.success = success;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final CacheMetadata getCacheEntry() {
        return this.cacheEntry;
    }

    @Override
    public final SharedDataHolder getTarget() {
        return this.target;
    }

    @Override
    public final boolean isSuccess() {
        return this.success;
    }
}
