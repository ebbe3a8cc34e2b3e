package unnamed;

/**
 * A cached or fresh result of a watch stream's request, as FilteredResponseObserver and
 * AbstractWatchStream.mapCached see it: its value, cache metadata, shared-data holder and
 * success flag. These are exactly ParsedResult's members (ParsedValue is built from the same four
 * values), so ParsedResult implements this.
 */
public interface CachedResult {
    Object getValue();

    CacheMetadata getCacheEntry();

    SharedDataHolder getTarget();

    boolean isSuccess();
}
