/*
 * Holds an immutable snapshot of seventeen playback values: time strings, connection and
 * visibility state, rates, volume, clip data, extra parameters and an optional audio track. The
 * constructor stores each value as given. equals, hashCode and toString all walk the same fields,
 * so two snapshots built from equal values compare equal and hash alike. Any added field must be
 * threaded through the constructor and all three methods, including both arrays in toString, to
 * keep that contract.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import j$.util.Objects;
import j$.util.Optional;

final class PlaybackSnapshot extends ValueBase {
    public final String als;

    public final String clipId;

    /**
     * Compared by map equality, so separate maps with the same entries still leave snapshots
     * equal.
     */
    public final ImmutableMap clientVssParams;

    public final String connectionType;

    public final String embargoStatusToken;

    public final String endTimeString;

    public final Optional multiAudioTrackId;

    public final String muted;

    public final float baselinePlaybackRate;

    public final float playbackRate;

    public final String playerVisibility;

    public final int seekSource;

    public final String startTimeString;

    public final String subtitleId;

    public final String userinducedAudioOnly;

    public final String isBlackout;

    public final int volume;

    public PlaybackSnapshot(String startTimeString,
                     String endTimeString,
                     String connectionType,
                     String playerVisibility,
                     String subtitleId,
                     String userinducedAudioOnly,
                     String isBlackout,
                     String embargoStatusToken,
                     String muted,
                     float playbackRate,
                     float baselinePlaybackRate,
                     int volume,
                     String clipId,
                     String als,
                     ImmutableMap clientVssParams,
                     Optional multiAudioTrackId,
                     int seekSource) {
        // multiAudioTrackId is the only field rejected when null, so an absent track must be
        // passed as an empty Optional. The String and ImmutableMap fields may be null, and
        // equals and hashCode accept that.
        if (multiAudioTrackId == null) {
            throw new NullPointerException();
        } else {
            this.startTimeString = startTimeString;
            this.endTimeString = endTimeString;
            this.connectionType = connectionType;
            this.playerVisibility = playerVisibility;
            this.subtitleId = subtitleId;
            this.userinducedAudioOnly = userinducedAudioOnly;
            this.isBlackout = isBlackout;
            this.embargoStatusToken = embargoStatusToken;
            this.muted = muted;
            this.playbackRate = playbackRate;
            this.baselinePlaybackRate = baselinePlaybackRate;
            this.volume = volume;
            this.clipId = clipId;
            this.als = als;
            this.clientVssParams = clientVssParams;
            this.multiAudioTrackId = multiAudioTrackId;
            this.seekSource = seekSource;
            return;
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = false;

        if ((object instanceof PlaybackSnapshot)) {
            PlaybackSnapshot other = (PlaybackSnapshot) object;

            // Primitive fields are checked first because they are cheap. Floats use Float.compare,
            // so NaN equals NaN while 0.0f and -0.0f differ. A null or non-PlaybackSnapshot
            // argument leaves result false, and because the class is final, the instanceof test
            // keeps equals symmetric.
            result = (volume == other.volume) && (seekSource == other.seekSource) && (Float.compare(playbackRate, other.playbackRate) == 0) && (Float.compare(baselinePlaybackRate, other.baselinePlaybackRate) == 0) && (Objects.equals(startTimeString, other.startTimeString)) && (Objects.equals(endTimeString, other.endTimeString)) && (Objects.equals(connectionType, other.connectionType)) && (Objects.equals(playerVisibility, other.playerVisibility)) && (Objects.equals(subtitleId, other.subtitleId)) && (Objects.equals(userinducedAudioOnly, other.userinducedAudioOnly)) && (Objects.equals(isBlackout, other.isBlackout)) && (Objects.equals(embargoStatusToken, other.embargoStatusToken)) && (Objects.equals(muted, other.muted)) && (Objects.equals(clipId, other.clipId)) && (Objects.equals(als, other.als)) && (Objects.equals(clientVssParams, other.clientVssParams)) && (Objects.equals(multiAudioTrackId, other.multiAudioTrackId));
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain starting from volume and seekSource: volume 50 and
        // seekSource 2 give 50 * 31 + 2 = 1552 before playbackRate is folded in. floatToIntBits
        // agrees with Float.compare on NaN and signed zero, which keeps hashCode consistent with
        // equals. Overflow simply wraps.
        return (((((((((((((((volume * 31 + seekSource) * 31 + Float.floatToIntBits(playbackRate)) * 31 + Float.floatToIntBits(baselinePlaybackRate)) * 31 + Objects.hashCode(startTimeString)) * 31 + Objects.hashCode(endTimeString)) * 31 + Objects.hashCode(connectionType)) * 31 + Objects.hashCode(playerVisibility)) * 31 + Objects.hashCode(subtitleId)) * 31 + Objects.hashCode(userinducedAudioOnly)) * 31 + Objects.hashCode(isBlackout)) * 31 + Objects.hashCode(embargoStatusToken)) * 31 + Objects.hashCode(muted)) * 31 + Objects.hashCode(clipId)) * 31 + Objects.hashCode(als)) * 31 + Objects.hashCode(clientVssParams)) * 31 + Objects.hashCode(multiAudioTrackId);
    }

    @Override
    public final String toString() {
        // Values follow constructor parameter order, with floats and ints boxed for printing; null
        // fields print as "null".
        Object[] values = {startTimeString, endTimeString, connectionType, playerVisibility, subtitleId, userinducedAudioOnly, isBlackout, embargoStatusToken, muted, playbackRate, baselinePlaybackRate, volume, clipId, als, clientVssParams, multiAudioTrackId, seekSource};
        // The split yields 17 names, paired with values by index, so both arrays must keep the
        // same order and length.
        String[] names = "startTimeString;endTimeString;connectionType;playerVisibility;subtitleId;userinducedAudioOnly;isBlackout;embargoStatusToken;muted;playbackRate;baselinePlaybackRate;volume;clipId;als;clientVssParams;multiAudioTrackId;seekSource".split(";");
        StringBuilder builder = new StringBuilder("atou[");
        for (int index = 0; index < names.length; index++) {
            builder.append(names[index]);
            builder.append('=');
            builder.append(values[index]);
            // A separator follows every entry but the last, giving "startTimeString=a,
            // endTimeString=b" and so on, closed by ']'.
            if (index != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
