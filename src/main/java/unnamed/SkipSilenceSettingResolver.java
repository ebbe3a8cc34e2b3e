/*
 * Picks the skip-silence setting for playback start. An explicit setting in the start parameters
 * is returned as is; otherwise the current SettingControl value becomes a DynamicSetting unless it
 * equals SkipSilenceSettingModel.DEFAULT.
 */
package unnamed;

public final class SkipSilenceSettingResolver implements PlaybackSettingResolver {
    private final SettingControl settingsHolder;

    public SkipSilenceSettingResolver(SettingControl settingHolder) {
        settingHolder.getClass();
        this.settingsHolder = settingHolder;
    }

    @Override
    public final PlaybackSetting resolve(PlaybackStartSettingsParameters playbackStartSettingsParameters) {
        PlaybackSetting playbackSetting = playbackStartSettingsParameters.skipSilenceSetting;
        if (playbackSetting == null) {
            SettingModel settings = this.settingsHolder.getSettings();
            SkipSilenceSettingModel skipSilenceSettingModel = (SkipSilenceSettingModel) settings;
            SkipSilenceSettingModel defaultSetting = SkipSilenceSettingModel.DEFAULT;
            // A value equal to the default gives null, meaning no override; a null current value
            // is chosen as is and also ends as null.
            SkipSilenceSettingModel skipSilenceSettingModel3 = (SkipSilenceSettingModel) (skipSilenceSettingModel != null && true == skipSilenceSettingModel.equals(defaultSetting) ? null : settings);
            if (skipSilenceSettingModel3 != null) {
                playbackSetting = new DynamicSetting(skipSilenceSettingModel3);
            } else {
                playbackSetting = null;
            }
        }
        return playbackSetting;
    }
}
