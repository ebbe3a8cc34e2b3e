package unnamed;

/**
 * The message in BatchEnvelope's field n. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class QueryPayload extends FieldlessMessage {
    public static final QueryPayload DEFAULT_INSTANCE;

    static {
        final QueryPayload defaultInstance = new QueryPayload();
        registerDefaultInstance(QueryPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private QueryPayload() {
    }

    @Override
    protected QueryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected QueryPayload newInstance() {
        return new QueryPayload();
    }
}
