package unnamed;

/**
 * Read-only accessors for playback data: time, entries, cache context and id.
 */
public abstract class AdPlaybackData {
    public abstract long getTime();

    public abstract EntryList getEntries();

    public abstract CacheContext getCacheContext();

    public abstract String getId();
}
