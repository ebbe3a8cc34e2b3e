package unnamed;


/**
 * The InnerTube response-context message, carried as responseContext on InnerTube responses.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ResponseContext extends FieldlessMessage {
    public static final ResponseContext DEFAULT_INSTANCE;
    /** The visitor data the server hands back; a plain field, not on the wire. */
    public String visitorData = "";

    static {
        final ResponseContext defaultInstance = new ResponseContext();
        registerDefaultInstance(ResponseContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ResponseContext() {
    }

    public static ResponseContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResponseContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResponseContext newInstance() {
        return new ResponseContext();
    }
}
