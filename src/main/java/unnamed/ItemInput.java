package unnamed;


/**
 * An item input message: a oneof choice of EntityRef.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ItemInput extends FieldlessMessage {
    public static final ItemInput DEFAULT_INSTANCE;

    static {
        final ItemInput defaultInstance = new ItemInput();
        registerDefaultInstance(ItemInput.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ItemInput() {
    }

    public static ItemInput getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ItemInput defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ItemInput newInstance() {
        return new ItemInput();
    }
}
