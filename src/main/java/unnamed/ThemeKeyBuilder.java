package unnamed;

public final class ThemeKeyBuilder extends bdhk implements bdiw {
    public ThemeKeyBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeKey's static initializer first if needed.
        super(ThemeKey.DEFAULT_INSTANCE);
    }
}
