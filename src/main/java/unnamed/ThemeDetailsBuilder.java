package unnamed;

public final class ThemeDetailsBuilder extends bdhk implements bdiw {
    public ThemeDetailsBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeDetails' static initializer first if needed.
        super(ThemeDetails.DEFAULT_INSTANCE);
    }
}
