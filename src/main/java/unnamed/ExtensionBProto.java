package unnamed;


/**
 * A cached extension message of a player response (PlayerResponseModel.getCachedExtensionB()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExtensionBProto extends FieldlessMessage {
    public static final ExtensionBProto DEFAULT_INSTANCE;

    static {
        final ExtensionBProto defaultInstance = new ExtensionBProto();
        registerDefaultInstance(ExtensionBProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtensionBProto() {
    }

    public static ExtensionBProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtensionBProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtensionBProto newInstance() {
        return new ExtensionBProto();
    }
}
