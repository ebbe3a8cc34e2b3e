/*
 * Holds one shared SettingsCacheFactory, whose get still returns new entries on each call.
 */
package unnamed;

public final class SettingsCacheHolder {
    public static final SettingsCacheFactory factory = new SettingsCacheFactory();
}
