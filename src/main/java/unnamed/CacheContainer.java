package unnamed;

/**
 * Each container creates its own store, so containers never share entries.
 */
public final class CacheContainer {
    public final bwkf cache = new bwjx();
    /** Another name of cache: the event bus the watch-next tasks post to. */
    public final bwkf bus = cache;
}
