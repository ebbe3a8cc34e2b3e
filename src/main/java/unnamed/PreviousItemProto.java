package unnamed;

/**
 * The previous-item message that section items hold and that is turned into an item model. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PreviousItemProto extends FieldlessMessage {
    public static final PreviousItemProto DEFAULT_INSTANCE;

    static {
        final PreviousItemProto defaultInstance = new PreviousItemProto();
        registerDefaultInstance(PreviousItemProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PreviousItemProto() {
    }

    @Override
    protected PreviousItemProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PreviousItemProto newInstance() {
        return new PreviousItemProto();
    }
}
