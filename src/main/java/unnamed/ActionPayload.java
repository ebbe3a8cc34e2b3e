package unnamed;

/**
 * The message in BatchEnvelope's field j. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ActionPayload extends FieldlessMessage {
    public static final ActionPayload DEFAULT_INSTANCE;

    static {
        final ActionPayload defaultInstance = new ActionPayload();
        registerDefaultInstance(ActionPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ActionPayload() {
    }

    @Override
    protected ActionPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionPayload newInstance() {
        return new ActionPayload();
    }
}
