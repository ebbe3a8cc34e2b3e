package unnamed;

/**
 * One of the message choices a SettingsBundle holds; ConverterActivityBindings binds the edit-text item
 * converter to it. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance, builder
 * and parser.
 */
public final class OfflineMessage extends FieldlessMessage {
    public static final OfflineMessage DEFAULT_INSTANCE;

    static {
        final OfflineMessage defaultInstance = new OfflineMessage();
        registerDefaultInstance(OfflineMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private OfflineMessage() {
    }

    @Override
    protected OfflineMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OfflineMessage newInstance() {
        return new OfflineMessage();
    }
}
