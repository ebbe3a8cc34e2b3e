/*
 * Contract shared by setting controls: read the live state, and read or replace the stored
 * settings.
 */
package unnamed;

public interface SettingControl {
    SettingState getState();
    SettingModel getSettings();
    void setSettings(SettingModel settingModel);
}
