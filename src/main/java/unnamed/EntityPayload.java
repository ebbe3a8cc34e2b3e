package unnamed;

/**
 * The message in BatchEnvelope's field e. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class EntityPayload extends FieldlessMessage {
    public static final EntityPayload DEFAULT_INSTANCE;

    static {
        final EntityPayload defaultInstance = new EntityPayload();
        registerDefaultInstance(EntityPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EntityPayload() {
    }

    @Override
    protected EntityPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EntityPayload newInstance() {
        return new EntityPayload();
    }
}
