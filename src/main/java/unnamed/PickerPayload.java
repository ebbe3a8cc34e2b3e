package unnamed;

/**
 * A section item message, held at oneof field 144484052 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PickerPayload extends FieldlessMessage {
    public static final PickerPayload DEFAULT_INSTANCE;

    static {
        final PickerPayload defaultInstance = new PickerPayload();
        registerDefaultInstance(PickerPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PickerPayload() {
    }

    @Override
    protected PickerPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PickerPayload newInstance() {
        return new PickerPayload();
    }
}
