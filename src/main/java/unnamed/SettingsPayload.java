package unnamed;

/**
 * The payload message of a settings action, also one of the message choices a SettingsBundle holds.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SettingsPayload extends FieldlessMessage {
    public static final SettingsPayload DEFAULT_INSTANCE;

    static {
        final SettingsPayload defaultInstance = new SettingsPayload();
        registerDefaultInstance(SettingsPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SettingsPayload() {
    }

    @Override
    protected SettingsPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SettingsPayload newInstance() {
        return new SettingsPayload();
    }
}
