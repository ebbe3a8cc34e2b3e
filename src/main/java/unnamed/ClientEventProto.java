package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The client event message: ClientEventId builds one with a timestamp, a random id and a salt and
 * serializes it as the event id; TtsPlaybackTimer sends one with a playback payload.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): timestampMicros (presence bit 0x1 of bitField0), randomId
 * (0x2), salt (0x4) and the payload oneof (payload, payloadCase), plain Java fields the callers
 * read and write.
 */
public final class ClientEventProto extends FieldlessMessage {
    public static final ClientEventProto DEFAULT_INSTANCE;

    /** Presence bits of the fields below, as the callers set them. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public long timestampMicros;
    /** Not on the wire: number unknown. */
    public int randomId;
    /** Not on the wire: number unknown. */
    public int salt;
    /** The set payload of the oneof; payloadCase says which (0 when none). Not on the wire. */
    public Object payload;
    public int payloadCase;

    static {
        final ClientEventProto defaultInstance = new ClientEventProto();
        registerDefaultInstance(ClientEventProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientEventProto() {
    }

    @Override
    protected ClientEventProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientEventProto newInstance() {
        return new ClientEventProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientEventProtoBuilder();
    }
}
