/*
 * Applies each settings value from the controller's settings subscription. It copies the matched,
 * other and audio qualities into both the plain and the volatile controller fields, turning
 * unrecognized numbers into the UNKNOWN constants. It then marks the controller initialized and,
 * when formatData's stored-value condition holds, appends both video qualities to a format record.
 * When persistence is enabled, it pushes the current video's quality to the attached listener.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Consumer;

public final class PlaybackConfigConsumer implements ValueConsumer {
    public final QualityController controller;

    public PlaybackConfigConsumer(QualityController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        QualitySettings settings = (QualitySettings) obj;
        int matchedNumber = settings.matchedVideoQuality;
        PlaybackVideoQuality matchedQuality = PlaybackVideoQuality.forNumber(matchedNumber);
        // A null from forNumber, meaning a number outside the enum, becomes
        // VIDEO_QUALITY_SETTING_UNKNOWN.
        PlaybackVideoQuality matchedOrUnknown = matchedQuality == null ? PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN : matchedQuality;
        QualityController controller = this.controller;
        controller.matchedVideoQuality = matchedOrUnknown;
        PlaybackVideoQuality otherQuality = PlaybackVideoQuality.forNumber(settings.otherVideoQuality);
        controller.otherVideoQuality = otherQuality == null ? PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN : otherQuality;
        AudioQualitySetting volatileAudio = null;
        AudioQualitySetting audio;
        // Audio numbers 0, 1 and 2 map to unknown, higher and normal quality; any other number
        // also ends as unknown.
        switch (settings.audioQuality) {
            case 0:
                audio = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
                break;
            case 1:
                audio = AudioQualitySetting.AUDIO_QUALITY_SETTING_HIGHER_QUALITY;
                break;
            case 2:
                audio = AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
                break;
            default:
                audio = null;
                break;
        }
        controller.audioQuality = audio == null ? AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN : audio;
        // The volatile copies are filled from the same numbers, so reads agree whichever field set
        // useVolatileState selects.
        PlaybackVideoQuality volatileMatched = PlaybackVideoQuality.forNumber(matchedNumber);
        controller.volatileMatchedVideoQuality = volatileMatched == null ? PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN : volatileMatched;
        PlaybackVideoQuality volatileOther = PlaybackVideoQuality.forNumber(settings.otherVideoQuality);
        controller.volatileOtherVideoQuality = volatileOther == null ? PlaybackVideoQuality.VIDEO_QUALITY_SETTING_UNKNOWN : volatileOther;
        switch (settings.audioQuality) {
            case 0:
                volatileAudio = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
                break;
            case 1:
                volatileAudio = AudioQualitySetting.AUDIO_QUALITY_SETTING_HIGHER_QUALITY;
                break;
            case 2:
                volatileAudio = AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
                break;
            default:
                break;
        }
        controller.volatileAudioQuality = volatileAudio == null ? AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN : volatileAudio;
        // Once initialized is true, getVideoQuality stops consulting formatData and answers from
        // these fields instead.
        controller.initialized = true;
        FormatData formatData = controller.formatData;
        if (formatData != null) {
            int initialValue = StartupConstants.VALUE;
            // This is the same condition getVideoQuality uses before reading stored values, so
            // values are written only where they will be read.
            if (formatData.has(1073830305) || (formatData.getInt(1074093018) & 2) != 0) {
                // Store both video qualities and mark the stored values as present.
                FormatRecord record = formatData.getRecord(3);
                boolean useVolatile = controller.useVolatileState;
                long matchedValue = (useVolatile ? controller.volatileMatchedVideoQuality : controller.matchedVideoQuality).number;
                int size = record.size;
                int[] keys = record.keys;
                // Three key/value pairs are appended at record.size: 219546 takes the matched
                // quality, 219549 the other quality, and 88480 the value 1, which getVideoQuality
                // checks before reading the other two. E.g. starting at size 0, the keys land at
                // 0, 1 and 2, and the size ends at 3.
                keys[size] = 219546;
                record.size = size + 1;
                long[] values = record.values;
                values[size] = matchedValue;
                long otherValue = (useVolatile ? controller.volatileOtherVideoQuality : controller.otherVideoQuality).number;
                int otherIndex = record.size;
                keys[otherIndex] = 219549;
                int markerIndex = otherIndex + 1;
                record.size = markerIndex;
                values[otherIndex] = otherValue;
                keys[markerIndex] = 88480;
                record.size = otherIndex + 2;
                values[markerIndex] = 1L;
                // The record goes to its handler in a single write, after all three pairs are in
                // place.
                record.handler.write(record);
            }
        }
        // The listener receives getVideoQuality for currentVideoId. That reflects the new fields
        // unless the per-video cache already holds this id, in which case the cached value is
        // sent.
        if (controller.useVolatileState ? controller.volatileEnabled : controller.enabled) {
            PlaybackVideoQuality quality = controller.getVideoQuality(controller.currentVideoId);
            Optional listener = controller.listener;
            QualityNotifier notifier = new QualityNotifier(quality);
            if (listener.isPresent()) {
                ((Consumer) listener.get()).accept(notifier.quality);
            }
        }
    }
}
