package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Wire numbers 1, 2 and 4, as TrackTypeChecker accepts them. Callers pick holders and buffers by
 * ordinal, so audio, video and text stay declared in that order.
 */
public enum TrackType implements EnumLite {
    TRACK_TYPE_AUDIO(1),
    TRACK_TYPE_VIDEO(2),
    TRACK_TYPE_TEXT(4);

    public final int value;

    TrackType(int number) {
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
