package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The server's answer to a batch of delayed events: the per-type delay entries and a token to keep
 * for the identity. Not on the wire (numbers unknown): its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 */
public final class DelayedEventResponse extends FieldlessMessage {
    public static final DelayedEventResponse DEFAULT_INSTANCE;

    /** The delay entries that replace the dispatch deadlines. */
    public ProtobufList entries = emptyProtobufList();
    /** The token recorded for the identity. */
    public String token = "";

    static {
        final DelayedEventResponse instance = new DelayedEventResponse();
        registerDefaultInstance(DelayedEventResponse.class, DEFAULT_INSTANCE = instance);
    }

    private DelayedEventResponse() {
    }

    @Override
    protected DelayedEventResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DelayedEventResponse newInstance() {
        return new DelayedEventResponse();
    }
}
