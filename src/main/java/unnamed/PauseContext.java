package unnamed;


/**
 * The pause-subscription response message, read for its response context (params).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): params. It is a plain Java field, not in the message info, that
 * stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class PauseContext extends FieldlessMessage {
    public static final PauseContext DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext params;

    static {
        final PauseContext defaultInstance = new PauseContext();
        registerDefaultInstance(PauseContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PauseContext() {
    }

    @Override
    protected PauseContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PauseContext newInstance() {
        return new PauseContext();
    }
}
