package unnamed;

/**
 * The message in BatchEnvelope's field m. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class UpdatePayload extends FieldlessMessage {
    public static final UpdatePayload DEFAULT_INSTANCE;

    static {
        final UpdatePayload defaultInstance = new UpdatePayload();
        registerDefaultInstance(UpdatePayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UpdatePayload() {
    }

    @Override
    protected UpdatePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UpdatePayload newInstance() {
        return new UpdatePayload();
    }
}
