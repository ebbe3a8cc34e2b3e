package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of OptionalSubtitleProto (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class OptionalSubtitleBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public OptionalSubtitleBuilder() {
        super(OptionalSubtitleProto.DEFAULT_INSTANCE);
    }

    public OptionalSubtitleBuilder setTrack(SubtitleTrackProto value) {
        copyOnWrite();
        ((OptionalSubtitleProto) instance).track = value;
        ((OptionalSubtitleProto) instance).presenceBits |= 1;
        return this;
    }
}
