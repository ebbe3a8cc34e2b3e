/*
 * Marker type inheriting the settings-client accessor from AccountSettingsProvider.
 */
package unnamed;

public interface AccountSettingsComponent extends AccountSettingsProvider {}
