package unnamed;


/**
 * The event message that ClientEventLogger.logEvent sends as a client log event's payload (payload case 286).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ClientEventData extends FieldlessMessage {
    public static final ClientEventData DEFAULT_INSTANCE;

    static {
        final ClientEventData defaultInstance = new ClientEventData();
        registerDefaultInstance(ClientEventData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientEventData() {
    }

    @Override
    protected ClientEventData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientEventData newInstance() {
        return new ClientEventData();
    }
}
