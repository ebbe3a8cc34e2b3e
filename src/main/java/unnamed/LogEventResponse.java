package unnamed;


/**
 * The log event service response message, read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class LogEventResponse extends FieldlessMessage {
    public static final LogEventResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final LogEventResponse defaultInstance = new LogEventResponse();
        registerDefaultInstance(LogEventResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LogEventResponse() {
    }

    @Override
    protected LogEventResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LogEventResponse newInstance() {
        return new LogEventResponse();
    }
}
