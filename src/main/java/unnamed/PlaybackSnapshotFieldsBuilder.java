/*
 * Collects the fields of a PlaybackSnapshot and builds one only when every required field is
 * present. References count as set when they are non-null. The four primitives (playbackRate,
 * baselinePlaybackRate, volume, seekSource) count as set through bits in setFieldsMask. The
 * builder can start empty or as a copy of an existing snapshot. build either returns a new
 * PlaybackSnapshot or throws IllegalStateException naming each missing property.
 */
package unnamed;

import j$.util.Optional;
import com.google.common.collect.ImmutableMap;

final class PlaybackSnapshotFieldsBuilder extends PlaybackStateBase {
    /**
     * The one field build does not require; it starts as Optional.empty() and may stay empty.
     */
    public Optional optionalExtra;
    public String startTimeString;
    public String endTimeString;
    public String connectionType;
    public String playerVisibility;
    public String subtitleId;
    public String userInducedAudioOnly;
    public String isBlackout;
    public String embargoStatusToken;
    public String muted;
    public float playbackRate;
    public float baselinePlaybackRate;
    public int volume;
    public String clipId;
    public String als;
    public ImmutableMap clientVssParams;
    public int seekSource;
    /**
     * Bit 1 is playbackRate, 2 baselinePlaybackRate, 4 volume and 8 seekSource. A value of 15
     * means all four are set, which a primitive's zero default cannot show.
     */
    public byte setFieldsMask;

    /**
     * Starts with mask 0 and null references, so build throws until every required field is
     * assigned.
     */
    public PlaybackSnapshotFieldsBuilder() {
        this.optionalExtra = Optional.empty();
    }

    /**
     * Copies every field of the source, taking optionalExtra from its multiAudioTrackId. It sets
     * the mask to 15 because all four primitives were copied, so build succeeds when the source's
     * references are non-null.
     */
    public PlaybackSnapshotFieldsBuilder(PlaybackSnapshot source) {
        this.optionalExtra = Optional.empty();
        this.startTimeString = source.startTimeString;
        this.endTimeString = source.endTimeString;
        this.connectionType = source.connectionType;
        this.playerVisibility = source.playerVisibility;
        this.subtitleId = source.subtitleId;
        this.userInducedAudioOnly = source.userinducedAudioOnly;
        this.isBlackout = source.isBlackout;
        this.embargoStatusToken = source.embargoStatusToken;
        this.muted = source.muted;
        this.playbackRate = source.playbackRate;
        this.baselinePlaybackRate = source.baselinePlaybackRate;
        this.volume = source.volume;
        this.clipId = source.clipId;
        this.als = source.als;
        this.clientVssParams = source.clientVssParams;
        this.optionalExtra = source.multiAudioTrackId;
        this.seekSource = source.seekSource;
        this.setFieldsMask = (byte) 15;
    }

    @Override
    public final PlaybackSnapshot build() {
        // Returns only when the mask is exactly 15 and every string and clientVssParams is
        // non-null; any miss falls through to the error below.
        if (this.setFieldsMask == (byte) 15) {
            String str = this.startTimeString;
            if (str != null) {
                str = this.endTimeString;
                if (str != null) {
                    str = this.connectionType;
                    if (str != null) {
                        str = this.playerVisibility;
                        if (str != null) {
                            str = this.subtitleId;
                            if (str != null) {
                                str = this.userInducedAudioOnly;
                                if (str != null) {
                                    str = this.isBlackout;
                                    if (str != null) {
                                        str = this.embargoStatusToken;
                                        if (str != null) {
                                            str = this.muted;
                                            if (str != null) {
                                                str = this.clipId;
                                                if (str != null) {
                                                    str = this.als;
                                                    if (str != null) {
                                                        ImmutableMap adBreakDefault = this.clientVssParams;
                                                        if (adBreakDefault != null) {
                                                            return new PlaybackSnapshot(this.startTimeString, this.endTimeString, this.connectionType, this.playerVisibility, this.subtitleId, this.userInducedAudioOnly, this.isBlackout, this.embargoStatusToken, this.muted, this.playbackRate, this.baselinePlaybackRate, this.volume, this.clipId, this.als, adBreakDefault, this.optionalExtra, this.seekSource);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Appends the name of each missing property in field order. For example, with mask 13 (bit
        // 2 unset) and a null clipId, the message ends with " baselinePlaybackRate clipId".
        StringBuilder strb = new StringBuilder();
        if (this.startTimeString == null) {
            strb.append(" startTimeString");
        }
        if (this.endTimeString == null) {
            strb.append(" endTimeString");
        }
        if (this.connectionType == null) {
            strb.append(" connectionType");
        }
        if (this.playerVisibility == null) {
            strb.append(" playerVisibility");
        }
        if (this.subtitleId == null) {
            strb.append(" subtitleId");
        }
        if (this.userInducedAudioOnly == null) {
            // The message uses the snapshot's own spelling of this field, userinducedAudioOnly.
            strb.append(" userinducedAudioOnly");
        }
        if (this.isBlackout == null) {
            strb.append(" isBlackout");
        }
        if (this.embargoStatusToken == null) {
            strb.append(" embargoStatusToken");
        }
        if (this.muted == null) {
            strb.append(" muted");
        }
        if ((this.setFieldsMask & 1) == 0) {
            strb.append(" playbackRate");
        }
        if ((this.setFieldsMask & 2) == 0) {
            strb.append(" baselinePlaybackRate");
        }
        if ((this.setFieldsMask & 4) == 0) {
            strb.append(" volume");
        }
        if (this.clipId == null) {
            strb.append(" clipId");
        }
        if (this.als == null) {
            strb.append(" als");
        }
        if (this.clientVssParams == null) {
            strb.append(" clientVssParams");
        }
        if ((this.setFieldsMask & 8) == 0) {
            strb.append(" seekSource");
        }
        // Also thrown when only a primitive's bit is missing, since non-null references alone do
        // not pass the check.
        throw new IllegalStateException("Missing required properties:" + strb);
    }
}
