package unnamed;

/**
 * The bundle message a flag stores as bytes (parsed by BundleProtoParser). Its field numbers appear
 * nowhere in the tree, so its message info lists no fields: nothing is read from or written to the
 * wire (a parsed value keeps its bytes as unknown fields).
 */
public final class BundleProto extends FieldlessMessage {
    public static final BundleProto defaultInstance;

    static {
        final BundleProto instance = new BundleProto();
        registerDefaultInstance(BundleProto.class, defaultInstance = instance);
    }

    private BundleProto() {
    }

    @Override
    protected BundleProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected BundleProto newInstance() {
        return new BundleProto();
    }
}
