package unnamed;

/**
 * Returns a new ThemeStyle for the same fixed style resource on every call.
 */
public final class DarkThemeSettingProvider implements Provider2 {
    @Override // unnamed.Provider2
    public final Object get() {
        return new ThemeStyle(2132084991);
    }
}
