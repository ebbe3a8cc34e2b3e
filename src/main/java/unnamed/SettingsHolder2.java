/*
 * Holds one shared DefaultSettingsMessage, built with its no-argument constructor at class load.
 */
package unnamed;

public final class SettingsHolder2 {
    public static final DefaultSettingsMessage defaultSettings = new DefaultSettingsMessage();
}
