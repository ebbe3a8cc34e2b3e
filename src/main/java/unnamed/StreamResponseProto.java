package unnamed;

/**
 * The response of the streaming method of block 379736582, the message written to its stream (the
 * pair of StreamRequestProto). Its field numbers appear nowhere in the tree, so its message info
 * lists no fields.
 */
public final class StreamResponseProto extends FieldlessMessage {
    public static final StreamResponseProto DEFAULT_INSTANCE;

    static {
        final StreamResponseProto defaultInstance = new StreamResponseProto();
        registerDefaultInstance(StreamResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StreamResponseProto() {
    }

    @Override
    protected StreamResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamResponseProto newInstance() {
        return new StreamResponseProto();
    }
}
