package unnamed;

/**
 * The cache's init listener: holds the cache API that StatsReportTask hands the init stats to.
 */
public final class CacheInitListener {
    public MediaCacheApi callback;
}
