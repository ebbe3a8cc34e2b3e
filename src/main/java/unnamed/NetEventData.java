package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The net event data that ClientEventLogRunnable sends as the payload of a client event (payload
 * case 388): its kind, index and source. Its field numbers appear nowhere in the tree, so its
 * message info lists no fields: nothing is read from or written to the wire, and callers get the
 * class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): kind, index, source, and presence (the bits marking which of
 * them were written: 1 kind, 2 index, 4 source). They are plain Java fields, not in the message
 * info, that stay at their default, 0, until written.
 */
public final class NetEventData extends FieldlessMessage {
    public static final NetEventData DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int kind;
    /** Not on the wire: number unknown. */
    public int index;
    /** Not on the wire: number unknown. */
    public int source;
    /** Not on the wire: the presence bits of kind (1), index (2) and source (4). */
    public int presence;

    static {
        final NetEventData defaultInstance = new NetEventData();
        registerDefaultInstance(NetEventData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NetEventData() {
    }

    @Override
    protected NetEventData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NetEventData newInstance() {
        return new NetEventData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new NetEventDataBuilder();
    }
}
