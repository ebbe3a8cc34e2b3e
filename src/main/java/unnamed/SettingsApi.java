package unnamed;

/**
 * Marks a client API.
 */
public interface SettingsApi {
}
