package unnamed;

/**
 * The config sub-message of a bundle response message. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire, and
 * callers get the class, its default instance, builder and parser.
 */
public final class BundleConfig extends FieldlessMessage {
    public static final BundleConfig DEFAULT_INSTANCE;

    static {
        final BundleConfig defaultInstance = new BundleConfig();
        registerDefaultInstance(BundleConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BundleConfig() {
    }

    @Override
    protected BundleConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BundleConfig newInstance() {
        return new BundleConfig();
    }
}
