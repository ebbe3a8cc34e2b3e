package unnamed;

/**
 * Brings the app's view of the device configuration up to date when the main activity's fragments
 * resume: display, locale, theme and accessibility, then a snapshot of the result, which MainActivity
 * keeps in TenxDefaults.config.
 */
public interface ConfigurationSync {
    void syncDisplay();

    void syncLocale();

    void syncTheme();

    void syncAccessibility();

    Object snapshot();
}
