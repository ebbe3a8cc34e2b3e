package unnamed;


/**
 * The watch-next response message (WatchNextResponseModel.response).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): responseContext is a plain Java field, not in the message info.
 */
public final class WatchNextRequest2 extends FieldlessMessage {
    public static final WatchNextRequest2 DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The response context, read by WatchNextResponseContextExtractor. */
    public ResponseContext responseContext;

    /** Not on the wire: number unknown. The command read by WatchNextSettingsExtractor (null when unset). */
    public Command command;

    /** Not on the wire: number unknown. The watch metadata read by WatchNextMetadataFunction (null when unset). */
    public WatchMetadata metadata;

    static {
        final WatchNextRequest2 defaultInstance = new WatchNextRequest2();
        registerDefaultInstance(WatchNextRequest2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private WatchNextRequest2() {
    }

    public static WatchNextRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WatchNextRequest2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WatchNextRequest2 newInstance() {
        return new WatchNextRequest2();
    }
}
