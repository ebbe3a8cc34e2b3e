/*
 * Returns a new ConcurrentSettingsEntries on every get.
 */
package unnamed;

public final class SettingsCacheFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ConcurrentSettingsEntries();
    }
}
