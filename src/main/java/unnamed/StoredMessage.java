package unnamed;

/**
 * The value message of StateRecord's message entries (messageEntries, keyed by string). Its field numbers appear
 * nowhere in the tree, so its message info lists no fields.
 */
public final class StoredMessage extends FieldlessMessage {
    public static final StoredMessage DEFAULT_INSTANCE;

    static {
        final StoredMessage defaultInstance = new StoredMessage();
        registerDefaultInstance(StoredMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StoredMessage() {
    }

    @Override
    protected StoredMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StoredMessage newInstance() {
        return new StoredMessage();
    }
}
