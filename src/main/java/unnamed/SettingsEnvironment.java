package unnamed;

/**
 * The settings environment that SettingIdsHolder keeps beside its setting ids. PlayerSettingsManagerProvider
 * hands it to DrccState as the setting the state switches, so it is a SettingStore.
 */
public interface SettingsEnvironment extends SettingStore {
}
