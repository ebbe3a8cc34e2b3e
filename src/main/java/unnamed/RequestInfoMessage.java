package unnamed;

/**
 * The request info a watch-next request carries (WatchNextRequest.requestInfo).
 * WatchNextRequest.validate lets a request with no ids through when its commandType is 440168742.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class RequestInfoMessage extends FieldlessMessage {
    public static final RequestInfoMessage DEFAULT_INSTANCE;
    /** Not on the wire: number unknown. The command type WatchNextRequest.validate checks. */
    public int commandType;

    static {
        final RequestInfoMessage defaultInstance = new RequestInfoMessage();
        registerDefaultInstance(RequestInfoMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RequestInfoMessage() {
    }

    @Override
    protected RequestInfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RequestInfoMessage newInstance() {
        return new RequestInfoMessage();
    }
}
