/*
 * Tests whether stored DisplaySettings differ from the QualityController's current quality choice.
 * It compares primary video, secondary video and audio quality in that order, reading the
 * controller's alternate fields when useAlternateQualities is set. Stored numbers with no known
 * enum value are treated as UNKNOWN before comparing.
 */
package unnamed;

public final class QualitySettingsChangedPredicate implements Predicate2 {
    public final QualityController qualityController;

    public QualitySettingsChangedPredicate(QualityController qualityController) {
        this.qualityController = qualityController;
    }

    // True unless the stored settings match the controller's current selection.
    @Override
    public final boolean test(Object obj) {
        DisplaySettings displaySettings = (DisplaySettings) obj;
        PlaybackVideoQuality primaryQuality = PlaybackVideoQuality.forNumber(displaySettings.primaryVideoQuality);
        // An unknown number maps to UNKNOWN, so it matches a controller whose quality is also
        // UNKNOWN.
        if (primaryQuality == null) {
            primaryQuality = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
        }
        QualityController controller = this.qualityController;
        // Read once, so all three comparisons use the same field set even if the flag changes
        // during the call.
        boolean useAlternate = controller.useAlternateQualities;
        PlaybackVideoQuality expectedPrimary = useAlternate ? controller.alternatePrimaryVideoQuality : controller.primaryVideoQuality;
        if (primaryQuality == expectedPrimary) {
            PlaybackVideoQuality secondaryQuality = PlaybackVideoQuality.forNumber(displaySettings.secondaryVideoQuality);
            if (secondaryQuality == null) {
                secondaryQuality = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN;
            }
            if (secondaryQuality == (useAlternate ? controller.alternateSecondaryVideoQuality : controller.secondaryVideoQuality)) {
                int audioValue = displaySettings.audioQuality;
                AudioQualitySetting audioQuality;
                // Audio numbers map by hand: 0 to UNKNOWN, 1 to HIGHER, 2 to NORMAL; any other
                // value, say 5, becomes null and then UNKNOWN below.
                if (audioValue != 0) {
                    if (audioValue != 1) {
                        if (audioValue != 2) {
                            audioQuality = null;
                        } else {
                            audioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
                        }
                    } else {
                        audioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_HIGHER_QUALITY;
                    }
                } else {
                    audioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
                }
                if (audioQuality == null) {
                    audioQuality = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
                }
                if (audioQuality == (useAlternate ? controller.alternateAudioQuality : controller.audioQuality)) {
                    // All three matched, so the settings are unchanged; any mismatch, for example
                    // stored audio 1 (HIGHER) against a controller set to NORMAL, falls through to
                    // true.
                    return false;
                }
            }
        }
        return true;
    }
}
