package unnamed;

/**
 * A cache write that has started but is not yet committed: the entry being written and the key it is
 * written under (PendingFile is the value class).
 */
public abstract class StartedWrite {
    public abstract CacheEntry getCacheEntry();

    public abstract CacheKey getCacheKey();
}
