package unnamed;

/**
 * A section item message, held at oneof field 203803278 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class GridPayload extends FieldlessMessage {
    public static final GridPayload DEFAULT_INSTANCE;

    static {
        final GridPayload defaultInstance = new GridPayload();
        registerDefaultInstance(GridPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private GridPayload() {
    }

    @Override
    protected GridPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GridPayload newInstance() {
        return new GridPayload();
    }
}
