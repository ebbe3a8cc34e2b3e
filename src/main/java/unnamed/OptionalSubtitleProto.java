package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * An optional subtitle track (presence bit 1 when a track is set), as SubtitleTrackMapper builds
 * it from a SubtitleTrackEntry.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class OptionalSubtitleProto extends FieldlessMessage {
    public static final OptionalSubtitleProto DEFAULT_INSTANCE;

    /** Presence bits: 1 track. Not on the wire. */
    public int presenceBits;
    /** The subtitle track. Not on the wire: number unknown. */
    public SubtitleTrackProto track;

    static {
        final OptionalSubtitleProto defaultInstance = new OptionalSubtitleProto();
        registerDefaultInstance(OptionalSubtitleProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private OptionalSubtitleProto() {
    }

    @Override
    protected OptionalSubtitleProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OptionalSubtitleProto newInstance() {
        return new OptionalSubtitleProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new OptionalSubtitleBuilder();
    }
}
