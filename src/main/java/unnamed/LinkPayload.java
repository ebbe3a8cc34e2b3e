package unnamed;


/**
 * A section item message, held at oneof field 230577543 of the item envelopes (ResponseEnvelope, MultiTypeEnvelope).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class LinkPayload extends FieldlessMessage {
    public static final LinkPayload DEFAULT_INSTANCE;

    static {
        final LinkPayload defaultInstance = new LinkPayload();
        registerDefaultInstance(LinkPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LinkPayload() {
    }

    public static LinkPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LinkPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LinkPayload newInstance() {
        return new LinkPayload();
    }
}
