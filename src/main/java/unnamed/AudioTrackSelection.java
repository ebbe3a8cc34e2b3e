/*
 * Holds ten final values that describe an audio track selection: format constraints, the available
 * tracks, a spatial bitmask map, a resolved track id and six flags. Every field is set once in the
 * constructor and never reassigned. equals and hashCode cover the same ten fields, so instances
 * that are equal also hash alike. toString prints each field by name.
 */
package unnamed;

import j$.util.Objects;

import java.util.Map;

final class AudioTrackSelection extends ValueBase {
    /**
     * Private, unlike the other fields, but still included in equals, hashCode and toString.
     */
    private final FormatConstraints formatFilterConfig;
    /**
     * Stored as passed in, with no copy; equals compares it by array reference, not by content.
     */
    public final AudioTrackInfo[] availableAudioTracks;
    public final boolean audioOnly;
    public final boolean canBeSpatialized;
    public final boolean createForOnesieCompatibilityCheck;
    public final boolean hasAllOfflineAudio;
    public final String resolvedAudioTrackId;
    public final boolean spatialAudioSupported;
    public final Map spatialBitmaskMap;
    public final boolean ssffConstrainToOfflineMutatedStreamingData;

    /**
     * Each argument is stored as given, with no null checks, so a null map, array or id is kept
     * and later handled by Objects.equals and Objects.hashCode.
     */
    public AudioTrackSelection(FormatConstraints formatFilterConfig, AudioTrackInfo[] availableAudioTracks, Map spatialBitmaskMap, boolean createForOnesieCompatibilityCheck, String resolvedAudioTrackId, boolean audioOnly, boolean spatialAudioSupported, boolean canBeSpatialized, boolean hasAllOfflineAudio, boolean ssffConstrainToOfflineMutatedStreamingData) {
        this.formatFilterConfig = formatFilterConfig;
        this.availableAudioTracks = availableAudioTracks;
        this.spatialBitmaskMap = spatialBitmaskMap;
        this.createForOnesieCompatibilityCheck = createForOnesieCompatibilityCheck;
        this.resolvedAudioTrackId = resolvedAudioTrackId;
        this.audioOnly = audioOnly;
        this.spatialAudioSupported = spatialAudioSupported;
        this.canBeSpatialized = canBeSpatialized;
        this.hasAllOfflineAudio = hasAllOfflineAudio;
        this.ssffConstrainToOfflineMutatedStreamingData = ssffConstrainToOfflineMutatedStreamingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AudioTrackSelection)) {
            return false;
        }
        AudioTrackSelection audioTrackSelection = (AudioTrackSelection) obj;
        // The six booleans are compared first so a mismatch there skips the object comparisons;
        // Objects.equals treats two nulls as equal, and for the array it is reference equality, so
        // two selections holding separate arrays with the same tracks are not equal.
        if (!(this.createForOnesieCompatibilityCheck == audioTrackSelection.createForOnesieCompatibilityCheck && this.audioOnly == audioTrackSelection.audioOnly && this.spatialAudioSupported == audioTrackSelection.spatialAudioSupported && this.canBeSpatialized == audioTrackSelection.canBeSpatialized && this.hasAllOfflineAudio == audioTrackSelection.hasAllOfflineAudio && this.ssffConstrainToOfflineMutatedStreamingData == audioTrackSelection.ssffConstrainToOfflineMutatedStreamingData && Objects.equals(this.formatFilterConfig, audioTrackSelection.formatFilterConfig) && Objects.equals(this.availableAudioTracks, audioTrackSelection.availableAudioTracks) && Objects.equals(this.spatialBitmaskMap, audioTrackSelection.spatialBitmaskMap) && Objects.equals(this.resolvedAudioTrackId, audioTrackSelection.resolvedAudioTrackId))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean contributes 1231 when true and 1237 when false, as Boolean.hashCode does,
        // folded with multiplier 31 in the same order equals uses; Objects.hashCode gives 0 for
        // null and the identity hash for the array, matching the reference equality in equals.
        return (((((((((true != this.createForOnesieCompatibilityCheck ? 1237 : 1231) * 31 + (true != this.audioOnly ? 1237 : 1231)) * 31 + (true != this.spatialAudioSupported ? 1237 : 1231)) * 31 + (true != this.canBeSpatialized ? 1237 : 1231)) * 31 + (true != this.hasAllOfflineAudio ? 1237 : 1231)) * 31 + (true != this.ssffConstrainToOfflineMutatedStreamingData ? 1237 : 1231)) * 31 + Objects.hashCode(this.formatFilterConfig)) * 31 + Objects.hashCode(this.availableAudioTracks)) * 31 + Objects.hashCode(this.spatialBitmaskMap)) * 31 + Objects.hashCode(this.resolvedAudioTrackId);
    }

    @Override
    public final String toString() {
        FormatConstraints filterConfig = this.formatFilterConfig;
        AudioTrackInfo[] audioTracks = this.availableAudioTracks;
        Map bitmaskMap = this.spatialBitmaskMap;
        Boolean onesieCheck = Boolean.valueOf(this.createForOnesieCompatibilityCheck);
        String audioTrackId = this.resolvedAudioTrackId;
        Boolean audioOnlyFlag = Boolean.valueOf(this.audioOnly);
        Boolean spatialSupported = Boolean.valueOf(this.spatialAudioSupported);
        Boolean spatializable = Boolean.valueOf(this.canBeSpatialized);
        Boolean allOfflineAudio = Boolean.valueOf(this.hasAllOfflineAudio);
        Boolean constrainToOffline = Boolean.valueOf(this.ssffConstrainToOfflineMutatedStreamingData);
        // The order of this array must match the names string below, since both are walked with
        // the same index.
        Object[] objArr = new Object[10];
        objArr[0] = filterConfig;
        objArr[1] = audioTracks;
        objArr[2] = bitmaskMap;
        objArr[3] = onesieCheck;
        objArr[4] = audioTrackId;
        objArr[5] = audioOnlyFlag;
        objArr[6] = spatialSupported;
        objArr[7] = spatializable;
        objArr[8] = allOfflineAudio;
        objArr[9] = constrainToOffline;
        StringBuilder sb = new StringBuilder();
        sb.append("anep[");
        int i = 0;
        // Splitting yields ten names; each entry prints as name=value, with ", " after every entry
        // except index 9, so adding a field means changing the array size, this string and that
        // check together. The array prints as its type and identity hash, not its tracks.
        for (String name : "formatFilterConfig;availableAudioTracks;spatialBitmaskMap;createForOnesieCompatibilityCheck;resolvedAudioTrackId;audioOnly;spatialAudioSupported;canBeSpatialized;hasAllOfflineAudio;ssffConstrainToOfflineMutatedStreamingData".split(";")) {
            sb.append(name);
            sb.append('=');
            sb.append(objArr[i]);
            int i2 = i + 1;
            if (i != 9) {
                sb.append(", ");
            }
            i = i2;
        }
        sb.append(']');
        return sb.toString();
    }
}
