package unnamed;

public final class PageLayoutConfigBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
    public PageLayoutConfigBuilder() {
        // Starts from PageSpanConfig's default instance, and PageSpanConfig returns this builder.
        super(PageSpanConfig.DEFAULT_INSTANCE);
    }
}
