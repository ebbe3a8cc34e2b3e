package unnamed;

/** Settings model for video quality. */
public interface VideoQualityModel extends SettingModel, SettingState {
  /**
   * The shared marker for "no quality yet". ServiceSettingsController starts from it.
   */
  VideoQualityModel UNSET = UnsetVideoQuality.INSTANCE;
}
