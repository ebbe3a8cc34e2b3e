package unnamed;

public final class ThemePreferenceBuilder extends bdhk implements bdiw {
    public ThemePreferenceBuilder() {
        // Reading DEFAULT_INSTANCE here runs ThemePreference's static initializer first if needed.
        super(ThemePreference.DEFAULT_INSTANCE);
    }
}
