package unnamed;


/**
 * A cached extension message of a player response (PlayerResponseModel.getCachedExtensionA()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExtensionAProto extends FieldlessMessage {
    public static final ExtensionAProto DEFAULT_INSTANCE;

    static {
        final ExtensionAProto defaultInstance = new ExtensionAProto();
        registerDefaultInstance(ExtensionAProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtensionAProto() {
    }

    public static ExtensionAProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtensionAProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtensionAProto newInstance() {
        return new ExtensionAProto();
    }
}
