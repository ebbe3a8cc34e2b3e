package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A playback logging payload: the payload bytes and the number stored with them, which
 * PlaybackLoggingPayloadModelCreator reads back from a Parcel (the bytes, then the int).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields; the fields below are plain Java fields. bitField0 marks the set fields:
 * 1 loggingPayload, 2 payloadNumber.
 */
public final class PlaybackLoggingPayloadProto extends FieldlessMessage {
    public static final PlaybackLoggingPayloadProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public ByteString loggingPayload = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public int payloadNumber;

    static {
        final PlaybackLoggingPayloadProto defaultInstance = new PlaybackLoggingPayloadProto();
        registerDefaultInstance(PlaybackLoggingPayloadProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackLoggingPayloadProto() {
    }

    @Override
    protected PlaybackLoggingPayloadProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackLoggingPayloadProto newInstance() {
        return new PlaybackLoggingPayloadProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlaybackLoggingPayloadProtoBuilder();
    }
}
