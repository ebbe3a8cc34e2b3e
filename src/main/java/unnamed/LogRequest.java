package unnamed;

/**
 * A log request message; LoggingBlockProxy parses the logging block's request bytes into one and
 * hands it to LoggingInstance.log. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire (a parsed value keeps its bytes as
 * unknown fields).
 */
public final class LogRequest extends FieldlessMessage {
    public static final LogRequest defaultInstance;

    static {
        final LogRequest instance = new LogRequest();
        registerDefaultInstance(LogRequest.class, defaultInstance = instance);
    }

    private LogRequest() {
    }

    @Override
    protected LogRequest defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected LogRequest newInstance() {
        return new LogRequest();
    }
}
