package unnamed;

public final class ThemeConfigBuilder extends bdhk implements bdiw {
    public ThemeConfigBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeConfig2's static initializer first if needed.
        super(ThemeConfig2.DEFAULT_INSTANCE);
    }
}
