package unnamed;


/**
 * The logging-URL message wrapped by LoggingUrlModel.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class LoggingUrlProto extends FieldlessMessage {
    public static final LoggingUrlProto DEFAULT_INSTANCE;

    static {
        final LoggingUrlProto defaultInstance = new LoggingUrlProto();
        registerDefaultInstance(LoggingUrlProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LoggingUrlProto() {
    }

    public static LoggingUrlProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LoggingUrlProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LoggingUrlProto newInstance() {
        return new LoggingUrlProto();
    }
}
