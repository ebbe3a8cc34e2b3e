package unnamed;

/**
 * A bundle response message, read by the response parser and the response settings extractor.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire, and callers get the class, its default instance, builder and
 * parser.
 * Not on the wire (numbers unknown): config. It is a plain Java field, not in the message info,
 * that stays null, so readers fall back to BundleConfig.DEFAULT_INSTANCE.
 */
public final class BundleMessage extends FieldlessMessage {
    public static final BundleMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public BundleConfig config;

    static {
        final BundleMessage defaultInstance = new BundleMessage();
        registerDefaultInstance(BundleMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BundleMessage() {
    }

    @Override
    protected BundleMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BundleMessage newInstance() {
        return new BundleMessage();
    }
}
