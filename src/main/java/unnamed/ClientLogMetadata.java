package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The client log metadata message a logged screen carries (InteractionLoggingScreen.metadata) and
 * that the screen's root visual element may hold.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields: nothing is read from or written to the wire, and callers get the class,
 * its default instance, builder and parser.
 */
public final class ClientLogMetadata extends FieldlessMessage {
    public static final ClientLogMetadata DEFAULT_INSTANCE;

    static {
        final ClientLogMetadata defaultInstance = new ClientLogMetadata();
        registerDefaultInstance(ClientLogMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientLogMetadata() {
    }

    @Override
    protected ClientLogMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientLogMetadata newInstance() {
        return new ClientLogMetadata();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientLogMetadataBuilder();
    }
}
