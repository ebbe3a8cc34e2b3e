package unnamed;


/**
 * The cached stats extension message of a player response (PlayerResponseModel.getCachedStats()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExtensionPayloadProto extends FieldlessMessage {
    public static final ExtensionPayloadProto DEFAULT_INSTANCE;

    static {
        final ExtensionPayloadProto defaultInstance = new ExtensionPayloadProto();
        registerDefaultInstance(ExtensionPayloadProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtensionPayloadProto() {
    }

    public static ExtensionPayloadProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtensionPayloadProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtensionPayloadProto newInstance() {
        return new ExtensionPayloadProto();
    }
}
