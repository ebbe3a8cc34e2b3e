package unnamed;

public final class PageStatsBuilder extends bdhk implements bdiw {
    public PageStatsBuilder() {
        // Builds PageStats messages, starting from its shared default instance.
        super(PageStats.DEFAULT_INSTANCE);
    }
}
