package unnamed;

/**
 * Each container creates its own store, so containers never share entries.
 */
public final class CacheContainer {
    public final bwkf cache = new bwjx();
}
