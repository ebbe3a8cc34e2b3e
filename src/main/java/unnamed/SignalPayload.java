package unnamed;

/**
 * The message in BatchEnvelope's field q. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class SignalPayload extends FieldlessMessage {
    public static final SignalPayload DEFAULT_INSTANCE;

    static {
        final SignalPayload defaultInstance = new SignalPayload();
        registerDefaultInstance(SignalPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SignalPayload() {
    }

    @Override
    protected SignalPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SignalPayload newInstance() {
        return new SignalPayload();
    }
}
