package unnamed;

/**
 * The element of ItemListMessage2's repeated message field 2. Its own field numbers appear nowhere
 * in the tree, so its message info lists no fields: nothing is read from or written to the wire (a
 * parsed value keeps its bytes as unknown fields).
 */
public final class ItemListMessage2Entry extends FieldlessMessage {
    public static final ItemListMessage2Entry DEFAULT_INSTANCE;

    static {
        final ItemListMessage2Entry instance = new ItemListMessage2Entry();
        registerDefaultInstance(ItemListMessage2Entry.class, DEFAULT_INSTANCE = instance);
    }

    private ItemListMessage2Entry() {
    }

    @Override
    protected ItemListMessage2Entry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ItemListMessage2Entry newInstance() {
        return new ItemListMessage2Entry();
    }
}
