/*
 * Base for wrappers that each carry one SettingModel, read through getSetting.
 */
package unnamed;

public abstract class PlaybackSetting {
    public abstract SettingModel getSetting();
}
