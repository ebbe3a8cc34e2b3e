package unnamed;

/**
 * The settings environment that SettingIdsHolder keeps beside its setting ids; its users need no
 * member of it.
 */
public interface SettingsEnvironment {
}
