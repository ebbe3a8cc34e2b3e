package unnamed;

/**
 * The client payload that ClientContextMapper/ClientContextMapperAlt put into
 * InnertubeContext$ClientInfo.clientPayload. Its field numbers appear nowhere in the tree, so it is
 * written with none: callers get the class, its default instance, builder and parser.
 */
public final class ClientPayload extends FieldlessMessage {
    public static final ClientPayload DEFAULT_INSTANCE;

    static {
        final ClientPayload defaultInstance = new ClientPayload();
        registerDefaultInstance(ClientPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientPayload() {
    }

    @Override
    protected ClientPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientPayload newInstance() {
        return new ClientPayload();
    }
}
