package unnamed;

/**
 * The browse endpoint message: the value of the Command extension BrowseEndpointOuterClass.browseEndpoint,
 * also held in UnpluggedActionExtension's field 1. Its field numbers appear nowhere in the tree, so its
 * message info lists no fields: nothing is read from or written to the wire, and callers get the class, its
 * default instance, builder and parser.
 * Not on the wire (numbers unknown): browseId, params. They are plain Java fields, not in the message info;
 * both start as the empty string.
 */
public final class BrowseEndpoint extends FieldlessMessage {
    public static final BrowseEndpoint DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public String browseId = "";

    /** Not on the wire: number unknown. */
    public String params = "";

    static {
        final BrowseEndpoint defaultInstance = new BrowseEndpoint();
        registerDefaultInstance(BrowseEndpoint.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrowseEndpoint() {
    }

    @Override
    protected BrowseEndpoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrowseEndpoint newInstance() {
        return new BrowseEndpoint();
    }
}
