package unnamed;

public final class PageLayoutStateBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
    public PageLayoutStateBuilder() {
        // Starts from PageLayoutConfig's default instance, and PageLayoutConfig returns this
        // builder.
        super(PageLayoutConfig.DEFAULT_INSTANCE);
    }
}
