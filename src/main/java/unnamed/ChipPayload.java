package unnamed;

/**
 * A section item message, held at oneof field 155905127 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ChipPayload extends FieldlessMessage {
    public static final ChipPayload DEFAULT_INSTANCE;

    static {
        final ChipPayload defaultInstance = new ChipPayload();
        registerDefaultInstance(ChipPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ChipPayload() {
    }

    @Override
    protected ChipPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ChipPayload newInstance() {
        return new ChipPayload();
    }
}
