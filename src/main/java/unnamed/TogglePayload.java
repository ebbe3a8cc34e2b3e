package unnamed;

/**
 * A section item message, held at oneof field 124189785 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class TogglePayload extends FieldlessMessage {
    public static final TogglePayload DEFAULT_INSTANCE;

    static {
        final TogglePayload defaultInstance = new TogglePayload();
        registerDefaultInstance(TogglePayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TogglePayload() {
    }

    @Override
    protected TogglePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TogglePayload newInstance() {
        return new TogglePayload();
    }
}
