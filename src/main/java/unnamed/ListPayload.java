package unnamed;

/**
 * A section item message, held at oneof field 173548507 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ListPayload extends FieldlessMessage {
    public static final ListPayload DEFAULT_INSTANCE;

    static {
        final ListPayload defaultInstance = new ListPayload();
        registerDefaultInstance(ListPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ListPayload() {
    }

    @Override
    protected ListPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ListPayload newInstance() {
        return new ListPayload();
    }
}
