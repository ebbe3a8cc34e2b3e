package unnamed;

/**
 * The offline settings as OfflineSettingsController.getSettings returns them. No caller reads a
 * member of it, so it has none here.
 */
public interface SettingsSnapshot {
}
