package unnamed;

public final class AltThemeSettingProviders {

    /**
     * Shared instance with no state of its own. Each get() still returns a new ThemeStyle.
     */
    public static final AltThemeSettingProvider altSettingProvider = new AltThemeSettingProvider();
}
