package unnamed;

/**
 * A section item message, held at oneof field 369870935 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MenuPayload extends FieldlessMessage {
    public static final MenuPayload DEFAULT_INSTANCE;

    static {
        final MenuPayload defaultInstance = new MenuPayload();
        registerDefaultInstance(MenuPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MenuPayload() {
    }

    @Override
    protected MenuPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MenuPayload newInstance() {
        return new MenuPayload();
    }
}
