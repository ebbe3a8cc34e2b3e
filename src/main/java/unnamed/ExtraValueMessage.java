package unnamed;


/**
 * The message held in NestedRequest's oneof at field 4 (the get-watch request's second request
 * choice; field 3 holds the watch-next request).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire, and callers get the class, its default
 * instance, builder and parser.
 */
public final class ExtraValueMessage extends FieldlessMessage {
    public static final ExtraValueMessage DEFAULT_INSTANCE;

    static {
        final ExtraValueMessage defaultInstance = new ExtraValueMessage();
        registerDefaultInstance(ExtraValueMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ExtraValueMessage() {
    }

    @Override
    protected ExtraValueMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtraValueMessage newInstance() {
        return new ExtraValueMessage();
    }
}
