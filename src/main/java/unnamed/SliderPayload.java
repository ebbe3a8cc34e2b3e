package unnamed;

/**
 * A section item message, held at oneof field 94214034 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SliderPayload extends FieldlessMessage {
    public static final SliderPayload DEFAULT_INSTANCE;

    static {
        final SliderPayload defaultInstance = new SliderPayload();
        registerDefaultInstance(SliderPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SliderPayload() {
    }

    @Override
    protected SliderPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SliderPayload newInstance() {
        return new SliderPayload();
    }
}
