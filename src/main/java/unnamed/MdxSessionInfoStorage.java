/*
 * Holds the SettingsStore passed in at construction as a final field.
 */
package unnamed;

public final class MdxSessionInfoStorage {
    public final SettingsStore storage;

    public MdxSessionInfoStorage(SettingsStore settingsStore) {
        this.storage = settingsStore;
    }

}
