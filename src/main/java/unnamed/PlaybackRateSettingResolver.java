/*
 * Picks the playback rate setting for playback start. An explicit setting in the start parameters
 * wins; otherwise the current SettingControl value is used unless it matches the default.
 */
package unnamed;

public final class PlaybackRateSettingResolver implements PlaybackSettingResolver {
    private final SettingControl settingsHolder;

    public PlaybackRateSettingResolver(SettingControl settingHolder) {
        settingHolder.getClass();
        this.settingsHolder = settingHolder;
    }

    @Override
    public final PlaybackSetting resolve(PlaybackStartSettingsParameters playbackStartSettingsParameters) {
        PlaybackSetting playbackSetting = playbackStartSettingsParameters.playbackRateSetting;
        if (playbackSetting == null) {
            SettingModel settings = this.settingsHolder.getSettings();
            PlaybackRateSettingModel playbackRateSettingModel = (PlaybackRateSettingModel) settings;
            PlaybackRateSettingModel defaultSetting = PlaybackRateSettingModel.DEFAULT;
            // A value equal to PlaybackRateSettingModel.DEFAULT yields null so no override is
            // applied; a null current value also ends as null, and anything else is wrapped in a
            // DynamicSetting below.
            PlaybackRateSettingModel playbackRateSettingModel3 = (PlaybackRateSettingModel) ((playbackRateSettingModel == null ? defaultSetting == null : true == playbackRateSettingModel.equals(defaultSetting)) ? null : settings);
            if (playbackRateSettingModel3 != null) {
                playbackSetting = new DynamicSetting(playbackRateSettingModel3);
            } else {
                playbackSetting = null;
            }
        }
        return playbackSetting;
    }
}
