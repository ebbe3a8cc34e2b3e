package unnamed;

/**
 * The commerce action response message, read for its response context (held as params).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): params. It is a plain Java field, not in the message info, that
 * stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class CommerceContext extends FieldlessMessage {
    public static final CommerceContext DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext params;

    static {
        final CommerceContext defaultInstance = new CommerceContext();
        registerDefaultInstance(CommerceContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CommerceContext() {
    }

    @Override
    protected CommerceContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CommerceContext newInstance() {
        return new CommerceContext();
    }
}
