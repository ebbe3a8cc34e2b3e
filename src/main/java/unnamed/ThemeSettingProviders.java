package unnamed;

public final class ThemeSettingProviders {

    /**
     * Shared instance with no state of its own. Each get() still returns a new ThemeStyle.
     */
    public static final DarkThemeSettingProvider settingProvider = new DarkThemeSettingProvider();

}
