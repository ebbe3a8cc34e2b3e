package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The details of a net event that NetEventLogger sends as the payload of a client event: its kind,
 * detail and source, each sent one lower than the logger is given. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields: nothing is read from or written to the
 * wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): kind, detail, source, and presence (the bits marking which of
 * them were written: 1 kind, 2 detail, 4 source). They are plain Java fields, not in the message
 * info, that stay at their default, 0, until written.
 */
public final class NetEventDetails extends FieldlessMessage {
    public static final NetEventDetails DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int kind;
    /** Not on the wire: number unknown. */
    public int detail;
    /** Not on the wire: number unknown. */
    public int source;
    /** Not on the wire: the presence bits of kind (1), detail (2) and source (4). */
    public int presence;

    static {
        final NetEventDetails defaultInstance = new NetEventDetails();
        registerDefaultInstance(NetEventDetails.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NetEventDetails() {
    }

    public static NetEventDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NetEventDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NetEventDetails newInstance() {
        return new NetEventDetails();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new NetEventDetailsBuilder();
    }
}
