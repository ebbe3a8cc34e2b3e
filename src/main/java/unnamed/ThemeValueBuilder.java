package unnamed;

public final class ThemeValueBuilder extends bdhk implements bdiw {
    public ThemeValueBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeValue's static initializer first if needed.
        super(ThemeValue.DEFAULT_INSTANCE);
    }
}
