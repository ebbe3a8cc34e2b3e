package unnamed;

/**
 * The log event built for one executed network request and passed to ClientLogEventDispatcher together
 * with its NetworkRequestStats. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire.
 */
public final class RequestLogEvent extends FieldlessMessage {
    public static final RequestLogEvent defaultInstance;

    static {
        final RequestLogEvent instance = new RequestLogEvent();
        defaultInstance = instance;
        registerDefaultInstance(RequestLogEvent.class, instance);
    }

    private RequestLogEvent() {
    }

    @Override
    protected RequestLogEvent defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected RequestLogEvent newInstance() {
        return new RequestLogEvent();
    }
}
