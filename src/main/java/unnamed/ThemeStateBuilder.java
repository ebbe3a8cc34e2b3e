package unnamed;

public final class ThemeStateBuilder extends bdhk implements bdiw {
    public ThemeStateBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemeState's static initializer first if needed.
        super(ThemeState.DEFAULT_INSTANCE);
    }
}
