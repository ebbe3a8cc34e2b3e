package unnamed;

/**
 * Keeps the shared Brotli dictionary: the flags that describe it, and the dictionary, stored under
 * lock once the prefetch has run.
 */
public final class BrotliDictionaryManager {
    public final CachedFlagsReader settings;
    public final Object lock = new Object();
    /** The dictionary once read; guarded by lock. */
    public CompressionDictionary cachedDictionary;
    /** Whether the prefetch has run; guarded by lock. */
    public boolean prefetchStarted;

    public BrotliDictionaryManager(CachedFlagsReader settings) {
        this.settings = settings;
    }
}
