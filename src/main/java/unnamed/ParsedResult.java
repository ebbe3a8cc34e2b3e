package unnamed;

/** Holds the parsed value of a request and its cache metadata. */
public abstract class ParsedResult implements CachedResult {
    /** Get the parsed response data. */
    public abstract Object getValue();

    /** Gets any cache metadata for this parsed response. */
    public abstract CacheMetadata getCacheEntry();

    /**
     * Holder through which shared data and a callback are exchanged for this result.
     */
    public abstract SharedDataHolder getTarget();

    /** Returns whether the operation was successful. */
    public abstract boolean isSuccess();
}
