package unnamed;

/**
 * A notification response message; its response context is what the client extractor takes from it.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class NotificationResponse extends FieldlessMessage {
    public static final NotificationResponse DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public ResponseContext responseContext;

    static {
        final NotificationResponse defaultInstance = new NotificationResponse();
        registerDefaultInstance(NotificationResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NotificationResponse() {
    }

    @Override
    protected NotificationResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NotificationResponse newInstance() {
        return new NotificationResponse();
    }
}
