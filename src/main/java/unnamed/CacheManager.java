package unnamed;

/**
 * Manager of the on-disk cache of compiled programs and media. ProgramCacheUpdateTask synchronizes
 * its cache writes on LOCK; DependencyFactory, DownloaderProvider and AdaptiveTrackSelector obtain
 * an instance from their providers. Its other members (serialize, loadSource, logger, context,
 * name, prefs) are not written here.
 */
public class CacheManager {
    /** Lock that every writer of the cache holds while it writes. */
    public static final Object LOCK = new Object();
}
