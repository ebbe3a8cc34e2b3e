package unnamed;

/**
 * A section item message, held at oneof field 359641852 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class TabPayload extends FieldlessMessage {
    public static final TabPayload DEFAULT_INSTANCE;

    static {
        final TabPayload defaultInstance = new TabPayload();
        registerDefaultInstance(TabPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TabPayload() {
    }

    @Override
    protected TabPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TabPayload newInstance() {
        return new TabPayload();
    }
}
