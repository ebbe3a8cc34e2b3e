/*
 * Resolves the audio setting to apply at playback start from the current SettingControl value,
 * ignoring the start parameters it is given.
 */
package unnamed;

public final class MutedSettingResolver implements PlaybackSettingResolver {
    private final SettingControl settingsHolder;

    public MutedSettingResolver(SettingControl settingHolder) {
        settingHolder.getClass();
        this.settingsHolder = settingHolder;
    }

    @Override
    public final PlaybackSetting resolve(PlaybackStartSettingsParameters playbackStartSettingsParameters) {
        SettingModel settings = this.settingsHolder.getSettings();
        AudioSettingModel mutedSetting = (AudioSettingModel) settings;
        AudioSettingModel defaultSetting = AudioSettingModel.DEFAULT;
        // A setting equal to the default yields no override.
        AudioSettingModel changedSetting = (AudioSettingModel) (mutedSetting != null && true == mutedSetting.equals(defaultSetting) ? null : settings);
        // A null current value is chosen as is and also ends as null; any other non-default value
        // is wrapped in a DynamicSetting.
        return changedSetting != null ? new DynamicSetting(changedSetting) : null;
    }
}
