package unnamed;

/**
 * The message in BatchEnvelope's field l. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ResultPayload extends FieldlessMessage {
    public static final ResultPayload DEFAULT_INSTANCE;

    static {
        final ResultPayload defaultInstance = new ResultPayload();
        registerDefaultInstance(ResultPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ResultPayload() {
    }

    @Override
    protected ResultPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResultPayload newInstance() {
        return new ResultPayload();
    }
}
