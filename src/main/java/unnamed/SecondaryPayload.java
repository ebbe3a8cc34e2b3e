package unnamed;


/**
 * A section item message, held at oneof field 61520386 of the item envelopes (ResponseEnvelope, MultiTypeEnvelope).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SecondaryPayload extends FieldlessMessage {
    public static final SecondaryPayload DEFAULT_INSTANCE;

    static {
        final SecondaryPayload defaultInstance = new SecondaryPayload();
        registerDefaultInstance(SecondaryPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SecondaryPayload() {
    }

    public static SecondaryPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SecondaryPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SecondaryPayload newInstance() {
        return new SecondaryPayload();
    }
}
