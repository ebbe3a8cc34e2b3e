/*
 * Adds no members to SettingsApi; PoTokensApi implements it.
 */
package unnamed;

public interface PoTokensApiInterface extends SettingsApi {
}
