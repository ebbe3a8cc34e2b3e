package unnamed;

public final class PageSpanConfigBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
    public PageSpanConfigBuilder() {
        // Starts from PageSettingsExtension's default instance, which returns this builder.
        super(PageSettingsExtension.DEFAULT_INSTANCE);
    }
}
