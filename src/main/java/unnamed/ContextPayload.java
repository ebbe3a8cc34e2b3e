package unnamed;

/**
 * The message in BatchEnvelope's field k. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ContextPayload extends FieldlessMessage {
    public static final ContextPayload DEFAULT_INSTANCE;

    static {
        final ContextPayload defaultInstance = new ContextPayload();
        registerDefaultInstance(ContextPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ContextPayload() {
    }

    @Override
    protected ContextPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContextPayload newInstance() {
        return new ContextPayload();
    }
}
