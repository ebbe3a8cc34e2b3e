/*
 * Picks the video quality setting for playback start. An explicit setting in the start parameters
 * wins; otherwise the current SettingControl value is wrapped in a DynamicSetting unless it equals
 * VideoQualityModel.UNSET.
 */
package unnamed;

public final class VideoQualitySettingResolver implements PlaybackSettingResolver {
    private final SettingControl settingsHolder;

    public VideoQualitySettingResolver(SettingControl settingHolder) {
        settingHolder.getClass();
        this.settingsHolder = settingHolder;
    }

    @Override
    public final PlaybackSetting resolve(PlaybackStartSettingsParameters playbackStartSettingsParameters) {
        PlaybackSetting playbackSetting = playbackStartSettingsParameters.videoQualitySetting;
        if (playbackSetting == null) {
            SettingModel settings = settingsHolder.getSettings();
            VideoQualityModel videoQualitySetting = (VideoQualityModel) settings;
            VideoQualityModel unsetSetting = VideoQualityModel.UNSET;
            // A value equal to UNSET gives null, so no quality override is applied; a null current
            // value ends as null too.
            VideoQualityModel videoQualitySetting3 = (VideoQualityModel) ((videoQualitySetting == null ? unsetSetting == null : true == videoQualitySetting.equals(unsetSetting)) ? null : settings);
            if (videoQualitySetting3 != null) {
                playbackSetting = new DynamicSetting(videoQualitySetting3);
            } else {
                playbackSetting = null;
            }
        }
        return playbackSetting;
    }
}
