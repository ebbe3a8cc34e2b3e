package unnamed;

/**
 * Audio quality setting. Numbers 0, 1 and 2 map to unknown, higher and normal quality.
 */
public enum AudioQualitySetting {
    AUDIO_QUALITY_SETTING_UNKNOWN,
    AUDIO_QUALITY_SETTING_HIGHER_QUALITY,
    AUDIO_QUALITY_SETTING_NORMAL_QUALITY
}
