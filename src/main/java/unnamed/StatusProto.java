package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The playback status reply of the player state block (StateService.gethistory_state): the
 * player's state category, stored minus one.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class StatusProto extends FieldlessMessage {
    public static final StatusProto DEFAULT_INSTANCE;

    /** Presence bits: 1 status. Not on the wire. */
    public int presenceBits;
    /** The state category number minus one. Not on the wire: number unknown. */
    public int status;

    static {
        final StatusProto defaultInstance = new StatusProto();
        registerDefaultInstance(StatusProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StatusProto() {
    }

    @Override
    protected StatusProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StatusProto newInstance() {
        return new StatusProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StatusBuilder2();
    }
}
