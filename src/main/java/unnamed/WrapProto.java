package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message that wraps one player response for the player stream writer (WrapProtoMapper sets the
 * response and presence bit 1). Its field numbers appear nowhere in the tree, so its message info lists
 * no fields: nothing is read from or written to the wire, and callers get the class, its default
 * instance, builder and parser.
 * Not on the wire (numbers unknown): playerResponse, presenceBits. They are plain Java fields, not in the
 * message info.
 */
public final class WrapProto extends FieldlessMessage {
    public static final WrapProto DEFAULT_INSTANCE;

    /** Presence bits; bit 1 marks playerResponse as set. Not on the wire: number unknown. */
    public int presenceBits;
    /** The wrapped player response. Not on the wire: number unknown. */
    public PlayerResponseProto playerResponse;

    static {
        final WrapProto defaultInstance = new WrapProto();
        registerDefaultInstance(WrapProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private WrapProto() {
    }

    @Override
    protected WrapProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WrapProto newInstance() {
        return new WrapProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new WrapBuilder();
    }
}
