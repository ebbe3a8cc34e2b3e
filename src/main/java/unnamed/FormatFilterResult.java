/*
 * Holds the immutable outcome of format filtering: the config used, the frame-rate cap, the
 * available video qualities and audio tracks, and several flags about the stream set. It is a
 * value type, so equals, hashCode and toString all cover the same eleven fields.
 * hasMultiTrackOnesieSupport derives a single answer from four of those fields.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import j$.util.Objects;

final class FormatFilterResult extends ValueBase {
    public final VideoQuality[] availableVideoQualities;
    private final boolean createForOnesieCompatibilityCheck;
    public final FormatConstraints formatFilterConfig;
    public final boolean hasVideo;
    public final float maxFrameRateForVideoFormats;
    public final String resolvedAudioTrackId;
    private final AudioTrackInfo[] availableAudioTracks;
    private final boolean hasVideoFormatsWithAssociatedAudioTrack;
    private final boolean audioOnly;
    public final boolean hasAllOfflineVideo;
    public final boolean ssffConstrainToOfflineMutatedStreamingData;

    /**
     * Stores every argument as given; the arrays are kept by reference, so a caller that changes
     * them later also changes this result.
     */
    public FormatFilterResult(
            FormatConstraints formatFilterConfig,
            float maxFrameRateForVideoFormats,
            VideoQuality[] availableVideoQualities,
            AudioTrackInfo[] availableAudioTracks,
            boolean hasVideoFormatsWithAssociatedAudioTrack,
            boolean createForOnesieCompatibilityCheck,
            boolean hasVideo,
            String resolvedAudioTrackId,
            boolean audioOnly,
            boolean hasAllOfflineVideo,
            boolean ssffConstrainToOfflineMutatedStreamingData) {
        this.formatFilterConfig = formatFilterConfig;
        this.maxFrameRateForVideoFormats = maxFrameRateForVideoFormats;
        this.availableVideoQualities = availableVideoQualities;
        this.availableAudioTracks = availableAudioTracks;
        this.hasVideoFormatsWithAssociatedAudioTrack = hasVideoFormatsWithAssociatedAudioTrack;
        this.createForOnesieCompatibilityCheck = createForOnesieCompatibilityCheck;
        this.hasVideo = hasVideo;
        this.resolvedAudioTrackId = resolvedAudioTrackId;
        this.audioOnly = audioOnly;
        this.hasAllOfflineVideo = hasAllOfflineVideo;
        this.ssffConstrainToOfflineMutatedStreamingData = ssffConstrainToOfflineMutatedStreamingData;
    }

    /**
     * True only when all four hold: built for the onesie compatibility check, bit 0x100 set in the
     * config flags, at least two audio tracks, and video formats with an associated audio track. A
     * single audio track always gives false, whatever the other fields are.
     */
    final boolean hasMultiTrackOnesieSupport() {
        return this.createForOnesieCompatibilityCheck && (this.formatFilterConfig.flags & 0x100) > 0 && this.availableAudioTracks.length > 1 && this.hasVideoFormatsWithAssociatedAudioTrack;
    }

    @Override
    public final boolean equals(Object obj) {
        // Also rejects null, since null is never an instance of this class.
        if (!(obj instanceof FormatFilterResult)) {
            return false;
        }
        FormatFilterResult other = (FormatFilterResult) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // floatToIntBits used in hashCode. Objects.equals on the two arrays falls back to array
        // identity, so separate arrays with equal contents make the results unequal.
        if (this.hasVideoFormatsWithAssociatedAudioTrack == other.hasVideoFormatsWithAssociatedAudioTrack
                && this.createForOnesieCompatibilityCheck == other.createForOnesieCompatibilityCheck
                && this.hasVideo == other.hasVideo
                && this.audioOnly == other.audioOnly
                && this.hasAllOfflineVideo == other.hasAllOfflineVideo
                && this.ssffConstrainToOfflineMutatedStreamingData == other.ssffConstrainToOfflineMutatedStreamingData
                && Float
                        .compare(
                                this.maxFrameRateForVideoFormats,
                                other.maxFrameRateForVideoFormats)
                == 0 && Objects.equals(
                        this.formatFilterConfig,
                        other.formatFilterConfig)
                && Objects.equals(
                        this.availableVideoQualities,
                        other.availableVideoQualities)
                && Objects.equals(
                        this.availableAudioTracks,
                        other.availableAudioTracks)
                && Objects.equals(
                        this.resolvedAudioTrackId,
                        other.resolvedAudioTrackId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 for true and 1237 for false; this slot holds hasVideo's value once
        // the check below has run.
        int hashCode = 1231;
        int floatToIntBits = Float.floatToIntBits(this.maxFrameRateForVideoFormats);

        int i = this.ssffConstrainToOfflineMutatedStreamingData ? 1231 : 1237;
        int i2 = this.hasAllOfflineVideo ? 1231 : 1237;
        int i3 = this.audioOnly ? 1231 : 1237;

        if (!this.hasVideo) {
            hashCode = 1237;
        }

        int i4 = this.createForOnesieCompatibilityCheck ? 1231 : 1237;
        // Fields are folded with the multiplier 31 in a fixed order, so swapping two flags changes
        // the hash; every field that equals compares appears here, keeping equal objects' hashes
        // equal.
        int result = ((((((this.hasVideoFormatsWithAssociatedAudioTrack ? 1231 : 1237) * 31 + i4) * 31 + hashCode) * 31
                + i3) * 31 + i2) * 31 + i) * 31 + floatToIntBits;
        // Objects.hashCode gives 0 for null and an identity hash for the arrays, which agrees with
        // the identity comparison in equals.
        return (((result * 31 + Objects.hashCode(formatFilterConfig)) * 31 + Objects.hashCode(availableVideoQualities)) * 31
                + Objects.hashCode(availableAudioTracks)) * 31 + Objects.hashCode(resolvedAudioTrackId);
    }

    @Override
    public final String toString() {
        // This array and the names below must stay in the same order and length, since the loop
        // pairs them by index.
        Object[] values = new Object[]{this.formatFilterConfig, Float.valueOf(this.maxFrameRateForVideoFormats), this.availableVideoQualities, this.availableAudioTracks, this.hasVideoFormatsWithAssociatedAudioTrack, this.createForOnesieCompatibilityCheck, this.hasVideo, this.resolvedAudioTrackId, this.audioOnly, this.hasAllOfflineVideo, this.ssffConstrainToOfflineMutatedStreamingData};
        String[] names = "formatFilterConfig;maxFrameRateForVideoFormats;availableVideoQualities;availableAudioTracks;hasVideoFormatsWithAssociatedAudioTrack;createForOnesieCompatibilityCheck;hasVideo;resolvedAudioTrackId;audioOnly;hasAllOfflineVideo;ssffConstrainToOfflineMutatedStreamingData".split(";");
        // Produces text like "anfc[formatFilterConfig=..., hasVideo=true, ...]"; arrays print as
        // their default type and hash text.
        StringBuilder builder = new StringBuilder("anfc[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // The separator is skipped after the last pair, so the output never ends with ", ".
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
