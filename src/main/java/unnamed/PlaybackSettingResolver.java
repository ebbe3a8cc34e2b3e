/*
 * Chooses the PlaybackSetting for one kind of setting, or null for none.
 */
package unnamed;

public interface PlaybackSettingResolver {
    PlaybackSetting resolve(PlaybackStartSettingsParameters playbackStartSettingsParameters);
}
