package unnamed;

/**
 * A section item message, held at oneof field 1806 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class DividerPayload extends FieldlessMessage {
    public static final DividerPayload DEFAULT_INSTANCE;

    static {
        final DividerPayload defaultInstance = new DividerPayload();
        registerDefaultInstance(DividerPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DividerPayload() {
    }

    @Override
    protected DividerPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DividerPayload newInstance() {
        return new DividerPayload();
    }
}
