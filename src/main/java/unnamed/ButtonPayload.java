package unnamed;

/**
 * A section item message, held at oneof field 93763033 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ButtonPayload extends FieldlessMessage {
    public static final ButtonPayload DEFAULT_INSTANCE;

    static {
        final ButtonPayload defaultInstance = new ButtonPayload();
        registerDefaultInstance(ButtonPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ButtonPayload() {
    }

    @Override
    protected ButtonPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ButtonPayload newInstance() {
        return new ButtonPayload();
    }
}
