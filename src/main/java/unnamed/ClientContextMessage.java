package unnamed;

/**
 * The client context a watch-next request carries (WatchNextRequest.clientContext, sent in the
 * request message's clientContext).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ClientContextMessage extends FieldlessMessage {
    public static final ClientContextMessage DEFAULT_INSTANCE;

    static {
        final ClientContextMessage defaultInstance = new ClientContextMessage();
        registerDefaultInstance(ClientContextMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientContextMessage() {
    }

    @Override
    protected ClientContextMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientContextMessage newInstance() {
        return new ClientContextMessage();
    }
}
