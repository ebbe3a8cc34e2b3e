package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A weak reference to the ad client of the player state block, held by FooterStateProto.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class SessionRefProto extends FieldlessMessage {
    public static final SessionRefProto DEFAULT_INSTANCE;

    /** Presence bits: 1 weakRef. Not on the wire. */
    public int presenceBits;
    /** The weak reference string of the client's native handle. Not on the wire: number unknown. */
    public String weakRef = "";

    static {
        final SessionRefProto defaultInstance = new SessionRefProto();
        registerDefaultInstance(SessionRefProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SessionRefProto() {
    }

    @Override
    protected SessionRefProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SessionRefProto newInstance() {
        return new SessionRefProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SessionRefBuilder();
    }
}
