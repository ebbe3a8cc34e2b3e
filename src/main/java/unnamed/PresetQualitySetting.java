package unnamed;

/** Marker class that represents a preset quality setting. */
public final class PresetQualitySetting implements VideoQualityModel {

  /**
   * The preset that represents the quality setting specified by this object.
   *
   * <p>This value is guaranteed to be any value other than VIDEO_QUALITY_SETTING_ADVANCED_MENU.
   */
  public final PlaybackVideoQuality preset;

  /** Only permits presets that are not VIDEO_QUALITY_SETTING_ADVANCED_MENU. */
  public PresetQualitySetting(PlaybackVideoQuality preset) {
    // A null preset passes the check below, but hashCode would then throw NullPointerException.
    this.preset = preset;
    // ADVANCED_MENU belongs only to FixedResolutionSetting, so the two classes never share a
    // preset.
    if (preset == PlaybackVideoQuality.VIDEO_QUALITY_SETTING_ADVANCED_MENU) {
      throw new IllegalArgumentException(
          "Preset should not be VIDEO_QUALITY_SETTING_ADVANCED_MENU. Use FixedResolution instead.");
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Presets are compared by identity, not equals.
    return this == obj
        || (obj instanceof PresetQualitySetting)
            && (preset == ((PresetQualitySetting) obj).preset);
  }

  @Override
  public int hashCode() {
    return preset.hashCode();
  }

  @Override
  public String toString() {
    return "PresetVideoQuality(preset=" + preset + ")";
  }
}
