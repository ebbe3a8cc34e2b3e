/*
 * Holds one shared SettingsCardConverterProvider instance for injection.
 */
package unnamed;

public final class SettingsCardConverterModule {
    public static final SettingsCardConverterProvider INSTANCE = new SettingsCardConverterProvider();
}
