package unnamed;

/**
 * A log request message; LoggingBlockProxy parses the logging block's request bytes into one and
 * hands it to LoggingInstance.log. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire (a parsed value keeps its bytes as
 * unknown fields).
 */
public final class LogRequest extends FieldlessMessage {
    public static final LogRequest defaultInstance;

    /** Presence bits; bit 4 marks message as set. Not on the wire: numbers unknown. */
    public int presenceBits;
    /** The ErrorLevel number of the entry. Not on the wire: number unknown. */
    public int levelNumber;
    /** The ExceptionCategory number of the entry. Not on the wire: number unknown. */
    public int categoryNumber;
    /** The text to log. Not on the wire: number unknown. */
    public String message = "";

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
